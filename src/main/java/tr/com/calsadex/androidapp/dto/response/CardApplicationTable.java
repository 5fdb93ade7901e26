/*
 * A table of rows parsed from the JSON array under the key rows. Each row then holds its own cols
 * list, which together form a two-level grid.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardApplicationTable {
    @SerializedName("rows")
    @Expose
    private List<CardApplicationRow> rows = null;

    public List<CardApplicationRow> getRows() {
        return rows;
    }

    public void setRows(List<CardApplicationRow> rows) {
        this.rows = rows;
    }
}
