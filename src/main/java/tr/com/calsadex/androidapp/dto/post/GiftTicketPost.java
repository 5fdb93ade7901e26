/*
 * Has the same shape as MapDataPost: a procedure name, a list of cursor names as strings and a
 * list of MapDataLstParam arguments. Both lists start as null, so a caller that wants an empty
 * JSON array must set an empty list.
 */
package tr.com.calsadex.androidapp.dto.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftTicketPost {

    @SerializedName("procName")
    @Expose
    private String procName;
    @SerializedName("lstCursors")
    @Expose
    private List<String> lstCursors = null;
    @SerializedName("lstParams")
    @Expose
    private List<MapDataLstParam> lstParams = null;

    public String getProcName() {
        return procName;
    }

    public void setProcName(String procName) {
        this.procName = procName;
    }

    public List<String> getLstCursors() {
        return lstCursors;
    }

    public void setLstCursors(List<String> lstCursors) {
        this.lstCursors = lstCursors;
    }

    public List<MapDataLstParam> getLstParams() {
        return lstParams;
    }

    public void setLstParams(List<MapDataLstParam> lstParams) {
        this.lstParams = lstParams;
    }

}
