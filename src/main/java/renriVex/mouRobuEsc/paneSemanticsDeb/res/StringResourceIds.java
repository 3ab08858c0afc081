package renriVex.mouRobuEsc.paneSemanticsDeb.res;

public final class StringResourceIds {

    private StringResourceIds() {}

    public static int appNameStringId = 0x7f110022;
}
