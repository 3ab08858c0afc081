/*
 * Cache key wrapping a plain value: it reports itself cacheable but returns null as its key
 * string, and keeps a reference to the ValueTask that created it.
 */
package renriVex.entStream.taQuaProgress.xb51z0q.download;

import renriVex.entStream.taQuaProgress.xb51z0q.download.keys.CacheKey;

/**
 * 默认任务结果
 */

class ValueResult extends CacheKey {
    final ValueTask owner;


    ValueResult(ValueTask owner, Object value) {
        super(value);
        this.owner = owner;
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
