/*
 * Holds a procedure name plus two lists, one of cursor names and one of VersionLstParam entries,
 * which Gson writes under the JSON keys procName, lstCursors and lstParams.
 */
package tr.com.calsadex.androidapp.dto.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import tr.com.calsadex.androidapp.dto.response.VersionLstParam;

public class VersionCheckPost {

    /**
     * Both lists start null, and a default Gson leaves null fields out of its output, so a list
     * that is never set is omitted rather than sent as an empty array.
     */
    @SerializedName("lstCursors")
    @Expose
    private List<String> lstCursors = null;
    @SerializedName("lstParams")
    @Expose
    private List<VersionLstParam> lstParams = null;
    @SerializedName("procName")
    @Expose
    private String procName;

    public List<String> getLstCursors() {
        return lstCursors;
    }

    public void setLstCursors(List<String> lstCursors) {
        this.lstCursors = lstCursors;
    }

    public List<VersionLstParam> getLstParams() {
        return lstParams;
    }

    public void setLstParams(List<VersionLstParam> lstParams) {
        this.lstParams = lstParams;
    }

    public String getProcName() {
        return procName;
    }

    public void setProcName(String procName) {
        this.procName = procName;
    }
}
