/*
 * Holds the fields of a payment request as strings, each sent under the JSON key named in its
 * @SerializedName. Five fields take their value from the caller through setters. The request
 * source and the two mobile URLs are instead set by no-argument setters that assign fixed
 * literals. Until those three setters are called, their fields stay null, and under Gson's default
 * settings null fields are left out of the JSON.
 */
package tr.com.calsadex.androidapp.dto.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BKMPost {

    @SerializedName("DeviceType")
    @Expose
    private String deviceType;
    @SerializedName("RequestSource")
    @Expose
    private String requestSource;
    @SerializedName("UserAgent")
    @Expose
    private String userAgent;
    /**
     * The amount is a String, so its number format and decimal separator are chosen by the caller;
     * no conversion happens here.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("mobilCancelURL")
    @Expose
    private String mobilCancelURL;
    @SerializedName("mobilSuccessURL")
    @Expose
    private String mobilSuccessURL;
    @SerializedName("osSource")
    @Expose
    private String osSource;
    @SerializedName("transactionCode")
    @Expose
    private String transactionCode;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getRequestSource() {
        return requestSource;
    }

    /**
     * Takes no argument and always writes the literal "1", so this class offers no way to send
     * another value.
     */
    public void setRequestSource() {
        this.requestSource = "1";
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMobilCancelURL() {
        return mobilCancelURL;
    }

    /**
     * Assigns a fixed literal rather than a value from the caller; call it before serialization or
     * the key is absent from the output.
     */
    public void setMobilCancelURL() {
        this.mobilCancelURL = "mobil cancel url";
    }

    public String getMobilSuccessURL() {
        return mobilSuccessURL;
    }

    /**
     * Works like setMobilCancelURL: it stores a fixed literal, and the key stays unset until this
     * is called.
     */
    public void setMobilSuccessURL() {
        this.mobilSuccessURL = "mobil success url";
    }

    public String getOsSource() {
        return osSource;
    }

    public void setOsSource(String osSource) {
        this.osSource = osSource;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }
}
