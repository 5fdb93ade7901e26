/*
 * Gson-mapped table row whose cells arrive as a list under the JSON key "cols".
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LastFiveTicketRow {

    /**
     * Stays null when "cols" is absent from the JSON, so callers must null-check getCols.
     */
    @SerializedName("cols")
    @Expose
    private List<LastFiveTicketCol> cols = null;

    public List<LastFiveTicketCol> getCols() {
        return cols;
    }

    public void setCols(List<LastFiveTicketCol> cols) {
        this.cols = cols;
    }
}
