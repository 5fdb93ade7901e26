package tr.com.calsadex.androidapp.dto.response;

/**
 * One cell of a CardApplicationRow: the column name and its value as text, as in MapDataCol.
 */
public class CardApplicationCol extends MapDataCol {
}
