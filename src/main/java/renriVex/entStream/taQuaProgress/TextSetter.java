/*
 * When run, logs a captured string and then puts it into parsePrIni.inputView. That view must be
 * an EditText, or the cast throws ClassCastException.
 */
package renriVex.entStream.taQuaProgress;

import codec.StringDecoder;

import android.widget.EditText;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class TextSetter implements Runnable {
    final String text;

    TextSetter(String t) {
        text = t;
    }

    @Override
    public void run() {
        DebugLogger.warn(parsePrIni.class.getName(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)-43)+ text);
        ((EditText) parsePrIni.inputView).setText(text);
    }
}
