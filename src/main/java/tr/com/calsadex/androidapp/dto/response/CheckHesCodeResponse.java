/*
 * Wraps the CheckHesCodeResult object found under the JSON key of the same name. The field is null
 * whenever the response lacks that key or sends it as null.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckHesCodeResponse {

    @Expose
    @SerializedName("CheckHesCodeResult")
    private CheckHesCodeResult checkHesCodeResult;

    public CheckHesCodeResult getCheckHesCodeResult() {
        return checkHesCodeResult;
    }

    public void setCheckHesCodeResult(CheckHesCodeResult checkHesCodeResult) {
        this.checkHesCodeResult = checkHesCodeResult;
    }
}
