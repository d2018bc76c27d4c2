/*
 * Carries an OTP check request for Gson. Each private field is written under the JSON key in its
 * @SerializedName, and @Expose keeps it when Gson is built to skip unexposed fields. Values are
 * plain strings stored exactly as set, with no encryption, and a field left null is omitted under
 * Gson's default settings. Besides the code and phone number, the remaining fields describe the
 * app build and the device.
 */
package ir.jalredor.cardholder.dariush.mvp.model.logIn.otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestOTPValidation {

    @SerializedName("OTPCode")
    @Expose
    private String oTPCode;
    @SerializedName("PhoneNumber")
    @Expose
    private String phoneNumber;
    /**
     * Stored as a String, so a version code of 12 is sent as the JSON string "12", not the number
     * 12.
     */
    @SerializedName("VersionCode")
    @Expose
    private String versionCode;
    @SerializedName("VersionName")
    @Expose
    private String versionName;
    @SerializedName("MobileBrand")
    @Expose
    private String mobileBrand;
    @SerializedName("MobileModel")
    @Expose
    private String mobileModel;
    @SerializedName("MobileSerial")
    @Expose
    private String mobileSerial;
    @SerializedName("AndroidVersion")
    @Expose
    private String androidVersion;
    /**
     * Also a String, so whatever format the caller builds, such as "1080x1920", goes out
     * unchanged.
     */
    @SerializedName("DisplaySize")
    @Expose
    private String displaySize;
    @SerializedName("SimOperator")
    @Expose
    private String simOperator;
    @SerializedName("NetworkType")
    @Expose
    private String networkType;
    /**
     * Like every field here, it is set independently, and no setter checks or derives another
     * field's value.
     */
    @SerializedName("ApplicationType")
    @Expose
    private String applicationType;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getOTPCode() {
        return oTPCode;
    }

    public void setOTPCode(String oTPCode) {
        this.oTPCode = oTPCode;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getMobileBrand() {
        return mobileBrand;
    }

    public void setMobileBrand(String mobileBrand) {
        this.mobileBrand = mobileBrand;
    }

    public String getMobileModel() {
        return mobileModel;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }

    public String getMobileSerial() {
        return mobileSerial;
    }

    public void setMobileSerial(String mobileSerial) {
        this.mobileSerial = mobileSerial;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public String getDisplaySize() {
        return displaySize;
    }

    public void setDisplaySize(String displaySize) {
        this.displaySize = displaySize;
    }

    public String getSimOperator() {
        return simOperator;
    }

    public void setSimOperator(String simOperator) {
        this.simOperator = simOperator;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }


}
