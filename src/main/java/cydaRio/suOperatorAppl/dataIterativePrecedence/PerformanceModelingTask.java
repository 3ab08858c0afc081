/*
 * Captures three floats and a timestamp and, when run, passes them unchanged to the native
 * ordiClFlash.constraintPerformanceModeling, so one sample can be forwarded later.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

class PerformanceModelingTask implements Runnable {
    final float valueX;
    final float valueY;
    final float valueZ;
    final long timestamp;

    PerformanceModelingTask(float valueX, float valueY, float valueZ, long timestamp) {
        this.valueX = valueX;
        this.valueY = valueY;
        this.valueZ = valueZ;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        ordiClFlash.constraintPerformanceModeling(valueX, valueY, valueZ, timestamp);
    }

}
