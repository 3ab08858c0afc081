/*
 * Pairs a cached value with its expiry time in epoch milliseconds, where -1 means it never
 * expires.
 */
package renriVex.entStream.taQuaProgress.k5jwz;

final class CacheEntry {
	long expiresAt;
	Object value;

	CacheEntry(long expiresAt, Object value) {
		this.expiresAt = expiresAt;
		this.value = value;
	}

}
