/*
 * Empty class; its private constructor blocks instantiation.
 */
package renriVex.mouRobuEsc.util;

public final class UtilIdsUtil {
	
	private UtilIdsUtil(){}
	
}
