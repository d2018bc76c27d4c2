/*
 * Maps a purchase reply: the three status fields plus a BlockBasketCode string, all filled by Gson
 * from the annotated keys. blockBasketCode is null whenever the reply has no BlockBasketCode key,
 * so callers should check both responseCode and that value before using it.
 */
package ir.jalredor.cardholder.dariush.mvp.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponsePurchaseCoupon {


    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseInfo")
    @Expose
    private String responseInfo;
    @SerializedName("ResponseDateTime")
    @Expose
    private String responseDateTime;
    /**
     * Gson turns a JSON number into a String field, so this is read as a string even when the
     * server sends a number.
     */
    @SerializedName("BlockBasketCode")
    @Expose
    private String blockBasketCode;

    public Integer getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseInfo() {
        return responseInfo;
    }

    public void setResponseInfo(String responseInfo) {
        this.responseInfo = responseInfo;
    }

    public String getResponseDateTime() {
        return responseDateTime;
    }

    public void setResponseDateTime(String responseDateTime) {
        this.responseDateTime = responseDateTime;
    }

    public String getBlockBasketCode() {
        return blockBasketCode;
    }

    public void setBlockBasketCode(String blockBasketCode) {
        this.blockBasketCode = blockBasketCode;
    }




}
