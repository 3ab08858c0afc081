package renriVex.mouRobuEsc.paneSemanticsDeb.res;

public final class DrawableResourceIds {

    private DrawableResourceIds() {}

    public static int splashIconId = 0x7f080098;
    public static int loadingSpinnerId = 0x7f08023b;
    public static int emptyStateIconId = 0x7f080243;
    public static int errorIconId = 0x7f080236;
}
