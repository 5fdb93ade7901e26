package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Prices and payment options for the asked tickets. PaymentTypes is null when the price could not
 * be given; ResultCode and ResultMessage then tell why.
 */
public class CheckPlusCardPriceResult {

    @SerializedName("PaymentTypes")
    @Expose
    private List<PaymentType> paymentTypes;
    @SerializedName("GiftTicketFlag")
    @Expose
    private int giftTicketFlag;
    @SerializedName("GiftTicketDsc")
    @Expose
    private String giftTicketDsc;
    @SerializedName("ResultCode")
    @Expose
    private int resultCode;
    @SerializedName("ResultMessage")
    @Expose
    private String resultMessage;

    public List<PaymentType> getPaymentTypes() {
        return paymentTypes;
    }

    public int getGiftTicketFlag() {
        return giftTicketFlag;
    }

    public String getGiftTicketDsc() {
        return giftTicketDsc;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }
}
