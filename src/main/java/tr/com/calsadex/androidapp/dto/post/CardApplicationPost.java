/*
 * Describes a call to a named server-side procedure: procName picks the procedure, lstParams
 * carries its typed arguments and lstCursors its cursor list. Both lists start as null, so unless
 * they are set, Gson omits them under default settings instead of sending empty arrays.
 */
package tr.com.calsadex.androidapp.dto.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardApplicationPost {

    @SerializedName("procName")
    @Expose
    private String procName;
    @SerializedName("lstCursors")
    @Expose
    private List<Object> lstCursors = null;
    @SerializedName("lstParams")
    @Expose
    private List<CardApplicationLstParam> lstParams = null;

    public List<Object> getLstCursors() {
        return lstCursors;
    }

    public void setLstCursors(List<Object> lstCursors) {
        this.lstCursors = lstCursors;
    }

    public List<CardApplicationLstParam> getLstParams() {
        return lstParams;
    }

    public void setLstParams(List<CardApplicationLstParam> lstParams) {
        this.lstParams = lstParams;
    }

    public String getProcName() {
        return procName;
    }

    public void setProcName(String procName) {
        this.procName = procName;
    }
}
