/*
 * Wraps the single String that Gson reads from the testProcResult key of a response; the field
 * stays null if the key is missing.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendTokenResponse {

    @Expose
    @SerializedName("testProcResult")
    private String testProcResult;

    public String getTestProcResult() {
        return testProcResult;
    }

    public void setTestProcResult(String testProcResult) {
        this.testProcResult = testProcResult;
    }

}
