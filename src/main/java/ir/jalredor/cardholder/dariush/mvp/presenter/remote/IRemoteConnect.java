/*
 * Declares one send method per backend request, covering login, credit, store lists, loyalty
 * cards, coupons, refunds and the keramat, tara, top and daily wallets. Every method pairs a Call
 * typed by its response model with the presenter interface from the matching contract, so the
 * response type and the callback target are both fixed at compile time. Presenters such as
 * PresenterInvoice reach the implementation through RemoteConnect.getInstance() and pass
 * themselves as the second argument.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.remote;

import ir.jalredor.cardholder.dariush.mvp.model.club.cardList.ResponseDeactiveCard;
import ir.jalredor.cardholder.dariush.mvp.model.club.cardList.ResponseGetLoyalCard;
import ir.jalredor.cardholder.dariush.mvp.model.club.registerCard.ResponseRegisterLoyalCard;
import ir.jalredor.cardholder.dariush.mvp.model.coupon.ResponseCouponHistory;
import ir.jalredor.cardholder.dariush.mvp.model.coupon.ResponseDeleteCoupon;
import ir.jalredor.cardholder.dariush.mvp.model.coupon.ResponseGetNotPurchasedCoupons;
import ir.jalredor.cardholder.dariush.mvp.model.coupon.ResponsePurchaseCoupon;
import ir.jalredor.cardholder.dariush.mvp.model.daily.ResponseCreateWalletDaily;
import ir.jalredor.cardholder.dariush.mvp.model.daily.ResponseDailyCharge;
import ir.jalredor.cardholder.dariush.mvp.model.daily.ResponseDailyDeCharge;
import ir.jalredor.cardholder.dariush.mvp.model.daily.ResponseDailyRemain;
import ir.jalredor.cardholder.dariush.mvp.model.daily.ResponseDailyReqPass;
import ir.jalredor.cardholder.dariush.mvp.model.daily.ResponseDailyWalletToken;
import ir.jalredor.cardholder.dariush.mvp.model.debit.ResponseDebitInfo;
import ir.jalredor.cardholder.dariush.mvp.model.faq.FaqResponse;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseDeChargeKeramat;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseIsRegisterKeramat;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseKeramatCharge;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseKeramatDefault;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseKeramatReqPass;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseKeramatTransactionList;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseWalletRemainInfo;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseWalletUrls;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.isRegister.ResponseIsRegister;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.login.ResponseLoginCredit;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.privateRegister.ResponsePrivateRegisterCredit;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.otp.ResponseOTPValidation;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.otp.ResponseSendOtpCode;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.publicRegister.ResponsePhoneNumber;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.publicRegister.ResponsePublicRegister;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreBrand;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreCategory;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListCategory;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListCity;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListStates;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListSubCategory;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreSubCategory;
import ir.jalredor.cardholder.dariush.mvp.model.publicRequest.hotOffers.ResponseHotOffers;
import ir.jalredor.cardholder.dariush.mvp.model.publicRequest.pushNotification.ResponsePushNotification;
import ir.jalredor.cardholder.dariush.mvp.model.publicRequest.pushNotification.ResponseReadPush;
import ir.jalredor.cardholder.dariush.mvp.model.purchase.ResponsePurchase;
import ir.jalredor.cardholder.dariush.mvp.model.purchase.dynamicPin.ResponseDynamicPin;
import ir.jalredor.cardholder.dariush.mvp.model.qrConfirmScan.ResponseClientSendMessage;
import ir.jalredor.cardholder.dariush.mvp.model.qrConfirmScan.ResponseQrConfirmScan;
import ir.jalredor.cardholder.dariush.mvp.model.refound.ResponseCreateRefund;
import ir.jalredor.cardholder.dariush.mvp.model.refound.ResponseGetRefundableTransaction;
import ir.jalredor.cardholder.dariush.mvp.model.suggest.ResponseSuggest;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseCreateWalletTara;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseDeChargeTara;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseIsRegisterTara;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponsePublicTokenTara;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraBalance;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraBarcodeConfig;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraCharge;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraDeChargeList;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraRefreshToken;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraTenTransaction;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTraceNumberGeneratorTara;
import ir.jalredor.cardholder.dariush.mvp.model.top.ResponseCreateWalletTop;
import ir.jalredor.cardholder.dariush.mvp.model.top.ResponseDeChargeTop;
import ir.jalredor.cardholder.dariush.mvp.model.top.ResponseTopBalance;
import ir.jalredor.cardholder.dariush.mvp.model.top.ResponseTopCharge;
import ir.jalredor.cardholder.dariush.mvp.model.top.ResponseTopGeneralToken;
import ir.jalredor.cardholder.dariush.mvp.model.user.InstallmentStoreList.ResponseInstallmentStoreList;
import ir.jalredor.cardholder.dariush.mvp.model.user.balance.ResponseBalance;
import ir.jalredor.cardholder.dariush.mvp.model.user.billing.ResponseInvoice;
import ir.jalredor.cardholder.dariush.mvp.model.user.disableAccount.ResponseDisableAccount;
import ir.jalredor.cardholder.dariush.mvp.model.user.installmentInfo.ResponseInstallmentInfo;
import ir.jalredor.cardholder.dariush.mvp.model.user.installmentStoreLimit.ResponseInstallmentStoreLimit;
import ir.jalredor.cardholder.dariush.mvp.model.user.storeList.ResponseStoreList;
import ir.jalredor.cardholder.dariush.mvp.model.user.storeList.ResponseStoreListLoyality;
import ir.jalredor.cardholder.dariush.mvp.model.user.tenTransaction.ResponseTenTransaction;
import ir.jalredor.cardholder.dariush.mvp.model.user.versioning.ResponseVersionControl;
import ir.jalredor.cardholder.dariush.mvp.model.vitrin.ResponseVitrinMerchantDetails;
import ir.jalredor.cardholder.dariush.mvp.model.vitrin.ResponseVitrinMerchantList;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.DailyReqPass;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFBalance;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFClientSendMessage;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFCouponHistory;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFCreateRefund;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFCreateWalletDaily;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFCreateWalletTara;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFCreateWalletTop;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFDailyCharge;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFDailyDeCharge;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFDailyWalletToken;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFDeChargeTop;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFDeactiveLoyalCard;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFDebitInfo;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFDeleteCoupon;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFDisableAccount;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFDynamicPin;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFFaq;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFGetActiveWallets;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFGetLoyalCard;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFGetNotPurchasedCoupons;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFGetRefundableTransaction;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFHotOffers;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFISRegister;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFInstallmentInfo;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFInstallmentStoreList;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFInstallmentStoreListLimitLimit;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFInvoice;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFIsRegisterKeramat;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFIsRegisterTara;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFKeramatCharge;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFKeramatCreateWallet;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFKeramatDeCharge;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFKeramatDeChargeList;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFKeramatRemain;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFKeramatReqPass;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFKeramatTransactionList;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFLoginCredit;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFOTPValidation;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFPhoneNumber;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFPrivateRegisterCredit;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFPublicRegister;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFPublicTokenTara;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFPurchase;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFPurchaseCoupon;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFPushNotification;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFQrConfirm;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFReadPush;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFRegisterLoayalCard;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFRequestDailyRemain;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFSendOTPCode;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFSendOpinion;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFStoreBrand;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFStoreCategory;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFStoreList;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFStoreListLoyality;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFStoreListOkala;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFStoreSubCategory;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTaraBalance;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTaraBarcodeConfig;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTaraCharge;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTaraDeCharge;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTaraDeChargeList;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTaraRefreshToken;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTaraTenTransaction;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTenTranaction;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTopBalance;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTopCharge;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTopGeneralToken;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFTraceNumberGeneratorTara;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFVersionControl;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFVitrinMerchantDetails;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFVitrinMerchantList;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFWalletRemainInfo;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFWalletUrls;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.storeLitsPack.IFStoreListCategory;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.storeLitsPack.IFStoreListCity;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.storeLitsPack.IFStoreListState;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.storeLitsPack.IFStoreListSubCategory;
import ir.jalredor.cardholder.dariush.view.fragment.wallet.ResponseGetActiveWallets;

import retrofit2.Call;

/**
 * The requests RemoteConnect sends. Each method takes a Call that is already built and the
 * presenter that receives its success, error or fail callback.
 */
public interface IRemoteConnect {

    /**
     * Phone-number request, with its model from the logIn.publicRegister package.
     */
    void sendRequestPhoneNumber(Call<ResponsePhoneNumber> call, IFPhoneNumber.PresenterPhoneNumber presenterPhoneNumber);

    /**
     * Shares the logIn.publicRegister model package with the phone-number request above and
     * reports to IFPublicRegister's presenter.
     */
    void sendRequestPublicRegister(Call<ResponsePublicRegister> call, IFPublicRegister.PresenterPublicRegister presenterPublicRegister);

    /**
     * Registration check for the credit flow; the keramat and tara registration checks further
     * down each use their own response type and contract.
     */
    void sendRequestISRegister(Call<ResponseIsRegister> call, IFISRegister.PresenterISRegister presenterISRegister);

    /**
     * Credit login, typed by a model from the same creditRegister package as the check above and
     * the private register below.
     */
    void sendRequestLoginCredit(Call<ResponseLoginCredit> call, IFLoginCredit.PresenterLoginCredit presenterLoginCredit);

    /**
     * Private credit registration, the third of the creditRegister requests.
     */
    void sendRequestPrivateRegisterCredit(Call<ResponsePrivateRegisterCredit> call, IFPrivateRegisterCredit.PresenterPrivateRegisterCredit presenterPrivateRegisterCredit);

    /**
     * User balance, kept apart from the tara and top balances declared later, which use their own
     * models and presenters.
     */
    void sendRequestBalance(Call<ResponseBalance> call, IFBalance.PresenterBalance presenterBalance);

    /**
     * Results reach IFTenTranaction.PresenterTenTransaction, whose success, error and fail methods
     * take a ResponseTenTransaction, an ErrorModel and nothing.
     */
    void sendRequestTenTransaction(Call<ResponseTenTransaction> call, IFTenTranaction.PresenterTenTransaction presenterTenTransaction);

    /**
     * PresenterInvoice calls this with itself as the presenter, so the result flows back through
     * that singleton to its stored view.
     */
    void sendRequestInvoice(Call<ResponseInvoice> call, IFInvoice.PresenterInvoice presenterInvoice);

    /**
     * Purchase request; the dynamic PIN request two entries down takes a model nested under the
     * same purchase package.
     */
    void sendRequestPurchase(Call<ResponsePurchase> call, IFPurchase.PresenterPurchase presenterPurchase);

    /**
     * Version control request, typed by a model from the user.versioning package.
     */
    void sendRequestVersionControl(Call<ResponseVersionControl> call, IFVersionControl.PresenterVersionControl presenterVersionControl);

    /**
     * Shares ResponseStoreList with sendRequestStoreListOkala below; the two differ only in which
     * presenter receives the result.
     */
    void sendRequestStoreList(Call<ResponseStoreList> call, IFStoreList.PresenterStoreList presenterStoreList);

    /**
     * Because the response type matches sendRequestStoreList, only the prebuilt Call decides what
     * is fetched, and IFStoreListOkala's presenter gets the outcome.
     */
    void sendRequestStoreListOkala(Call<ResponseStoreList> call, IFStoreListOkala.PresenterStoreListOkala presenterStoreListOkala);

    /**
     * Dynamic PIN request, with its model under purchase.dynamicPin.
     */
    void sendRequestDynamicPin(Call<ResponseDynamicPin> call, IFDynamicPin.PresenterDynamicPin presenterDynamicPin);

    /**
     * Opinion request, whose result type is named ResponseSuggest rather than after the method.
     */
    void sendRequestSendOpinion(Call<ResponseSuggest> call, IFSendOpinion.PresenterSendOpinion presenterSendOpinion);

    /**
     * Account disable request, reporting to IFDisableAccount's presenter.
     */
    void sendRequestDisableAccount(Call<ResponseDisableAccount> call, IFDisableAccount.PresenterDisableAccount presenterDisableAccount);

    /**
     * Loyal card registration; its presenter type comes from the contract spelled
     * IFRegisterLoayalCard, which callers must use as spelled.
     */
    void sendRequestRegisterLoyalCard(Call<ResponseRegisterLoyalCard> call, IFRegisterLoayalCard.PresenterRegisterLoyalCard presenterRegisterLoyalCard);

    /**
     * Loyal card fetch; its presenter type is named PresenterIFGetLoyalCard, with the contract
     * prefix repeated inside the nested name.
     */
    void sendRequestGetLoyalCard(Call<ResponseGetLoyalCard> call, IFGetLoyalCard.PresenterIFGetLoyalCard presenterIFGetLoyalCard);

    /**
     * Loyalty store list, typed by ResponseStoreListLoyality, a model separate from
     * ResponseStoreList.
     */
    void sendRequestStoreListLoyality(Call<ResponseStoreListLoyality> call, IFStoreListLoyality.PresenterStoreListLoyality presenterStoreListLoyality);

    /**
     * QR confirm scan; the client-message request below shares its qrConfirmScan model package.
     */
    void sendRequestQrConfirmScan(Call<ResponseQrConfirmScan> call, IFQrConfirm.PresenterQrConfirm presenterQrConfirm);

    /**
     * Client message request, the second of the two qrConfirmScan requests.
     */
    void sendRequestClientSendMessage(Call<ResponseClientSendMessage> call, IFClientSendMessage.PresenterClientSendMessage presenterClientSendMessage);

    /**
     * Installment store list, typed separately from the general store lists.
     */
    void sendRequestInstallmentStoreList(Call<ResponseInstallmentStoreList> call, IFInstallmentStoreList.PresenterInstallmentStoreList presenterInstallmentStoreList);

    /**
     * Installment info request for the user.installmentInfo model.
     */
    void sendRequestInstallmentInfo(Call<ResponseInstallmentInfo> call, IFInstallmentInfo.PresenterInstallmentInfo presenterInstallmentInfo);

    /**
     * Debit info request, with its model from the debit package.
     */
    void sendRequestDebitInfo(Call<ResponseDebitInfo> call, IFDebitInfo.PresenterDebitInfo presenterDebitInfo);

    /**
     * Installment store limit; its presenter comes from the contract named
     * IFInstallmentStoreListLimitLimit, which is used as spelled.
     */
    void sendRequestInstallmentStoreListLimit(Call<ResponseInstallmentStoreLimit> call, IFInstallmentStoreListLimitLimit.PresenterInstallmentStoreListLimit presenterInstallmentStoreListLimit);

    /**
     * OTP code request; its presenter type is named PresenterSendOTPCod, so implementers must
     * match that exact name.
     */
    void sendRequestOTPCode(Call<ResponseSendOtpCode> call, IFSendOTPCode.PresenterSendOTPCod presenterSendOTPCod);

    /**
     * OTP validation, which shares the logIn.otp model package with the code request above.
     */
    void sendRequestOTPValidation(Call<ResponseOTPValidation> call, IFOTPValidation.PresenterOTPValidation presenterOTPValidation);

    /**
     * First of four store list lookups (category, subcategory, state, city) whose contracts live
     * in the iface.storeLitsPack package.
     */
    void sendRequestStoreListCategory(Call<ResponseStoreListCategory> call, IFStoreListCategory.PresenterStoreListCategory presenterStoreListCategory);

    /**
     * Subcategory lookup from storeLitsPack, separate from sendRequestStoreSubCategory further
     * down, which uses ResponseStoreSubCategory and a different contract.
     */
    void sendRequestStoreListSubCategory(Call<ResponseStoreListSubCategory> call, IFStoreListSubCategory.PresenterStoreListSubCategory presenterStoreListSubCategory);

    /**
     * State lookup; the model is ResponseStoreListStates in the plural, while the contract is
     * IFStoreListState.
     */
    void sendRequestStoreListState(Call<ResponseStoreListStates> call, IFStoreListState.PresenterStoreListState presenterStoreListState);

    /**
     * City lookup, the last of the four storeLitsPack requests.
     */
    void sendRequestStoreListCity(Call<ResponseStoreListCity> call, IFStoreListCity.PresenterStoreListCity presenterStoreListCity);

    /**
     * Push notification request; sendRequestReadPush later shares its pushNotification model
     * package.
     */
    void sendRequestPushNotification(Call<ResponsePushNotification> call, IFPushNotification.PresenterPushNotification presenterPushNotification);

    /**
     * Hot offers request, with its model from the publicRequest.hotOffers package.
     */
    void sendRequestHotOffers(Call<ResponseHotOffers> call, IFHotOffers.PresenterHotOffers presenterHotOffers);

    /**
     * Keramat remain request, typed by ResponseKeramatDefault, the same model
     * sendRequestKeramatCreateWallet uses.
     */
    void sendRequestKeramatRemain(Call<ResponseKeramatDefault> call, IFKeramatRemain.PresenterKeramatRemain presenterKeramatRemain);

    /**
     * Keramat charge; ResponseKeramatCharge is also the result type of sendRequestKeramatDeCharge.
     */
    void sendRequestKeramatCharge(Call<ResponseKeramatCharge> call, IFKeramatCharge.PresenterKeramatCharge presenterKeramatCharge);

    /**
     * Keramat transaction list, reporting to IFKeramatTransactionList's presenter.
     */
    void sendRequestKeramatTransactionList(Call<ResponseKeramatTransactionList> call, IFKeramatTransactionList.PresenterKeramatTransactionList presenterKeramatTransactionList);

    /**
     * Keramat decharge list; its model is ResponseDeChargeKeramat, not the ResponseKeramatCharge
     * that the single decharge request uses.
     */
    void sendRequestKeramatDeChargeList(Call<ResponseDeChargeKeramat> call, IFKeramatDeChargeList.PresenterKeramatDeChargeList presenterKeramatDeChargeList);

    /**
     * Shares ResponseKeramatDefault with sendRequestKeramatRemain; PresenterKeramatCreateWallet
     * calls this with itself as the presenter.
     */
    void sendRequestKeramatCreateWallet(Call<ResponseKeramatDefault> call, IFKeramatCreateWallet.PresenterKeramatCreateWallet presenterKeramatCreateWallet);

    /**
     * PresenterIsRegisterKeramat passes itself as the second argument, so results return through
     * that singleton.
     */
    void sendRequestIsRegisterKeramat(Call<ResponseIsRegisterKeramat> call, IFIsRegisterKeramat.PresenterIsRegisterKeramat presenterIsRegisterKeramat);

    /**
     * Keramat req pass request, typed by ResponseKeramatReqPass.
     */
    void sendRequestKeramatReqPass(Call<ResponseKeramatReqPass> call, IFKeramatReqPass.PresenterKeramatReqPass presenterKeramatReqPass);

    /**
     * Loyal card deactivation, spelled DeactiveLoyalCArd, which implementers must match; its model
     * sits under club.cardList beside ResponseGetLoyalCard.
     */
    void sendRequestDeactiveLoyalCArd(Call<ResponseDeactiveCard> call, IFDeactiveLoyalCard.PresenterDeactiveLoyalCard presenterDeactiveLoyalCard);

    /**
     * Wallet remain info, whose model lives in the keramat package although the method name does
     * not say so.
     */
    void sendRequestWalletRemainInfo(Call<ResponseWalletRemainInfo> call, IFWalletRemainInfo.PresenterWalletRemainInfo presenterWalletRemainInfo);

    /**
     * Keramat decharge, returning the same ResponseKeramatCharge type as the charge request.
     */
    void sendRequestKeramatDeCharge(Call<ResponseKeramatCharge> call, IFKeramatDeCharge.PresenterKeramatDeCharge presenterKeramatDeCharge);

    /**
     * Read push request, sharing the pushNotification model package with
     * sendRequestPushNotification.
     */
    void sendRequestReadPush(Call<ResponseReadPush> call, IFReadPush.PresenterReadPush presenterReadPush);

    /**
     * Start of the tara requests; each has its own tara model rather than a shared one.
     */
    void sendRequestIsRegisterTara(Call<ResponseIsRegisterTara> call, IFIsRegisterTara.PresenterIsRegisterTara presenterIsRegisterTara);

    /**
     * Tara wallet creation, counterpart of the keramat, top and daily create-wallet requests
     * elsewhere in this interface.
     */
    void sendRequestCreateWalletTara(Call<ResponseCreateWalletTara> call, IFCreateWalletTara.PresenterCreateWalletTara presenterCreateWalletTara);

    /**
     * Tara barcode config request.
     */
    void sendRequestTaraBarcodeConfig(Call<ResponseTaraBarcodeConfig> call, IFTaraBarcodeConfig.PresenterTaraBarcodeConfig presenterTaraBarcodeConfig);

    /**
     * Tara charge, reporting to IFTaraCharge's presenter.
     */
    void sendRequestTaraCharge(Call<ResponseTaraCharge> call, IFTaraCharge.PresenterTaraCharge presenterTaraCharge);

    /**
     * Results reach IFTaraTenTransaction.PresenterTaraTenTransaction, whose success, error and
     * fail methods take a ResponseTaraTenTransaction, an ErrorModel and nothing.
     */
    void sendRequestTaraTenTransaction(Call<ResponseTaraTenTransaction> call, IFTaraTenTransaction.PresenterTaraTenTransaction presenterTaraTenTransaction);

    /**
     * Tara decharge list, typed by ResponseTaraDeChargeList.
     */
    void sendRequestTaraDeChargeList(Call<ResponseTaraDeChargeList> call, IFTaraDeChargeList.PresenterTaraDeChargeList presenterTaraDeChargeList);

    /**
     * Single tara decharge; its model is named ResponseDeChargeTara, with the word order reversed
     * against the list model above.
     */
    void sendRequestTaraDeCharge(Call<ResponseDeChargeTara> call, IFTaraDeCharge.PresenterTaraDeCharge presenterTaraDeCharge);

    /**
     * Wallet URLs, another keramat-package model whose method name leaves out keramat.
     */
    void sendRequestWalletUrls(Call<ResponseWalletUrls> call, IFWalletUrls.PresenterWalletUrls presenterWalletUrls);

    /**
     * Vitrin merchant list; the details request below shares the vitrin model package.
     */
    void sendRequestVitrinMerchantList(Call<ResponseVitrinMerchantList> call, IFVitrinMerchantList.PresenterVitrinMerchantList presenterVitrinMerchantList);

    /**
     * Vitrin merchant details, the second vitrin request.
     */
    void sendRequestVitrinMerchantDetails(Call<ResponseVitrinMerchantDetails> call, IFVitrinMerchantDetails.PresenterVitrinMerchantDetails presenterVitrinMerchantDetails);

    /**
     * Tara refresh token, declared apart from the other tara requests.
     */
    void sendRequestTaraRefreshToken(Call<ResponseTaraRefreshToken> call, IFTaraRefreshToken.PresenterTaraRefreshToken presenterTaraRefreshToken);

    /**
     * Tara balance, with a model separate from ResponseBalance and ResponseTopBalance.
     */
    void sendRequestTaraBalance(Call<ResponseTaraBalance> call, IFTaraBalance.PresenterTaraBalance presenterTaraBalance);

    /**
     * FAQ request; FaqResponse is the only model here named with Response as a suffix.
     */
    void sendRequestFaq(Call<FaqResponse> call, IFFaq.PresenterFaq presenterFaq);

    /**
     * Store category through IFStoreCategory, outside storeLitsPack, although its model comes from
     * the same newStoreListPack package as the store list lookups above.
     */
    void sendRequestStoreCategory(Call<ResponseStoreCategory> call, IFStoreCategory.PresenterStoreCategory presenterStoreCategory);

    /**
     * Store subcategory through IFStoreSubCategory, with its model from newStoreListPack.
     */
    void sendRequestStoreSubCategory(Call<ResponseStoreSubCategory> call, IFStoreSubCategory.PresenterStoreSubCategory presenterStoreSubCategory);

    /**
     * Store brand, with its model also from newStoreListPack.
     */
    void sendRequestStoreBrand(Call<ResponseStoreBrand> call, IFStoreBrand.PresenterStoreBrand presenterStoreBrand);

    /**
     * Refundable transaction request; the model package is spelled refound.
     */
    void sendRequestGetRefundableTransaction(Call<ResponseGetRefundableTransaction> call, IFGetRefundableTransaction.PresenterGetRefundableTransaction presenterGetRefundableTransaction);

    /**
     * Refund creation, sharing the refound package with the request above.
     */
    void sendRequestCreateRefund(Call<ResponseCreateRefund> call, IFCreateRefund.PresenterCreateRefund presenterCreateRefund);

    /**
     * Not-purchased coupons; the presenter is named PresenterIFGetNotPurchasedCoupons, with the
     * prefix repeated as in the loyal card fetch.
     */
    void sendRequestGetNotPurchasedCoupons(Call<ResponseGetNotPurchasedCoupons> call, IFGetNotPurchasedCoupons.PresenterIFGetNotPurchasedCoupons presenterIFGetNotPurchasedCoupons);

    /**
     * Coupon purchase, separate from sendRequestPurchase, which uses ResponsePurchase.
     */
    void sendRequestPurchaseCoupon(Call<ResponsePurchaseCoupon> call, IFPurchaseCoupon.PresenterPurchaseCoupon presenterPurchaseCoupon);

    /**
     * Coupon history, reporting to IFCouponHistory's presenter.
     */
    void sendRequestCouponHistory(Call<ResponseCouponHistory> call, IFCouponHistory.PresenterCouponHistory presenterCouponHistory);

    /**
     * Coupon deletion, the last of the four coupon requests.
     */
    void sendRequestDeleteCoupon(Call<ResponseDeleteCoupon> call, IFDeleteCoupon.PresenterDeleteCoupon presenterDeleteCoupon);

    /**
     * Trace number generator; its model and contract carry Tara, but the method name does not.
     */
    void sendRequestTraceNumberGenerator(Call<ResponseTraceNumberGeneratorTara> call, IFTraceNumberGeneratorTara.PresenterTraceNumberGeneratorTara presenterTraceNumberGeneratorTara);

    /**
     * Start of the top requests: general token, wallet creation, balance, charge and decharge.
     */
    void sendRequestTopGeneralToken(Call<ResponseTopGeneralToken> call, IFTopGeneralToken.PresenterTopGeneralToken presenterTopGeneralToken);

    /**
     * Top wallet creation.
     */
    void sendRequestCreateWalletTop(Call<ResponseCreateWalletTop> call, IFCreateWalletTop.PresenterCreateWalletTop presenterCreateWalletTop);

    /**
     * Results reach IFTopBalance.PresenterTopBalance, whose success, error and fail methods take a
     * ResponseTopBalance, an ErrorModel and nothing.
     */
    void sendRequestTopBalance(Call<ResponseTopBalance> call, IFTopBalance.PresenterTopBalance presenterTopBalance);

    /**
     * Top charge, reporting to IFTopCharge's presenter.
     */
    void sendRequestTopCharge(Call<ResponseTopCharge> call, IFTopCharge.PresenterTopCharge presenterTopCharge);

    /**
     * Top decharge; the name puts DeCharge before Top, unlike sendRequestTopCharge.
     */
    void sendRequestDeChargeTop(Call<ResponseDeChargeTop> call, IFDeChargeTop.PresenterDeChargeTop presenterDeChargeTop);

    /**
     * Active wallets; its model is imported from the view.fragment.wallet package, not from
     * mvp.model.
     */
    void sendRequestGetActiveWallets(Call<ResponseGetActiveWallets> call, IFGetActiveWallets.PresenterGetActiveWallets presenterGetActiveWallets);

    /**
     * Tara public token; this is the only method here without the sendRequest prefix.
     */
    void sendPublicTokenTara(Call<ResponsePublicTokenTara> call, IFPublicTokenTara.PresenterPublicTokenTara presenterPublicTokenTara);

    /**
     * Start of the daily requests: wallet creation, token, charge, remain, decharge and req pass.
     */
    void sendRequestCreateWalletDaily(Call<ResponseCreateWalletDaily> call, IFCreateWalletDaily.PresenterCreateWalletDaily presenterCreateWalletDaily);

    /**
     * Daily wallet token, named with Get, although the contract is IFDailyWalletToken.
     */
    void sendRequestGetDailyWalletToken(Call<ResponseDailyWalletToken> call, IFDailyWalletToken.PresenterDailyWalletToken presenterDailyWalletToken);

    /**
     * Daily charge, typed by a model from the daily package.
     */
    void sendRequestDailyCharge(Call<ResponseDailyCharge> call, IFDailyCharge.PresenterDailyCharge presenterDailyCharge);

    /**
     * Daily remain, with the contract named IFRequestDailyRemain.
     */
    void sendRequestDailyRemain(Call<ResponseDailyRemain> call, IFRequestDailyRemain.PresenterRequestDailyRemain presenterRequestDailyRemain);

    /**
     * Daily decharge, reporting to IFDailyDeCharge's presenter.
     */
    void sendRequestDailyDeCharge(Call<ResponseDailyDeCharge> call, IFDailyDeCharge.PresenterDailyDeCharge presenterDailyDeCharge);

    /**
     * Daily req pass; its contract DailyReqPass is the only one imported without the IF prefix.
     */
    void sendRequestDailyReqPass(Call<ResponseDailyReqPass> call, DailyReqPass.PresenterDailyReqPass presenterDailyReqPass);
}
