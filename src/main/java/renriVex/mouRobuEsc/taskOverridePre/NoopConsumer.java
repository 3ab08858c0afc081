package renriVex.mouRobuEsc.taskOverridePre;

import app.ads.max.AdController;

/** What is done with the module an option picked; does nothing unless overridden. */
public class NoopConsumer {
    public void accept(AdController module) {
    }
}
