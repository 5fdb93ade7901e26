package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One campaign notice: its picture and its text as HTML.
 */
public class ResultSet {

    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("HtmlBody")
    @Expose
    private String htmlBody;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getHtmlBody() {
        return htmlBody;
    }
}
