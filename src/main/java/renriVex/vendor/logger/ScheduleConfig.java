package renriVex.vendor.logger;

/** Settings of the log dispatcher: the lowest level that is printed and the logcat tag. */
public class ScheduleConfig {

    final int minLevel;
    final String tag;

    ScheduleConfig(int minLevel, String tag) {
        this.minLevel = minLevel;
        this.tag = tag;
    }
}
