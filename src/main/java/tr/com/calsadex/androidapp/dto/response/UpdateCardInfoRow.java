/*
 * Gson model of one row as a list of UpdateCardInfoCol entries under the cols key. The list stays
 * null until Gson or setCols fills it.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateCardInfoRow {

    @SerializedName("cols")
    @Expose
    private List<UpdateCardInfoCol> cols = null;

    public List<UpdateCardInfoCol> getCols() {
        return cols;
    }

    public void setCols(List<UpdateCardInfoCol> cols) {
        this.cols = cols;
    }

}
