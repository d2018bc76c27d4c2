package ir.jalredor.cardholder.dariush.mvp.model.user.InstallmentStoreList;

public class ResponseInstallmentStoreList {
}
