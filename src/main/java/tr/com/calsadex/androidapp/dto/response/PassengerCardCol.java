package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One cell of a PassengerCardRow: the column name and its value as text.
 */
public class PassengerCardCol {

    @SerializedName("colName")
    @Expose
    private String colName;
    @SerializedName("colValue")
    @Expose
    private String colValue;

    public String getColName() {
        return colName;
    }

    public String getColValue() {
        return colValue;
    }
}
