/*
 * Runnable that captures an index, a point and a pressed flag and forwards them to handlePoint on
 * the controller's handler. The handler is looked up when run, not at construction.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

class ScaledCallTask implements Runnable {
    final multiBackward controller;
    final int index;
    final float x;
    final float y;
    final boolean pressed;

    ScaledCallTask(multiBackward scaledCollision, int i, float f, float f2, boolean pressed) {
        this.controller = scaledCollision;
        this.index = i;
        this.x = f;
        this.y = f2;
        this.pressed = pressed;
    }


    @Override
    public void run() {
        this.controller.handler.handlePoint(this.index, this.x, this.y, this.pressed);
    }
}
