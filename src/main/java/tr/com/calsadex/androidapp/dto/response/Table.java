/*
 * Holds a numeric result code and a message, which Gson reads from the RESULTNUM and RESULTMSG
 * keys. Both stay null when the keys are missing, so the Integer needs a null check before
 * unboxing.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Table {
    @Expose
    @SerializedName("RESULTNUM")
    private Integer rESULTNUM;
    @Expose
    @SerializedName("RESULTMSG")
    private String rESULTMSG;

    public Integer getRESULTNUM() {
        return rESULTNUM;
    }

    public void setRESULTNUM(Integer rESULTNUM) {
        this.rESULTNUM = rESULTNUM;
    }

    public String getRESULTMSG() {
        return rESULTMSG;
    }

    public void setRESULTMSG(String rESULTMSG) {
        this.rESULTMSG = rESULTMSG;
    }

}
