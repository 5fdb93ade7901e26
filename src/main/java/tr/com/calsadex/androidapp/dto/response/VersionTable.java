/*
 * Gson model of a table as a list of VersionRow entries under the rows key. The list is null until
 * filled.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VersionTable {

    @SerializedName("rows")
    @Expose
    private List<VersionRow> rows = null;

    public List<VersionRow> getRows() {
        return rows;
    }

    public void setRows(List<VersionRow> rows) {
        this.rows = rows;
    }

}
