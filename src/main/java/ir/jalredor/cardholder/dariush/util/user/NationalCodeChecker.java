/*
 * Checks a ten-character national code. Blank, wrong-length and repeated-digit inputs each get
 * their own Persian error message, and the rest must pass a mod-11 check digit, with an empty
 * string meaning valid.
 */
package ir.jalredor.cardholder.dariush.util.user;

import android.content.Context;

import java.util.Arrays;

public class NationalCodeChecker {

    private static final NationalCodeChecker ourInstance = new NationalCodeChecker();

    public static NationalCodeChecker getInstance() {
        return ourInstance;
    }

    private NationalCodeChecker() {
    }

    /**
     * function check validation of national code!!!
     *
     * @param nationalCode national code to check
     * @return empty string if valid, otherwise an error message
     */

    public String validateMelliCode(String nationalCode, Context context) {
        String[] pad = {"0000000000", "1111111111", "2222222222", "3333333333", "4444444444",
                "5555555555", "6666666666", "7777777777", "8888888888", "9999999999"};
        if (nationalCode.trim().isEmpty()) {
            return "کد ملی خود را وارد کنید";
        } else if (nationalCode.length() != 10) {
            return "کد ملی 10 رقمی است \n لطفا کد ملی خود را تکمیل نمایید";
        } else if (Arrays.asList(pad).contains(nationalCode)) {
            return "کد ملی شما اشتباه است";
        }

        int s9 = 0;
        for (int x = 0; x < 9; x++) {
            s9 = s9 + (Character.getNumericValue(nationalCode.charAt(x)) * (10 - x));
        }
        // The first nine digits are weighted 10 down to 2. For 0012345679 the sum is 112 and 112 %
        // 11 = 2, so the expected tenth digit is 11 - 2 = 9. Remainders 0 and 1 are used as they
        // are.
        int sr = s9 % 11;
        if (sr >= 2)
            sr = 11 - sr;
        if (Character.getNumericValue(nationalCode.charAt(9)) == sr)
            return "";
        return "کد ملی شما معتبر نیست";
    }

}
