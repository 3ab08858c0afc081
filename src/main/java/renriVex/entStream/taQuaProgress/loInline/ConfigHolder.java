/*
 * Plain mutable record of public settings; unset fields keep Java defaults, zero for ints and null
 * for strings.
 */
package renriVex.entStream.taQuaProgress.loInline;

public class ConfigHolder {
    public String label;
    public int priority;
    public int retryCount;
    public int timeout;
    public int level;
    public int width;
    public int height;
    public int marginLeft;
    public int marginBottom;
    public String color;
}
