/*
 * Base for a cache key: holds a typed value and lets subclasses render it as a key string and say
 * whether it may be cached.
 */
package renriVex.entStream.taQuaProgress.xb51z0q.download.keys;

public abstract class CacheKey<T>
{
    public T value;
    
    public CacheKey(final T value) {
        this.value = value;
    }
    
    public abstract String toKeyString();
    
    public abstract boolean isCacheable();
}
