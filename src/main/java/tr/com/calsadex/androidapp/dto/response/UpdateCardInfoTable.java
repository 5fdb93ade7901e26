/*
 * Gson model of a table as a list of UpdateCardInfoRow entries under the rows key. The list stays
 * null until Gson or setRows fills it.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateCardInfoTable {

    @SerializedName("rows")
    @Expose
    private List<UpdateCardInfoRow> rows = null;

    public List<UpdateCardInfoRow> getRows() {
        return rows;
    }

    public void setRows(List<UpdateCardInfoRow> rows) {
        this.rows = rows;
    }

}
