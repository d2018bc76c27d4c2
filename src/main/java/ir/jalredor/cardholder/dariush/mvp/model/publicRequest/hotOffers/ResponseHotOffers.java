/*
 * Reply carrying a list of hot offers under the "HotOffers" key.
 */
package ir.jalredor.cardholder.dariush.mvp.model.publicRequest.hotOffers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseHotOffers {

    @SerializedName("HotOffers")
    @Expose
    private List<HotOffer> hotOffers = null;

    public List<HotOffer> getHotOffers() {
        return hotOffers;
    }

    /**
     * Has no fields, so each offer object is read into an empty instance that keeps none of its
     * keys.
     */
    public static class HotOffer {
    }
}
