package tr.com.calsadex.androidapp.dto.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import tr.com.calsadex.androidapp.utils.Constant;

/**
 * One user action for the tracking log. The session key and the platform name are taken from
 * Constant when the object is made, so the action is logged under the session that was current
 * then.
 */
public class InsertUserTracking {

    @SerializedName("actionType")
    @Expose
    private String actionType;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("sessionKey")
    @Expose
    private String sessionKey;
    @SerializedName("platform")
    @Expose
    private String platform;

    public InsertUserTracking(String actionType, String description) {
        this.actionType = actionType;
        this.description = description;
        this.sessionKey = Constant.getSessionKey();
        this.platform = Constant.platform;
    }
}
