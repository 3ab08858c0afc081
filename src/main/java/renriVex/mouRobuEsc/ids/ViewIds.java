/*
 * Holds eighteen view resource ids as public static ints. Because they are not final, each read
 * sees the current value rather than a constant inlined at compile time, and the private
 * constructor prevents instances.
 */
package renriVex.mouRobuEsc.ids;

public final class ViewIds {
	
	private ViewIds(){}

	public static int viewIdA = 2131362277;
	public static int viewIdB = 2131362278;
	public static int viewIdC = 2131362501;
	public static int viewIdD = 2131362502;
	public static int viewIdE = 2131362503;
	public static int viewIdF = 2131362504;
	public static int viewIdG = 2131362505;
	public static int viewIdH = 2131362506;
	public static int viewIdI = 2131362507;
	public static int viewIdJ = 2131362508;
	public static int viewIdK = 2131362509;
	public static int viewIdL = 2131362510;
	public static int viewIdM = 2131362511;
	public static int viewIdN = 2131362512;
	public static int viewIdO = 2131362518;
	public static int viewIdP = 2131362541;
	public static int viewIdQ = 2131362626;
	public static int viewIdR = 2131362781;
	
}
