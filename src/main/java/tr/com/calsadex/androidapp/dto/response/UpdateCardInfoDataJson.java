package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Result of a stored-procedure call: one table per cursor, in cursor order. tables is null when
 * the key is missing.
 */
public class UpdateCardInfoDataJson {

    @SerializedName("tables")
    @Expose
    private List<UpdateCardInfoTable> tables = null;

    public List<UpdateCardInfoTable> getTables() {
        return tables;
    }
}
