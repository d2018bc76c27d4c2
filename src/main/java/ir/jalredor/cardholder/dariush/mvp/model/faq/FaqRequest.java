/*
 * Paged FAQ query body. PageNumber and PageSize are primitive ints, so if never set they are still
 * sent as 0, while Gson's defaults leave out a null Category or tokenExpire.
 */
package ir.jalredor.cardholder.dariush.mvp.model.faq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FaqRequest {

    @SerializedName("Category")
    @Expose
    private String Category;
    @SerializedName("PageNumber")
    @Expose
    private int PageNumber;
    @SerializedName("PageSize")
    @Expose
    private int PageSize;
    @SerializedName("tokenExpire")
    @Expose
    private String tokenExpire;

    public void setCategory(String category) {
        Category = category;
    }

    public void setPageNumber(int pageNumber) {
        PageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }
}
