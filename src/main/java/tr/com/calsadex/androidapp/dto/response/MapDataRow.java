/*
 * One Gson-mapped row of map data, with its cells held as a list of MapDataCol under "cols".
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MapDataRow {

    /**
     * Stays null if the key is missing.
     */
    @SerializedName("cols")
    @Expose
    private List<MapDataCol> cols = null;

    public List<MapDataCol> getCols() {
        return cols;
    }

    public void setCols(List<MapDataCol> cols) {
        this.cols = cols;
    }
}
