/*
 * Club registration request body that Gson writes to JSON. The constructor takes all eight values
 * at once and there are no setters, so a body is complete as soon as it is made. Only the fields
 * marked with Expose appear, under the key names set by SerializedName.
 */
package tr.com.calsadex.androidapp.dto.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Club registration body, sent with the coupon code that asked for it. sex is 1 for male and 2
 * for female.
 */
public class SaveMetroClubPost {

    @SerializedName("couponCode")
    @Expose
    private String couponCode;
    @SerializedName("tcNo")
    @Expose
    private String tcNo;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("surname")
    @Expose
    private String surname;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("gsm")
    @Expose
    private String gsm;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * sex is an int, so Gson writes it as a JSON number, not as a quoted string.
     */
    @SerializedName("sex")
    @Expose
    private int sex;

    public SaveMetroClubPost(String couponCode, String tcNo, String name, String surname, String city, String gsm, String email, int sex) {
        this.couponCode = couponCode;
        this.tcNo = tcNo;
        this.name = name;
        this.surname = surname;
        this.city = city;
        this.gsm = gsm;
        this.email = email;
        this.sex = sex;
    }
}
