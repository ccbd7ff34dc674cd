/*
 * Converts a Unix millisecond timestamp into GPS time: seconds since the GPS start with a fixed
 * leap-second offset, split into a week number, a second within that week and a count of 1024-week
 * rollovers. The constructor calls setMillis, which does all the computing. The getters only read
 * the stored fields, and every mode value takes the same branch.
 */
package app.gps;

import java.util.Locale;

public class GpsWeekTime {

    private static final int SECONDS_PER_DAY = 86400;
    private static final long SECONDS_PER_WEEK = 604800L;
    private static final long GPS_START_SECONDS = 315964800L;
    private static final int LEAP_SECONDS = 18;
    private static final int MAX_GPS_WEEK = 1024;

    /**
     * The only selector for the switch statements, and every value takes the default branch.
     */
    public final int mode;

    public int weekNumber;
    public int weekSecond;
    public long gpsSeconds;
    /**
     * The number of completed MAX_GPS_WEEK cycles, so the full week count is weekRound * 1024 +
     * weekNumber.
     */
    public int weekRound;

    public int getWeekNumber() {
        switch (mode) {
            case 0:
            default:
                return weekNumber;
        }
    }

    public int getWeekRound() {
        switch (mode) {
            case 0:
            default:
                return weekRound;
        }
    }

    public long getGpsSeconds() {
        switch (mode) {
            case 0:
            default:
                return gpsSeconds;
        }
    }

    public int getWeekSecond() {
        switch (mode) {
            case 0:
            default:
                return weekSecond;
        }
    }

    public int getWeekDayStart() {
        switch (mode) {
            case 0:
            default:
                // Rounds down to the start of the current day within the week. For example,
                // weekSecond 200000 / 86400 = 2, and 2 * 86400 = 172800.
                return weekSecond / SECONDS_PER_DAY * SECONDS_PER_DAY;
        }
    }

    public GpsWeekTime(long timeMillis, int mode) {
        this.mode = mode;
        setMillis(timeMillis);
    }

    public final void setMillis(long timeMillis) {
        switch (mode) {
            case 0:
            default:
                // Unix milliseconds to GPS seconds; the week number wraps every MAX_GPS_WEEK weeks
                gpsSeconds = timeMillis / 1000 - GPS_START_SECONDS + LEAP_SECONDS;
                // Example: gpsSeconds 1400000000 gives weekSecond 492800 and a raw week of 2314.
                // Before the GPS start, the truncating division and remainder give negative
                // values.
                weekSecond = (int) (gpsSeconds % SECONDS_PER_WEEK);
                weekNumber = (int) (gpsSeconds / SECONDS_PER_WEEK);
                // Continuing the example, weekRound = 2314 / 1024 = 2 and weekNumber = 2314 % 1024
                // = 266. The order matters, because the round must be taken before weekNumber is
                // reduced.
                weekRound = weekNumber / MAX_GPS_WEEK;
                weekNumber = weekNumber % MAX_GPS_WEEK;
        }
    }

    @Override
    public String toString() {
        switch (mode) {
            case 0:
            default:
                return String.format(Locale.ENGLISH, "weekRound: %d weekNumber = %d weekSecond: %d", weekRound, weekNumber, weekSecond);
        }
    }
}
