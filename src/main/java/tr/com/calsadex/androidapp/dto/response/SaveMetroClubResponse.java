/*
 * Wrapper that Gson fills from JSON whose "SaveMetroClubResult" key, capitalised unlike the field
 * name, maps to a SaveMetroClubResult object.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveMetroClubResponse {

    /**
     * Stays null when the key is absent.
     */
    @SerializedName("SaveMetroClubResult")
    @Expose
    private SaveMetroClubResult saveMetroClubResult;

    public SaveMetroClubResult getSaveMetroClubResult() {
        return saveMetroClubResult;
    }

    public void setSaveMetroClubResult(SaveMetroClubResult saveMetroClubResult) {
        this.saveMetroClubResult = saveMetroClubResult;
    }

}
