package tr.com.calsadex.androidapp.dto.post;

import tr.com.calsadex.androidapp.dto.Parameter;

/**
 * One parameter of the last-journeys procedure call: the name, value and type triple of Parameter, filled through
 * its setters.
 */
public class LastFiveTicketLstParam extends Parameter {

    public LastFiveTicketLstParam() {
        super(null, null, null);
    }
}
