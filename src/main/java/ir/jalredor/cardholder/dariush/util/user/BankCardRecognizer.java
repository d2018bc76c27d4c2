/*
 * Maps the leading digits of a card number to the name of a bank icon resource. It returns the
 * literal "empty" when no rule matches. A single instance is built eagerly and shared through
 * getInstance. The class keeps no state, so calls need no particular order.
 */
package ir.jalredor.cardholder.dariush.util.user;

/**
 * this class for recognize bank icon by first 6 digits of card
 */

public class BankCardRecognizer {

    private static final BankCardRecognizer ourInstance = new BankCardRecognizer();

    public static BankCardRecognizer getInstance() {
        return ourInstance;
    }

    private BankCardRecognizer() {
    }

    /**
     * Checks run from top to bottom and the first one that holds decides the result, so a higher
     * rule wins over any later rule whose digits also appear in the input. Most rules use
     * contains, which also matches when the digits sit anywhere inside a longer string such as a
     * full sixteen-digit number. A null argument throws NullPointerException at the first check.
     */
    public String bankIconName(String cardNum6Digit) {
        if (cardNum6Digit.contains("603769")) {
            return "b_bsi";
        }

        if (cardNum6Digit.contains("502229") || cardNum6Digit.contains("639347")) {
            return "b_bpi";
        }

        if (cardNum6Digit.contains("502806") || cardNum6Digit.contains("504706")) {
            return "b_shar";
        }

        if (cardNum6Digit.contains("502908")) {
            return "b_tt";
        }

        if (cardNum6Digit.contains("502910") || cardNum6Digit.contains("627488")) {
            return "b_kar";
        }

        if (cardNum6Digit.contains("502938")) {
            return "b_day";
        }

        if (cardNum6Digit.contains("505416")) {
            return "b_tourism";
        }

        if (cardNum6Digit.contains("5057")) {
            return "b_iz";
        }

        if (cardNum6Digit.contains("505801")) {
            return "b_kos";
        }

        if (cardNum6Digit.contains("589210")) {
            return "b_sepah";
        }

        if (cardNum6Digit.contains("5894")) {
            return "b_rb";
        }

        // Unlike the contains tests, equals only matches when the whole argument is exactly these
        // six characters, so "639217" passes but a full card number starting with it does not.
        if (cardNum6Digit.contains("603770") || cardNum6Digit.equals("639217")) {
            return "b_bki";
        }

        if (cardNum6Digit.contains("603799")) {
            return "b_bmi";
        }

        if (cardNum6Digit.contains("606373") || cardNum6Digit.equals("639370")) {
            return "b_meh";
        }

        if (cardNum6Digit.contains("610433") || cardNum6Digit.contains("991975")) {
            return "b_mellat";
        }

        if (cardNum6Digit.contains("621986")) {
            return "b_sb";
        }

        // Mixed rule: the first two codes match anywhere in the input, the last two only as the
        // exact whole argument.
        if (cardNum6Digit.contains("622108") || cardNum6Digit.contains("622106") || cardNum6Digit.equals("639194") || cardNum6Digit.equals("627884")) {
            return "b_parsian";
        }

        if (cardNum6Digit.contains("627353")) {
            return "b_tejarat";
        }

        if (cardNum6Digit.contains("627381")) {
            return "b_ansar";
        }

        if (cardNum6Digit.contains("627648") || cardNum6Digit.equals("207177")) {
            return "b_edbi";
        }

        if (cardNum6Digit.contains("627760")) {
            return "b_post";
        }

        if (cardNum6Digit.contains("627961")) {
            return "b_bim";
        }

        if (cardNum6Digit.contains("628023")) {
            return "b_maskan";
        }

        if (cardNum6Digit.contains("628157")) {
            return "b_tos";
        }

        if (cardNum6Digit.contains("636214")) {
            return "b_aya";
        }

        if (cardNum6Digit.contains("627412")) {
            return "b_egh";
        }

        if (cardNum6Digit.contains("505785")) {
            return "b_iz";
        }

        if (cardNum6Digit.contains("636949") ) {
            return "b_hi";
        }

        if (cardNum6Digit.contains("589463") ) {
            return "b_rb";
        }

        if (cardNum6Digit.contains("639607") ) {
            return "b_sarmayeh";
        }

        if (cardNum6Digit.contains("639346") ) {
            return "b_sina";
        }

        if (cardNum6Digit.contains("639599") ) {
            return "b_ghbi";
        }

        if (cardNum6Digit.contains("636795") ) {
            return "b_mar";
        }

        if (cardNum6Digit.contains("504172") ) {
            return "b_res";
        }
        // Fallback for any input that no rule above matches, including the empty string.
        return "empty";
    }

}
