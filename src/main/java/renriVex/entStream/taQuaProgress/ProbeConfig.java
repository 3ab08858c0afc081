package renriVex.entStream.taQuaProgress;

/**
 * Settings of the network probe (clieSuspendSig.NetworkProbe).
 */
public final class ProbeConfig {

    private ProbeConfig() {
    }

    /** The key the probe reports under: the app's package name. */
    public static String getKey() {
        return batOpePriority.breakpointBaseHyperlink();
    }
}
