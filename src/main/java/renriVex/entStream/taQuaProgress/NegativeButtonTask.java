package renriVex.entStream.taQuaProgress;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

class NegativeButtonTask implements Runnable {
    final String label;

    NegativeButtonTask(String label) {
        this.label = label;
    }

    public void run() {
        parsePrIni.refreshDialog();

        // Log a warning with the button label.
        DebugLogger.warn(parsePrIni.class.getName(), StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -43) + label);

        // Sets the negative button and its click listener
        parsePrIni.dialogBuilder.setNegativeButton(label, new Option2ClickListener(this));

        // Sets the callback for when the dialog is cancelled.
        parsePrIni.dialogBuilder.setOnCancelListener(new CancelListener(this));
    }
}
