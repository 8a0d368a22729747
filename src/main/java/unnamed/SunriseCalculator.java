/*
 * Computes rising and setting times for a location from a millisecond timestamp. The results are
 * stored with a state flag in mutable fields, so an instance only holds the latest call's results.
 */
package unnamed;

public final class SunriseCalculator {
    public static SunriseCalculator sharedInstance;
    public long risingTime;
    public long settingTime;
    public int polarState;

    // Sun times around the given instant; polarState is 0 between the two times, 1 otherwise,
    // and both times are -1 when the sun stays above or below the horizon all day.
    public final void computeSunTimes(long time, double latitude, double longitude) {
        // Days since a fixed reference instant, which is added back when converting the results;
        // one day after it gives 1.0.
        float timeInDays = (time - 946728000000L) / 8.64E07F;
        float solarMeanAnomaly = 0.01720197F * timeInDays + 6.24006F;
        double anomaly = solarMeanAnomaly;
        double firstTerm = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        double secondTerm = Math.sin(2.0F * solarMeanAnomaly) * 0.00034906598739326 + firstTerm;
        double solarEclipticLongitude = Math.sin(solarMeanAnomaly * 3.0F) * 5.236000106378924e-06 + secondTerm + 1.796593063 + 3.141592653589793;
        double lonWest = -longitude / 360.0;
        // Rounds to the nearest whole day, adjusted for longitude, so the transit used is the one
        // closest to the given time.
        double currentJulianCycle = Math.round(timeInDays - 0.0009F - lonWest) + 0.0009F + lonWest;
        double transitBase = Math.sin(anomaly) * 0.0053 + currentJulianCycle;
        double solarTransit = Math.sin(2.0 * solarEclipticLongitude) * -0.0069 + transitBase;
        double sinLongitude = Math.sin(solarEclipticLongitude);
        double solarDeclinationAngle = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);
        double latRad = 0.01745329238474369 * latitude;
        double sinRefraction = Math.sin(-0.10471975803375244);
        double sinLatitude = Math.sin(latRad);
        double numerator = sinRefraction - Math.sin(solarDeclinationAngle) * sinLatitude;
        double cosLatitude = Math.cos(latRad);
        // Cosine of the hour angle at which the sun reaches the negative altitude used above.
        // Outside -1..1 the sun never crosses that altitude that day.
        double hourAngle = numerator / (Math.cos(solarDeclinationAngle) * cosLatitude);
        // At 1 or more the sun never climbs to that altitude, so the state is 1 all day.
        if (hourAngle >= 1.0) {
            polarState = 1;
            risingTime = -1L;
            settingTime = -1L;
            return;
        }
        // At -1 or less the sun never sinks to that altitude, so the state is 0 all day.
        if (hourAngle <= -1.0) {
            polarState = 0;
            risingTime = -1L;
            settingTime = -1L;
            return;
        }
        // Half the time between rising and setting, as a fraction of a day. For example, hourAngle
        // 0 gives acos = π/2, or 0.25, so rising is six hours before transit and setting six hours
        // after.
        double degrees = (float) (Math.acos(hourAngle) / 6.283185307179586);
        risingTime = Math.round((solarTransit - degrees) * 8.64E07) + 946728000000L;
        settingTime = Math.round((solarTransit + degrees) * 8.64E07) + 946728000000L;
        // Only an instant strictly between the two times gives 0; instants before rising or after
        // setting give 1.
        if (risingTime < time && settingTime > time) {
            polarState = 0;
            return;
        }
        polarState = 1;
    }
}
