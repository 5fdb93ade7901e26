/*
 * Gson-mapped table that holds its LastFiveTicketRow entries as a list under the JSON key "rows".
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LastFiveTicketTable {

    /**
     * Left null when "rows" is missing from the JSON.
     */
    @SerializedName("rows")
    @Expose
    private List<LastFiveTicketRow> rows = null;

    public List<LastFiveTicketRow> getRows() {
        return rows;
    }

    public void setRows(List<LastFiveTicketRow> rows) {
        this.rows = rows;
    }
}
