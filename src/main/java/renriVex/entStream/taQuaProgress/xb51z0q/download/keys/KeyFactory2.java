/*
 * Builds a CacheKey from a string and may throw any exception while doing so.
 */
package renriVex.entStream.taQuaProgress.xb51z0q.download.keys;

public abstract class KeyFactory2
{
    public abstract CacheKey buildKey(final String p0) throws Exception;
}
