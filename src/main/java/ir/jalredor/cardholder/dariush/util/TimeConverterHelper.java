/*
 * Turns Gregorian timestamp strings into dates and times rendered through PersianDate and
 * PersianDateFormat for display. When the date falls on the current day, it is replaced with a
 * fixed label. Each method splits its own input, parses the numeric fields, loads them into a
 * PersianDate with initGrgDate, and formats the result with a pattern. The methods ending in T
 * read "yyyy-MM-ddTHH:mm" text, and the others read "M/d/yyyy h:m:s" text, optionally followed by
 * an AM/PM marker. The current day comes from the system clock at call time, and the only shared
 * state is the lazily created instance, so no call affects another.
 */
package ir.jalredor.cardholder.dariush.util;

import ir.jalredor.cardholder.dariush.util.dateAndTime.PersianDate;
import ir.jalredor.cardholder.dariush.util.dateAndTime.PersianDateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeConverterHelper
{

    /**
     * The one shared instance, null until the first getInstance call creates it.
     */
    private static TimeConverterHelper mTimeConverterHelper;


    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private TimeConverterHelper()
    {
    }

    /**
     * Singleton implementation
     */
    public static TimeConverterHelper getInstance()
    {
        if (mTimeConverterHelper == null)
        {
            mTimeConverterHelper = new TimeConverterHelper();
            return mTimeConverterHelper;
        } else
        {
            return mTimeConverterHelper;
        }
    }

    /**
     * Returns the input's date as "y/m/d", or the fixed label if it is today; for example,
     * "2023-05-10T14:30:00" yields the label only when the device's current Gregorian date is
     * 2023-05-10.
     */
    public String generateDateT(String inputData) {

        // Splitting "2023-05-10T14:30:00" on "T" gives "2023-05-10" and "14:30:00"; input without
        // a "T" makes inputArray[1] throw ArrayIndexOutOfBoundsException.
        String[] inputArray = inputData.split("T");
        String date = inputArray[0];
        String timeArray = inputArray[1];

        String[] dateSplit = date.split("-");
        String[] timeSplit = timeArray.split(":");

        int year = Integer.parseInt(dateSplit[0]);
        int month = Integer.parseInt(dateSplit[1]);
        int day = Integer.parseInt(dateSplit[2]);

        // The time part must have at least two numeric fields before any further colon, or parsing
        // throws; "14:30:00" gives 14 and 30.
        int hour = Integer.parseInt(timeSplit[0]);
        int minute = Integer.parseInt(timeSplit[1]);

        // Today is formatted as yyyy-MM-dd in the default time zone and split back into numbers,
        // so it can go through the same conversion as the input.
        String s = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String nowDate[] = s.split("-");
        String nowDay = nowDate[2];
        String nowMonth = nowDate[1];
        String nowYear = nowDate[0];

        PersianDate persianDate = new PersianDate();
        persianDate.initGrgDate(year, month, day);
        String date1 = new PersianDateFormat("y/m/d").format(persianDate).toString();


        PersianDate today = new PersianDate();
        today.initGrgDate(Integer.parseInt(nowYear), Integer.parseInt(nowMonth), Integer.parseInt(nowDay));
        String todayDate = new PersianDateFormat("y/m/d").format(today).toString();

        // Both strings come from the same "y/m/d" pattern, so they match only when the two
        // Gregorian days convert to the same date.
        if (date1.equals(todayDate))
            date1 = "امروز";


        return date1;
    }

    /**
     * Returns only the time of an ISO-like input as hours and minutes, with morning hours passed
     * through a 12-hour AM parse.
     */
    public String generateTimeT(String inputData) {

        String[] inputArray = inputData.split("T");
        String date = inputArray[0];
        String timeArray = inputArray[1];

        String[] dateSplit = date.split("-");
        String[] timeSplit = timeArray.split(":");

        int year = Integer.parseInt(dateSplit[0]);
        int month = Integer.parseInt(dateSplit[1]);
        int day = Integer.parseInt(dateSplit[2]);

        int hour = Integer.parseInt(timeSplit[0]);
        int minute = Integer.parseInt(timeSplit[1]);

        String meridiem;

        // The hour here is on a 24-hour clock, so 0 to 11 take the morning branch and 12 to 23
        // take the other branch.
        if (hour < 12)
            meridiem = "a";
        else
            meridiem = "p";


        String s = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String nowDate[] = s.split("-");
        String nowDay = nowDate[2];
        String nowMonth = nowDate[1];
        String nowYear = nowDate[0];

        PersianDate persianDate = new PersianDate();
        persianDate.initGrgDate(year, month, day);
        String date1 = new PersianDateFormat("y/m/d").format(persianDate).toString();


        PersianDate today = new PersianDate();
        today.initGrgDate(Integer.parseInt(nowYear), Integer.parseInt(nowMonth), Integer.parseInt(nowDay));
        String todayDate = new PersianDateFormat("y/m/d").format(today).toString();

        if (date1.equals(todayDate))
            date1 = "امروز";


        PersianDate dateTime = new PersianDate();
        // Seconds are fixed at 0 because only the "H:i" part of the output is used.
        dateTime.initGrgDate(year, month, day, hour, minute, 0);
        String fullDate = new PersianDateFormat("H:i y/m/d").format(dateTime).toString();
        // The pattern puts the time before the space, so tempSplit[0] holds the "H:i" text.
        String[] tempSplit = fullDate.split(" ");

        // The "H:i" part is reparsed as a 12-hour time with " AM" and printed as HH:mm, so "12:30"
        // becomes "00:30". The parse uses English AM/PM markers, whatever the default locale.
        if (meridiem.equals("a"))
        {
            SimpleDateFormat displayFormat = new SimpleDateFormat("HH:mm");
            SimpleDateFormat parseFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            Date date5 = null;
            try
            {
                date5 = parseFormat.parse(tempSplit[0] + " AM");

            } catch (ParseException e)
            {
                // When the parse fails, the trace is printed and the raw "H:i" text is returned
                // below instead.
                e.printStackTrace();
            }

            if (date5 != null)
                return displayFormat.format(date5);
            else
                return tempSplit[0];

        } else
        {
            // Afternoon hours are returned exactly as PersianDateFormat printed them.
            return tempSplit[0];

        }

    }

    /**
     * Expects month-first text with a three-part time, such as "5/10/2023 14:30:00". A time with
     * only two fields makes timeSplit[2] throw, even though the result is only the "y/m/d" date or
     * the label.
     */
    public String generateDate(String inputData)
    {

        String[] inputArray = inputData.split(" ");
        String date = inputArray[0];
        String timeArray = inputArray[1];

        String[] dateSplit = date.split("/");
        String[] timeSplit = timeArray.split(":");

        // The fields are in month/day/year order, unlike the year-first ISO methods above.
        Integer month = Integer.valueOf(dateSplit[0]);
        Integer day = Integer.valueOf(dateSplit[1]);
        Integer year = Integer.valueOf(dateSplit[2]);

        Integer hour = Integer.valueOf(timeSplit[0]);
        Integer minute = Integer.valueOf(timeSplit[1]);
        Integer second = Integer.valueOf(timeSplit[2]);

        String s = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String nowDate[] = s.split("-");
        Integer nowDay = Integer.valueOf(nowDate[2]);
        Integer nowMonth = Integer.valueOf(nowDate[1]);
        Integer nowYear = Integer.valueOf(nowDate[0]);

        PersianDate persianDate = new PersianDate();
        persianDate.initGrgDate(year, month, day);
        String date1 = new PersianDateFormat("y/m/d").format(persianDate).toString();


        PersianDate today = new PersianDate();
        today.initGrgDate(nowYear, nowMonth, nowDay);
        String todayDate = new PersianDateFormat("y/m/d").format(today).toString();

        if (date1.equals(todayDate))
            date1 = "امروز";


        return date1;
    }


    /**
     * Needs only the first token, so "5/10/2023" with no time works. It returns year and month
     * only and never substitutes the today label.
     */
    public String generateDateWithoutDays(String inputData)
    {

        String[] inputArray = inputData.split(" ");
        String date = inputArray[0];

        String[] dateSplit = date.split("/");

        Integer month = Integer.valueOf(dateSplit[0]);
        Integer day = Integer.valueOf(dateSplit[1]);
        Integer year = Integer.valueOf(dateSplit[2]);

        PersianDate persianDate = new PersianDate();
        persianDate.initGrgDate(year, month, day);
        String date1 = new PersianDateFormat("y/m").format(persianDate).toString();

        return date1;
    }

    /**
     * Returns "m/d", or the label when the full date is today, from the same month-first input
     * that generateDate takes.
     */
    public String generateDateShortFormat(String inputData)
    {

        String[] inputArray = inputData.split(" ");
        String date = inputArray[0];
        String timeArray = inputArray[1];

        String[] dateSplit = date.split("/");
        String[] timeSplit = timeArray.split(":");

        Integer month = Integer.valueOf(dateSplit[0]);
        Integer day = Integer.valueOf(dateSplit[1]);
        Integer year = Integer.valueOf(dateSplit[2]);

        Integer hour = Integer.valueOf(timeSplit[0]);
        Integer minute = Integer.valueOf(timeSplit[1]);
        Integer second = Integer.valueOf(timeSplit[2]);

        String s = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String nowDate[] = s.split("-");
        Integer nowDay = Integer.valueOf(nowDate[2]);
        Integer nowMonth = Integer.valueOf(nowDate[1]);
        Integer nowYear = Integer.valueOf(nowDate[0]);

        PersianDate persianDate = new PersianDate();
        persianDate.initGrgDate(year, month, day);
        // Only month and day are shown. The label check compares the full year/month/day.
        String date1 = new PersianDateFormat("m/d").format(persianDate).toString();


        PersianDate today = new PersianDate();
        today.initGrgDate(nowYear, nowMonth, nowDay);
        String todayDate = new PersianDateFormat("y/m/d").format(today).toString();

        // For example, a date exactly one year before today has the same "m/d" but a different
        // "y/m/d", so it keeps its date instead of getting the label.
        if (new PersianDateFormat("y/m/d").format(persianDate).toString().equals(todayDate))
            date1 = "امروز";


        return date1;
    }

    /**
     * Reads 12-hour input such as "5/10/2023 2:30:00 PM" and returns the time on a 24-hour clock
     * as "HH:mm".
     */
    public String generateTime(String inputData)
    {

        String meridiem;
        // The whole string is searched, and any input without "AM", including one with no marker
        // at all, takes the PM branch.
        if (inputData.contains("AM"))
            meridiem = "a";
        else
            meridiem = "p";
        // Splitting on spaces puts the marker in a third token, so inputArray[1] is still the
        // "h:m:s" part.
        String[] inputArray = inputData.split(" ");
        String date = inputArray[0];
        String timeArray = inputArray[1];

        String[] dateSplit = date.split("/");
        String[] timeSplit = timeArray.split(":");

        Integer month = Integer.valueOf(dateSplit[0]);
        Integer day = Integer.valueOf(dateSplit[1]);
        Integer year = Integer.valueOf(dateSplit[2]);

        Integer hour = Integer.valueOf(timeSplit[0]);
        Integer minute = Integer.valueOf(timeSplit[1]);
        Integer second = Integer.valueOf(timeSplit[2]);

        String s = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String nowDate[] = s.split("-");
        Integer nowDay = Integer.valueOf(nowDate[2]);
        Integer nowMonth = Integer.valueOf(nowDate[1]);
        Integer nowYear = Integer.valueOf(nowDate[0]);

        PersianDate persianDate = new PersianDate();
        persianDate.initGrgDate(year, month, day);
        String date1 = new PersianDateFormat("y/m/d").format(persianDate).toString();


        PersianDate today = new PersianDate();
        today.initGrgDate(nowYear, nowMonth, nowDay);
        String todayDate = new PersianDateFormat("y/m/d").format(today).toString();

        if (date1.equals(todayDate))
            date1 = "امروز";


        PersianDate dateTime = new PersianDate();
        // The hour is passed as written in the input, a 12-hour value, and the AM/PM suffix below
        // supplies the missing half of the day.
        dateTime.initGrgDate(year, month, day, hour, minute, second);
        String fullDate = new PersianDateFormat("H:i y/m/d").format(dateTime).toString();
        String[] tempSplit = fullDate.split(" ");

        // The 12-hour parse shifts the printed hour by the marker: in this branch "12:15" becomes
        // "00:15" and "9:05" stays "09:05".
        if (meridiem.equals("a"))
        {
            SimpleDateFormat displayFormat = new SimpleDateFormat("HH:mm");
            SimpleDateFormat parseFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            Date date5 = null;
            try
            {
                date5 = parseFormat.parse(tempSplit[0] + " AM");

            } catch (ParseException e)
            {
                e.printStackTrace();
            }

            if (date5 != null)
                return displayFormat.format(date5);
            else
                return tempSplit[0];
        } else
        {
            // In this branch "2:30" parsed with " PM" prints "14:30", and "12:15" stays "12:15".
            SimpleDateFormat displayFormat = new SimpleDateFormat("HH:mm");
            SimpleDateFormat parseFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            Date date5 = null;
            try
            {
                date5 = parseFormat.parse(tempSplit[0] + " PM");

            } catch (ParseException e)
            {
                // On a parse failure, the unconverted "H:i" text is returned, with no 24-hour
                // adjustment.
                e.printStackTrace();
            }

            if (date5 != null)
                return displayFormat.format(date5);
            else
                return tempSplit[0];
        }

    }


    /**
     * Returns the date or the label, then the "H:i" time exactly as printed, with no AM/PM
     * adjustment. For example, input "5/10/2023 14:30:00" read on that same day returns the label,
     * two spaces, and the "H:i" text for 14:30.
     */
    public String generateDateAndTime(String inputData)
    {

        String[] inputArray = inputData.split(" ");
        String date = inputArray[0];
        String timeArray = inputArray[1];

        String[] dateSplit = date.split("/");
        String[] timeSplit = timeArray.split(":");

        Integer month = Integer.valueOf(dateSplit[0]);
        Integer day = Integer.valueOf(dateSplit[1]);
        Integer year = Integer.valueOf(dateSplit[2]);

        Integer hour = Integer.valueOf(timeSplit[0]);
        Integer minute = Integer.valueOf(timeSplit[1]);
        Integer second = Integer.valueOf(timeSplit[2]);

        String s = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String nowDate[] = s.split("-");
        Integer nowDay = Integer.valueOf(nowDate[2]);
        Integer nowMonth = Integer.valueOf(nowDate[1]);
        Integer nowYear = Integer.valueOf(nowDate[0]);

        PersianDate persianDate = new PersianDate();
        persianDate.initGrgDate(year, month, day);
        String date1 = new PersianDateFormat("y/m/d").format(persianDate).toString();


        PersianDate today = new PersianDate();
        today.initGrgDate(nowYear, nowMonth, nowDay);
        String todayDate = new PersianDateFormat("y/m/d").format(today).toString();

        if (date1.equals(todayDate))
            date1 = "امروز";


        PersianDate dateTime = new PersianDate();
        dateTime.initGrgDate(year, month, day, hour, minute, second);
        String fullDate = new PersianDateFormat("H:i y/m/d").format(dateTime).toString();
        String[] tempSplit = fullDate.split(" ");
        // Two spaces separate the date part from the time, and the label, when used, takes the
        // date's place in front.
        return date1 + "  " + tempSplit[0];
    }

}
