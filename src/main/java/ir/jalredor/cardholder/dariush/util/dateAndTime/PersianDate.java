package ir.jalredor.cardholder.dariush.util.dateAndTime;

import java.util.Calendar;

/**
 * A moment in the device's default time zone, held both as a Gregorian and as a Jalali (Persian
 * solar) date. Leap years follow the 33-year cycle, in which years with remainder 1, 5, 9, 13, 17,
 * 22, 26 or 30 after division by 33 are leap years.
 */
public class PersianDate {

    private static final int[] GRG_DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    private int grgYear;
    private int grgMonth;
    private int grgDay;
    private int shYear;
    private int shMonth;
    private int shDay;
    private int hour;
    private int minute;
    private int second;

    /**
     * Now, by the device clock.
     */
    public PersianDate() {
        Calendar calendar = Calendar.getInstance();
        initGrgDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
    }

    /**
     * Midnight at the start of the given Gregorian day; month is 1-12.
     */
    public PersianDate initGrgDate(int year, int month, int day) {
        return initGrgDate(year, month, day, 0, 0, 0);
    }

    public PersianDate initGrgDate(int year, int month, int day, int hour, int minute, int second) {
        this.grgYear = year;
        this.grgMonth = month;
        this.grgDay = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        int[] jalali = grgToJalali(year, month, day);
        this.shYear = jalali[0];
        this.shMonth = jalali[1];
        this.shDay = jalali[2];
        return this;
    }

    /**
     * Sets the date from a Jalali date and a 24-hour time; month is 1-12.
     */
    public PersianDate initJalaliDate(int year, int month, int day, int hour, int minute, int second) {
        this.shYear = year;
        this.shMonth = month;
        this.shDay = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        int[] gregorian = jalaliToGrg(year, month, day);
        this.grgYear = gregorian[0];
        this.grgMonth = gregorian[1];
        this.grgDay = gregorian[2];
        return this;
    }

    /**
     * Milliseconds since the epoch, reading the date and time in the default time zone.
     */
    public long getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(grgYear, grgMonth - 1, grgDay, hour, minute, second);
        return calendar.getTimeInMillis();
    }

    int getShYear() {
        return shYear;
    }

    int getShMonth() {
        return shMonth;
    }

    int getShDay() {
        return shDay;
    }

    int getHour() {
        return hour;
    }

    int getMinute() {
        return minute;
    }

    private static boolean isGrgLeap(int year) {
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    /**
     * Counts days from a fixed origin, then splits them into 33-year cycles (12053 days), 4-year
     * groups (1461 days) and years. The first six Jalali months have 31 days, the next five 30
     * and the last 29, or 30 in a leap year.
     */
    static int[] grgToJalali(int gy, int gm, int gd) {
        int gy2 = (gm > 2) ? (gy + 1) : gy;
        long days = 355666L + (365L * gy) + ((gy2 + 3) / 4) - ((gy2 + 99) / 100) + ((gy2 + 399) / 400)
                + gd + GRG_DAYS_BEFORE_MONTH[gm - 1];
        long jy = -1595 + (33 * (days / 12053));
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm;
        int jd;
        if (days < 186) {
            jm = 1 + (int) (days / 31);
            jd = 1 + (int) (days % 31);
        } else {
            jm = 7 + (int) ((days - 186) / 30);
            jd = 1 + (int) ((days - 186) % 30);
        }
        return new int[]{(int) jy, jm, jd};
    }

    static int[] jalaliToGrg(int jy, int jm, int jd) {
        jy += 1595;
        long days = -355668L + (365L * jy) + ((jy / 33) * 8) + (((jy % 33) + 3) / 4) + jd
                + ((jm < 7) ? (jm - 1) * 31 : ((jm - 7) * 30) + 186);
        long gy = 400 * (days / 146097);
        days %= 146097;
        if (days > 36524) {
            days--;
            gy += 100 * (days / 36524);
            days %= 36524;
            if (days >= 365) {
                days++;
            }
        }
        gy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            gy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int gd = (int) days + 1;
        int[] monthDays = {31, isGrgLeap((int) gy) ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int gm = 0;
        while (gm < 12 && gd > monthDays[gm]) {
            gd -= monthDays[gm];
            gm++;
        }
        return new int[]{(int) gy, gm + 1, gd};
    }
}
