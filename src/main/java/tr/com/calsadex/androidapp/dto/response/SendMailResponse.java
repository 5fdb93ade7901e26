/*
 * Carries the Boolean result of a send-email call, which Gson reads from the SendEmailResult key;
 * it stays null when that key is missing or null.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendMailResponse {
    @Expose
    @SerializedName("SendEmailResult")
    private Boolean sendEmailResult;

    public Boolean getSendEmailResult() {
        return sendEmailResult;
    }

    public void setSendEmailResult(Boolean sendEmailResult) {
        this.sendEmailResult = sendEmailResult;
    }
}
