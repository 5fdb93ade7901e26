package tr.com.calsadex.androidapp.dto.response;

/**
 * One cell of a VersionRow: the column name and its value as text, as in MapDataCol.
 */
public class VersionCol extends MapDataCol {
}
