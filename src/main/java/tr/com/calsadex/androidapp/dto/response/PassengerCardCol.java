package tr.com.calsadex.androidapp.dto.response;

/**
 * One cell of a PassengerCardRow: the column name and its value as text, as in MapDataCol.
 */
public class PassengerCardCol extends MapDataCol {
}
