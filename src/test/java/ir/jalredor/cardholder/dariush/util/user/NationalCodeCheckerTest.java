/*
 * validateMelliCode returns an empty string for a valid code and a message otherwise. The tests
 * cover the check digit and blank, short and repeated input.
 */
package ir.jalredor.cardholder.dariush.util.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class NationalCodeCheckerTest {

    private final NationalCodeChecker checker = NationalCodeChecker.getInstance();

    @Test
    public void acceptsOnlyCodesWhoseCheckDigitMatches() {
        // Weights 10 down to 2 on the first nine digits of 0012345679 sum to 112. 112 % 11 = 2,
        // and 11 - 2 = 9 is the last digit.
        assertEquals("", checker.validateMelliCode("0012345679", null));
        // remainder under 2: the check digit is the remainder itself
        assertEquals("", checker.validateMelliCode("0000000231", null));
        assertEquals("کد ملی شما معتبر نیست", checker.validateMelliCode("0012345678", null));
    }

    @Test
    public void refusesEmptyShortAndRepeatedCodes() {
        assertEquals("کد ملی خود را وارد کنید", checker.validateMelliCode("  ", null));
        assertNotEquals("", checker.validateMelliCode("123456789", null));
        // Repeated digits pass the check digit (sum 54, 54 % 11 = 10, 11 - 10 = 1), yet they still
        // get their own message.
        assertEquals("کد ملی شما اشتباه است", checker.validateMelliCode("1111111111", null));
    }
}
