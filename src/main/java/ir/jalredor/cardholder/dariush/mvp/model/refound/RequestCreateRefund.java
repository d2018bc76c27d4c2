/*
 * Request body to create a refund, with a related transaction id, a request status and
 * tokenExpire, each written under the key named in its @SerializedName.
 */
package ir.jalredor.cardholder.dariush.mvp.model.refound;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestCreateRefund {
    /**
     * RelatedTransId is an int here but a String in
     * ResponseGetRefundableTransaction.RefundRequest. A value taken from that list must go through
     * Integer.parseInt before it can be set here.
     */
    @SerializedName("RelatedTransId")
    @Expose
    private int RelatedTransId;

    @SerializedName("RequestStatus")
    @Expose
    private int RequestStatus;

    @SerializedName("tokenExpire")
    @Expose
    private String tokenExpire;

    public String getTokenExpire() {
        return tokenExpire;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }

    public int getRelatedTransId() {
        return RelatedTransId;
    }

    public void setRelatedTransId(int relatedTransId) {
        RelatedTransId = relatedTransId;
    }

    public int getRequestStatus() {
        return RequestStatus;
    }

    public void setRequestStatus(int requestStatus) {
        RequestStatus = requestStatus;
    }
}
