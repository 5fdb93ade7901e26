package tr.com.calsadex.androidapp.dto.post;

/**
 * Request body of the older "GetWebCustomerInfoV2" call. Nothing in the app builds one; the card screens
 * use PassengerCardPostV3.
 */
public class PassengerCardPostV2 {
}
