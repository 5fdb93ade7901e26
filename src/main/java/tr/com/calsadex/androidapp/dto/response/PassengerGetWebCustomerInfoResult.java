/*
 * Table that Gson fills with PassengerCardRow entries from the JSON list "rows". It is the value
 * type of all three passenger card response classes.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PassengerGetWebCustomerInfoResult {

    /**
     * Left null when "rows" is missing.
     */
    @SerializedName("rows")
    @Expose
    private List<PassengerCardRow> rows = null;

    public List<PassengerCardRow> getRows() {
        return rows;
    }

    public void setRows(List<PassengerCardRow> rows) {
        this.rows = rows;
    }
}
