/*
 * Fetches promotional offers for a display location and passes the list, or null, to a
 * caller-supplied callback. The single instance is created lazily and holds no state. Each call
 * registers a fresh result view with PresenterHotOffers, builds a request from the stored public
 * token and expiry, and signs its normalised JSON body. The presenter sends the call and reports
 * back through that view.
 */
package ir.jalredor.cardholder.dariush.view.fragment;

import android.content.Context;

import com.google.gson.Gson;

import ir.jalredor.cardholder.dariush.App;
import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.publicRequest.hotOffers.RequestHotOffers;
import ir.jalredor.cardholder.dariush.mvp.model.publicRequest.hotOffers.ResponseHotOffers;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFHotOffers;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterHotOffers;
import ir.jalredor.cardholder.dariush.util.GenerateKeyHelper;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;

public class HotOffersRequestHelper {

    private static HotOffersRequestHelper mHotOffersRequestHelper;

    private HotOffersRequestHelper() {
    }

    public static HotOffersRequestHelper getInstance() {
        if (mHotOffersRequestHelper == null) {
            mHotOffersRequestHelper = new HotOffersRequestHelper();
        }
        return mHotOffersRequestHelper;
    }

    /**
     * The callback receives null on both an error response and a transport failure, so callers can
     * tell neither apart from each other, only from a returned list.
     */
    public void getHotOfferBaseOFDisplayLocation(
            String displayLocationCodeString, Context context, IFResponseHotOffer ifResponseHotOffer) {
        IFHotOffers.ViewHotOffers viewHotOffers = new IFHotOffers.ViewHotOffers() {
            @Override
            public void successHotOffers(ResponseHotOffers responseBody) {
                ifResponseHotOffer.getHotOffers(responseBody.getHotOffers());
            }

            @Override
            public void errorHotOffers(ErrorModel errorBody) {
                ifResponseHotOffer.getHotOffers(null);
            }

            @Override
            public void failHotOffers() {
                ifResponseHotOffer.getHotOffers(null);
            }
        };
        // The view is registered before the request is sent, so the presenter has a target when
        // the response arrives.
        PresenterHotOffers.getInstance().initHotOffers(viewHotOffers);

        APIInterface aPIInterface = RestClientSSL.getInstance().getRestClient(context);
        Share share = Share.getInstance();
        // The public token travels with the call, while the expiry stored under
        // "dateAndTimePublic" goes into the body and so is covered by the signature.
        String publicToken = share.retrieveString(context, "publicToken");
        RequestHotOffers requestHotOffers = new RequestHotOffers();
        requestHotOffers.setApplicationType(App.MobileCardHoldersAndroidType);
        requestHotOffers.setDisplayLocation(displayLocationCodeString);
        String exToken = share.retrieveString(context, "dateAndTimePublic");

        requestHotOffers.setTokenExpire(exToken);

        // Sign the whitespace-free, lower-cased, byte-sorted JSON body
        Gson gson = new Gson();
        String data = gson.toJson(requestHotOffers);
        byte[] myByte_json = new byte[0];
        try {
            // Same normalisation as the other signed requests: whitespace removed, lowercased,
            // bytes sorted, so field order does not change the signature.
            myByte_json = data.replaceAll("\\s", "").toLowerCase().getBytes("UTF-8");
            Arrays.sort(myByte_json);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Stays null if signing throws, and the request is still sent with it.
        String checkSign = null;
        try {
            checkSign = GenerateKeyHelper.getInstance().encodeByte("YOUR_SIGNING_KEY", myByte_json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Call<ResponseHotOffers> call = aPIInterface.hotOffers(publicToken, checkSign, requestHotOffers);
        PresenterHotOffers.getInstance().sendRequestHotOffers(call);

    }

    public interface IFResponseHotOffer {
        void getHotOffers(List<ResponseHotOffers.HotOffer> hotOffers);

    }
}
