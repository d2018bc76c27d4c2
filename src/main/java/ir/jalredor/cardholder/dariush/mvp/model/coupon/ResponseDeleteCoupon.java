package ir.jalredor.cardholder.dariush.mvp.model.coupon;

public class ResponseDeleteCoupon {
}
