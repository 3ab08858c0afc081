/*
 * Class with no members; its private constructor blocks instantiation.
 */
package renriVex.mouRobuEsc.ids;

public final class ResourceIdsUtil {
	
	private ResourceIdsUtil(){}
	
}
