/*
 * Runnable holding a controller and one int; run forwards the int to handleAltIndex on the
 * controller's handler, which is looked up when run rather than at construction.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

class BackwardAltIndexTask implements Runnable {
    final multiBackward controller;
    final int index;

    BackwardAltIndexTask(multiBackward scaledCollision, int i) {
        this.controller = scaledCollision;
        this.index = i;
    }


    @Override
    public void run() {
        this.controller.handler.handleAltIndex(this.index);
    }
}
