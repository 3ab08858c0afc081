/*
 * Runnable that moves a call to subtypeTaFi.menRe onto whichever thread runs it.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

class MenuTask implements Runnable {

    final PurchaseCallbackHandler owner;

    MenuTask(PurchaseCallbackHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        subtypeTaFi.menRe();
    }
}
