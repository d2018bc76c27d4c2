/*
 * Has no fields, so Gson serializes an instance as an empty JSON object.
 */
package ir.jalredor.cardholder.dariush.mvp.model.coupon;

public class RequestGetBlockedBasket {

}
