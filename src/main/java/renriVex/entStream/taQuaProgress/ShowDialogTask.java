package renriVex.entStream.taQuaProgress;

import codec.StringDecoder;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * Shows the dialog held by parsePrIni, if there is one.
 */
class ShowDialogTask implements Runnable {

    @Override
    public void run() {
        parsePrIni.refreshDialog();

        if (parsePrIni.dialogBuilder != null) {

            // Log a warning before the dialog is shown.
            DebugLogger.warn(parsePrIni.class.getName(), StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -43));

            // Show the dialog
            parsePrIni.dialogBuilder.show();

            // Remember that the dialog has been shown.
            parsePrIni.needsDialog = true;
        }
    }
}
