/*
 * Sends prebuilt Retrofit calls asynchronously and turns each reply into a callback on the
 * presenter that was passed in with the call. The caller builds a Call from a Retrofit service and
 * hands it, with a presenter from the matching IF interface, to the shared RemoteConnect instance.
 * The method enqueues the call and returns at once. When the reply arrives, a 2xx status with a
 * non-null body goes to the presenter's success method, and any other status is turned by
 * ErrorUtils.parsError into an ErrorModel for its error method. A request that produced no HTTP
 * response goes to its fail method with no details. Every method has this same shape and differs
 * only in the response type and the three presenter methods it calls.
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
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorUtils;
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
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements IRemoteConnect as a singleton with no instance fields, so one shared object can have
 * any number of requests in flight; each callback closes only over the Call and presenter given to
 * that one method invocation.
 */
public class RemoteConnect implements IRemoteConnect {

    /**
     * Created eagerly when the class is initialised, which the JVM does once, so getInstance needs
     * no locking and never returns null.
     */
    private static final RemoteConnect ourInstance = new RemoteConnect();

    /**
     * Returns the single shared instance; because the constructor is private, every caller ends up
     * with this same object.
     */
    public static RemoteConnect getInstance() {
        return ourInstance;
    }

    /**
     * Private so ourInstance stays the only instance; it initialises nothing because every method
     * works purely from its arguments.
     */
    private RemoteConnect() {
    }


    /**
     * Enqueues the phone-number request and reports to presenterPhoneNumber through at most one of
     * successPhoneNumber, errorPhoneNumber or failPhoneNumber. A 2xx reply with a null body
     * reaches none of them. The presenter parameter is final so the anonymous Callback below can
     * capture it.
     */
    @Override
    public void sendRequestPhoneNumber(Call<ResponsePhoneNumber> call, final IFPhoneNumber.PresenterPhoneNumber presenterPhoneNumber) {
        // enqueue returns immediately and performs the request in the background. Retrofit lets a
        // Call run only once, so a Call that was already enqueued or executed makes this line
        // throw IllegalStateException instead of sending again. A caller wanting a retry must pass
        // call.clone(). A null call throws NullPointerException here, before anything is sent.
        call.enqueue(new Callback<ResponsePhoneNumber>() {
            // Invoked whenever the server answered at the HTTP level, whatever the status code.
            // Retrofit delivers it on the callback executor configured on the Retrofit instance
            // that created the Call, not necessarily on the thread that called this method.
            @Override
            public void onResponse(Call<ResponsePhoneNumber> call, Response<ResponsePhoneNumber> response) {
                // isSuccessful is true only for status codes 200 through 299. A 200 or 201 takes
                // this branch; a 400, 401, 404 or 500 falls through to the error branch.
                if (response.isSuccessful()) {
                    // The body can be null even on success; Retrofit yields a null body for 204
                    // and 205 replies, for example. In that case neither successPhoneNumber nor
                    // errorPhoneNumber is called and the callback simply returns.
                    if (response.body() != null) {
                        presenterPhoneNumber.successPhoneNumber(response.body());
                    }
                } else {
                    // For a non-2xx status Retrofit leaves body() null and keeps the payload in
                    // errorBody(), so the whole Response goes to ErrorUtils.parsError, which can
                    // read both the status and that error body.
                    ErrorModel error = ErrorUtils.parsError(response);
                    // A null presenter is not rejected when the request is enqueued; its
                    // NullPointerException would surface only here, or on the success or fail
                    // line, once the reply arrives.
                    presenterPhoneNumber.errorPhoneNumber(error);
                }
            }

            // Invoked instead of onResponse when there is no usable response: a network or I/O
            // error, a timeout, a cancelled call, or an exception while building the request or
            // converting a successful body.
            @Override
            public void onFailure(Call<ResponsePhoneNumber> call, Throwable t) {
                // The Throwable is dropped, so the presenter learns only that the request failed,
                // not why; a timeout and a body conversion error look identical at this point.
                presenterPhoneNumber.failPhoneNumber();
            }
        });
    }

    /**
     * Same dispatch as sendRequestPhoneNumber, applied to ResponsePublicRegister and the
     * successPublicRegister, errorPublicRegister and failPublicRegister trio. Nothing beyond the
     * status range and a non-null body is checked, so whether the registration took effect is
     * decided by the presenter reading the body.
     */
    @Override
    public void sendRequestPublicRegister(Call<ResponsePublicRegister> call, final IFPublicRegister.PresenterPublicRegister presenterPublicRegister) {
        call.enqueue(new Callback<ResponsePublicRegister>() {
            @Override
            public void onResponse(Call<ResponsePublicRegister> call, Response<ResponsePublicRegister> response) {
                // A 3xx status that reaches this point is outside 200 to 299, so it goes to
                // errorPublicRegister rather than to the success path.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterPublicRegister.successPublicRegister(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterPublicRegister.errorPublicRegister(error);
                }
            }

            @Override
            public void onFailure(Call<ResponsePublicRegister> call, Throwable t) {
                presenterPublicRegister.failPublicRegister();
            }
        });
    }

    /**
     * Enqueues the ResponseIsRegister lookup for presenterISRegister. Because the reply is
     * asynchronous, code after this method in the caller runs before successISRegister or
     * errorISRegister. Anything that depends on the registration answer therefore has to live in
     * those presenter methods.
     */
    @Override
    public void sendRequestISRegister(Call<ResponseIsRegister> call, final IFISRegister.PresenterISRegister presenterISRegister) {
        call.enqueue(new Callback<ResponseIsRegister>() {
            @Override
            public void onResponse(Call<ResponseIsRegister> call, Response<ResponseIsRegister> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterISRegister.successISRegister(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterISRegister.errorISRegister(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseIsRegister> call, Throwable t) {
                presenterISRegister.failISRegister();
            }
        });
    }

    /**
     * Enqueues the credit login call and passes the parsed ResponseLoginCredit unchanged to
     * successLoginCredit. Any token or session value inside it is left for the presenter to keep,
     * since this class stores nothing between calls.
     */
    @Override
    public void sendRequestLoginCredit(Call<ResponseLoginCredit> call, final IFLoginCredit.PresenterLoginCredit presenterLoginCredit) {
        call.enqueue(new Callback<ResponseLoginCredit>() {
            @Override
            public void onResponse(Call<ResponseLoginCredit> call, Response<ResponseLoginCredit> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterLoginCredit.successLoginCredit(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    // Login refusals such as 401 or 403 arrive here as an ErrorModel, not through
                    // failLoginCredit; only requests that got no HTTP response at all take the
                    // fail path.
                    presenterLoginCredit.errorLoginCredit(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseLoginCredit> call, Throwable t) {
                presenterLoginCredit.failLoginCredit();
            }
        });

    }

    /**
     * Enqueues the private credit registration. A 409 or 422, like any non-2xx code, becomes an
     * ErrorModel for errorPrivateRegisterCredit, while transport problems go to
     * failPrivateRegisterCredit. This lets the presenter tell a server refusal apart from a lost
     * connection.
     */
    @Override
    public void sendRequestPrivateRegisterCredit(Call<ResponsePrivateRegisterCredit> call, final IFPrivateRegisterCredit.PresenterPrivateRegisterCredit presenterPrivateRegisterCredit) {
        call.enqueue(new Callback<ResponsePrivateRegisterCredit>() {
            @Override
            public void onResponse(Call<ResponsePrivateRegisterCredit> call, Response<ResponsePrivateRegisterCredit> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterPrivateRegisterCredit.successPrivateRegisterCredit(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterPrivateRegisterCredit.errorPrivateRegisterCredit(error);
                }
            }

            @Override
            public void onFailure(Call<ResponsePrivateRegisterCredit> call, Throwable t) {
                presenterPrivateRegisterCredit.failPrivateRegisterCredit();
            }
        });
    }

    /**
     * Enqueues the balance request for presenterBalance. Two calls made with two fresh Calls run
     * independently, and their successBalance callbacks may arrive in either order because nothing
     * here serialises them. A presenter that shows only the newest balance has to order them
     * itself.
     */
    @Override
    public void sendRequestBalance(Call<ResponseBalance> call, final IFBalance.PresenterBalance presenterBalance) {
        call.enqueue(new Callback<ResponseBalance>() {
            @Override
            public void onResponse(Call<ResponseBalance> call, Response<ResponseBalance> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterBalance.successBalance(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterBalance.errorBalance(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBalance> call, Throwable t) {
                presenterBalance.failBalance();
            }
        });

    }

    /**
     * Enqueues the ResponseTenTransaction request; IFTenTranaction is spelled as the interface is
     * declared. The body goes to successTenTransaction as parsed, with no count or ordering check
     * applied here.
     */
    @Override
    public void sendRequestTenTransaction(Call<ResponseTenTransaction> call, final IFTenTranaction.PresenterTenTransaction presenterTenTransaction) {
        call.enqueue(new Callback<ResponseTenTransaction>() {
            @Override
            public void onResponse(Call<ResponseTenTransaction> call, Response<ResponseTenTransaction> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterTenTransaction.successTenTransaction(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterTenTransaction.errorTenTransaction(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseTenTransaction> call, Throwable t) {
                presenterTenTransaction.failTenTransaction();
            }
        });
    }

    /**
     * Enqueues the invoice request. Only the status range and the body's presence are checked
     * here, so an empty invoice list inside a non-null body still counts as success and reaches
     * successInvoice.
     */
    @Override
    public void sendRequestInvoice(Call<ResponseInvoice> call, final IFInvoice.PresenterInvoice presenterInvoice) {
        call.enqueue(new Callback<ResponseInvoice>() {
            @Override
            public void onResponse(Call<ResponseInvoice> call, Response<ResponseInvoice> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterInvoice.successInvoice(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterInvoice.errorInvoice(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseInvoice> call, Throwable t) {
                presenterInvoice.failInvoice();
            }
        });
    }

    /**
     * Enqueues the purchase request. failPurchase means only that no HTTP response came back, not
     * that the server did nothing: a read timeout can follow a request the server already
     * processed. The presenter cannot tell these cases apart from this callback.
     */
    @Override
    public void sendRequestPurchase(Call<ResponsePurchase> call, final IFPurchase.PresenterPurchase presenterPurchase) {
        call.enqueue(new Callback<ResponsePurchase>() {
            @Override
            public void onResponse(Call<ResponsePurchase> call, Response<ResponsePurchase> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterPurchase.successPurchase(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    // A declined purchase reported with a non-2xx status lands here, with whatever
                    // ErrorModel parsError builds from its error body.
                    presenterPurchase.errorPurchase(error);
                }
            }

            @Override
            public void onFailure(Call<ResponsePurchase> call, Throwable t) {
                presenterPurchase.failPurchase();
            }
        });
    }

    /**
     * Enqueues the version check for presenterVersionControl. As with every method here, a
     * conversion failure on a 2xx body is routed by Retrofit to onFailure, so a malformed version
     * payload ends in failVersionControl rather than errorVersionControl.
     */
    @Override
    public void sendRequestVersionControl(Call<ResponseVersionControl> call, final IFVersionControl.PresenterVersionControl presenterVersionControl) {
        call.enqueue(new Callback<ResponseVersionControl>() {
            @Override
            public void onResponse(Call<ResponseVersionControl> call, Response<ResponseVersionControl> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterVersionControl.successVersionControl(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterVersionControl.errorVersionControl(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseVersionControl> call, Throwable t) {
                presenterVersionControl.failVersionControl();
            }
        });

    }

    /**
     * Enqueues a ResponseStoreList request for presenterStoreList. sendRequestStoreListOkala below
     * takes the same response type with a different presenter interface. Which endpoint is hit
     * depends entirely on the Call the caller built, not on which of the two methods is used.
     */
    @Override
    public void sendRequestStoreList(Call<ResponseStoreList> call, final IFStoreList.PresenterStoreList presenterStoreList) {
        call.enqueue(new Callback<ResponseStoreList>() {
            @Override
            public void onResponse(Call<ResponseStoreList> call, Response<ResponseStoreList> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterStoreList.successStoreList(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterStoreList.errorStoreList(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseStoreList> call, Throwable t) {
                presenterStoreList.failStoreList();
            }
        });

    }

    /**
     * Same handling as sendRequestStoreList but reports to
     * IFStoreListOkala.PresenterStoreListOkala. That interface happens to use the same method
     * names, successStoreList, errorStoreList and failStoreList. The parameter is named
     * presenterStoreList as well, so the two methods differ only in the presenter type they
     * accept.
     */
    @Override
    public void sendRequestStoreListOkala(Call<ResponseStoreList> call, final IFStoreListOkala.PresenterStoreListOkala presenterStoreList) {
        call.enqueue(new Callback<ResponseStoreList>() {
            @Override
            public void onResponse(Call<ResponseStoreList> call, Response<ResponseStoreList> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterStoreList.successStoreList(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterStoreList.errorStoreList(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseStoreList> call, Throwable t) {
                presenterStoreList.failStoreList();
            }
        });

    }

    /**
     * Enqueues the dynamic PIN request. The returned ResponseDynamicPin is handed to
     * successDynamicPin untouched; the class neither caches it nor limits how often the caller may
     * request it.
     */
    @Override
    public void sendRequestDynamicPin(Call<ResponseDynamicPin> call, final IFDynamicPin.PresenterDynamicPin presenterDynamicPin) {
        call.enqueue(new Callback<ResponseDynamicPin>() {
            @Override
            public void onResponse(Call<ResponseDynamicPin> call, Response<ResponseDynamicPin> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterDynamicPin.successDynamicPin(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterDynamicPin.errorDynamicPin(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseDynamicPin> call, Throwable t) {
                presenterDynamicPin.failDynamicPin();
            }
        });
    }

    /**
     * Enqueues the opinion submission, which uses ResponseSuggest as its reply type while the
     * presenter methods are named successSendOpinion, errorSendOpinion and failSendOpinion. A 204
     * reply with no body would trigger none of them.
     */
    @Override
    public void sendRequestSendOpinion(Call<ResponseSuggest> call, final IFSendOpinion.PresenterSendOpinion presenterSendOpinion) {
        call.enqueue(new Callback<ResponseSuggest>() {
            @Override
            public void onResponse(Call<ResponseSuggest> call, Response<ResponseSuggest> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterSendOpinion.successSendOpinion(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterSendOpinion.errorSendOpinion(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseSuggest> call, Throwable t) {
                presenterSendOpinion.failSendOpinion();
            }
        });
    }

    /**
     * Enqueues the disable-account request. A cancelled Call is reported by Retrofit through
     * onFailure, so cancelling after enqueue ends in failDisableAccount, not in silence.
     */
    @Override
    public void sendRequestDisableAccount(Call<ResponseDisableAccount> call, final IFDisableAccount.PresenterDisableAccount presenterDisableAccount) {
        call.enqueue(new Callback<ResponseDisableAccount>() {
            @Override
            public void onResponse(Call<ResponseDisableAccount> call, Response<ResponseDisableAccount> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterDisableAccount.successDisableAccount(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterDisableAccount.errorDisableAccount(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseDisableAccount> call, Throwable t) {
                presenterDisableAccount.failDisableAccount();
            }
        });
    }

    /**
     * Enqueues the loyal-card registration; IFRegisterLoayalCard is used as declared. The card
     * data travels inside the Call built by the caller, so this method cannot validate it and
     * relies on the server's status for any rejection.
     */
    @Override
    public void sendRequestRegisterLoyalCard(Call<ResponseRegisterLoyalCard> call, final IFRegisterLoayalCard.PresenterRegisterLoyalCard presenterRegisterLoyalCard) {
        call.enqueue(new Callback<ResponseRegisterLoyalCard>() {
            @Override
            public void onResponse(Call<ResponseRegisterLoyalCard> call, Response<ResponseRegisterLoyalCard> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterRegisterLoyalCard.successRegisterLoyalCard(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterRegisterLoyalCard.errorRegisterLoyalCard(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseRegisterLoyalCard> call, Throwable t) {
                presenterRegisterLoyalCard.failRegisterLoyalCard();
            }
        });
    }

    /**
     * Enqueues the loyal-card fetch and reports to a presenter whose methods carry the IF prefix
     * in their names: successIFGetLoyalCard, errorIFGetLoyalCard and failIFGetLoyalCard.
     */
    @Override
    public void sendRequestGetLoyalCard(Call<ResponseGetLoyalCard> call, final IFGetLoyalCard.PresenterIFGetLoyalCard presenterIFGetLoyalCard) {
        call.enqueue(new Callback<ResponseGetLoyalCard>() {
            @Override
            public void onResponse(Call<ResponseGetLoyalCard> call, Response<ResponseGetLoyalCard> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterIFGetLoyalCard.successIFGetLoyalCard(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterIFGetLoyalCard.errorIFGetLoyalCard(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseGetLoyalCard> call, Throwable t) {
                presenterIFGetLoyalCard.failIFGetLoyalCard();
            }
        });
    }

    /**
     * Enqueues the loyalty store list, with ResponseStoreListLoyality as the reply type. It is
     * otherwise identical to sendRequestStoreList, but with its own presenter interface and
     * response type.
     */
    @Override
    public void sendRequestStoreListLoyality(Call<ResponseStoreListLoyality> call, final IFStoreListLoyality.PresenterStoreListLoyality presenterStoreListLoyality) {
        call.enqueue(new Callback<ResponseStoreListLoyality>() {
            @Override
            public void onResponse(Call<ResponseStoreListLoyality> call, Response<ResponseStoreListLoyality> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterStoreListLoyality.successStoreListLoyality(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterStoreListLoyality.errorStoreListLoyality(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseStoreListLoyality> call, Throwable t) {
                presenterStoreListLoyality.failStoreListLoyality();
            }
        });
    }

    /**
     * Enqueues the QR confirm-scan request for presenterQrConfirm. The scanned payload is already
     * inside the Call, so the result of the scan check is reported only through which of the three
     * presenter methods fires.
     */
    @Override
    public void sendRequestQrConfirmScan(Call<ResponseQrConfirmScan> call, final IFQrConfirm.PresenterQrConfirm presenterQrConfirm) {
        call.enqueue(new Callback<ResponseQrConfirmScan>() {
            @Override
            public void onResponse(Call<ResponseQrConfirmScan> call, Response<ResponseQrConfirmScan> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterQrConfirm.successQrConfirm(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    // A rejected or expired scan reported with a 4xx status reaches errorQrConfirm
                    // with the parsed ErrorModel; successQrConfirm runs only for 200 to 299.
                    presenterQrConfirm.errorQrConfirm(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseQrConfirmScan> call, Throwable t) {
                presenterQrConfirm.failQrConfirm();
            }
        });
    }

    /**
     * Enqueues the client message request and reports through successClientSendMessage,
     * errorClientSendMessage or failClientSendMessage. The method returns before the message is
     * delivered, so the caller sees no result from the call itself.
     */
    @Override
    public void sendRequestClientSendMessage(Call<ResponseClientSendMessage> call, final IFClientSendMessage.PresenterClientSendMessage presenterClientSendMessage) {
        call.enqueue(new Callback<ResponseClientSendMessage>() {
            @Override
            public void onResponse(Call<ResponseClientSendMessage> call, Response<ResponseClientSendMessage> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterClientSendMessage.successClientSendMessage(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterClientSendMessage.errorClientSendMessage(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseClientSendMessage> call, Throwable t) {
                presenterClientSendMessage.failClientSendMessage();
            }
        });
    }

    /**
     * Enqueues the installment store list. Like every method here it returns void, so the
     * ResponseInstallmentStoreList is available only inside successInstallmentStoreList.
     */
    @Override
    public void sendRequestInstallmentStoreList(Call<ResponseInstallmentStoreList> call, final IFInstallmentStoreList.PresenterInstallmentStoreList presenterInstallmentStoreList) {
        call.enqueue(new Callback<ResponseInstallmentStoreList>() {
            @Override
            public void onResponse(Call<ResponseInstallmentStoreList> call, Response<ResponseInstallmentStoreList> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterInstallmentStoreList.successInstallmentStoreList(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterInstallmentStoreList.errorInstallmentStoreList(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseInstallmentStoreList> call, Throwable t) {
                presenterInstallmentStoreList.failInstallmentStoreList();
            }
        });
    }

    /**
     * Enqueues the installment info request. Parsing of the body is done by the converter attached
     * to the Call's Retrofit instance, before this callback runs; a body that cannot be parsed
     * never reaches this onResponse and becomes failInstallmentInfo.
     */
    @Override
    public void sendRequestInstallmentInfo(Call<ResponseInstallmentInfo> call, final IFInstallmentInfo.PresenterInstallmentInfo presenterInstallmentInfo) {
        call.enqueue(new Callback<ResponseInstallmentInfo>() {
            @Override
            public void onResponse(Call<ResponseInstallmentInfo> call, Response<ResponseInstallmentInfo> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterInstallmentInfo.successInstallmentInfo(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterInstallmentInfo.errorInstallmentInfo(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseInstallmentInfo> call, Throwable t) {
                presenterInstallmentInfo.failInstallmentInfo();
            }
        });
    }

    /**
     * Enqueues the debit info request for presenterDebitInfo. A 500 from the server goes through
     * parsError to errorDebitInfo, just as a 400 does; no distinction between client and server
     * errors is made here.
     */
    @Override
    public void sendRequestDebitInfo(Call<ResponseDebitInfo> call, final IFDebitInfo.PresenterDebitInfo presenterDebitInfo) {
        call.enqueue(new Callback<ResponseDebitInfo>() {
            @Override
            public void onResponse(Call<ResponseDebitInfo> call, Response<ResponseDebitInfo> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterDebitInfo.successDebitInfo(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterDebitInfo.errorDebitInfo(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseDebitInfo> call, Throwable t) {
                presenterDebitInfo.failDebitInfo();
            }
        });
    }

    /**
     * Enqueues the installment store limit request. The presenter type comes from
     * IFInstallmentStoreListLimitLimit, named as declared, while the reply type is
     * ResponseInstallmentStoreLimit. The three callbacks use the InstallmentStoreListLimit suffix.
     */
    @Override
    public void sendRequestInstallmentStoreListLimit(Call<ResponseInstallmentStoreLimit> call, final IFInstallmentStoreListLimitLimit.PresenterInstallmentStoreListLimit presenterInstallmentStoreListLimit) {
        call.enqueue(new Callback<ResponseInstallmentStoreLimit>() {
            @Override
            public void onResponse(Call<ResponseInstallmentStoreLimit> call, Response<ResponseInstallmentStoreLimit> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterInstallmentStoreListLimit.successInstallmentStoreListLimit(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterInstallmentStoreListLimit.errorInstallmentStoreListLimit(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseInstallmentStoreLimit> call, Throwable t) {
                presenterInstallmentStoreListLimit.failInstallmentStoreListLimit();
            }
        });
    }

    /**
     * Enqueues the request that sends an OTP code; the presenter type and its methods end in
     * OTPCod, as declared. Sending the code twice needs two separate Calls, since this one cannot
     * be reused after enqueue.
     */
    @Override
    public void sendRequestOTPCode(Call<ResponseSendOtpCode> call, final IFSendOTPCode.PresenterSendOTPCod presenterSendOTPCod) {
        call.enqueue(new Callback<ResponseSendOtpCode>() {
            @Override
            public void onResponse(Call<ResponseSendOtpCode> call, Response<ResponseSendOtpCode> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterSendOTPCod.successSendOTPCod(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    // Limits the server places on repeated sends, if it reports them with a
                    // non-2xx status, arrive here as an ErrorModel rather than through
                    // failSendOTPCod.
                    presenterSendOTPCod.errorSendOTPCod(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseSendOtpCode> call, Throwable t) {
                presenterSendOTPCod.failSendOTPCod();
            }
        });
    }

    /**
     * Enqueues the OTP validation. The code being checked is already embedded in the Call, and the
     * outcome reaches the presenter only as successOTPValidation, errorOTPValidation or
     * failOTPValidation. A wrong code sent back with a 4xx status goes to errorOTPValidation.
     */
    @Override
    public void sendRequestOTPValidation(Call<ResponseOTPValidation> call, final IFOTPValidation.PresenterOTPValidation presenterOTPValidation) {
        call.enqueue(new Callback<ResponseOTPValidation>() {
            @Override
            public void onResponse(Call<ResponseOTPValidation> call, Response<ResponseOTPValidation> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterOTPValidation.successOTPValidation(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterOTPValidation.errorOTPValidation(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseOTPValidation> call, Throwable t) {
                presenterOTPValidation.failOTPValidation();
            }
        });
    }

    /**
     * Enqueues the store-list category request from the storeLitsPack presenter package. The
     * ResponseStoreListCategory body is forwarded as is to successStoreListCategory.
     */
    @Override
    public void sendRequestStoreListCategory(Call<ResponseStoreListCategory> call, final IFStoreListCategory.PresenterStoreListCategory presenterStoreListCategory) {
        call.enqueue(new Callback<ResponseStoreListCategory>() {
            @Override
            public void onResponse(Call<ResponseStoreListCategory> call, Response<ResponseStoreListCategory> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterStoreListCategory.successStoreListCategory(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterStoreListCategory.errorStoreListCategory(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseStoreListCategory> call, Throwable t) {
                presenterStoreListCategory.failStoreListCategory();
            }
        });
    }

    /**
     * Enqueues the store-list subcategory request. Which category the subcategories belong to is
     * fixed by the Call the caller built; this method only forwards the reply to
     * presenterStoreListSubCategory.
     */
    @Override
    public void sendRequestStoreListSubCategory(Call<ResponseStoreListSubCategory> call, final IFStoreListSubCategory.PresenterStoreListSubCategory presenterStoreListSubCategory) {
        call.enqueue(new Callback<ResponseStoreListSubCategory>() {
            @Override
            public void onResponse(Call<ResponseStoreListSubCategory> call, Response<ResponseStoreListSubCategory> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterStoreListSubCategory.successStoreListSubCategory(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterStoreListSubCategory.errorStoreListSubCategory(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseStoreListSubCategory> call, Throwable t) {
                presenterStoreListSubCategory.failStoreListSubCategory();
            }
        });
    }

    /**
     * Enqueues the state list request; the reply type is the plural ResponseStoreListStates while
     * the presenter methods use the singular StoreListState. An empty list inside a non-null body
     * still counts as success.
     */
    @Override
    public void sendRequestStoreListState(Call<ResponseStoreListStates> call, final IFStoreListState.PresenterStoreListState presenterStoreListState) {
        call.enqueue(new Callback<ResponseStoreListStates>() {
            @Override
            public void onResponse(Call<ResponseStoreListStates> call, Response<ResponseStoreListStates> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterStoreListState.successStoreListState(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterStoreListState.errorStoreListState(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseStoreListStates> call, Throwable t) {
                presenterStoreListState.failStoreListState();
            }
        });
    }

    /**
     * Enqueues the city list request for presenterStoreListCity. When a caller fetches states and
     * then cities, the order comes from the caller enqueuing the city Call after the state reply;
     * this class imposes no ordering.
     */
    @Override
    public void sendRequestStoreListCity(Call<ResponseStoreListCity> call, final IFStoreListCity.PresenterStoreListCity presenterStoreListCity) {
        call.enqueue(new Callback<ResponseStoreListCity>() {
            @Override
            public void onResponse(Call<ResponseStoreListCity> call, Response<ResponseStoreListCity> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterStoreListCity.successStoreListCity(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterStoreListCity.errorStoreListCity(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseStoreListCity> call, Throwable t) {
                presenterStoreListCity.failStoreListCity();
            }
        });
    }

    /**
     * Enqueues the push notification list request. Its body goes to successPushNotification;
     * marking a notification as read is a separate call, sendRequestReadPush.
     */
    @Override
    public void sendRequestPushNotification(Call<ResponsePushNotification> call, final IFPushNotification.PresenterPushNotification presenterPushNotification) {
        call.enqueue(new Callback<ResponsePushNotification>() {
            @Override
            public void onResponse(Call<ResponsePushNotification> call, Response<ResponsePushNotification> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterPushNotification.successPushNotification(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterPushNotification.errorPushNotification(error);
                }
            }

            @Override
            public void onFailure(Call<ResponsePushNotification> call, Throwable t) {
                presenterPushNotification.failPushNotification();
            }
        });
    }

    /**
     * Enqueues the hot offers request for presenterHotOffers. Loss of connectivity ends in
     * failHotOffers with no cause attached, so any message about being offline is up to the
     * presenter.
     */
    @Override
    public void sendRequestHotOffers(Call<ResponseHotOffers> call, final IFHotOffers.PresenterHotOffers presenterHotOffers) {
        call.enqueue(new Callback<ResponseHotOffers>() {
            @Override
            public void onResponse(Call<ResponseHotOffers> call, Response<ResponseHotOffers> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterHotOffers.successHotOffers(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterHotOffers.errorHotOffers(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseHotOffers> call, Throwable t) {
                presenterHotOffers.failHotOffers();
            }
        });
    }

    /**
     * Enqueues the Keramat remain request, whose reply type is ResponseKeramatDefault.
     * sendRequestKeramatCreateWallet uses that same type, so the two share one body model but
     * report to different presenter interfaces.
     */
    @Override
    public void sendRequestKeramatRemain(Call<ResponseKeramatDefault> call, final IFKeramatRemain.PresenterKeramatRemain presenterKeramatRemain) {
        call.enqueue(new Callback<ResponseKeramatDefault>() {
            @Override
            public void onResponse(Call<ResponseKeramatDefault> call, Response<ResponseKeramatDefault> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterKeramatRemain.successKeramatRemain(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterKeramatRemain.errorKeramatRemain(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseKeramatDefault> call, Throwable t) {
                presenterKeramatRemain.failKeramatRemain();
            }
        });
    }

    /**
     * Enqueues the Keramat charge request. Its reply type ResponseKeramatCharge is reused by
     * sendRequestKeramatDeCharge, so a change to that model affects both flows.
     */
    @Override
    public void sendRequestKeramatCharge(Call<ResponseKeramatCharge> call, final IFKeramatCharge.PresenterKeramatCharge presenterKeramatCharge) {
        call.enqueue(new Callback<ResponseKeramatCharge>() {
            @Override
            public void onResponse(Call<ResponseKeramatCharge> call, Response<ResponseKeramatCharge> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // Reached only for a 2xx status with a non-null body; a charge the server
                        // rejects with a 4xx never gets here and goes to errorKeramatCharge
                        // instead.
                        presenterKeramatCharge.successKeramatCharge(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterKeramatCharge.errorKeramatCharge(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseKeramatCharge> call, Throwable t) {
                presenterKeramatCharge.failKeramatCharge();
            }
        });
    }

    /**
     * Enqueues the Keramat transaction list and forwards ResponseKeramatTransactionList to
     * successKeramatTransactionList. Paging or filtering, if any, lives in the Call, not here.
     */
    @Override
    public void sendRequestKeramatTransactionList(Call<ResponseKeramatTransactionList> call, final IFKeramatTransactionList.PresenterKeramatTransactionList presenterKeramatTransactionList) {
        call.enqueue(new Callback<ResponseKeramatTransactionList>() {
            @Override
            public void onResponse(Call<ResponseKeramatTransactionList> call, Response<ResponseKeramatTransactionList> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterKeramatTransactionList.successKeramatTransactionList(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterKeramatTransactionList.errorKeramatTransactionList(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseKeramatTransactionList> call, Throwable t) {
                presenterKeramatTransactionList.failKeramatTransactionList();
            }
        });
    }

    /**
     * Enqueues the Keramat decharge list, whose reply type is ResponseDeChargeKeramat. Despite the
     * similar name, this is not the ResponseKeramatCharge type used by sendRequestKeramatDeCharge.
     */
    @Override
    public void sendRequestKeramatDeChargeList(Call<ResponseDeChargeKeramat> call, final IFKeramatDeChargeList.PresenterKeramatDeChargeList presenterKeramatDeChargeList) {
        call.enqueue(new Callback<ResponseDeChargeKeramat>() {
            @Override
            public void onResponse(Call<ResponseDeChargeKeramat> call, Response<ResponseDeChargeKeramat> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterKeramatDeChargeList.successKeramatDeChargeList(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterKeramatDeChargeList.errorKeramatDeChargeList(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseDeChargeKeramat> call, Throwable t) {
                presenterKeramatDeChargeList.failKeramatDeChargeList();
            }
        });
    }

    /**
     * Enqueues Keramat wallet creation with the shared ResponseKeramatDefault reply type. If this
     * is called again with a fresh Call after a failKeramatCreateWallet, a second creation request
     * is sent; nothing here prevents duplicates.
     */
    @Override
    public void sendRequestKeramatCreateWallet(Call<ResponseKeramatDefault> call, final IFKeramatCreateWallet.PresenterKeramatCreateWallet presenterKeramatCreateWallet) {
        call.enqueue(new Callback<ResponseKeramatDefault>() {
            @Override
            public void onResponse(Call<ResponseKeramatDefault> call, Response<ResponseKeramatDefault> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterKeramatCreateWallet.successKeramatCreateWallet(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterKeramatCreateWallet.errorKeramatCreateWallet(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseKeramatDefault> call, Throwable t) {
                presenterKeramatCreateWallet.failKeramatCreateWallet();
            }
        });
    }

    /**
     * Enqueues the Keramat registration check for presenterIsRegisterKeramat. A caller that
     * creates a wallet only after this check must start that Call from successIsRegisterKeramat,
     * because this method returns before the answer exists.
     */
    @Override
    public void sendRequestIsRegisterKeramat(Call<ResponseIsRegisterKeramat> call, final IFIsRegisterKeramat.PresenterIsRegisterKeramat presenterIsRegisterKeramat) {
        call.enqueue(new Callback<ResponseIsRegisterKeramat>() {
            @Override
            public void onResponse(Call<ResponseIsRegisterKeramat> call, Response<ResponseIsRegisterKeramat> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterIsRegisterKeramat.successIsRegisterKeramat(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterIsRegisterKeramat.errorIsRegisterKeramat(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseIsRegisterKeramat> call, Throwable t) {
                presenterIsRegisterKeramat.failIsRegisterKeramat();
            }
        });
    }

    /**
     * Enqueues the Keramat password request and reports through successKeramatReqPass,
     * errorKeramatReqPass or failKeramatReqPass. The reply body is passed on unchanged, with
     * nothing kept in this class.
     */
    @Override
    public void sendRequestKeramatReqPass(Call<ResponseKeramatReqPass> call, final IFKeramatReqPass.PresenterKeramatReqPass presenterKeramatReqPass) {
        call.enqueue(new Callback<ResponseKeramatReqPass>() {
            @Override
            public void onResponse(Call<ResponseKeramatReqPass> call, Response<ResponseKeramatReqPass> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterKeramatReqPass.successKeramatReqPass(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterKeramatReqPass.errorKeramatReqPass(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseKeramatReqPass> call, Throwable t) {
                presenterKeramatReqPass.failKeramatReqPass();
            }
        });
    }

    /**
     * Enqueues loyal-card deactivation; the method name sendRequestDeactiveLoyalCArd is spelled as
     * declared in IRemoteConnect. The reply type is ResponseDeactiveCard.
     */
    @Override
    public void sendRequestDeactiveLoyalCArd(Call<ResponseDeactiveCard> call, final IFDeactiveLoyalCard.PresenterDeactiveLoyalCard presenterDeactiveLoyalCard) {
        call.enqueue(new Callback<ResponseDeactiveCard>() {
            @Override
            public void onResponse(Call<ResponseDeactiveCard> call, Response<ResponseDeactiveCard> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterDeactiveLoyalCard.successDeactiveLoyalCard(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterDeactiveLoyalCard.errorDeactiveLoyalCard(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseDeactiveCard> call, Throwable t) {
                presenterDeactiveLoyalCard.failDeactiveLoyalCard();
            }
        });
    }

    /**
     * Enqueues the wallet remain info request for presenterWalletRemainInfo. Like the other
     * balance-style requests, parallel calls may complete in any order.
     */
    @Override
    public void sendRequestWalletRemainInfo(Call<ResponseWalletRemainInfo> call, final IFWalletRemainInfo.PresenterWalletRemainInfo presenterWalletRemainInfo) {
        call.enqueue(new Callback<ResponseWalletRemainInfo>() {
            @Override
            public void onResponse(Call<ResponseWalletRemainInfo> call, Response<ResponseWalletRemainInfo> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterWalletRemainInfo.successWalletRemainInfo(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterWalletRemainInfo.errorWalletRemainInfo(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseWalletRemainInfo> call, Throwable t) {
                presenterWalletRemainInfo.failWalletRemainInfo();
            }
        });
    }

    /**
     * Enqueues the Keramat decharge using ResponseKeramatCharge as the reply type, the same model
     * as sendRequestKeramatCharge. failKeramatDeCharge does not prove the server skipped the
     * debit, since a timeout can occur after processing.
     */
    @Override
    public void sendRequestKeramatDeCharge(Call<ResponseKeramatCharge> call, final IFKeramatDeCharge.PresenterKeramatDeCharge presenterKeramatDeCharge) {
        call.enqueue(new Callback<ResponseKeramatCharge>() {
            @Override
            public void onResponse(Call<ResponseKeramatCharge> call, Response<ResponseKeramatCharge> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterKeramatDeCharge.successKeramatDeCharge(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterKeramatDeCharge.errorKeramatDeCharge(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseKeramatCharge> call, Throwable t) {
                presenterKeramatDeCharge.failKeramatDeCharge();
            }
        });
    }

    /**
     * Enqueues the read-push request for presenterReadPush. A 204 reply, which Retrofit gives a
     * null body, would reach none of successReadPush, errorReadPush or failReadPush.
     */
    @Override
    public void sendRequestReadPush(Call<ResponseReadPush> call, final IFReadPush.PresenterReadPush presenterReadPush) {
        call.enqueue(new Callback<ResponseReadPush>() {
            @Override
            public void onResponse(Call<ResponseReadPush> call, Response<ResponseReadPush> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterReadPush.successReadPush(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterReadPush.errorReadPush(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseReadPush> call, Throwable t) {
                presenterReadPush.failReadPush();
            }
        });
    }


    //*********************
    //ISI TARA
    //******************

    @Override
    public void sendRequestIsRegisterTara(Call<ResponseIsRegisterTara> call, final IFIsRegisterTara.PresenterIsRegisterTara presenterIsRegisterTara) {
        // Enqueues the Tara registration check and reports to presenterIsRegisterTara. A 401 from
        // an expired token becomes an ErrorModel through errorIsRegisterTara; any token refresh is
        // left to sendRequestTaraRefreshToken, started by the caller.
        call.enqueue(new Callback<ResponseIsRegisterTara>() {
            @Override
            public void onResponse(Call<ResponseIsRegisterTara> call, Response<ResponseIsRegisterTara> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterIsRegisterTara.successIsRegisterTara(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterIsRegisterTara.errorIsRegisterTara(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseIsRegisterTara> call, Throwable t) {
                presenterIsRegisterTara.failIsRegisterTara();
            }
        });
    }

    /**
     * Enqueues Tara wallet creation. The reply type ResponseCreateWalletTara is specific to this
     * flow, and successCreateWalletTara receives it unchanged.
     */
    @Override
    public void sendRequestCreateWalletTara(Call<ResponseCreateWalletTara> call, final IFCreateWalletTara.PresenterCreateWalletTara presenterCreateWalletTara) {
        call.enqueue(new Callback<ResponseCreateWalletTara>() {
            @Override
            public void onResponse(Call<ResponseCreateWalletTara> call, Response<ResponseCreateWalletTara> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterCreateWalletTara.successCreateWalletTara(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterCreateWalletTara.errorCreateWalletTara(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseCreateWalletTara> call, Throwable t) {
                presenterCreateWalletTara.failCreateWalletTara();
            }
        });
    }

    /**
     * Enqueues the Tara barcode configuration request. The configuration arrives only via
     * successTaraBarcodeConfig; this class keeps no copy, so each caller needing it either fetches
     * it again or stores it.
     */
    @Override
    public void sendRequestTaraBarcodeConfig(Call<ResponseTaraBarcodeConfig> call, final IFTaraBarcodeConfig.PresenterTaraBarcodeConfig presenterTaraBarcodeConfig) {
        call.enqueue(new Callback<ResponseTaraBarcodeConfig>() {
            @Override
            public void onResponse(Call<ResponseTaraBarcodeConfig> call, Response<ResponseTaraBarcodeConfig> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterTaraBarcodeConfig.successTaraBarcodeConfig(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterTaraBarcodeConfig.errorTaraBarcodeConfig(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseTaraBarcodeConfig> call, Throwable t) {
                presenterTaraBarcodeConfig.failTaraBarcodeConfig();
            }
        });
    }

    /**
     * Enqueues the Tara charge. A 2xx with a body goes to successTaraCharge, a non-2xx goes to
     * errorTaraCharge, and a missing HTTP response goes to failTaraCharge. Only the last leaves
     * the charge outcome unknown.
     */
    @Override
    public void sendRequestTaraCharge(Call<ResponseTaraCharge> call, final IFTaraCharge.PresenterTaraCharge presenterTaraCharge) {
        call.enqueue(new Callback<ResponseTaraCharge>() {
            @Override
            public void onResponse(Call<ResponseTaraCharge> call, Response<ResponseTaraCharge> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterTaraCharge.successTaraCharge(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterTaraCharge.errorTaraCharge(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseTaraCharge> call, Throwable t) {
                presenterTaraCharge.failTaraCharge();
            }
        });
    }

    /**
     * Enqueues the Tara ten-transaction request, the Tara counterpart of
     * sendRequestTenTransaction, with its own reply type ResponseTaraTenTransaction and presenter
     * interface.
     */
    @Override
    public void sendRequestTaraTenTransaction(Call<ResponseTaraTenTransaction> call, final IFTaraTenTransaction.PresenterTaraTenTransaction presenterTaraTenTransaction) {
        call.enqueue(new Callback<ResponseTaraTenTransaction>() {
            @Override
            public void onResponse(Call<ResponseTaraTenTransaction> call, Response<ResponseTaraTenTransaction> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterTaraTenTransaction.successTaraTenTransaction(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterTaraTenTransaction.errorTaraTenTransaction(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseTaraTenTransaction> call, Throwable t) {
                presenterTaraTenTransaction.failTaraTenTransaction();
            }
        });
    }

    /**
     * Enqueues the Tara decharge list. Its reply type ResponseTaraDeChargeList differs from
     * ResponseDeChargeTara, which is used by sendRequestTaraDeCharge below.
     */
    @Override
    public void sendRequestTaraDeChargeList(Call<ResponseTaraDeChargeList> call, final IFTaraDeChargeList.PresenterTaraDeChargeList presenterTaraDeChargeList) {
        call.enqueue(new Callback<ResponseTaraDeChargeList>() {
            @Override
            public void onResponse(Call<ResponseTaraDeChargeList> call, Response<ResponseTaraDeChargeList> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterTaraDeChargeList.successTaraDeChargeList(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterTaraDeChargeList.errorTaraDeChargeList(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseTaraDeChargeList> call, Throwable t) {
                presenterTaraDeChargeList.failTaraDeChargeList();
            }
        });
    }

    /**
     * Enqueues the Tara decharge itself, with ResponseDeChargeTara as the reply. An
     * insufficient-balance refusal sent with a non-2xx status reaches errorTaraDeCharge as an
     * ErrorModel.
     */
    @Override
    public void sendRequestTaraDeCharge(Call<ResponseDeChargeTara> call, final IFTaraDeCharge.PresenterTaraDeCharge presenterTaraDeCharge) {
        call.enqueue(new Callback<ResponseDeChargeTara>() {
            @Override
            public void onResponse(Call<ResponseDeChargeTara> call, Response<ResponseDeChargeTara> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterTaraDeCharge.successTaraDeCharge(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterTaraDeCharge.errorTaraDeCharge(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseDeChargeTara> call, Throwable t) {
                presenterTaraDeCharge.failTaraDeCharge();
            }
        });
    }

    /**
     * Enqueues the wallet URLs request for presenterWalletUrls. The URLs in ResponseWalletUrls are
     * passed through without inspection; nothing here checks their format.
     */
    @Override
    public void sendRequestWalletUrls(Call<ResponseWalletUrls> call, final IFWalletUrls.PresenterWalletUrls presenterWalletUrls) {
        call.enqueue(new Callback<ResponseWalletUrls>() {
            @Override
            public void onResponse(Call<ResponseWalletUrls> call, Response<ResponseWalletUrls> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterWalletUrls.successWalletUrls(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterWalletUrls.errorWalletUrls(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseWalletUrls> call, Throwable t) {
                presenterWalletUrls.failWalletUrls();
            }
        });
    }

    /**
     * Enqueues the Vitrin merchant list request. The list body goes to successVitrinMerchantList;
     * fetching one merchant's details is the separate sendRequestVitrinMerchantDetails.
     */
    @Override
    public void sendRequestVitrinMerchantList(Call<ResponseVitrinMerchantList> call, final IFVitrinMerchantList.PresenterVitrinMerchantList presenterVitrinMerchantList) {
        call.enqueue(new Callback<ResponseVitrinMerchantList>() {
            @Override
            public void onResponse(Call<ResponseVitrinMerchantList> call, Response<ResponseVitrinMerchantList> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterVitrinMerchantList.successVitrinMerchantList(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterVitrinMerchantList.errorVitrinMerchantList(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseVitrinMerchantList> call, Throwable t) {
                presenterVitrinMerchantList.failVitrinMerchantList();
            }
        });
    }

    /**
     * Enqueues the Vitrin merchant details request. Which merchant is requested is fixed inside
     * the Call, so the same presenter can receive details for different merchants in any order if
     * several Calls are in flight.
     */
    @Override
    public void sendRequestVitrinMerchantDetails(Call<ResponseVitrinMerchantDetails> call, final IFVitrinMerchantDetails.PresenterVitrinMerchantDetails presenterVitrinMerchantDetails) {
        call.enqueue(new Callback<ResponseVitrinMerchantDetails>() {
            @Override
            public void onResponse(Call<ResponseVitrinMerchantDetails> call, Response<ResponseVitrinMerchantDetails> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterVitrinMerchantDetails.successVitrinMerchantDetails(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterVitrinMerchantDetails.errorVitrinMerchantDetails(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseVitrinMerchantDetails> call, Throwable t) {
                presenterVitrinMerchantDetails.failVitrinMerchantDetails();
            }
        });
    }

    /**
     * Enqueues the Tara token refresh. This class does not retry the request that triggered the
     * refresh, so replaying it after successTaraRefreshToken is the caller's job, with a new or
     * cloned Call.
     */
    @Override
    public void sendRequestTaraRefreshToken(Call<ResponseTaraRefreshToken> call, final IFTaraRefreshToken.PresenterTaraRefreshToken presenterTaraRefreshToken) {
        call.enqueue(new Callback<ResponseTaraRefreshToken>() {
            @Override
            public void onResponse(Call<ResponseTaraRefreshToken> call, Response<ResponseTaraRefreshToken> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterTaraRefreshToken.successTaraRefreshToken(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    // A refresh rejected with 401 or 403 arrives here; it is not sent to
                    // failTaraRefreshToken, which only covers requests that got no HTTP response.
                    presenterTaraRefreshToken.errorTaraRefreshToken(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseTaraRefreshToken> call, Throwable t) {
                presenterTaraRefreshToken.failTaraRefreshToken();
            }
        });
    }

    /**
     * Enqueues the Tara balance request for presenterTaraBalance. It is independent of
     * sendRequestBalance and sendRequestTopBalance, each of which has its own reply model.
     */
    @Override
    public void sendRequestTaraBalance(Call<ResponseTaraBalance> call, final IFTaraBalance.PresenterTaraBalance presenterTaraBalance) {
        call.enqueue(new Callback<ResponseTaraBalance>() {
            @Override
            public void onResponse(Call<ResponseTaraBalance> call, Response<ResponseTaraBalance> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterTaraBalance.successTaraBalance(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterTaraBalance.errorTaraBalance(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseTaraBalance> call, Throwable t) {
                presenterTaraBalance.failTaraBalance();
            }
        });
    }

    /*FAQ*/
    @Override
    public void sendRequestFaq(Call<FaqResponse> call, final IFFaq.PresenterFaq presenterFaq) {
        // Enqueues the FAQ request with FaqResponse as its reply type, the one reply type in this
        // class without a Response prefix. It otherwise follows the same three-way dispatch.
        call.enqueue(new Callback<FaqResponse>() {
            @Override
            public void onResponse(Call<FaqResponse> call, Response<FaqResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterFaq.successFaq(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterFaq.errorFaq(error);
                }
            }

            @Override
            public void onFailure(Call<FaqResponse> call, Throwable t) {
                presenterFaq.failFaq();
            }
        });
    }

    /**
     * Enqueues the store category request for presenterStoreCategory. It uses
     * ResponseStoreCategory, a different model from the ResponseStoreListCategory used by
     * sendRequestStoreListCategory.
     */
    @Override
    public void sendRequestStoreCategory(Call<ResponseStoreCategory> call, final IFStoreCategory.PresenterStoreCategory presenterStoreCategory) {
        call.enqueue(new Callback<ResponseStoreCategory>() {
            @Override
            public void onResponse(Call<ResponseStoreCategory> call, Response<ResponseStoreCategory> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterStoreCategory.successStoreCategory(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterStoreCategory.errorStoreCategory(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseStoreCategory> call, Throwable t) {
                presenterStoreCategory.failStoreCategory();
            }
        });
    }

    /**
     * Enqueues the store subcategory request. Its reply type ResponseStoreSubCategory is likewise
     * separate from ResponseStoreListSubCategory.
     */
    @Override
    public void sendRequestStoreSubCategory(Call<ResponseStoreSubCategory> call, final IFStoreSubCategory.PresenterStoreSubCategory presenterStoreSubCategory) {
        call.enqueue(new Callback<ResponseStoreSubCategory>() {
            @Override
            public void onResponse(Call<ResponseStoreSubCategory> call, Response<ResponseStoreSubCategory> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterStoreSubCategory.successStoreSubCategory(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterStoreSubCategory.errorStoreSubCategory(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseStoreSubCategory> call, Throwable t) {
                presenterStoreSubCategory.failStoreSubCategory();
            }
        });
    }

    /**
     * Enqueues the store brand request and forwards ResponseStoreBrand to successStoreBrand. An
     * unparsable body goes to failStoreBrand, not errorStoreBrand.
     */
    @Override
    public void sendRequestStoreBrand(Call<ResponseStoreBrand> call, final IFStoreBrand.PresenterStoreBrand presenterStoreBrand) {
        call.enqueue(new Callback<ResponseStoreBrand>() {
            @Override
            public void onResponse(Call<ResponseStoreBrand> call, Response<ResponseStoreBrand> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterStoreBrand.successStoreBrand(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterStoreBrand.errorStoreBrand(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseStoreBrand> call, Throwable t) {
                presenterStoreBrand.failStoreBrand();
            }
        });
    }

    /**
     * Enqueues the refundable transaction lookup. Its result feeds no call here; a refund is
     * created only when the caller enqueues a separate Call through sendRequestCreateRefund.
     */
    @Override
    public void sendRequestGetRefundableTransaction(Call<ResponseGetRefundableTransaction> call, final IFGetRefundableTransaction.PresenterGetRefundableTransaction presenterGetRefundableTransaction) {
        call.enqueue(new Callback<ResponseGetRefundableTransaction>() {
            @Override
            public void onResponse(Call<ResponseGetRefundableTransaction> call, Response<ResponseGetRefundableTransaction> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterGetRefundableTransaction.successGetRefundableTransaction(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterGetRefundableTransaction.errorGetRefundableTransaction(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseGetRefundableTransaction> call, Throwable t) {
                presenterGetRefundableTransaction.failGetRefundableTransaction();
            }
        });
    }

    /**
     * Enqueues refund creation. A 2xx with a body reaches successCreateRefund; failCreateRefund
     * means the outcome is unknown to the client, not that no refund was made.
     */
    @Override
    public void sendRequestCreateRefund(Call<ResponseCreateRefund> call, final IFCreateRefund.PresenterCreateRefund presenterCreateRefund) {
        call.enqueue(new Callback<ResponseCreateRefund>() {
            @Override
            public void onResponse(Call<ResponseCreateRefund> call, Response<ResponseCreateRefund> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterCreateRefund.successCreateRefund(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterCreateRefund.errorCreateRefund(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseCreateRefund> call, Throwable t) {
                presenterCreateRefund.failCreateRefund();
            }
        });
    }

    /*********Coupon************/
    @Override
    public void sendRequestGetNotPurchasedCoupons(Call<ResponseGetNotPurchasedCoupons> call, final IFGetNotPurchasedCoupons.PresenterIFGetNotPurchasedCoupons presenterGetNotPurchasedCoupons) {
        // Enqueues the not-purchased coupon list. The presenter type is
        // PresenterIFGetNotPurchasedCoupons while its methods drop the IF, for example
        // successGetNotPurchasedCoupons.
        call.enqueue(new Callback<ResponseGetNotPurchasedCoupons>() {
            @Override
            public void onResponse(Call<ResponseGetNotPurchasedCoupons> call, Response<ResponseGetNotPurchasedCoupons> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterGetNotPurchasedCoupons.successGetNotPurchasedCoupons(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterGetNotPurchasedCoupons.errorGetNotPurchasedCoupons(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseGetNotPurchasedCoupons> call, Throwable t) {
                presenterGetNotPurchasedCoupons.failGetNotPurchasedCoupons();
            }
        });
    }

    /**
     * Enqueues the coupon purchase for presenterPurchaseCoupon. Calling it again with a new Call
     * sends another purchase request, since this class keeps no record of earlier ones.
     */
    @Override
    public void sendRequestPurchaseCoupon(Call<ResponsePurchaseCoupon> call, final IFPurchaseCoupon.PresenterPurchaseCoupon presenterPurchaseCoupon) {
        call.enqueue(new Callback<ResponsePurchaseCoupon>() {
            @Override
            public void onResponse(Call<ResponsePurchaseCoupon> call, Response<ResponsePurchaseCoupon> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterPurchaseCoupon.successPurchaseCoupon(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterPurchaseCoupon.errorPurchaseCoupon(error);
                }
            }

            @Override
            public void onFailure(Call<ResponsePurchaseCoupon> call, Throwable t) {
                presenterPurchaseCoupon.failPurchaseCoupon();
            }
        });
    }

    /**
     * Enqueues the coupon history request; ResponseCouponHistory goes unchanged to
     * successCouponHistory.
     */
    @Override
    public void sendRequestCouponHistory(Call<ResponseCouponHistory> call, final IFCouponHistory.PresenterCouponHistory presenterCouponHistory) {
        call.enqueue(new Callback<ResponseCouponHistory>() {
            @Override
            public void onResponse(Call<ResponseCouponHistory> call, Response<ResponseCouponHistory> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterCouponHistory.successCouponHistory(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterCouponHistory.errorCouponHistory(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseCouponHistory> call, Throwable t) {
                presenterCouponHistory.failCouponHistory();
            }
        });
    }

    /**
     * Enqueues the coupon deletion. A 204 reply with no body triggers none of successDeleteCoupon,
     * errorDeleteCoupon or failDeleteCoupon, so a presenter waiting to refresh its list would get
     * no callback.
     */
    @Override
    public void sendRequestDeleteCoupon(Call<ResponseDeleteCoupon> call, final IFDeleteCoupon.PresenterDeleteCoupon presenterDeleteCoupon) {
        call.enqueue(new Callback<ResponseDeleteCoupon>() {
            @Override
            public void onResponse(Call<ResponseDeleteCoupon> call, Response<ResponseDeleteCoupon> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterDeleteCoupon.successDeleteCoupon(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterDeleteCoupon.errorDeleteCoupon(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseDeleteCoupon> call, Throwable t) {
                presenterDeleteCoupon.failDeleteCoupon();
            }
        });
    }

    /**
     * Enqueues the Tara trace number request. The method name drops the Tara suffix, but the reply
     * and presenter types keep it, and the presenter methods are named successTraceNumberGenerator
     * and its two siblings.
     */
    @Override
    public void sendRequestTraceNumberGenerator(Call<ResponseTraceNumberGeneratorTara> call, final IFTraceNumberGeneratorTara.PresenterTraceNumberGeneratorTara presenterTraceNumberGeneratorTara) {
        call.enqueue(new Callback<ResponseTraceNumberGeneratorTara>() {
            @Override
            public void onResponse(Call<ResponseTraceNumberGeneratorTara> call, Response<ResponseTraceNumberGeneratorTara> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterTraceNumberGeneratorTara.successTraceNumberGenerator(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterTraceNumberGeneratorTara.errorTraceNumberGenerator(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseTraceNumberGeneratorTara> call, Throwable t) {
                presenterTraceNumberGeneratorTara.failTraceNumberGenerator();
            }
        });
    }

    /*********** Top ***********/
    @Override
    public void sendRequestTopGeneralToken(Call<ResponseTopGeneralToken> call, final IFTopGeneralToken.PresenterTopGeneralToken presenterTopGeneralToken) {
        // Enqueues the Top general token request. The token in ResponseTopGeneralToken is not
        // stored here, so other Top calls get it only if the caller puts it into the Calls it
        // builds afterwards.
        call.enqueue(new Callback<ResponseTopGeneralToken>() {
            @Override
            public void onResponse(Call<ResponseTopGeneralToken> call, Response<ResponseTopGeneralToken> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterTopGeneralToken.successTopGeneralToken(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterTopGeneralToken.errorTopGeneralToken(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseTopGeneralToken> call, Throwable t) {
                presenterTopGeneralToken.failTopGeneralToken();
            }
        });
    }

    /**
     * Enqueues Top wallet creation with ResponseCreateWalletTop as its reply type, reporting
     * through successCreateWalletTop, errorCreateWalletTop or failCreateWalletTop.
     */
    @Override
    public void sendRequestCreateWalletTop(Call<ResponseCreateWalletTop> call, final IFCreateWalletTop.PresenterCreateWalletTop presenterCreateWalletTop) {
        call.enqueue(new Callback<ResponseCreateWalletTop>() {
            @Override
            public void onResponse(Call<ResponseCreateWalletTop> call, Response<ResponseCreateWalletTop> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterCreateWalletTop.successCreateWalletTop(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterCreateWalletTop.errorCreateWalletTop(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseCreateWalletTop> call, Throwable t) {
                presenterCreateWalletTop.failCreateWalletTop();
            }
        });
    }

    /**
     * Enqueues the Top balance request. A 401 arrives as errorTopBalance; the class does not fetch
     * a fresh general token on its own.
     */
    @Override
    public void sendRequestTopBalance(Call<ResponseTopBalance> call, final IFTopBalance.PresenterTopBalance presenterTopBalance) {
        call.enqueue(new Callback<ResponseTopBalance>() {
            @Override
            public void onResponse(Call<ResponseTopBalance> call, Response<ResponseTopBalance> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterTopBalance.successTopBalance(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterTopBalance.errorTopBalance(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseTopBalance> call, Throwable t) {
                presenterTopBalance.failTopBalance();
            }
        });
    }

    /**
     * Enqueues the Top charge. Only a 2xx with a non-null body counts as success; a 202 with a
     * body also takes this path, since 202 lies in the 200 to 299 range.
     */
    @Override
    public void sendRequestTopCharge(Call<ResponseTopCharge> call, final IFTopCharge.PresenterTopCharge presenterTopCharge) {
        call.enqueue(new Callback<ResponseTopCharge>() {
            @Override
            public void onResponse(Call<ResponseTopCharge> call, Response<ResponseTopCharge> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterTopCharge.successTopCharge(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterTopCharge.errorTopCharge(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseTopCharge> call, Throwable t) {
                presenterTopCharge.failTopCharge();
            }
        });
    }

    /**
     * Enqueues the Top decharge; the method and presenter put DeCharge before Top, unlike
     * sendRequestTopCharge. The reply type is ResponseDeChargeTop.
     */
    @Override
    public void sendRequestDeChargeTop(Call<ResponseDeChargeTop> call, final IFDeChargeTop.PresenterDeChargeTop presenterDeChargeTop) {
        call.enqueue(new Callback<ResponseDeChargeTop>() {
            @Override
            public void onResponse(Call<ResponseDeChargeTop> call, Response<ResponseDeChargeTop> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterDeChargeTop.successDeChargeTop(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterDeChargeTop.errorDeChargeTop(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseDeChargeTop> call, Throwable t) {
                presenterDeChargeTop.failDeChargeTop();
            }
        });
    }

    /**
     * Enqueues the active wallets request. Its reply type ResponseGetActiveWallets is imported
     * from the wallet fragment package rather than the model package, but it is handled like any
     * other body.
     */
    @Override
    public void sendRequestGetActiveWallets(Call<ResponseGetActiveWallets> call, final IFGetActiveWallets.PresenterGetActiveWallets presenterGetActiveWallets) {
        call.enqueue(new Callback<ResponseGetActiveWallets>() {
            @Override
            public void onResponse(Call<ResponseGetActiveWallets> call, Response<ResponseGetActiveWallets> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterGetActiveWallets.successGetActiveWallets(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterGetActiveWallets.errorGetActiveWallets(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseGetActiveWallets> call, Throwable t) {
                presenterGetActiveWallets.failGetActiveWallets();
            }
        });
    }

    /**
     * Enqueues the Tara public token request; this is the only method whose name starts with
     * sendPublic rather than sendRequest. It reports through successPublicTokenTara,
     * errorPublicTokenTara or failPublicTokenTara.
     */
    @Override
    public void sendPublicTokenTara(Call<ResponsePublicTokenTara> call, final IFPublicTokenTara.PresenterPublicTokenTara presenterPublicTokenTara) {
        call.enqueue(new Callback<ResponsePublicTokenTara>() {
            @Override
            public void onResponse(Call<ResponsePublicTokenTara> call, Response<ResponsePublicTokenTara> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterPublicTokenTara.successPublicTokenTara(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterPublicTokenTara.errorPublicTokenTara(error);
                }
            }

            @Override
            public void onFailure(Call<ResponsePublicTokenTara> call, Throwable t) {
                presenterPublicTokenTara.failPublicTokenTara();
            }
        });
    }

    /**
     * Enqueues Daily wallet creation for presenterCreateWalletDaily, with
     * ResponseCreateWalletDaily as the reply and the same three-way dispatch as the other
     * wallet-creation methods.
     */
    @Override
    public void sendRequestCreateWalletDaily(Call<ResponseCreateWalletDaily> call, final IFCreateWalletDaily.PresenterCreateWalletDaily presenterCreateWalletDaily) {
        call.enqueue(new Callback<ResponseCreateWalletDaily>() {
            @Override
            public void onResponse(Call<ResponseCreateWalletDaily> call, Response<ResponseCreateWalletDaily> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterCreateWalletDaily.successCreateWalletDaily(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterCreateWalletDaily.errorCreateWalletDaily(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseCreateWalletDaily> call, Throwable t) {
                presenterCreateWalletDaily.failCreateWalletDaily();
            }
        });
    }

    /**
     * Enqueues the Daily wallet token request. Here the presenter parameter is simply named
     * presenter, and its methods carry a Get prefix: successGetDailyWalletToken,
     * errorGetDailyWalletToken and failGetDailyWalletToken.
     */
    @Override
    public void sendRequestGetDailyWalletToken(Call<ResponseDailyWalletToken> call, final IFDailyWalletToken.PresenterDailyWalletToken presenter) {
        call.enqueue(new Callback<ResponseDailyWalletToken>() {
            @Override
            public void onResponse(Call<ResponseDailyWalletToken> call, Response<ResponseDailyWalletToken> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenter.successGetDailyWalletToken(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenter.errorGetDailyWalletToken(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseDailyWalletToken> call, Throwable t) {
                presenter.failGetDailyWalletToken();
            }
        });
    }

    /**
     * Enqueues the Daily charge, again with a parameter named presenter. A rejected charge with a
     * non-2xx status goes to errorDailyCharge; no HTTP response goes to failDailyCharge.
     */
    @Override
    public void sendRequestDailyCharge(Call<ResponseDailyCharge> call, final IFDailyCharge.PresenterDailyCharge presenter) {
        call.enqueue(new Callback<ResponseDailyCharge>() {
            @Override
            public void onResponse(Call<ResponseDailyCharge> call, Response<ResponseDailyCharge> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenter.successDailyCharge(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenter.errorDailyCharge(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseDailyCharge> call, Throwable t) {
                presenter.failDailyCharge();
            }
        });
    }

    /**
     * Enqueues the Daily remain request. The presenter type is PresenterRequestDailyRemain, so its
     * methods include Request, as in successRequestDailyRemain.
     */
    @Override
    public void sendRequestDailyRemain(Call<ResponseDailyRemain> call, final IFRequestDailyRemain.PresenterRequestDailyRemain presenterRequestDailyRemain) {
        call.enqueue(new Callback<ResponseDailyRemain>() {
            @Override
            public void onResponse(Call<ResponseDailyRemain> call, Response<ResponseDailyRemain> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterRequestDailyRemain.successRequestDailyRemain(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterRequestDailyRemain.errorRequestDailyRemain(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseDailyRemain> call, Throwable t) {
                presenterRequestDailyRemain.failRequestDailyRemain();
            }
        });
    }

    /**
     * Enqueues the Daily decharge for presenterDailyDeCharge. Like the other decharge methods, a
     * fail callback leaves the server-side result unknown, because a timeout can follow
     * processing.
     */
    @Override
    public void sendRequestDailyDeCharge(Call<ResponseDailyDeCharge> call, final IFDailyDeCharge.PresenterDailyDeCharge presenterDailyDeCharge) {
        call.enqueue(new Callback<ResponseDailyDeCharge>() {
            @Override
            public void onResponse(Call<ResponseDailyDeCharge> call, Response<ResponseDailyDeCharge> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterDailyDeCharge.successDailyDeCharge(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterDailyDeCharge.errorDailyDeCharge(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseDailyDeCharge> call, Throwable t) {
                presenterDailyDeCharge.failDailyDeCharge();
            }
        });
    }

    /**
     * Enqueues the Daily password request. Its presenter interface DailyReqPass is the only one in
     * this class without the IF prefix; the reply type is ResponseDailyReqPass.
     */
    @Override
    public void sendRequestDailyReqPass(Call<ResponseDailyReqPass> call, final DailyReqPass.PresenterDailyReqPass presenterDailyReqPass) {
        call.enqueue(new Callback<ResponseDailyReqPass>() {
            @Override
            public void onResponse(Call<ResponseDailyReqPass> call, Response<ResponseDailyReqPass> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        presenterDailyReqPass.successDailyReqPass(response.body());
                    }
                } else {
                    ErrorModel error = ErrorUtils.parsError(response);
                    presenterDailyReqPass.errorDailyReqPass(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseDailyReqPass> call, Throwable t) {
                // Reached when no HTTP response arrives for the Daily password request; as
                // everywhere in this class, the Throwable is discarded before calling the
                // presenter.
                presenterDailyReqPass.failDailyReqPass();
            }
        });
    }
}
