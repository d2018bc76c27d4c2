/*
 * Holds app-wide string keys and a few mutable static values that other classes read by name
 * instead of repeating literals. Most entries are final strings, grouped by comments into request
 * fields, response fields, QR-code fields, stored preference keys, screen-selection keys and
 * fingerprint keys. Three fields, qr_enum, serviceId and selectedPos, are not final and act as
 * global state that any class can overwrite. The class has no methods, so every use goes through
 * its static fields.
 */
package ir.jalredor.cardholder.dariush.util;

public class Constants {

    public static final String FAQ_Q = "";
    public static final String FAQ_A = "";

    public static final String PNC = "";
    public static final String NC = "";
    public static final String PS = "";
    public static final String COUPON = "";

    public static final String LINK = "link";
    /**
     * Despite its flag-like name this is a String, not a boolean or int, so callers must compare
     * it with string equality.
     */
    public static final String canShowDialogSendOpinion = "0";
    public static final String WALLET_TYPE = "WALLET_TYPE";

    /**
     * Like serviceId and selectedPos, this is not final. A value written by one screen stays
     * visible to every later reader until it is overwritten or the process ends, and serviceId and
     * selectedPos read 0 until assigned.
     */
    public static String qr_enum = "";

    //Request
    public static final String KEy = "";
    /**
     * Changing a key here renames that field for every caller at once, so it must stay in step
     * with what the receiving side expects.
     */
    public static final String CARDNUMBER = "cardNumber";
    public static final String CUST_ID = "custId";
    public static final String PHONE_NUMBER = "phoneNumber";
    public static final String VERIFICATION_CODE = "verificationCode";
    public static final String CARD_CVV = "";
    public static final String CARD_NAME = "name";
    public static final String CARD_EXPIRE = "expire";

    //Response
    public static final String PUBLIC_TOKEN = "publicToken";
    public static final String RESPONSE_CODE = "responseCode";
    public static final String RESPONSE_MESSAGE = "responseMessage";
    public static final String REFNO = "refNo";
    /**
     * From DAILY through TARA_WINDOWS_SIZE, each value is identical to its constant name, so no
     * two of these keys collide. DAILY, TOP and TARA each prefix a matching GENERAL_TOKEN,
     * WAGE_CREDIT and WAGE_BON key.
     */
    public static final String DAILY = "DAILY";
    public static final String TOP = "TOP";
    public static final String TARA = "TARA";
    public static final String TARA_PUBLIC_TOKEN = "TARA_PUBLIC_TOKEN";
    public static final String TARA_SECRET_KEY = "TARA_SECRET_KEY";
    public static final String TARA_USER_TOKEN = "TARA_USER_TOKEN";
    public static final String TARA_GENERAL_TOKEN = "TARA_GENERAL_TOKEN";
    public static final String FIRST_ATTEMPT_CODE="FIRST_ATTEMPT_CODE";
    public static final String TOP_GENERAL_TOKEN ="TOP_GENERAL_TOKEN";
    public static final String DAILY_GENERAL_TOKEN ="DAILY_GENERAL_TOKEN";
    public static final String TARA_ACCOUNT_NUMBER ="TARA_ACCOUNT_NUMBER";


    public static final String TARA_TIME_TO_LIVE ="TARA_TIME_TO_LIVE";
    public static final String TARA_CHANNEL_CODE ="TARA_CHANNEL_CODE";
    public static final String TARA_EXPIRE_TIME ="TARA_EXPIRE_TIME";
    public static final String TARA_WALLET_REMAIN ="TARA_WALLET_REMAIN";
    public static final String TARA_WAGE_CREDIT ="TARA_WAGE_CREDIT";
    public static final String TOP_WAGE_CREDIT ="TOP_WAGE_CREDIT";
    public static final String DAILY_WAGE_CREDIT ="DAILY_WAGE_CREDIT";
    public static final String TARA_WAGE_BON ="TARA_WAGE_BON";
    public static final String TOP_WAGE_BON ="TOP_WAGE_BON";
    public static final String DAILY_WAGE_BON ="DAILY_WAGE_BON";
    public static final String TARA_WINDOWS_SIZE ="TARA_WINDOWS_SIZE";


    //QR-Code
    public static final String Amount = "Amount";
    /**
     * The QR-code keys mix casing, with dateAndTimePublic in lower camel case and the rest in
     * upper camel case. String lookups are case-sensitive, so each value must be copied exactly.
     */
    public static final String DateAndTimePublic = "dateAndTimePublic";
    public static final String AdditionalData = "AdditionalData";
    public static final String TerminalGrpId = "TerminalGrpId";
    public static final String TerminalGrpName = "TerminalGrpName";
    public static final String MerchId = "MerchId";
    public static final String TerminalID = "TerminalID";
    public static final String ServiceId = "ServiceId";
    public static final String QrCreateDateTime = "QrCreateDateTime";
    public static final String PayedAmount = "PayedAmount";
    public static final String SharedTerminalGrpId = "SharedTerminalGrpId";
    public static final String SharedMerchID = "SharedMerchID";
    public static final String InstallmentCount = "InstallmentCount";
    public static final String CustomerTimeout = "CustomerTimeout";
    public static int serviceId = 0;
    /**
     * This is the standard MIME type for Android package files, used when an intent opens an .apk
     * for installation.
     */
    public static final String APK_FILE_TYPE = "application/vnd.android.package-archive";
    public static final String NEW_VERSION_FILE_NAME = "IrancellPay_new_version.apk";

    //ShearedPreference Key

    public static final String startTime = "startTime";
    /**
     * These preference keys are plain strings, so renaming one leaves values saved under the old
     * key unreachable.
     */
    public static final String lastPhoneNumberTime = "lastPhoneNumberTime";
    public static final String needPassword = "needPassword";
    public static final String isFirstShowWelcome = "isFirstShowWelcome";
    public static final String isFirstShowHelp = "isFirstShowHelp";
    public static final String isFirstShowApp = "isFirstShowApp";
    /**
     * This is the only non-ASCII value here, a fixed Persian label, so the source file must stay
     * UTF-8 encoded or the literal is corrupted.
     */
    public static final String DebitCardPersian = "بن ریالی";
    public static final String CreditPurchasePersian = "";
    public static final String InstallmentPurchasePersian = "";

    public static int selectedPos = 0;

    //SELECT FRAGMENT
    public static final String SELECT_FRAGMENT = "selectFragment";
    public static final String KERAMAT_Merchant = "KeramatMerchantUrl";
    public static final String KERAMAT_Tutorial = "WalletTutorialVideo";
    public static final String Tara_Merchant = "TaraMerchantUrl";
    public static final String IRANCELL_PAY = "IrancellPay";
    public static final String KERAMAT = "KERAMAT";
    public static final String KERAMAT_CHARGE_TYPE = "KERAMAT_CHARGE_TYPE";
    public static final String QR_TYPE = "QR_TYPE";
    public static final String QR_ENUM = "QR_ENUM";
    public static final String TEN_TRANSACTION_ENUM = "TEN_TRANSACTION_ENUM";
    public static final String selectedPosition = "selectedPosition";
    public static final String selectedInstallmentCount = "selectedInstallmentCount";
    /**
     * CATEGORY_ID through BRAND_NAME also equal their own names. A sender and a receiver of the
     * same extra must use the same constant.
     */
    public static final String CATEGORY_ID = "CATEGORY_ID";
    public static final String SUB_CATEGORY_ID = "SUB_CATEGORY_ID";
    public static final String CATEGORY_NAME= "CATEGORY_NAME";
    public static final String MERCHANT_ID = "MERCHANT_ID";
    public static final String BRAND_NAME = "BRAND_NAME";
    //Fingerprint
    public static final String IS_FINGER_PRINT_HAVE = "IS_FINGER_PRINT_HAVE";
    public static final String IS_FINGER_PRINT_ACTIVE = "IS_FINGER_PRINT_ACTIVE";
}
