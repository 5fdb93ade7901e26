/*
 * Holds one seat's ticket details as a Gson-mapped object under upper-case keys. The seat number
 * is an int; the journey number, date, terminals, reservation code and boarding-terminal hour are
 * strings. The object is built whole through its constructor and can then be changed field by
 * field through the setters. The accessor names keep the field's lower-case first letter, e.g.
 * getsEATNO.
 */
package tr.com.calsadex.androidapp.dto.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketInfo {

    /**
     * As an int, the seat number is always written as a JSON number, e.g. "SEATNO":14, and is
     * never left out.
     */
    @SerializedName("SEATNO")
    @Expose
    private int sEATNO;
    @SerializedName("SEFERNO")
    @Expose
    private String sEFERNO;
    @SerializedName("SEFERDATE")
    @Expose
    private String sEFERDATE;
    @SerializedName("BINISTERMINAL")
    @Expose
    private String bINISTERMINAL;
    @SerializedName("INISTERMINAL")
    @Expose
    private String iNISTERMINAL;
    @SerializedName("PKRESERVATIONCODE")
    @Expose
    private String pKRESERVATIONCODE;
    @SerializedName("BINISTERMINALHOUR")
    @Expose
    private String bINISTERMINALHOUR;

    /**
     * The String arguments are matched by position. Swapping two of them, such as BINISTERMINAL
     * and INISTERMINAL, still compiles and silently stores each value in the other's field.
     */
    public TicketInfo(int sEATNO, String sEFERNO, String sEFERDATE, double amount, String bINISTERMINAL,
                      String iNISTERMINAL, String pKRESERVATIONCODE, String bINISTERMINALHOUR) {
        this.sEATNO = sEATNO;
        this.sEFERNO = sEFERNO;
        this.sEFERDATE = sEFERDATE;
        this.bINISTERMINAL = bINISTERMINAL;
        this.iNISTERMINAL = iNISTERMINAL;
        this.pKRESERVATIONCODE = pKRESERVATIONCODE;
        this.bINISTERMINALHOUR = bINISTERMINALHOUR;
    }

    public int getsEATNO() {
        return sEATNO;
    }

    /**
     * Replaces the seat number given at construction; no range check is made, so 0 or a negative
     * value is stored as is.
     */
    public void setsEATNO(int sEATNO) {
        this.sEATNO = sEATNO;
    }

    public String getsEFERNO() {
        return sEFERNO;
    }

    public void setsEFERNO(String sEFERNO) {
        this.sEFERNO = sEFERNO;
    }

    public String getsEFERDATE() {
        return sEFERDATE;
    }

    public void setsEFERDATE(String sEFERDATE) {
        this.sEFERDATE = sEFERDATE;
    }

    public String getbINISTERMINAL() {
        return bINISTERMINAL;
    }

    public void setbINISTERMINAL(String bINISTERMINAL) {
        this.bINISTERMINAL = bINISTERMINAL;
    }

    public String getiNISTERMINAL() {
        return iNISTERMINAL;
    }

    public void setiNISTERMINAL(String iNISTERMINAL) {
        this.iNISTERMINAL = iNISTERMINAL;
    }

    public String getpKRESERVATIONCODE() {
        return pKRESERVATIONCODE;
    }

    public void setpKRESERVATIONCODE(String pKRESERVATIONCODE) {
        this.pKRESERVATIONCODE = pKRESERVATIONCODE;
    }

    public String getbINISTERMINALHOUR() {
        return bINISTERMINALHOUR;
    }

    /**
     * Like the other setters, it overwrites the value given at construction, with no format check
     * on the hour text.
     */
    public void setbINISTERMINALHOUR(String bINISTERMINALHOUR) {
        this.bINISTERMINALHOUR = bINISTERMINALHOUR;
    }

}
