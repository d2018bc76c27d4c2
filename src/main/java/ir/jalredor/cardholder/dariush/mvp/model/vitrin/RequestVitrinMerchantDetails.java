package ir.jalredor.cardholder.dariush.mvp.model.vitrin;

public class RequestVitrinMerchantDetails {
}
