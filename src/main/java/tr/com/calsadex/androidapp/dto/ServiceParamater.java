/*
 * Pairs a procedure name with a list of Parameter objects.
 */
package tr.com.calsadex.androidapp.dto;

import java.util.List;

public class ServiceParamater {
    private String procName;
    private List<Parameter> lstParams;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list appear
     * here.
     */
    public ServiceParamater(String procName, List<Parameter> lstParams) {
        this.procName = procName;
        this.lstParams = lstParams;
    }

    public String getProcName() {
        return procName;
    }


    public void setProcName(String procName) {
        this.procName = procName;
    }


    public List<Parameter> getLstParams() {
        return lstParams;
    }


    public void setLstParams(List<Parameter> lstParams) {
        this.lstParams = lstParams;
    }

}
