/*
 * Keeps named, size-bounded LRU caches of CacheEntry records whose values can expire. getInstance
 * returns one shared instance per key string and creates it on the first request. The int-only
 * overloads use the decimal size as the key, so getInstance() and getInstance(1024 * 1024) return
 * the same cache. put wraps each value with an absolute deadline, and get checks it only on read,
 * removing an entry when it is found expired.
 */
package renriVex.entStream.taQuaProgress.k5jwz;

import codec.StringDecoder;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import java.util.HashMap;
import java.util.Map;

public final class ExpiringCache implements TimeUnits {
	private final static Map<String, ExpiringCache> INSTANCES = new HashMap<String, ExpiringCache>();
	private final static int DEFAULT_MAX_SIZE = 1024 * 1024;
	private final String key;
	private final LruCache<String, CacheEntry> cache;

	private ExpiringCache(String key, LruCache<String, CacheEntry> cache) {
		this.key = key;
		this.cache = cache;
	}

	public static ExpiringCache getInstance() {
		return getInstance(DEFAULT_MAX_SIZE);
	}

	public static ExpiringCache getInstance(final int maxSize) {
		return getInstance(String.valueOf(maxSize), maxSize);
	}

	public static ExpiringCache getInstance(final String key, final int maxSize) {
		ExpiringCache instance = INSTANCES.get(key);
		if (instance == null) {
			// The lookup is repeated under the class lock so that two threads that both missed
			// still create only one instance for the key.
			synchronized (ExpiringCache.class) {
				instance = INSTANCES.get(key);
				if (instance == null) {
					instance = new ExpiringCache(key, new LruCache<String, CacheEntry>(maxSize));
					INSTANCES.put(key, instance);
				}
			}
		}
		
		return instance;
	}

	public <T> T get(@NonNull String key) {
		return get(key, null);
	}

	public <T> T get(@NonNull String key, T defaultValue) {
		T result = defaultValue;

		final CacheEntry entry = cache.get(key);
		if (entry != null) {
			// An entry whose deadline equals the current millisecond is still returned.
			if (entry.expiresAt == -1 || entry.expiresAt >= System.currentTimeMillis()) {
				@SuppressWarnings("unchecked")
				T item = (T) entry.value;
				result = item;
			} else {
				// timed out, auto remove
				cache.remove(key);
			}
		}

		return result;
	}

	public int size() {
		return cache.size();
	}

	public Object remove(@NonNull String key) {
		CacheEntry removed = cache.remove(key);
		Object result = removed == null ? null : removed.value;

		return result;
	}

	public void clear() {
		cache.evictAll();
	}

	public void put(@NonNull String key, Object value) {
		put(key, value, -1);
	}

	public void put(@NonNull String key, Object value, int expires) {
		// Null values are ignored, so any existing entry for the key stays as it was.
		if (value != null) {
			long expiresAt = -1;
			if (expires >= 0) {
				// expires = 2 * MINUTE = 120 gives now + 120000 ms, while expires = 0 makes the
				// entry readable only within the same millisecond.
				expiresAt = System.currentTimeMillis() + (1000L * expires);
			}
			
			cache.put(key, new CacheEntry(expiresAt, value));
		}
	}

	@Override
	public String toString() {
		return key + StringDecoder.decode(new byte[]{}, (byte) 61, new byte[]{})
				+ Integer.toHexString(hashCode());
	}

}
