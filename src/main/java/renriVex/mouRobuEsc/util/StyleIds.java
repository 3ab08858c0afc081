/*
 * Holds two style resource ids as public, non-final static ints.
 */
package renriVex.mouRobuEsc.util;

public final class StyleIds {
	
	private StyleIds(){}
	
	public static int styleIdA = 2131362556;
	public static int styleIdB = 2131362557;
	
}
