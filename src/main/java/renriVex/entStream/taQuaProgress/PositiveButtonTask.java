package renriVex.entStream.taQuaProgress;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

 class PositiveButtonTask implements Runnable {
    final String label;

    PositiveButtonTask(String label) {
        this.label = label;
    }

    public void run() {
        parsePrIni.refreshDialog();

        // Log a warning with the button label.
        DebugLogger.warn(parsePrIni.class.getName(), StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -43) + label);

        // Sets the positive button and its click listener
        parsePrIni.dialogBuilder.setPositiveButton(label, new Option0ClickListener(this));
    }
}
