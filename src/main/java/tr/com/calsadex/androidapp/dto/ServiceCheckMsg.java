/*
 * Holds a sales-open flag, a show-message flag and a message text, set by constructor or setters.
 */
package tr.com.calsadex.androidapp.dto;

public class ServiceCheckMsg {

    /**
     * Boxed Booleans may be null, and unboxing a null getter result into a boolean throws
     * NullPointerException.
     */
    private Boolean isSalesOpen;
    private Boolean isShowMsg;
    private String message;

    /**
     * The no-argument constructor leaves all three fields null.
     */
    public ServiceCheckMsg() {
        super();
    }

    public ServiceCheckMsg(Boolean isSalesOpen, Boolean isShowMsg, String message) {
        this.isSalesOpen = isSalesOpen;
        this.isShowMsg = isShowMsg;
        this.message = message;
    }

    public Boolean getIsSalesOpen() {
        return isSalesOpen;
    }


    public void setIsSalesOpen(Boolean isSalesOpen) {
        this.isSalesOpen = isSalesOpen;
    }

    public Boolean getIsShowMsg() {
        return isShowMsg;
    }


    public void setIsShowMsg(Boolean isShowMsg) {
        this.isShowMsg = isShowMsg;
    }


    public String getMessage() {
        return message;
    }


    public void setMessage(String message) {
        this.message = message;
    }

}
