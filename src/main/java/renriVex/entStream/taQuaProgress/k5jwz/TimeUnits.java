/*
 * Seconds per unit, which matches the seconds-based expires argument of ExpiringCache.put.
 */
package renriVex.entStream.taQuaProgress.k5jwz;

public interface TimeUnits {

    int SECOND = 1;

    int MINUTE = 60;

    int HOUR = 60 * MINUTE;

    int DAY = 24 * HOUR;

}
