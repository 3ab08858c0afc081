package renriVex.mouRobuEsc.paneSemanticsDeb.res;

public final class ThemeResourceIds {

    private ThemeResourceIds() {}
}
