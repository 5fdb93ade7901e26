/*
 * Carries a user code and a surname, two integer selectors (MethodType and LoginType) and a
 * CustOprToken string. The two int fields start at 0 and are always serialized. The three strings
 * are dropped while null under default Gson settings.
 */
package tr.com.calsadex.androidapp.dto.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PassengerCardPostV3 {

    /**
     * This class does not check the values of MethodType or LoginType; any int is sent as given.
     */
    @SerializedName("MethodType")
    @Expose
    private int methodType;
    @SerializedName("LoginType")
    @Expose
    private int loginType;
    @SerializedName("userCode")
    @Expose
    private String userCode;
    @SerializedName("surName")
    @Expose
    private String surName;
    /**
     * The token is stored and sent as given; this class neither creates nor refreshes it.
     */
    @SerializedName("CustOprToken")
    @Expose
    private String custOprToken;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getSurName() {
        return surName;
    }

    public void setSurName(String surName) {
        this.surName = surName;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public int getMethodType() {
        return methodType;
    }

    public void setMethodType(int methodType) {
        this.methodType = methodType;
    }

    public String getCustOprToken() {
        return custOprToken;
    }

    public void setCustOprToken(String custOprToken) {
        this.custOprToken = custOprToken;
    }
}
