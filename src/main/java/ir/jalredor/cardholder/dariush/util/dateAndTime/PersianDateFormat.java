package ir.jalredor.cardholder.dariush.util.dateAndTime;

import java.util.Locale;

/**
 * Formats a PersianDate as a Jalali date by pattern letters: Y and y the 4-digit year, m the
 * 2-digit month, d the 2-digit day, H the 2-digit hour (00-23) and i the 2-digit minute. Any
 * other character is copied as is. Digits are always ASCII.
 */
public class PersianDateFormat {

    private String pattern;

    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String format(PersianDate date) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            switch (c) {
                case 'Y':
                case 'y':
                    result.append(String.format(Locale.US, "%04d", date.getShYear()));
                    break;
                case 'm':
                    result.append(String.format(Locale.US, "%02d", date.getShMonth()));
                    break;
                case 'd':
                    result.append(String.format(Locale.US, "%02d", date.getShDay()));
                    break;
                case 'H':
                    result.append(String.format(Locale.US, "%02d", date.getHour()));
                    break;
                case 'i':
                    result.append(String.format(Locale.US, "%02d", date.getMinute()));
                    break;
                default:
                    result.append(c);
            }
        }
        return result.toString();
    }
}
