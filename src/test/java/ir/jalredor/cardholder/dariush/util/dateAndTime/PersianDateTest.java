/*
 * Checks Gregorian-to-Jalali conversion through PersianDate and PersianDateFormat. It also checks
 * the reverse, from Jalali fields to epoch milliseconds, and the date strings TimeConverterHelper
 * builds for transaction times. millis builds the expected moment in the default time zone.
 */
package ir.jalredor.cardholder.dariush.util.dateAndTime;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;

import ir.jalredor.cardholder.dariush.util.TimeConverterHelper;

public class PersianDateTest {

    private static String jalali(int year, int month, int day) {
        // With "Y/m/d" the result is a four-digit year with two-digit month and day, e.g.
        // 1403/01/01.
        return new PersianDateFormat("Y/m/d").format(new PersianDate().initGrgDate(year, month, day));
    }

    private static long millis(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes every field, milliseconds included, so only the given fields set the
        // moment.
        calendar.clear();
        // Calendar months count from zero.
        calendar.set(year, month - 1, day, hour, minute, 0);
        return calendar.getTimeInMillis();
    }

    @Test
    public void gregorianDaysGiveTheirJalaliDates() {
        assertEquals("1403/01/01", jalali(2024, 3, 20));
        // These cover the change of year: 1402 ends on 2024-03-19, and 1403 runs to a 30th day of
        // month 12 on 2025-03-20.
        assertEquals("1402/12/29", jalali(2024, 3, 19));
        assertEquals("1403/12/30", jalali(2025, 3, 20));
        assertEquals("1404/01/01", jalali(2025, 3, 21));
        assertEquals("1402/07/09", jalali(2023, 10, 1));

        PersianDate dateTime = new PersianDate().initGrgDate(2023, 10, 1, 9, 5, 30);
        assertEquals("1402/07/09-09:05", new PersianDateFormat("Y/m/d-H:i").format(dateTime));
        assertEquals("09:05 07/09", new PersianDateFormat("H:i m/d").format(dateTime));
        // Lowercase y also gives 1402 here.
        assertEquals("1402/07", new PersianDateFormat("y/m").format(dateTime));
    }

    @Test
    public void jalaliDatesGiveTheirMoment() {
        assertEquals(millis(2024, 3, 20, 0, 0), new PersianDate().initJalaliDate(1403, 1, 1, 0, 0, 0).getTime());
        assertEquals(millis(2025, 3, 20, 23, 59), new PersianDate().initJalaliDate(1403, 12, 30, 23, 59, 0).getTime());
        assertEquals(millis(2023, 10, 1, 14, 5), new PersianDate().initJalaliDate(1402, 7, 9, 14, 5, 0).getTime());

        long now = System.currentTimeMillis();
        long fromNow = new PersianDate().getTime();
        // Allows two seconds between the two clock reads.
        assertEquals(now / 1000, fromNow / 1000, 2);
    }

    @Test
    public void transactionTimeIsShownAsJalaliDateAndTime() {
        // The input is month/day/year with a 24-hour time, and the output joins date and time with
        // two spaces.
        assertEquals("1402/07/09  14:05", TimeConverterHelper.getInstance().generateDateAndTime("10/1/2023 14:05:00"));
        assertEquals("1402/07/09", TimeConverterHelper.getInstance().generateDateT("2023-10-01T14:05:00"));

        Calendar today = Calendar.getInstance();
        // A timestamp on today's date yields the fixed word asserted below instead of a date.
        String todayT = String.format("%04d-%02d-%02dT08:30:00", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        assertEquals("امروز", TimeConverterHelper.getInstance().generateDateT(todayT));
    }
}
