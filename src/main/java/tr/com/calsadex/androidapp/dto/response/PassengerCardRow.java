/*
 * One Gson-mapped row of passenger card data, with its cells listed under "cols" as
 * PassengerCardCol objects.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PassengerCardRow {

    /**
     * Stays null if "cols" is absent.
     */
    @SerializedName("cols")
    @Expose
    private List<PassengerCardCol> cols = null;

    public List<PassengerCardCol> getCols() {
        return cols;
    }

    public void setCols(List<PassengerCardCol> cols) {
        this.cols = cols;
    }
}
