package tr.com.calsadex.androidapp.dto.response;

/**
 * One cell of a UpdateCardInfoRow: the column name and its value as text, as in MapDataCol.
 */
public class UpdateCardInfoCol extends MapDataCol {
}
