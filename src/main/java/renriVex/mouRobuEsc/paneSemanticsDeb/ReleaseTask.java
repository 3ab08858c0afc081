/*
 * Runnable that calls releaseSessionResources on the Session it was built with.
 */
package renriVex.mouRobuEsc.paneSemanticsDeb;

class ReleaseTask implements Runnable {

    final Session owner;

    ReleaseTask(Session owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.releaseSessionResources();
    }
}
