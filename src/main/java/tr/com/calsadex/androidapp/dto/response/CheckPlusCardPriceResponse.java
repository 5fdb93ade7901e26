/*
 * Wraps the CheckPlusCardPriceResult object found under the JSON key of the same name. Gson builds
 * this class through the no-argument constructor Java supplies, and leaves the field null when the
 * key is absent.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckPlusCardPriceResponse {

    @Expose
    @SerializedName("CheckPlusCardPriceResult")
    private CheckPlusCardPriceResult checkPlusCardPriceResult;

    public CheckPlusCardPriceResult getCheckPlusCardPriceResult() {
        return checkPlusCardPriceResult;
    }

    public void setCheckPlusCardPriceResult(CheckPlusCardPriceResult checkPlusCardPriceResult) {
        this.checkPlusCardPriceResult = checkPlusCardPriceResult;
    }
}
