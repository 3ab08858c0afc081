/*
 * Static facade over ExpiringCache. Each overload without a cache argument resolves a cache
 * through getCache and forwards to the matching overload that takes an explicit cache, which calls
 * the same method on that cache. A cache passed to setCache is used by every later call without a
 * cache argument. Until one is set, or after null is set, calls go to the shared default-size
 * instance from ExpiringCache.getInstance(). The field is a plain static with no synchronization.
 */
package renriVex.entStream.taQuaProgress.k5jwz;

import androidx.annotation.NonNull;

public final class CacheHolder {

	private static ExpiringCache instance;

	public static void setCache(ExpiringCache cache) {
		CacheHolder.instance = cache;
	}

	private static ExpiringCache getCache() {
		return instance == null ? ExpiringCache.getInstance() : instance;
	}

	public static <T> T get(@NonNull String key) {
		return get(key, getCache());
	}

	public static <T> T get(@NonNull String key, T defaultValue) {
		return get(key, defaultValue, getCache());
	}

	public static int size() {
		return size(getCache());
	}

	public static Object remove(@NonNull String key) {
		return remove(key, getCache());
	}

	public static void clear() {
		clear(getCache());
	}

	public static void put(@NonNull String key, Object value) {
		put(key, value, getCache());
	}

	/**
	 * expires is in seconds, so TimeUnits constants fit here; a negative value stores the entry
	 * without expiry.
	 */
	public static void put(@NonNull String key, Object value, int expires) {
		put(key, value, expires, getCache());
	}

	public static <T> T get(@NonNull String key, @NonNull ExpiringCache cache) {
		return cache.get(key);
	}

	public static <T> T get(@NonNull String key, T defaultValue, @NonNull ExpiringCache cache) {
		return cache.get(key, defaultValue);
	}

	public static int size(@NonNull ExpiringCache cache) {
		return cache.size();
	}

	public static Object remove(@NonNull String key, @NonNull ExpiringCache cache) {
		return cache.remove(key);
	}

	public static void clear(@NonNull ExpiringCache cache) {
		cache.clear();
	}

	public static void put(@NonNull String key, Object value, @NonNull ExpiringCache cache) {
		cache.put(key, value);
	}

	public static void put(@NonNull String key, Object value, int expires, @NonNull ExpiringCache cache) {
		cache.put(key, value, expires);
	}

}
