package tr.com.calsadex.androidapp.dto.response;

import tr.com.calsadex.androidapp.dto.Parameter;

/**
 * One parameter of the version check procedure call: the name, value and type triple of
 * Parameter, filled through its setters.
 */
public class VersionLstParam extends Parameter {

    public VersionLstParam() {
        super(null, null, null);
    }
}
