/*
 * Top-level wrapper that Gson fills from a JSON object whose one mapped key,
 * "getDataJSONByCurResult", holds a MapDataResult.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MapDataResponse {

    @SerializedName("getDataJSONByCurResult")
    @Expose
    private MapDataResult getDataJSONByCurResult;

    /**
     * The doubled "get" comes from prefixing the field name, which matches the JSON key, with
     * "get".
     */
    public MapDataResult getGetDataJSONByCurResult() {
        return getDataJSONByCurResult;
    }

    public void setGetDataJSONByCurResult(MapDataResult getDataJSONByCurResult) {
        this.getDataJSONByCurResult = getDataJSONByCurResult;
    }
}
