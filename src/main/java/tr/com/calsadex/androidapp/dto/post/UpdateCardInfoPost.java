/*
 * Forms a request for Gson from a procName string and two lists: lstParams of
 * UpdateCardInfoLstParam entries and lstCursors of untyped objects. Each is written under the same
 * name as its field.
 */
package tr.com.calsadex.androidapp.dto.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateCardInfoPost {

    /**
     * Because the element type is Object, each element is serialized by its runtime class. JSON
     * read back into this field yields Gson's generic maps, lists, strings, numbers and booleans.
     */
    @SerializedName("lstCursors")
    @Expose
    private List<Object> lstCursors = null;
    @SerializedName("lstParams")
    @Expose
    private List<UpdateCardInfoLstParam> lstParams = null;
    @SerializedName("procName")
    @Expose
    private String procName;

    public List<Object> getLstCursors() {
        return lstCursors;
    }

    public void setLstCursors(List<Object> lstCursors) {
        this.lstCursors = lstCursors;
    }

    public List<UpdateCardInfoLstParam> getLstParams() {
        return lstParams;
    }

    public void setLstParams(List<UpdateCardInfoLstParam> lstParams) {
        this.lstParams = lstParams;
    }

    public String getProcName() {
        return procName;
    }

    public void setProcName(String procName) {
        this.procName = procName;
    }

}
