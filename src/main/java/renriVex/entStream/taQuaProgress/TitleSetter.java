/*
 * When run, calls parsePrIni.refreshDialog and then sets a captured title on
 * parsePrIni.dialogBuilder.
 */
package renriVex.entStream.taQuaProgress;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class TitleSetter implements Runnable {
    final String text;

    TitleSetter(String t) {
        text = t;
    }

    @Override
    public void run() {
        // refreshDialog runs before setTitle, so the title goes onto the builder as it stands
        // after the refresh.
        parsePrIni.refreshDialog();
        DebugLogger.warn(parsePrIni.class.getName(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)-43)+ text);
        parsePrIni.dialogBuilder.setTitle(text);
    }
}
