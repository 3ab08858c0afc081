/*
 * Wraps an id string as a cache key that always reports itself cacheable and keeps a reference to
 * the factory that built it.
 */
package renriVex.entStream.taQuaProgress.xb51z0q.download.keys;

class StringCacheKey extends CacheKey<String>
{
    final StringKeyFactory factory;
    
    StringCacheKey(final StringKeyFactory factory, final String id) {
        super(id);
        this.factory = factory;
    }
    
    @Override
    public String toKeyString() {
        return null;
    }
    
    @Override
    public boolean isCacheable() {
        return true;
    }
}
