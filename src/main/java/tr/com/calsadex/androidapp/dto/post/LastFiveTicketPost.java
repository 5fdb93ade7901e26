/*
 * Names a server-side procedure and carries its arguments as LastFiveTicketLstParam entries, plus
 * an untyped cursor list. Nothing here limits the list sizes or checks the procedure name. Both
 * lists are null until set, and after that they are sent exactly as given.
 */
package tr.com.calsadex.androidapp.dto.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LastFiveTicketPost {

    @SerializedName("procName")
    @Expose
    private String procName;
    @SerializedName("lstCursors")
    @Expose
    private List<Object> lstCursors = null;
    @SerializedName("lstParams")
    @Expose
    private List<LastFiveTicketLstParam> lstParams = null;

    public List<Object> getLstCursors() {
        return lstCursors;
    }

    public void setLstCursors(List<Object> lstCursors) {
        this.lstCursors = lstCursors;
    }

    public List<LastFiveTicketLstParam> getLstParams() {
        return lstParams;
    }

    public void setLstParams(List<LastFiveTicketLstParam> lstParams) {
        this.lstParams = lstParams;
    }

    public String getProcName() {
        return procName;
    }

    public void setProcName(String procName) {
        this.procName = procName;
    }

}
