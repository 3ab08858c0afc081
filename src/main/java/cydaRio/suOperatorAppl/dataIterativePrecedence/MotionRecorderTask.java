/*
 * Runnable that calls the recorder's listener.onUpdate on whichever thread executes it.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

class MotionRecorderTask implements Runnable {
    final multiBackward recorder;

    MotionRecorderTask(multiBackward mr) {
        this.recorder = mr;
    }

    @Override
    public void run() {
        recorder.listener.onUpdate();

    }

}
