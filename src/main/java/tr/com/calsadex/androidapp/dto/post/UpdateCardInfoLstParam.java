package tr.com.calsadex.androidapp.dto.post;

import tr.com.calsadex.androidapp.dto.Parameter;

/**
 * One parameter of the card holder update procedure call: the name, value and type triple of Parameter, filled through
 * its setters.
 */
public class UpdateCardInfoLstParam extends Parameter {

    public UpdateCardInfoLstParam() {
        super(null, null, null);
    }
}
