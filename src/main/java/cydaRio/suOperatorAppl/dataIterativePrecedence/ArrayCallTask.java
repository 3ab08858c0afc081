/*
 * Runnable that captures an index array and two float arrays and, when run, passes all three
 * unchanged to handlePoints on the controller's handler, which is read only at run time.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

class ArrayCallTask implements Runnable {
    final multiBackward controller;
    final int[] indices;
    final float[] xs;
    final float[] ys;

    ArrayCallTask(multiBackward scaledCollision, int[] iArr, float[] fArr, float[] fArr2) {
        this.controller = scaledCollision;
        this.indices = iArr;
        this.xs = fArr;
        this.ys = fArr2;
    }


    @Override
    public void run() {
        this.controller.handler.handlePoints(this.indices, this.xs, this.ys);
    }
}
