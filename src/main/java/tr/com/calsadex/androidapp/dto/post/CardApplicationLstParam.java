package tr.com.calsadex.androidapp.dto.post;

import tr.com.calsadex.androidapp.dto.Parameter;

/**
 * One parameter of the card application procedure call: the name, value and type triple of Parameter, filled through
 * its setters.
 */
public class CardApplicationLstParam extends Parameter {

    public CardApplicationLstParam() {
        super(null, null, null);
    }
}
