package renriVex.entStream.taQuaProgress;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

 class NeutralButtonTask implements Runnable {
    final String label;

    NeutralButtonTask(String label) {
        this.label = label;
    }

    public void run() {
        parsePrIni.refreshDialog();

        // Log a warning with the button label.
        DebugLogger.warn(parsePrIni.class.getName(), StringDecoder.decodeByteFirst((byte) -43, new byte[]{}, new byte[]{}) + label);

        // Sets the neutral button and its click listener
        parsePrIni.dialogBuilder.setNeutralButton(label, new Option1ClickListener(this));
    }
}
