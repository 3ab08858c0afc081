package renriVex.mouRobuEsc.paneSemanticsDeb.res;

public final class CommonResourceIds {

    private CommonResourceIds() {}

    public static int resId7f060050 = 0x7f060050;
    public static int resId7f0600ce = 0x7f0600ce;
    public static int resId7f060079 = 0x7f060079;
    public static int resId7f06019d = 0x7f06019d;
    public static int resId7f060078 = 0x7f060078;
    public static int resId7f0601d5 = 0x7f0601d5;
    public static int resId7f060174 = 0x7f060174;
    public static int resId7f0601d4 = 0x7f0601d4;
    public static int resId7f060075 = 0x7f060075;
    public static int resId7f060076 = 0x7f060076;
    public static int resId7f060052 = 0x7f060052;
    public static int resId7f060077 = 0x7f060077;
}
