/*
 * One table row: Gson fills cols from the JSON array under the key cols, and leaves it null if the
 * key is absent.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardApplicationRow {

    @SerializedName("cols")
    @Expose
    private List<CardApplicationCol> cols = null;

    public List<CardApplicationCol> getCols() {
        return cols;
    }

    public void setCols(List<CardApplicationCol> cols) {
        this.cols = cols;
    }
}
