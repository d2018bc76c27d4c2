/*
 * Collects fixed string values that are sent in or compared against API payloads, with no methods
 * or state. In the feedback group the readable names map to different wire values: Problem is sent
 * as BUG_REPORT and Feature as NEW_FEATURE. Code should therefore reference the constant rather
 * than its name.
 */
package ir.jalredor.cardholder.dariush.util;

public class EnumForApis {
    public static final String Dynamic = "Dynamic";
    public static final String Mobile = "Mobile";
    public static final String NationalCode = "NationalCode";
    public static final String ParsTamin = "ParsTamin";
    public static final String CancelPurchase = "CancelPurchase";
    public static final String CreditPurchase = "CreditPurchase";
    public static final String DebitCard = "DebitCard";
    public static final String CreditAndInstallment = "CreditAndInstallment";
    public static final String StaticPIN = "StaticPIN";
    //feedback
    public static final String Problem = "BUG_REPORT";
    public static final String Criticism = "CRITICISM";
    public static final String Suggestion = "SUGGEST";
    public static final String Feature = "NEW_FEATURE";
    public static final String OPINION = "OPINION";
    public static final String VIRTUAL_TERMINAL = "VIRTUAL_TERMINAL";
    public static final String STANDALONE_TERMINAL = "STANDALONE_TERMINAL";
    /**
     * Its value is ALL, not its own name, unlike the two terminal types above it.
     */
    public static final String ALL_TERMINAL = "ALL";
    public static final String STORE_LIST_ALL = "STORE_LIST_ALL";
    public static final String SUBSIDIES = "SUBSIDIES";

}
