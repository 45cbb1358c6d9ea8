package com.quavaren.hubbardnts.util;

import java.util.Calendar;

public class DayCounter {

    private DayCounter() {
        // private constructor! use as static methods
        throw new RuntimeException("No instances.");
    }

    /**
     * Calculates the number of days between two calendar days in a manner which is independent of
     * the Calendar type used.
     *
     * @param first the first date.
     * @param second the second date.
     * @return the number of days between the first date and the second date.
     */
    public static int between(Calendar first, Calendar second) {
        // Cloned because the loops below call add on them, so the callers' calendars stay
        // unchanged.
        first = (Calendar) first.clone();
        second = (Calendar) second.clone();

        // count negative if first occurs after second
        int count = 0;

        int thisYear = first.get(Calendar.YEAR);
        int thatYear = second.get(Calendar.YEAR);

        if (thisYear == thatYear) {
            // Only calendar days count; time of day is ignored.
            count = second.get(Calendar.DAY_OF_YEAR) - first.get(Calendar.DAY_OF_YEAR);
        } else if (thatYear > thisYear) {
            // start count with the day of year of the later date
            count = second.get(Calendar.DAY_OF_YEAR);

            // add total days of each year from the year before the later date back to the earlier year
            while (second.get(Calendar.YEAR) > thisYear) {
                // Counts each year's real length from the earlier year up to the year before the
                // later one. Day 365 of a 365-day year to day 1 of the next: 1 + 365 - 365 = 1.
                second.add(Calendar.YEAR, -1);
                count += second.getActualMaximum(Calendar.DAY_OF_YEAR);
            }

            // subtract the day of year of the earlier date
            count -= first.get(Calendar.DAY_OF_YEAR);
        } else {
            // start count with the day of year of the later date
            count = first.get(Calendar.DAY_OF_YEAR);

            // add total days of each year from the year before the later date back to the earlier year
            while (first.get(Calendar.YEAR) > thatYear) {
                first.add(Calendar.YEAR, -1);
                count += first.getActualMaximum(Calendar.DAY_OF_YEAR);
            }

            // negative result: day of year of the earlier date minus the accumulated count
            count = second.get(Calendar.DAY_OF_YEAR) - count;
        }

        return count;
    }
}
