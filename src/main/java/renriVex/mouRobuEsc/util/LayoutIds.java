/*
 * Holds eleven layout resource ids as public static ints; because they are not final, they are
 * read at run time rather than folded into callers as constants.
 */
package renriVex.mouRobuEsc.util;

public final class LayoutIds {
	
	private LayoutIds(){}
	
	public static int layoutIdA = 2131230809;
	public static int layoutIdB = 2131230899;
	public static int layoutIdC = 2131230995;
	public static int layoutIdD = 2131230996;
	public static int layoutIdE = 2131231010;
	public static int layoutIdF = 2131231011;
	public static int layoutIdG = 2131231287;
	public static int layoutIdH = 2131231288;
	public static int layoutIdI = 2131231293;
	public static int layoutIdJ = 2131231294;
	public static int layoutIdK = 2131231297;
	
}
