/*
 * Turns a purchase type, given either as an English name or as a numeric id string, into a Persian
 * display label, or turns a numeric id into its English name. Unknown input gets the
 * buyTypeNotRecognize string resource in the Persian lookups and the fixed "CreditPurchasePersian"
 * in the English one. The Context is read only in those Persian fallbacks.
 */
package ir.jalredor.cardholder.dariush.util.user;

import android.content.Context;

import ir.jalredor.cardholder.dariush.R;

public class ServiceIdGenerator {

    private static final ServiceIdGenerator ourInstance = new ServiceIdGenerator();

    public static ServiceIdGenerator getInstance() {
        return ourInstance;
    }

    private ServiceIdGenerator() {
    }

    /**
     * Accepts the English names that serviceIdGeneratorByIdEnglish produces, so for ids "1" to "3"
     * both routes give the same label. A null serviceId throws NullPointerException from the
     * string switch.
     */
    public String serviceIdGenerator(String serviceId, Context context) {

        String serviceIdString;

        switch (serviceId) {
            case "CreditPurchase":
                serviceIdString = "اعتباری";
                break;

            case "InstallmentPurchase":
                serviceIdString = "اقساطی";
                break;

            case "DebitCard":
                serviceIdString = "بن ریالی";
                break;

                default:
                    serviceIdString = context.getResources().getString(R.string.buyTypeNotRecognize);
        }

        return serviceIdString;
    }


    public String serviceIdGeneratorById(String serviceId, Context context) {

        String serviceIdString;

        switch (serviceId) {
            case "1":
                serviceIdString = "اعتباری";
                break;

            case "2":
                serviceIdString = "اقساطی";
                break;

            case "3":
                serviceIdString = "بن ریالی";
                break;

            // Id "4" has a label only here; serviceIdGeneratorByIdEnglish sends it to its default.
            case "4":
                serviceIdString = "یارانه";
                break;

            default:
                serviceIdString = context.getResources().getString(R.string.buyTypeNotRecognize);
        }

        return serviceIdString;
    }


    public String serviceIdGeneratorByIdEnglish(String serviceId, Context context) {

        String serviceIdString;

        switch (serviceId) {
            case "1":
                serviceIdString = "CreditPurchase";
                break;

            case "2":
                serviceIdString = "InstallmentPurchase";
                break;

            case "3":
                serviceIdString = "DebitCard";
                break;

            default:
                serviceIdString = "CreditPurchasePersian";
        }

        return serviceIdString;
    }



}
