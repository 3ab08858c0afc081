package renriVex.entStream.taQuaProgress;

/**
 * Posted after the splash delay: fades out the text or image splash, or removes the spinner.
 */
class AlphaResetRunnable implements Runnable {
    @Override
    public void run() {
        bestMeConstruct.dispatchPending();
    }
}
