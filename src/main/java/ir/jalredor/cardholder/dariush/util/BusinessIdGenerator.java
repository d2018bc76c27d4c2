/*
 * Maps a merchant id to the name of a drawable resource through one switch, held in an eagerly
 * created singleton with no state. Each listed id sets its own literal, and every id without a
 * case falls to the default name ic_default_bussiness.
 */
package ir.jalredor.cardholder.dariush.util;

public class BusinessIdGenerator {

    private static final BusinessIdGenerator ourInstance = new BusinessIdGenerator();

    public static BusinessIdGenerator getInstance() {
        return ourInstance;
    }

    private BusinessIdGenerator() {
    }

    /**
     * The listed ids are 6 to 11, 15 to 19, 21 to 28 and 30 to 40, while 12, 13, 14, 20, 29,
     * negatives and anything above 40 are not. For example, merchId 20 matches no case and returns
     * ic_default_bussiness, while merchId 21 returns the literal of case 21. Case order does not
     * matter because every case ends with break.
     */
    public String resourcePictureMerchant(int merchId) {
        // This starting value is always replaced, since every branch, default included, assigns
        // resourceName before the switch ends.
        String resourceName = "";
        switch (merchId) {
            case 11:
                resourceName = "";
                break;
            case 10:
                resourceName = "";
                break;
            case 9:
                resourceName = "";
                break;
            case 8:
                resourceName = "";
                break;
            case 7:
                resourceName = "";
                break;
            case 6:
                resourceName = "";
                break;
            case 15:
                resourceName = "";
                break;
            case 16:
                resourceName = "";
                break;
            case 17:
                resourceName = "";
                break;
            case 18:
                resourceName = "";
                break;
            case 19:
                resourceName = "";
                break;
            case 21:
                resourceName = "";
                break;
            case 22:
                resourceName = "";
                break;
            case 23:
                resourceName = "";
                break;
            case 24:
                resourceName = "";
                break;
            case 25:
                resourceName = "";
                break;
            case 26:
                resourceName = "";
                break;
            case 27:
                resourceName = "";
                break;
            case 28:
                resourceName = "";
                break;
            case 30:
                resourceName = "";
                break;
            case 31:
                resourceName = "";
                break;
            case 32:
                resourceName = "";
                break;
            case 33:
                resourceName = "";
                break;
            case 34:
                resourceName = "";
                break;
            case 35:
                resourceName = "";
                break;
            case 36:
                resourceName = "";
                break;
            case 37:
                resourceName = "";
                break;
            case 38:
                resourceName = "";
                break;
            case 39:
                resourceName = "";
                break;
            case 40:
                resourceName = "";
                break;
            default:
                resourceName = "ic_default_bussiness";
                break;
        }
        // Never null: the result is whichever literal the matched branch assigned.
        return resourceName;
    }
}
