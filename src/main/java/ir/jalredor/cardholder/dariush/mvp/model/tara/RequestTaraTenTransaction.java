/*
 * Body asking Tara for one page of transactions for an account: account number, mobile, Tara
 * token, page size and page number, plus the session token.
 */
package ir.jalredor.cardholder.dariush.mvp.model.tara;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestTaraTenTransaction {

    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("taraGeneralToken")
    @Expose
    private String taraGeneralToken;
    /**
     * setPageSize("10") and setPageNo("3") serialize as the quoted strings "10" and "3", not
     * numbers; this class does not fix whether pages count from 0 or from 1.
     */
    @SerializedName("pageSize")
    @Expose
    private String pageSize;
    @SerializedName("pageNo")
    @Expose
    private String pageNo;
    @SerializedName("tokenExpire")
    @Expose
    private String tokenExpire;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTaraGeneralToken(String taraGeneralToken) {
        this.taraGeneralToken = taraGeneralToken;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }
}
