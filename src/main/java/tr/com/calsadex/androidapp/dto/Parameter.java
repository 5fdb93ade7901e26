/*
 * Carries a name, value and type as three strings that can be replaced through setters after
 * construction.
 */
package tr.com.calsadex.androidapp.dto;

public class Parameter {
    private String ParamName;
    private String ParamVal;
    private String ParamType;


    /**
     * The only constructor, so every instance starts with all three values given, any of which may
     * be null.
     */
    public Parameter(String paramName, String paramVal, String paramType) {
        ParamName = paramName;
        ParamVal = paramVal;
        ParamType = paramType;
    }

    public String getParamName() {
        return ParamName;
    }


    public void setParamName(String paramName) {
        ParamName = paramName;
    }


    public String getParamVal() {
        return ParamVal;
    }


    public void setParamVal(String paramVal) {
        ParamVal = paramVal;
    }


    public String getParamType() {
        return ParamType;
    }


    public void setParamType(String paramType) {
        ParamType = paramType;
    }


}
