package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One cell of a LastFiveTicketRow: the column name and its value as text.
 */
public class LastFiveTicketCol {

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
