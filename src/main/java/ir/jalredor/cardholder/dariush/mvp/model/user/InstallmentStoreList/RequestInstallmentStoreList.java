/*
 * Paging and amount-range request that also carries a token and its expiry. It has no Gson
 * annotations, so it is serialized under the Java field names themselves. Renaming a field such as
 * PageSize therefore changes its JSON key.
 */
package ir.jalredor.cardholder.dariush.mvp.model.user.InstallmentStoreList;

public class RequestInstallmentStoreList {
    private String token;
    private String tokenExpire;
    /**
     * Primitive ints default to 0, so an unset page size or page number is sent as 0 rather than
     * omitted.
     */
    private int PageSize;
    private int PageNumber;
    /**
     * Boxed, unlike the paging fields, so an unset bound stays null and default Gson output leaves
     * it out.
     */
    private Long MinAmount;
    private Long MaxAmount;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTokenExpire() {
        return tokenExpire;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getPageNumber() {
        return PageNumber;
    }

    public void setPageNumber(int pageNumber) {
        PageNumber = pageNumber;
    }

    public Long getMinAmount() {
        return MinAmount;
    }

    public void setMinAmount(Long minAmount) {
        MinAmount = minAmount;
    }

    public Long getMaxAmount() {
        return MaxAmount;
    }

    public void setMaxAmount(Long maxAmount) {
        MaxAmount = maxAmount;
    }


}
