/*
 * Carries the same four request fields as the coupon-history request (national code, page number,
 * page size and tokenExpire) under the same JSON keys. PageNumber and PageSize are boxed Integers.
 * An unset one is therefore left out of Gson's default output rather than sent as zero.
 */
package ir.jalredor.cardholder.dariush.mvp.model.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestGetNotPurchasedCoupons {

    @SerializedName("NationalCode")
    @Expose
    private String nationalCode;
    @SerializedName("PageNumber")
    @Expose
    private Integer pageNumber;
    @SerializedName("PageSize")
    @Expose
    private Integer pageSize;
    @SerializedName("tokenExpire")
    @Expose
    private String tokenExpire;

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getTokenExpire() {
        return tokenExpire;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }

}
