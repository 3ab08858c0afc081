package renriVex.entStream.taQuaProgress.loInline;

public class ConfigHolder {
    public String label;
    public int priority;
    public int retryCount;
    public int timeout;
    public int level;
}
