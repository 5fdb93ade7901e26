/*
 * Gson wrapper for the version-check reply. Its only field holds the nested
 * VersionGetDataJSONByCurResult object from the getDataJSONByCurResult key, and stays null when
 * that key is missing.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionCheckResponse {

    @SerializedName("getDataJSONByCurResult")
    @Expose
    private VersionGetDataJSONByCurResult getDataJSONByCurResult;

    public VersionGetDataJSONByCurResult getGetDataJSONByCurResult() {
        return getDataJSONByCurResult;
    }

    public void setGetDataJSONByCurResult(VersionGetDataJSONByCurResult getDataJSONByCurResult) {
        this.getDataJSONByCurResult = getDataJSONByCurResult;
    }

}
