/*
 * Builds a StringCacheKey that holds the given id and a reference back to this factory.
 */
package renriVex.entStream.taQuaProgress.xb51z0q.download.keys;

public class StringKeyFactory extends KeyFactory2
{
    @Override
    public CacheKey<String> buildKey(final String id) throws Exception {
        return new StringCacheKey(this, id);
    }
}
