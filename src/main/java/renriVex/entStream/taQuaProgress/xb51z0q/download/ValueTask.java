/*
 * Key factory that wraps the given url itself in a ValueResult, so the url string becomes the
 * result value.
 */
package renriVex.entStream.taQuaProgress.xb51z0q.download;

import renriVex.entStream.taQuaProgress.xb51z0q.download.keys.CacheKey;
import renriVex.entStream.taQuaProgress.xb51z0q.download.keys.KeyFactory2;

/**
 * 默认任务
 */

public class ValueTask extends KeyFactory2 {
    @Override
    public CacheKey<String> buildKey(String url) throws Exception {
        return new ValueResult(this,url);
    }
}
