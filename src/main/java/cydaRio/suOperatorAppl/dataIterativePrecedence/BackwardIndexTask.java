/*
 * Runnable holding a controller and one int; run forwards the int to handleIndex on the
 * controller's handler, which is looked up when run rather than at construction.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

class BackwardIndexTask implements Runnable {
    final multiBackward controller;
    final int index;

    BackwardIndexTask(multiBackward scaledCollision, int i) {
        this.controller = scaledCollision;
        this.index = i;
    }


    @Override
    public void run() {
        this.controller.handler.handleIndex(this.index);
    }
}
