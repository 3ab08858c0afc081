/*
 * Static array helpers: membership tests that accept null, a byte-prefix comparison, size rounding
 * for growable arrays, and a per-type cache of zero-length arrays. Each ideal*ArraySize method
 * scales the element count to bytes, rounds it with idealSize, and scales it back.
 */
package renriVex.mouRobuEsc.util.common;

import java.lang.reflect.Array;

public class ArrayUtils {
	private static final int CACHE_SIZE = 73;

	public static <T> boolean contains(T[] array, T value) {
		for (T element : array) {
			// Null matches only null, and non-null elements are compared with equals, so a null
			// value never reaches equals.
			if (element == null) {
				if (value == null) {
					return true;
				}
			} else if (value != null) {
				if (element.equals(value)) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean containsInt(int[] array, int value) {
		for (int element : array) {
			if (element == value) {
				return true;
			}
		}
		return false;
	}

	public static boolean prefixEquals(byte[] array1, byte[] array2, int length) {
		// The same reference, including two nulls, counts as equal before any length check.
		if (array1 == array2) {
			return true;
		}
		// A length of zero or less skips the loop, so any two non-null arrays then compare equal.
		if (array1 == null || array2 == null || array1.length < length || array2.length < length) {
			return false;
		}
		for (int i = 0; i < length; i++) {
			if (array1[i] != array2[i]) {
				return false;
			}
		}
		return true;
	}

	public static int idealByteArraySize(int need) {
		return idealSize(need);
	}

	public static int idealCharArraySize(int need) {
		return idealSize(need * 2) / 2;
	}

	public static int idealFloatArraySize(int need) {
		return idealSize(need * 4) / 4;
	}

	/**
	 * Example: need 10 becomes 40 bytes, idealSize returns 64 - 12 = 52, and 52 / 4 gives 13
	 * slots.
	 */
	public static int idealIntArraySize(int need) {
		return idealSize(need * 4) / 4;
	}

	public static int idealLongArraySize(int need) {
		return idealSize(need * 8) / 8;
	}

	public static int idealObjectArraySize(int need) {
		return idealSize(need * 4) / 4;
	}



	public static int idealShortArraySize(int need) {
		return idealSize(need * 2) / 2;
	}

	public static int idealSize(int need) {
		// Returns the smallest value of the form 2^i - 12, for i from 4 up, that is at least need.
		// Need 100 gives 128 - 12 = 116, and need 3 gives 16 - 12 = 4.
		for (int i = 4; i < 32; i++) {
			if (need <= (1 << i) - 12) {
				return (1 << i) - 12;
			}
		}
		return need;
	}

    private static Object[] EMPTY = new Object[0];

	private static Object[] CACHE = new Object[CACHE_SIZE];

	@SuppressWarnings("unchecked")
	public static <T> T[] getEmptyArray(Class<T> arrayType) {
        if (arrayType == Object.class) {
            return (T[]) EMPTY;
        }

		// empty arrays are cached per component type, indexed by identity hash
		int index = (System.identityHashCode(arrayType) / 8 & 0x7fffffff) % CACHE_SIZE;
		// Clearing the sign bit keeps the index in 0..72. A slot holds one array at a time, and a
		// slot holding another component type is overwritten, so a collision costs a new
		// allocation but never returns an array of the wrong type.
		Object cachedArray = CACHE[index];
		if (cachedArray == null || cachedArray.getClass().getComponentType() != arrayType) {
			cachedArray = Array.newInstance(arrayType, 0);
			CACHE[index] = cachedArray;
		}
		return (T[]) cachedArray;
	}

	private ArrayUtils() {
	}
}
