/*
 * Gson-mapped table of map data, read from the JSON list under "rows" into MapDataRow objects.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MapDataTable {

    /**
     * Left null when "rows" is absent.
     */
    @SerializedName("rows")
    @Expose
    private List<MapDataRow> rows = null;

    public List<MapDataRow> getRows() {
        return rows;
    }

    public void setRows(List<MapDataRow> rows) {
        this.rows = rows;
    }
}
