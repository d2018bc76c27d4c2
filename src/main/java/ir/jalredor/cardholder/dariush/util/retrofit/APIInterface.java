/*
 * Declares the Retrofit service contract the app uses to reach its backend, one method per
 * relative HTTP endpoint, with Retrofit building the implementation at runtime from the
 * annotations. Calling a method sends nothing yet: it returns a Call that goes over the network
 * only when execute or enqueue is invoked. The reply body is then turned into the declared
 * response type by whatever converter the Retrofit instance was built with. Nearly every method
 * takes an Authorization header and an x-api-key header as plain arguments, and nothing here
 * stores them between calls, so every call site must pass them again. All requests except the two
 * GET endpoints send a model object as the request body.
 */
package ir.jalredor.cardholder.dariush.util.retrofit;

import ir.jalredor.cardholder.dariush.mvp.model.club.cardList.RequestDeactiveCard;
import ir.jalredor.cardholder.dariush.mvp.model.club.cardList.RequestGetLoyalCard;
import ir.jalredor.cardholder.dariush.mvp.model.club.cardList.ResponseDeactiveCard;
import ir.jalredor.cardholder.dariush.mvp.model.club.cardList.ResponseGetLoyalCard;
import ir.jalredor.cardholder.dariush.mvp.model.club.registerCard.RequestRegisterLoyalCard;
import ir.jalredor.cardholder.dariush.mvp.model.club.registerCard.ResponseRegisterLoyalCard;
import ir.jalredor.cardholder.dariush.mvp.model.coupon.RequestCouponHistory;
import ir.jalredor.cardholder.dariush.mvp.model.coupon.RequestDeleteCoupon;
import ir.jalredor.cardholder.dariush.mvp.model.coupon.RequestGetNotPurchasedCoupons;
import ir.jalredor.cardholder.dariush.mvp.model.coupon.RequestPurchaseCoupon;
import ir.jalredor.cardholder.dariush.mvp.model.coupon.ResponseCouponHistory;
import ir.jalredor.cardholder.dariush.mvp.model.coupon.ResponseDeleteCoupon;
import ir.jalredor.cardholder.dariush.mvp.model.coupon.ResponseGetNotPurchasedCoupons;
import ir.jalredor.cardholder.dariush.mvp.model.coupon.ResponsePurchaseCoupon;
import ir.jalredor.cardholder.dariush.mvp.model.daily.RequestCreateWalletDaily;
import ir.jalredor.cardholder.dariush.mvp.model.daily.RequestDailyCharge;
import ir.jalredor.cardholder.dariush.mvp.model.daily.RequestDailyDeCharge;
import ir.jalredor.cardholder.dariush.mvp.model.daily.RequestDailyRemain;
import ir.jalredor.cardholder.dariush.mvp.model.daily.RequestDailyReqPass;
import ir.jalredor.cardholder.dariush.mvp.model.daily.RequestDailyWalletToken;
import ir.jalredor.cardholder.dariush.mvp.model.daily.ResponseCreateWalletDaily;
import ir.jalredor.cardholder.dariush.mvp.model.daily.ResponseDailyCharge;
import ir.jalredor.cardholder.dariush.mvp.model.daily.ResponseDailyDeCharge;
import ir.jalredor.cardholder.dariush.mvp.model.daily.ResponseDailyRemain;
import ir.jalredor.cardholder.dariush.mvp.model.daily.ResponseDailyReqPass;
import ir.jalredor.cardholder.dariush.mvp.model.daily.ResponseDailyWalletToken;
import ir.jalredor.cardholder.dariush.mvp.model.debit.RequestDebitInfo;
import ir.jalredor.cardholder.dariush.mvp.model.debit.ResponseDebitInfo;
import ir.jalredor.cardholder.dariush.mvp.model.faq.FaqRequest;
import ir.jalredor.cardholder.dariush.mvp.model.faq.FaqResponse;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.RequestChargeKeramatWallet;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.RequestCreateKeramatWallet;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.RequestDeChargeKeramat;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.RequestIsRegisterKeramat;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.RequestKeramatRemain;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.RequestKeramatReqPass;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.RequestKeramatTransactionList;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.RequestSubmitDeChargeKeramat;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.RequestWalletRemainInfo;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.RequestWalletUrls;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseDeChargeKeramat;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseIsRegisterKeramat;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseKeramatCharge;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseKeramatDefault;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseKeramatReqPass;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseKeramatTransactionList;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseWalletRemainInfo;
import ir.jalredor.cardholder.dariush.mvp.model.keramat.ResponseWalletUrls;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.isRegister.ResponseIsRegister;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.login.RequestIsRegister;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.login.RequestLoginCredit;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.login.ResponseLoginCredit;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.privateRegister.RequestPrivateRegisterCredit;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.privateRegister.ResponsePrivateRegisterCredit;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.otp.RequestOTPValidation;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.otp.ResponseOTPValidation;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.otp.ResponseSendOtpCode;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.publicRegister.RequestPublicRegister;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.publicRegister.ResponsePhoneNumber;
import ir.jalredor.cardholder.dariush.mvp.model.logIn.publicRegister.ResponsePublicRegister;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.RequestStoreBrand;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.RequestStoreCategory;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.RequestStoreListCategory;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.RequestStoreListCity;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.RequestStoreListState;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.RequestStoreListSubCategory;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.RequestStoreSubCategory;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreBrand;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreCategory;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListCategory;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListCity;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListStates;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreListSubCategory;
import ir.jalredor.cardholder.dariush.mvp.model.newStoreListPack.ResponseStoreSubCategory;
import ir.jalredor.cardholder.dariush.mvp.model.publicRequest.hotOffers.RequestHotOffers;
import ir.jalredor.cardholder.dariush.mvp.model.publicRequest.hotOffers.ResponseHotOffers;
import ir.jalredor.cardholder.dariush.mvp.model.publicRequest.pushNotification.RequestPushNotification;
import ir.jalredor.cardholder.dariush.mvp.model.publicRequest.pushNotification.RequestReadPush;
import ir.jalredor.cardholder.dariush.mvp.model.publicRequest.pushNotification.ResponsePushNotification;
import ir.jalredor.cardholder.dariush.mvp.model.publicRequest.pushNotification.ResponseReadPush;
import ir.jalredor.cardholder.dariush.mvp.model.purchase.RequestPurcahse;
import ir.jalredor.cardholder.dariush.mvp.model.purchase.ResponsePurchase;
import ir.jalredor.cardholder.dariush.mvp.model.purchase.dynamicPin.RequestDynamicPin;
import ir.jalredor.cardholder.dariush.mvp.model.purchase.dynamicPin.ResponseDynamicPin;
import ir.jalredor.cardholder.dariush.mvp.model.qrConfirmScan.RequestClientMessage;
import ir.jalredor.cardholder.dariush.mvp.model.qrConfirmScan.RequestQrConfirmScan;
import ir.jalredor.cardholder.dariush.mvp.model.qrConfirmScan.ResponseClientSendMessage;
import ir.jalredor.cardholder.dariush.mvp.model.qrConfirmScan.ResponseQrConfirmScan;
import ir.jalredor.cardholder.dariush.mvp.model.refound.RequestCreateRefund;
import ir.jalredor.cardholder.dariush.mvp.model.refound.RequestGetRefundableTransaction;
import ir.jalredor.cardholder.dariush.mvp.model.refound.ResponseCreateRefund;
import ir.jalredor.cardholder.dariush.mvp.model.refound.ResponseGetRefundableTransaction;
import ir.jalredor.cardholder.dariush.mvp.model.suggest.RequestSuggest;
import ir.jalredor.cardholder.dariush.mvp.model.suggest.ResponseSuggest;
import ir.jalredor.cardholder.dariush.mvp.model.tara.RequestCreateWalletTara;
import ir.jalredor.cardholder.dariush.mvp.model.tara.RequestTaraBalance;
import ir.jalredor.cardholder.dariush.mvp.model.tara.RequestTaraBarcodeConfig;
import ir.jalredor.cardholder.dariush.mvp.model.tara.RequestTaraCharge;
import ir.jalredor.cardholder.dariush.mvp.model.tara.RequestTaraDeChargeSubmit;
import ir.jalredor.cardholder.dariush.mvp.model.tara.RequestTaraRefreshToken;
import ir.jalredor.cardholder.dariush.mvp.model.tara.RequestTaraTenTransaction;
import ir.jalredor.cardholder.dariush.mvp.model.tara.RequestTraceNumberGeneratorTara;
import ir.jalredor.cardholder.dariush.mvp.model.tara.RequsetTaraDeChargeList;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseCreateWalletTara;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseDeChargeTara;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponsePublicTokenTara;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraBalance;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraBarcodeConfig;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraCharge;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraDeChargeList;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraRefreshToken;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTaraTenTransaction;
import ir.jalredor.cardholder.dariush.mvp.model.tara.ResponseTraceNumberGeneratorTara;
import ir.jalredor.cardholder.dariush.mvp.model.top.RequestCreateWalletTop;
import ir.jalredor.cardholder.dariush.mvp.model.top.RequestDeChargeTop;
import ir.jalredor.cardholder.dariush.mvp.model.top.RequestTopBalance;
import ir.jalredor.cardholder.dariush.mvp.model.top.RequestTopCharge;
import ir.jalredor.cardholder.dariush.mvp.model.top.RequestTopGeneralToken;
import ir.jalredor.cardholder.dariush.mvp.model.top.ResponseCreateWalletTop;
import ir.jalredor.cardholder.dariush.mvp.model.top.ResponseDeChargeTop;
import ir.jalredor.cardholder.dariush.mvp.model.top.ResponseTopBalance;
import ir.jalredor.cardholder.dariush.mvp.model.top.ResponseTopCharge;
import ir.jalredor.cardholder.dariush.mvp.model.top.ResponseTopGeneralToken;
import ir.jalredor.cardholder.dariush.mvp.model.user.InstallmentStoreList.RequestInstallmentStoreList;
import ir.jalredor.cardholder.dariush.mvp.model.user.InstallmentStoreList.ResponseInstallmentStoreList;
import ir.jalredor.cardholder.dariush.mvp.model.user.balance.RequestBalance;
import ir.jalredor.cardholder.dariush.mvp.model.user.balance.ResponseBalance;
import ir.jalredor.cardholder.dariush.mvp.model.user.billing.RequestInvoice;
import ir.jalredor.cardholder.dariush.mvp.model.user.billing.ResponseInvoice;
import ir.jalredor.cardholder.dariush.mvp.model.user.disableAccount.RequestDisableAccount;
import ir.jalredor.cardholder.dariush.mvp.model.user.disableAccount.ResponseDisableAccount;
import ir.jalredor.cardholder.dariush.mvp.model.user.installmentInfo.RequestInstallmetnInfo;
import ir.jalredor.cardholder.dariush.mvp.model.user.installmentInfo.ResponseInstallmentInfo;
import ir.jalredor.cardholder.dariush.mvp.model.user.installmentStoreLimit.RequestInstallmentStoreLimit;
import ir.jalredor.cardholder.dariush.mvp.model.user.installmentStoreLimit.ResponseInstallmentStoreLimit;
import ir.jalredor.cardholder.dariush.mvp.model.user.storeList.RequestStoreList;
import ir.jalredor.cardholder.dariush.mvp.model.user.storeList.RequestStoreListLoyality;
import ir.jalredor.cardholder.dariush.mvp.model.user.storeList.RequestStoreListOkala;
import ir.jalredor.cardholder.dariush.mvp.model.user.storeList.ResponseStoreList;
import ir.jalredor.cardholder.dariush.mvp.model.user.storeList.ResponseStoreListLoyality;
import ir.jalredor.cardholder.dariush.mvp.model.user.tenTransaction.RequestTenTransaction;
import ir.jalredor.cardholder.dariush.mvp.model.user.tenTransaction.ResponseTenTransaction;
import ir.jalredor.cardholder.dariush.mvp.model.user.versioning.RequestVersionControl;
import ir.jalredor.cardholder.dariush.mvp.model.user.versioning.ResponseVersionControl;
import ir.jalredor.cardholder.dariush.mvp.model.vitrin.RequestVitrinMerchantDetails;
import ir.jalredor.cardholder.dariush.mvp.model.vitrin.RequestVitrinMerchantList;
import ir.jalredor.cardholder.dariush.mvp.model.vitrin.ResponseVitrinMerchantDetails;
import ir.jalredor.cardholder.dariush.mvp.model.vitrin.ResponseVitrinMerchantList;
import ir.jalredor.cardholder.dariush.view.fragment.wallet.RequestGetActiveWallets;
import ir.jalredor.cardholder.dariush.view.fragment.wallet.ResponseGetActiveWallets;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The interface holds no state and no default values; Retrofit.create turns it into a proxy that
 * reads each method's annotations when that method is called. Retrofit requires the base URL to
 * end with a slash, and each path below has no leading slash, so it is appended after the base
 * URL's own path. Version prefixes such as v2, v3 and v5 are part of each path string, so
 * storeListCategory and v2/storeListCategory are two separate routes with separate model types.
 */
public interface APIInterface {
    /**
     * This is one of only two GET methods, so there is no body and the mobile number travels as
     * the Mobile query parameter, which Retrofit URL-encodes. Retrofit drops a query parameter
     * whose value is null, so passing null sends the request with no Mobile parameter at all
     * rather than failing on the client.
     */
    @GET("SendOTPCode")
    Call<ResponseSendOtpCode> SendOTPCode(@Header("Authorization") String Authorization,
                                          @Header("x-api-key") String apikey,
                                          @Query("Mobile") String mobile
    );

    @POST("OTPValidation")
    Call<ResponseOTPValidation> OTPValidation(@Header("x-api-key") String apikey,
                                                              @Body RequestOTPValidation request
    );

    /**
     * This method has the same header set as OTPValidation, x-api-key only. These two are the only
     * methods in the interface that send no Authorization header.
     */
    @POST("public-register")
    Call<ResponsePublicRegister> publicRegister(@Header("x-api-key") String apikey,
                                                            @Body RequestPublicRegister request
    );

    /**
     * It has the same shape as SendOTPCode (both headers plus a Mobile query parameter) but goes
     * to send-sms and yields a ResponsePhoneNumber. The two are therefore not interchangeable even
     * though their inputs match.
     */
    @GET("send-sms")
    Call<ResponsePhoneNumber> registerByPhoneNumber(@Header("Authorization") String Authorization,
                                           @Header("x-api-key") String apikey,
                                           @Query("Mobile") String Mobile
    );
    //registration
    @POST("v2/is-register")
    Call<ResponseIsRegister> isRegister(@Header("Authorization") String authorization,
                                                        @Header("x-api-key") String apikey,
                                                        @Body RequestIsRegister request
    );

    /**
     * The v2 prefix is part of the relative path, so moving to a different backend version of this
     * route means editing this string, not the base URL.
     */
    @POST("v2/private-register")
    Call<ResponsePrivateRegisterCredit> privateRegisterCredit(@Header("Authorization") String authorization,
                                                              @Header("x-api-key") String apikey,
                                                              @Body RequestPrivateRegisterCredit request
    );

    /**
     * The credit login is routed under v3 while the registration calls above it use v2. Each
     * version prefix therefore has to be kept in step with the server on its own.
     */
    @POST("v3/login")
    Call<ResponseLoginCredit> loginCredit(@Header("Authorization") String authorization,
                                                          @Header("x-api-key") String apikey,
                                                          @Body RequestLoginCredit request
    );

    /**
     * It posts to the unversioned debit-balance route and yields ResponseDebitInfo. It is separate
     * from Balance below, which posts to v3/balance with its own request and response types.
     */
    @POST("debit-balance")
    Call<ResponseDebitInfo> debitInfo(@Header("Authorization") String Authorization,
                                      @Header("x-api-key") String apikey,
                                      @Body RequestDebitInfo requestDebitInfo
    );

    /**
     * It is sent to v3/balance; the response is parsed into ResponseBalance only if the server's
     * payload fits that model, since conversion depends on the converter set on the Retrofit
     * instance.
     */
    @POST("v3/balance")
    Call<ResponseBalance> Balance(@Header("Authorization") String authorization,
                      @Header("x-api-key") String apikey,
                          @Body RequestBalance requestBalance
    );

    /**
     * FAQ content is fetched with POST rather than GET, so any parameters travel in the FaqRequest
     * body and none go in the query string.
     */
    @POST("faq")
    Call<FaqResponse> faq(@Header("Authorization") String authorization,
                          @Header("x-api-key") String apiKey,
                          @Body FaqRequest faqRequest);

    /**
     * Notifications are fetched by POST with a RequestPushNotification body, and both the
     * Authorization and x-api-key headers are required like most calls here.
     */
    @POST("pushNotification")
    Call<ResponsePushNotification> pushNotification(@Header("Authorization") String authorization,
                          @Header("x-api-key") String apiKey,
                          @Body RequestPushNotification pushRequest);

    /**
     * The Java name and the route differ: readPush is sent to change-push-status. A search by
     * server path will not find this method under its Java name.
     */
    @POST("change-push-status")
    Call<ResponseReadPush> readPush(@Header("Authorization") String authorization,
                                    @Header("x-api-key") String apiKey,
                                    @Body RequestReadPush readRequest);

    /**
     * Hot offers are requested by POST with a body, so the request object, not the URL, carries
     * any filtering parameters.
     */
    @POST("hotOffers")
    Call<ResponseHotOffers> hotOffers(@Header("Authorization") String authorization,
                                    @Header("x-api-key") String apiKey,
                                    @Body RequestHotOffers hotOffers);


    /**
     * The method name StoreBrand and the route storeListBands differ. Retrofit sends the path
     * exactly as written, so renaming the Java method has no effect on the request.
     */
    @POST("storeListBands")
    Call<ResponseStoreBrand> StoreBrand(@Header("Authorization") String Authorization,
                        @Header("x-api-key") String apikey,
                        @Body RequestStoreBrand storeBrand
    );
    /**
     * This v2 route uses RequestStoreCategory and ResponseStoreCategory, while the unversioned
     * storeListCategory route further down uses RequestStoreListCategory and
     * ResponseStoreListCategory. Swapping one for the other changes both the URL and the models.
     */
    @POST("v2/storeListCategory")
    Call<ResponseStoreCategory> StoreCategory(@Header("Authorization") String Authorization,
                        @Header("x-api-key") String apikey,
                        @Body RequestStoreCategory storeCategory
    );


    /**
     * This is the v2 counterpart of the unversioned storeListSubCategory method below. The two
     * have distinct request and response types and must not be mixed.
     */
    @POST("v2/storeListSubCategory")
    Call<ResponseStoreSubCategory> StoreSubCategory(@Header("Authorization") String authorization,
                            @Header("x-api-key") String apikey,
                            @Body RequestStoreSubCategory storeSubCategory
    );

    //Refound

    @POST("CreateRefundableRequest")
    Call<ResponseCreateRefund> createRefundableRequest(@Header("Authorization") String authorization,
                                                            @Header("x-api-key") String apikey,
                                                            @Body RequestCreateRefund requestCreateRefund
    );

    /**
     * The refund routes are written in PascalCase, unlike the hyphenated routes elsewhere.
     * Retrofit sends the path verbatim, so the case must match what the server exposes.
     */
    @POST("GetRefundableTransactions")
    Call<ResponseGetRefundableTransaction> sendRequestGetRefundableTransaction(@Header("Authorization") String Authorization,
                                                                               @Header("x-api-key") String apikey,
                                                                               @Body RequestGetRefundableTransaction requestGetRefundableTransaction
    );
    //Refound

    //coupon

    @POST("CreateSubsidyBasket")
    Call<ResponsePurchaseCoupon> sendRequestCouponPurchase(@Header("Authorization") String authorization,
                                                           @Header("x-api-key") String apikey,
                                                           @Body RequestPurchaseCoupon purchaseCoupon);

    /**
     * The coupon model types are posted to routes named for subsidies. The Java names and the
     * server routes therefore use different words, and a search by one will not find the other.
     */
    @POST("GetNotPurchasedSubsidies")
    Call<ResponseGetNotPurchasedCoupons> sendRequestGetNotPurchasedCoupons(@Header("Authorization") String authorization,
                                                                           @Header("x-api-key") String apikey,
                                                                           @Body RequestGetNotPurchasedCoupons requestGetNotPurchasedCoupons
    );

    /**
     * It posts a RequestCouponHistory to GetCustomerUsedSubsidies and reads the reply as
     * ResponseCouponHistory. The method name follows the route, not the model names.
     */
    @POST("GetCustomerUsedSubsidies")
    Call<ResponseCouponHistory> sendRequestGetCustomerUsedSubsidies(@Header("Authorization") String Authorization,
                                          @Header("x-api-key") String apikey,
                                          @Body RequestCouponHistory requestCouponHistory);

    /**
     * It deletes through a POST to DeleteSubsidyBasket rather than an HTTP DELETE. Whatever
     * identifies the item to delete must be inside the RequestDeleteCoupon body.
     */
    @POST("DeleteSubsidyBasket")
    Call<ResponseDeleteCoupon> sendRequestDeleteSubsidyBasket(@Header("Authorization") String Authorization,
                                                              @Header("x-api-key") String apikey,
                                                              @Body RequestDeleteCoupon requestDeleteCoupon);
    //coupon


    //club loyalCard

    @POST("loyal-card-register")
    Call<ResponseRegisterLoyalCard> RegisterLoyalCard(@Header("Authorization") String Authorization,
                                        @Header("x-api-key") String apikey,
                                        @Body RequestRegisterLoyalCard RequestRegisterLoyalCard
    );

    /**
     * Listing loyal cards is a POST with a body, and the reply is parsed into
     * ResponseGetLoyalCard.
     */
    @POST("loyal-card-list")
    Call<ResponseGetLoyalCard> GetLoyalCard(@Header("Authorization") String Authorization,
                                                      @Header("x-api-key") String apikey,
                                                      @Body RequestGetLoyalCard RequestGetLoyalCard
    );



    /**
     * The route loyal-card-deActive mixes letter case. Because Retrofit sends it unchanged, the
     * capital A is part of the URL the server receives.
     */
    @POST("loyal-card-deActive")
    Call<ResponseDeactiveCard> deactiveLoyalCard(@Header("Authorization") String Authorization,
                                                    @Header("x-api-key") String apikey,
                                                    @Body RequestDeactiveCard RequestDeactiveCard
    );
    //club loyalCard

    @POST("loyal-store-list")
    Call<ResponseStoreListLoyality> LoyalStoreList(@Header("Authorization") String Authorization,
                                        @Header("x-api-key") String apikey,
                                        @Body RequestStoreListLoyality RequestStoreListLoyality
    );


    /**
     * The version marker here is a V2 suffix inside the route name rather than a v2/ prefix. The
     * models are named for ten transactions while the route and the method name are not.
     */
    @POST("customer-transactionV2")
    Call<ResponseTenTransaction> GetCustomerTransaction(@Header("Authorization") String Authorization,
                                                     @Header("x-api-key") String apikey,
                                                     @Body RequestTenTransaction requestTenTransaction
    );

    /**
     * A Retrofit Call can run only once, and executing it again throws IllegalStateException.
     * Retrying a failed purchase therefore means cloning the Call or calling Purchase again, which
     * builds a fresh request from the same body.
     */
    @POST("purchase")
    Call<ResponsePurchase> Purchase(@Header("Authorization") String Authorization,
                                                         @Header("x-api-key") String apikey,
                                                         @Body RequestPurcahse requestPurcahse
    );


    /**
     * It posts a RequestDynamicPin and yields ResponseDynamicPin as an independent Call. Nothing
     * in this interface chains it to Purchase, so any ordering between the two is up to the
     * caller.
     */
    @POST("dynamic-pin")
    Call<ResponseDynamicPin> dynamicPin(@Header("Authorization") String Authorization,
                                 @Header("x-api-key") String apikey,
                                 @Body RequestDynamicPin requestDynamicPin
    );

    /**
     * The route is spelled instalment-info while the neighbouring routes start with installment-.
     * Retrofit sends each string verbatim, so making them match would change the URL this method
     * hits.
     */
    @POST("instalment-info")
    Call<ResponseInstallmentInfo> InstallmentInfo(@Header("Authorization") String Authorization,
                                               @Header("x-api-key") String apikey,
                                               @Body RequestInstallmetnInfo requestInstallment
    );

    /**
     * It shares the installment- prefix with installmentStoreLimit but has its own request and
     * response pair.
     */
    @POST("installment-store-list")
    Call<ResponseInstallmentStoreList> installmentStoreList(@Header("Authorization") String Authorization,
                                                  @Header("x-api-key") String apikey,
                                                  @Body RequestInstallmentStoreList requestInstallmentStore
    );

    /**
     * The wallet URL lookup sits under v3 and uses the model types kept in the keramat package,
     * even though its route name is generic.
     */
    @POST("v3/wallet-get-url")
    Call<ResponseWalletUrls> walletUrls(@Header("Authorization") String Authorization,
                                                    @Header("x-api-key") String apikey,
                                                    @Body RequestWalletUrls RequestWalletUrls
    );


    /**
     * It confirms a scanned QR code with a POST body. The Java name QRScanConfirm and the route
     * qr-scan-confirm use different word order, which matters when searching.
     */
    @POST("qr-scan-confirm")
    Call<ResponseQrConfirmScan> QRScanConfirm(@Header("Authorization") String Authorization,
                                              @Header("x-api-key") String apikey,
                                              @Body RequestQrConfirmScan RequestQrConfirmScan
    );

    /**
     * It sends a RequestClientMessage and yields ResponseClientSendMessage. The route and the
     * model types are grouped with the QR confirmation call in the same model package.
     */
    @POST("client-send-message")
    Call<ResponseClientSendMessage> ClientSendMessage(@Header("Authorization") String Authorization,
                                                      @Header("x-api-key") String apikey,
                                                      @Body RequestClientMessage RequestClientMessage
    );

    /**
     * Invoices come from customer-invoice through a POST with a RequestInvoice body rather than a
     * GET.
     */
    @POST("customer-invoice")
    Call<ResponseInvoice> CustomerInvoice(@Header("Authorization") String Authorization,
                                          @Header("x-api-key") String apikey,
                                          @Body RequestInvoice requestInvoice
    );

    /**
     * It returns ResponseInstallmentStoreLimit for the body sent. Its route shares the
     * installment- spelling, unlike instalment-info above.
     */
    @POST("installment-store-limit")
    Call<ResponseInstallmentStoreLimit> installmentStoreLimit(@Header("Authorization") String Authorization,
                                                        @Header("x-api-key") String apikey,
                                                        @Body RequestInstallmentStoreLimit requestInstallmentStoreLimit
    );

    /**
     * The store list is under v5, the highest version prefix in this interface. ResponseStoreList
     * is also the reply type of storeListOkala below, so a change to that model affects both
     * calls.
     */
    @POST("v5/storeList")
    Call<ResponseStoreList> storeList(@Header("Authorization") String Authorization,
                                      @Header("x-api-key") String apikey,
                                      @Body RequestStoreList requestStoreList
    );

    /**
     * Method name and route differ (storeListState versus get-states), and the response model is
     * named in the plural.
     */
    @POST("get-states")
    Call<ResponseStoreListStates> storeListState(@Header("Authorization") String Authorization,
                                                   @Header("x-api-key") String apikey,
                                                   @Body RequestStoreListState requestStoreListState
    );

    /**
     * This route uses an underscore, state_cities, where most others use hyphens. The string must
     * be kept exactly as the server expects.
     */
    @POST("state_cities")
    Call<ResponseStoreListCity> storeListCity(@Header("Authorization") String Authorization,
                                              @Header("x-api-key") String apikey,
                                              @Body RequestStoreListCity requestStoreListCity
    );

    /**
     * This is the unversioned store category route with the StoreList-named models. It is distinct
     * from StoreCategory, which posts to v2/storeListCategory.
     */
    @POST("storeListCategory")
    Call<ResponseStoreListCategory> storeListCategory(@Header("Authorization") String Authorization,
                                              @Header("x-api-key") String apikey,
                                              @Body RequestStoreListCategory requestStoreListCategory
    );

    /**
     * This is the unversioned subcategory route, paired with storeListCategory above. The v2
     * variant is StoreSubCategory.
     */
    @POST("storeListSubCategory")
        Call<ResponseStoreListSubCategory> storeListSubCategory(@Header("Authorization") String Authorization,
                                                          @Header("x-api-key") String apikey,
                                                          @Body RequestStoreListSubCategory requestStoreListSubCategory
    );


    /**
     * Remaining wallet info is requested with the keramat-package models, although the route
     * itself is generic.
     */
    @POST("wallet-remain-info")
    Call<ResponseWalletRemainInfo> walletRemainInfo(@Header("Authorization") String Authorization,
                                                    @Header("x-api-key") String apikey,
                                                    @Body RequestWalletRemainInfo requestWalletRemainInfo
    );

    /**
     * Disabling the account is an ordinary POST with both headers. The client sees the outcome
     * only by reading ResponseDisableAccount once the Call has run.
     */
    @POST("disable-account")
    Call<ResponseDisableAccount> disableAccount(@Header("Authorization") String Authorization,
                                                    @Header("x-api-key") String apikey,
                                                    @Body RequestDisableAccount requestDisableAccount
    );



    /**
     * The version check is routed under v3 and, like most calls here, requires the Authorization
     * header as well as x-api-key.
     */
    @POST("v3/version-control")
    Call<ResponseVersionControl> getApplicationVersion(@Header("Authorization") String Authorization,
                            @Header("x-api-key") String apikey,
                            @Body RequestVersionControl version
    );

    /**
     * The generic route wallet-deCharge-list is bound to the keramat-package models
     * RequestDeChargeKeramat and ResponseDeChargeKeramat. The similarly named
     * wallet-deCharge-list-tara route further down uses the separate tara models.
     */
    @POST("wallet-deCharge-list")
    Call<ResponseDeChargeKeramat> walletDeChargeList(@Header("Authorization") String Authorization,
                                                     @Header("x-api-key") String apikey,
                                                     @Body RequestDeChargeKeramat requestDeChargeKeramat
    );
    //Wallet Okala

    @POST("wallet-store")
    Call<ResponseStoreList> storeListOkala(@Header("Authorization") String Authorization,
                                           @Header("x-api-key") String apikey,
                                           @Body RequestStoreListOkala requestStoreListOkala
    );

    //Keamat Wallet

    @POST("existUserWallet_Keramat")
    Call<ResponseIsRegisterKeramat> isRegisterKeramat(@Header("Authorization") String Authorization,
                                                      @Header("x-api-key") String apiKey,
                                                      @Body RequestIsRegisterKeramat requestIsRegisterKeramat
    );


    /**
     * Here the API key parameter is named apiKey rather than apikey. The header sent is still
     * x-api-key, because Retrofit uses the annotation value and ignores the Java parameter name.
     */
    @POST("send_otp_Keramat_Wallet")
    Call<ResponseKeramatReqPass> KeramatReqPass(@Header("Authorization") String Authorization,
                                                @Header("x-api-key") String apiKey,
                                                @Body RequestKeramatReqPass RequestKeramatReqPass
    );

    /**
     * Wallet creation yields ResponseKeramatDefault, the same reply model as keramatRemain below.
     * A change to that class alters how both responses are parsed.
     */
    @POST("create_Keramat_Wallet")
    Call<ResponseKeramatDefault> createKeramatWallet(@Header("Authorization") String Authorization,
                                                     @Header("x-api-key") String apiKey,
                                                     @Body RequestCreateKeramatWallet RequestCreateKeramatWallet
    );

    /**
     * keramatCharge and deChargeKeramatWallet both read their replies as ResponseKeramatCharge,
     * though their request bodies differ.
     */
    @POST("charge_Keramat_Wallet")
    Call<ResponseKeramatCharge> keramatCharge(@Header("Authorization") String Authorization,
                                              @Header("x-api-key") String apiKey,
                                              @Body RequestChargeKeramatWallet requestChargeKeramatWallet
    );

    /**
     * This route is hyphenated and lower case, while the other calls in this group use underscores
     * and mixed case. Retrofit sends each verbatim, so they cannot be normalised without changing
     * URLs.
     */
    @POST("de-charge-keramat-wallet")
    Call<ResponseKeramatCharge> deChargeKeramatWallet(@Header("Authorization") String Authorization,
                                              @Header("x-api-key") String apiKey,
                                              @Body RequestSubmitDeChargeKeramat requestSubmitDeChargeKeramat
    );

    /**
     * It returns the transaction list as ResponseKeramatTransactionList for the
     * RequestKeramatTransactionList body given.
     */
    @POST("transactionList_Keramat_Wallet")
    Call<ResponseKeramatTransactionList> keramatTransactionList(@Header("Authorization") String Authorization,
                                                      @Header("x-api-key") String apiKey,
                                                      @Body RequestKeramatTransactionList requestKeramatTransactionList
    );

    /**
     * The remaining balance shares ResponseKeramatDefault with createKeramatWallet, so fields that
     * only one of these replies fills will simply be absent on the other.
     */
    @POST("remain_Keramat_Wallet")
    Call<ResponseKeramatDefault> keramatRemain(@Header("Authorization") String Authorization,
                                               @Header("x-api-key") String apiKey,
                                               @Body RequestKeramatRemain requestKeramatRemain
    );


    //Keramat Wallet

    //Vitrin

    @POST("showCase")
    Call<ResponseVitrinMerchantList> vitrinMerchantList(@Header("Authorization") String Authorization,
                                                        @Header("x-api-key") String apiKey,
                                                        @Body RequestVitrinMerchantList requestVitrinMerchantList
    );

    /**
     * Merchant details are under v2 while the merchant list above uses the unversioned showCase
     * route. The two version prefixes are maintained separately.
     */
    @POST("v2/showCaseDetails")
    Call<ResponseVitrinMerchantDetails> vitrinMerchantDetails(@Header("Authorization") String Authorization,
                                                              @Header("x-api-key") String apiKey,
                                                              @Body RequestVitrinMerchantDetails requestVitrinMerchantDetails
    );


    //Vitrin



    //Wallet DailyMarket

    @POST("daily_market_token")
    Call<ResponseDailyWalletToken> dailyMarketToken(@Header("Authorization") String Authorization,
                                                    @Header("x-api-key") String apiKey,
                                                    @Body RequestDailyWalletToken requestDailyWalletToken
    );

    /**
     * The route offline-otp carries no daily_market prefix, yet it is typed with the daily-package
     * models RequestDailyReqPass and ResponseDailyReqPass.
     */
    @POST("offline-otp")
    Call<ResponseDailyReqPass> offlineOtp(@Header("Authorization") String Authorization,
                                                    @Header("x-api-key") String apiKey,
                                                    @Body RequestDailyReqPass requestDailyReqPass
    );

    /**
     * It creates the wallet through daily_market_creation and yields ResponseCreateWalletDaily.
     */
    @POST("daily_market_creation")
    Call<ResponseCreateWalletDaily> createDailyWallet(@Header("Authorization") String Authorization,
                                                    @Header("x-api-key") String apiKey,
                                                    @Body RequestCreateWalletDaily requestCreateWallet
    );

    /**
     * The charge call posts RequestDailyCharge and reads ResponseDailyCharge. Like every Call
     * here, it must be executed or enqueued before anything is sent.
     */
    @POST("daily_market_charge")
    Call<ResponseDailyCharge> dailyCharge(@Header("Authorization") String Authorization,
                                                        @Header("x-api-key") String apiKey,
                                                        @Body RequestDailyCharge requestDailyCharge
    );

    /**
     * The capitalised DeCharge in daily_market_DeCharge is part of the URL, unlike the lower-case
     * routes beside it.
     */
    @POST("daily_market_DeCharge")
    Call<ResponseDailyDeCharge> dailyDeCharge(@Header("Authorization") String Authorization,
                                          @Header("x-api-key") String apiKey,
                                          @Body RequestDailyDeCharge requestDailyDeCharge
    );


    /**
     * The route is daily_market_balance while the models are named DailyRemain, so the balance
     * reply arrives as ResponseDailyRemain.
     */
    @POST("daily_market_balance")
    Call<ResponseDailyRemain> dailyRemain(@Header("Authorization") String Authorization,
                                              @Header("x-api-key") String apiKey,
                                              @Body RequestDailyRemain requestDailyRemain
    );



    //Wallet DailyMarket


    @POST("v3/register-suggest")
    Call<ResponseSuggest> suggest(@Header("Authorization") String Authorization,
                                              @Header("x-api-key") String apiKey,
                                              @Body RequestSuggest requestSuggest
    );


    //Top Package
    @POST("TopGeneralToken")
    Call<ResponseTopGeneralToken> sendRequestTopGeneralToken(
            @Header("Authorization") String authorization,
            @Header("x-api-key") String apikey,
            @Body RequestTopGeneralToken topGeneralToken);

    /**
     * This call adds a third header, TopToken, beside Authorization and x-api-key. The caller must
     * supply its value, since nothing in this interface keeps it. If the value is null, Retrofit
     * omits that header instead of sending an empty one.
     */
    @POST("createWalletTop")
    Call<ResponseCreateWalletTop> sendRequestCreateWalletTop(@Header("Authorization") String authorization,
                                                                @Header("x-api-key") String apikey,
                                                                @Header("TopToken") String TopToken,
                                                                @Body RequestCreateWalletTop createWalletTop);

    /**
     * It takes the same TopToken header as createWalletTop. Of the Top calls in this group, only
     * sendRequestTopGeneralToken lacks it.
     */
    @POST("deChargeTop")
    Call<ResponseDeChargeTop> sendRequestDeChargeTop(@Header("Authorization") String authorization,
                                                             @Header("x-api-key") String apikey,
                                                             @Header("TopToken") String TopToken,
                                                             @Body RequestDeChargeTop requestDeChargeTop);

    /**
     * This method sits among the Top calls but takes no TopToken. Its request and response types
     * come from the view.fragment.wallet package rather than the mvp.model packages used
     * everywhere else.
     */
    @POST("GetActiveWallets")
    Call<ResponseGetActiveWallets> sendRequestGetActiveWallets(@Header("Authorization") String authorization,
                                                         @Header("x-api-key") String apikey,
                                                         @Body RequestGetActiveWallets requestGetActiveWallets);

    /**
     * It requires the TopToken header as well as the usual two, and returns ResponseTopBalance.
     */
    @POST("balanceTop")
    Call<ResponseTopBalance> sendRequestTopBalance(@Header("Authorization") String authorization,
                                                                    @Header("x-api-key") String apikey,
                                                                    @Header("TopToken") String TopToken,
                                                                    @Body RequestTopBalance requestTopBalance);

    /**
     * It requires the TopToken header too. A stale or missing value is not detected on the client,
     * so any failure shows up only in the server's reply.
     */
    @POST("chargeWalletTop")
    Call<ResponseTopCharge> sendRequestChargeWalletTop(@Header("Authorization") String authorization,
                                                                    @Header("x-api-key") String apikey,
                                                                    @Header("TopToken") String TopToken,
                                                                    @Body RequestTopCharge requestTopCharge);

    //Top Package


    //Wallet Tara

    @POST("traceNumberGeneratorTara")
    Call<ResponseTraceNumberGeneratorTara> sendRequestTraceNumberGeneratorTara(
            @Header("Authorization") String authorization,
            @Header("x-api-key") String apikey,
            @Body RequestTraceNumberGeneratorTara traceNumberGeneratorTara);

    /**
     * The tara calls need no extra token header, only Authorization and x-api-key, unlike the Top
     * group above.
     */
    @POST("createWalletTara")
    Call<ResponseCreateWalletTara> createTaraWallet(@Header("Authorization") String Authorization,
                                                    @Header("x-api-key") String apiKey,
                                                    @Body RequestCreateWalletTara requestCreateWalletTara
    );

    /**
     * It charges through chargeWalletUserTara with a RequestTaraCharge body and reads
     * ResponseTaraCharge.
     */
    @POST("chargeWalletUserTara")
    Call<ResponseTaraCharge> taraCharge(@Header("Authorization") String Authorization,
                                          @Header("x-api-key") String apiKey,
                                          @Body RequestTaraCharge requestTaraCharge
    );



    /**
     * The body type here is RequestCreateWalletTara, the same class createTaraWallet sends. A
     * field added to that model for one call is also serialised into the other.
     */
    @POST("publicTokenTara")
    Call<ResponsePublicTokenTara> publicTokenTara(@Header("Authorization") String Authorization,
                                                      @Header("x-api-key") String apiKey,
                                                      @Body RequestCreateWalletTara requestCreateWalletTara
    );


    /**
     * The balance route is balanceUserWalletTara while the method is named taraBalance, and the
     * reply is ResponseTaraBalance.
     */
    @POST("balanceUserWalletTara")
    Call<ResponseTaraBalance> taraBalance(@Header("Authorization") String Authorization,
                                    @Header("x-api-key") String apiKey,
                                    @Body RequestTaraBalance requestTaraBalance
    );

    /**
     * It uses the tara models, so it stays separate from the generic wallet-deCharge-list route
     * that uses the keramat models.
     */
    @POST("wallet-deCharge-list-tara")
    Call<ResponseTaraDeChargeList> taraDeChargeList(@Header("Authorization") String Authorization,
                                                    @Header("x-api-key") String apiKey,
                                                    @Body RequsetTaraDeChargeList requsetTaraDeChargeList
    );


    /**
     * Its reply model is ResponseDeChargeTara, not a name matching the RequestTaraDeChargeSubmit
     * body.
     */
    @POST("deChargeTaraWallet")
    Call<ResponseDeChargeTara> deChargeTaraWallet(@Header("Authorization") String Authorization,
                                              @Header("x-api-key") String apiKey,
                                              @Body RequestTaraDeChargeSubmit requestTaraDeChargeSubmit
    );


    /**
     * The barcode configuration is fetched with POST and a RequestTaraBarcodeConfig body; the
     * reply is ResponseTaraBarcodeConfig.
     */
    @POST("taraUserWalletBarcodeConfig")
    Call<ResponseTaraBarcodeConfig> taraBarcodeConfig(@Header("Authorization") String Authorization,
                                                  @Header("x-api-key") String apiKey,
                                                  @Body RequestTaraBarcodeConfig requestTaraBarcodeConfig
    );


    /**
     * The route TaraSecretKey and the method name taraRefreshToken differ, so searching by either
     * name alone will not find the other.
     */
    @POST("TaraSecretKey")
    Call<ResponseTaraRefreshToken> taraRefreshToken(@Header("Authorization") String Authorization,
                                              @Header("x-api-key") String apiKey,
                                              @Body RequestTaraRefreshToken requestTaraRefreshToken
    );


    /**
     * The transaction list route User_Samin_TransactionTara is posted with
     * RequestTaraTenTransaction and parsed into ResponseTaraTenTransaction. The route string is
     * sent exactly as written, including its case and underscores.
     */
    @POST("User_Samin_TransactionTara")
    Call<ResponseTaraTenTransaction> taraTransactionList(@Header("Authorization") String Authorization,
                                                    @Header("x-api-key") String apiKey,
                                                    @Body RequestTaraTenTransaction requestTaraTenTransaction
    );

    //Wallet Tara

}
