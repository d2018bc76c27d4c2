/*
 * Holds the national code, customer id and token expiry of a de-charge request for Gson to write
 * under the keys in its annotations.
 */
package ir.jalredor.cardholder.dariush.mvp.model.keramat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

 public class RequestDeChargeKeramat {

    @SerializedName("NationalCode")
    @Expose
    private String nationalCode;
    /**
     * custId is a boxed Integer, so it stays null until set. Gson leaves null fields out of its
     * output unless it is configured to serialize nulls.
     */
    @SerializedName("CustId")
    @Expose
    private Integer custId;
     @SerializedName("tokenExpire")
     @Expose
     private String tokenExpire;

     public String getTokenExpire() {
         return tokenExpire;
     }

     public void setTokenExpire(String tokenExpire) {
         this.tokenExpire = tokenExpire;
     }

     public String getNationalCode() {
         return nationalCode;
     }

     public void setNationalCode(String nationalCode) {
         this.nationalCode = nationalCode;
     }

     public Integer getCustId() {
         return custId;
     }

     public void setCustId(Integer custId) {
         this.custId = custId;
     }

}
