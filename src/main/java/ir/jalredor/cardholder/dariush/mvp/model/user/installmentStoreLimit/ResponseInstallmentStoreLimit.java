/*
 * Declares no fields, so Gson keeps none of a reply's keys in it.
 */
package ir.jalredor.cardholder.dariush.mvp.model.user.installmentStoreLimit;

public class ResponseInstallmentStoreLimit {
}
