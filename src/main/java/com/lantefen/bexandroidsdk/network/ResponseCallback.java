/*
 * Base Retrofit callback that turns transport failures and server replies into onSuccess or
 * onError, passing an error id and a displayable message. Exceptions and unusable replies get
 * error id "0" and a message from string resources. Error ids 6 and 3 tear down the session
 * instead and call neither abstract method.
 */
package com.lantefen.bexandroidsdk.network;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.core.SdkSession;
import com.lantefen.bexandroidsdk.internal.StringUtils;
import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ResponseCallback<T extends BaseResponse> implements Callback<T> {

    /**
     * Used for string lookups and, for error ids 6 and 3, cast to AppCompatActivity, so those
     * replies require an AppCompatActivity here.
     */
    private Context context;

    public ResponseCallback(final Context context) {
        this.context = context;
    }

    public abstract void onSuccess(T result);
    public abstract void onError(T result, String errorId, String errorDesc);

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        String errMsg;
        if (t instanceof ConnectException) {
            errMsg = context.getString(R.string.no_connection);
        } else if (t instanceof SocketTimeoutException) {
            errMsg = context.getString(R.string.bxsdk_dialog_timeout_exception);
        } else {
            errMsg = context.getString(R.string.bxsdk_dialog_general_network_exception);
        }
        onError(null,"0",errMsg);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T result = (response==null) ? null : response.body();

        // A null body or a non-2xx response goes to onError with the generic message; result may
        // be null in this case.
        if (result == null || !response.isSuccessful()) {
            onError(result,"0",context.getString(R.string.bxsdk_dialog_general_network_exception));
        } else {
            if(result.getStatus().equals("OK")) {
                onSuccess(result);
            }else if (StringUtils.isEqual(result.getErrorId(),"6") ||
                    StringUtils.isEqual(result.getErrorId(),"3")
                    )
            {
                // Error ids 6 and 3 end the session and close the calling screen
                SdkSession.getInstance().setCards(new CardsMWInfo[]{});
                // With cards already replaced by an empty array, reset() drops the token, order id
                // and POS result. Result code 10 is then returned to the calling activity and the
                // screen is finished.
                SdkSession.getInstance().reset();
                ((AppCompatActivity) context).setResult(10);
                ((AppCompatActivity) context).finish();
            }else{
                // Falls back to id "0" and the generic message when the server leaves these fields
                // empty. For example, error id null and description "" yield onError(result, "0",
                // generic text).
                String errorId = "0";
                if (!StringUtils.isEmpty(result.getErrorId()))
                    errorId = result.getErrorId();

                onError(result,
                    errorId,
                    StringUtils.isEmpty(result.getErrorDesc()) ? context.getString(R.string.bxsdk_dialog_general_network_exception) : result.getErrorDesc()
                );
            }
        }
    }
}
