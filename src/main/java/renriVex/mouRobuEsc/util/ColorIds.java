/*
 * Holds two color resource ids as public static ints, which any code may reassign.
 */
package renriVex.mouRobuEsc.util;

public final class ColorIds {
	
	private ColorIds(){}
	
	public static int colorIdA = 2131886309;
	public static int colorIdB = 2131886544;
}
