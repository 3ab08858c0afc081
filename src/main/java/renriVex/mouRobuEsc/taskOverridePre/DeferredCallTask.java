/*
 * Holds the arguments of one overlay placement so the call to
 * lifeInheritanceHeader.controller.placeOverlay can run later on whatever executor is given this
 * Runnable.
 */
package renriVex.mouRobuEsc.taskOverridePre;

class DeferredCallTask implements Runnable {
    final int senderId, receiverId, row, column, mode, timeout;
    final boolean reliable;

    DeferredCallTask(int senderId, int receiverId, boolean reliable, int row, int column, int mode, int timeout) {
        this.senderId = senderId;
        this.receiverId = receiverId;
        this.reliable = reliable;
        this.row = row;
        this.column = column;
        this.mode = mode;
        this.timeout = timeout;
    }

    /**
     * Callers pass one-based positions, so row 1, column 3 reaches placeOverlay as 0, 2.
     */
    @Override
    public void run() {
        // row and column are handed on zero-based
        lifeInheritanceHeader.controller.placeOverlay(senderId, receiverId, reliable, row - 1, column - 1, mode, timeout);
    }
}
