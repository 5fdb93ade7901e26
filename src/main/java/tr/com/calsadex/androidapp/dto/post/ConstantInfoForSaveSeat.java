package tr.com.calsadex.androidapp.dto.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Contact part of the saveTicketInfo body. CardNo holds the passenger card number, or the email
 * when no card is logged in.
 */
public class ConstantInfoForSaveSeat {

    @SerializedName("CardNo")
    @Expose
    private String cardNo;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("Phone")
    @Expose
    private String phone;

    public ConstantInfoForSaveSeat(String cardNo, String email, String phone) {
        this.cardNo = cardNo;
        this.email = email;
        this.phone = phone;
    }
}
