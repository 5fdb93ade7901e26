/*
 * Same shape as PassengerGetWebCustomerInfoResult: a Gson-mapped list of PassengerCardRow entries
 * under "rows".
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PassengerGetWebCustomerInfoV2Result {

    /**
     * Stays null when "rows" is absent from the JSON.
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
