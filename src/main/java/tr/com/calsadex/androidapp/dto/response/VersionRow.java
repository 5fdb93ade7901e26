/*
 * Gson model of one row as a list of VersionCol entries under the cols key. The list is null until
 * filled.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VersionRow {

    @SerializedName("cols")
    @Expose
    private List<VersionCol> cols = null;

    public List<VersionCol> getCols() {
        return cols;
    }

    public void setCols(List<VersionCol> cols) {
        this.cols = cols;
    }

}
