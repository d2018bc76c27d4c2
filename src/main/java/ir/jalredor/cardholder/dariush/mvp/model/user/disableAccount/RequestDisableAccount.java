/*
 * Declares no fields, so Gson writes it as an empty JSON object.
 */
package ir.jalredor.cardholder.dariush.mvp.model.user.disableAccount;

public class RequestDisableAccount {
}
