/*
 * Holds nine string resource ids as public, non-final static ints; the private constructor keeps
 * the class from being instantiated.
 */
package renriVex.mouRobuEsc.ids;

public final class StringIds {
	
	private StringIds(){}
	
	public static int stringIdA = 2131558462;
	public static int stringIdB = 2131558465;
	public static int stringIdC = 2131558470;
	public static int stringIdD = 2131558471;
	public static int stringIdE = 2131558474;
	public static int stringIdF = 2131558475;
	public static int stringIdG = 2131558476;
	public static int stringIdH = 2131558477;
	public static int stringIdI = 2131558478;
	
}
