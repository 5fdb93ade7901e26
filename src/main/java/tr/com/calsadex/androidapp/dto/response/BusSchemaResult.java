/*
 * Holds a seat list together with a result code and two message strings, which Gson fills from the
 * keys SeatList, ResultCode, ResultMessage and InformationMessage.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BusSchemaResult {

    @SerializedName("SeatList")
    private List<SeatList> seatLists;

    /**
     * Defaults to 0 when ResultCode is missing, and that cannot be told apart from a 0 that was
     * actually sent.
     */
    @SerializedName("ResultCode")
    private int resultCode;

    @SerializedName("ResultMessage")
    private String resultMessage;

    @SerializedName("InformationMessage")
    private String informationMessage;

    public List<SeatList> getSeatLists() {
        return seatLists;
    }

    public void setSeatLists(List<SeatList> seatList) {
        this.seatLists = seatList;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public String getInformationMessage() {
        return informationMessage;
    }

    public void setInformationMessage(String informationMessage) {
        this.informationMessage = informationMessage;
    }
}
