package renriVex.mouRobuEsc.taskOverridePre;

/**
 * Holds this class's fully qualified name.
 */

public class wtdfnx {
    private static String className = "renriVex.mouRobuEsc.taskOverridePre.wtdfnx";
}
