package tr.com.calsadex.androidapp.dto.response;

/**
 * Reply of insertUserTracking. Its content is not read; only the outcome of the call matters.
 */
public class InsertUserTrackingResponse {
}
