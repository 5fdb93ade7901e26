/*
 * Wraps one reference string, sent under the key "Referance". The field has no @Expose, so a Gson
 * built to require that annotation would skip it.
 */
package tr.com.calsadex.androidapp.dto.post;

import com.google.gson.annotations.SerializedName;

public class GetTicketRefCheck {

    @SerializedName("Referance")
    private String referance;

    public GetTicketRefCheck(String referance) {
        this.referance = referance;
    }

    public String getReferance() {
        return referance;
    }

    public void setReferance(String referance) {
        this.referance = referance;
    }
}
