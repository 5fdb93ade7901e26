/*
 * Message body that Gson writes under the single key "content"; until setContent is called,
 * content stays null.
 */
package tr.com.calsadex.androidapp.dto.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Customer service message body.
 */
public class SendMailPost {

    @SerializedName("content")
    @Expose
    private String content;

    public void setContent(String content) {
        this.content = content;
    }
}
