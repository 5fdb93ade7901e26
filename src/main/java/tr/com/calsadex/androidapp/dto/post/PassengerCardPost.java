package tr.com.calsadex.androidapp.dto.post;

/**
 * Request body of the older "getWebCustomerInfo" call. Nothing in the app builds one; the card screens
 * use PassengerCardPostV3.
 */
public class PassengerCardPost {
}
