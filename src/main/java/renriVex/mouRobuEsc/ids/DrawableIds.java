/*
 * Holds four drawable resource ids as public static ints, which any code may reassign.
 */
package renriVex.mouRobuEsc.ids;

public final class DrawableIds {
	
	private DrawableIds(){}

	public static int drawableIdA = 2131230810;
	public static int drawableIdB = 2131231292;
	public static int drawableIdC = 2131231293;
	public static int drawableIdD = 2131231295;
	
}
