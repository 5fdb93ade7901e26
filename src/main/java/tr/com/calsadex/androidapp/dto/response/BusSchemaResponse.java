/*
 * Wraps the single object found under the JSON key getBusSchemaV2Result. The Java field name can
 * change freely, but the key must match the response exactly or the field stays null.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusSchemaResponse {

    @SerializedName("getBusSchemaV2Result")
    @Expose
    private BusSchemaResult busSchemaResult;

    public BusSchemaResult getBusSchemaResult() {
        return busSchemaResult;
    }

    public void setBusSchemaResult(BusSchemaResult getBusSchemaV2Result) {
        this.busSchemaResult = getBusSchemaV2Result;
    }
}
