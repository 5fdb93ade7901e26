package tr.com.calsadex.androidapp.dto.post;

import tr.com.calsadex.androidapp.dto.Parameter;

/**
 * One parameter of a getDataJSONByCur procedure call: the name, value and type triple of
 * Parameter, given at once or through its setters.
 */
public class MapDataLstParam extends Parameter {

    public MapDataLstParam() {
        super(null, null, null);
    }

    public MapDataLstParam(String paramName, String paramVal, String paramType) {
        super(paramName, paramVal, paramType);
    }
}
