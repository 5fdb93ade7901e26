package tr.com.calsadex.androidapp.dto.response;

/**
 * One cell of a LastFiveTicketRow: the column name and its value as text, as in MapDataCol.
 */
public class LastFiveTicketCol extends MapDataCol {
}
