/*
 * Builds the SDK's dialogs and runs the two flows that start from dialogs: loading legal text into
 * a WebView and logging out. Both flows show the LoadingActivity spinner only when the context is
 * a LoadingActivity, and they hide it in both the success and the error callbacks of the ApiClient
 * call. Logout clears the shared SdkSession and then finishes the activity with a result code. The
 * remaining methods are thin wrappers around TitledDialogBuilder.
 */
package com.lantefen.bexandroidsdk.internal;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.core.SdkSession;
import com.lantefen.bexandroidsdk.network.ApiClient;
import com.lantefen.bexandroidsdk.network.ResponseCallback;
import com.lantefen.bexandroidsdk.n.bexdomain.BKMNameValuePair;
import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexrequests.AppParametersRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.AppParametersResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.LogoutResponse;
import com.lantefen.bexandroidsdk.ui.activity.LoadingActivity;
import com.lantefen.bexandroidsdk.ui.dialog.TitledDialogBuilder;

public class DialogUtils {

    /**
     * The positive button starts the network logout flow, and the negative button just dismisses
     * the dialog.
     */
    public static void confirmLeave(final AppCompatActivity activity) {
        AlertDialog alertDialog = new TitledDialogBuilder(activity)
                .setTitle(R.string.leave_button)
                .setMessage(R.string.warning_question_leave)
                .setPositiveButton(R.string.dialog_logout, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        logout(activity);
                    }
                })
                .setNegativeButton(R.string.dialog_close, null)
                .create();
        // Skips showing the dialog when the activity is already finishing, because a dialog
        // attached to a closing window fails to display.
        if (!activity.isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * The type string does three jobs: it is the key sent in the parameter request, the key read
     * back from the response, and the selector between terms and policy. "accept_terms" selects
     * the terms title and asset, and every other value selects the policy ones. The dialog is
     * built first but shown only from a callback, after the content has been chosen.
     */
    public static void showWebDialog(final Context context, final String type) {
        final boolean isTerms = type.equals("accept_terms");
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.bxsdk_dialog_webview, null);
        final WebView webView = (WebView) view.findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setWebChromeClient(new WebChromeClient());
        int layerType;
        // Uses hardware layers on KitKat and later and software layers on earlier releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            layerType = View.LAYER_TYPE_HARDWARE;
        }else {
            layerType = View.LAYER_TYPE_SOFTWARE;
        }
        webView.setLayerType(layerType, null);
        // A transparent background lets the dialog's own background show through the HTML.
        webView.setBackgroundColor(Color.TRANSPARENT);
        @StringRes int titleRes;
        if (isTerms) {
            titleRes = R.string.terms_of_service;
        }else {
            titleRes = R.string.policy_on_commercial_communication;
        }
        final AlertDialog webDialog = new TitledDialogBuilder(context, context.getString(titleRes))
                .setView(view)
                .setPositiveButton(R.string.dialog_ok, null)
                .create();
        BKMNameValuePair[] requestPairs = new BKMNameValuePair[] {
                new BKMNameValuePair(type, "")
        };
        if (context instanceof LoadingActivity) {
            ((LoadingActivity) context).showLoading();
        }
        ApiClient.getService().requestAppParameters(new AppParametersRequest(requestPairs), context.getString(R.string.bxsdk_a_pr_p)).enqueue(new ResponseCallback<AppParametersResponse>(context) {
            @Override
            public void onSuccess(AppParametersResponse appParametersResponse) {
                if (context instanceof LoadingActivity) {
                    ((LoadingActivity) context).hideLoading();
                }
                // When the server returns no text for the key, the dialog still opens, but with an
                // empty WebView; the bundled asset is used only on error.
                String text = appParametersResponse.getValueByKey(type);
                if (!StringUtils.isEmpty(text)) {
                    webView.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
                }
                webDialog.show();
            }

            @Override
            public void onError(AppParametersResponse appParametersResponse, String errorCode, String errorMessage) {
                if (context instanceof LoadingActivity) {
                    ((LoadingActivity) context).hideLoading();
                }
                String assetString;
                if (isTerms) {
                    assetString = "terms_of_service.html";
                }else {
                    assetString = "policy_on_commercial_communication.html";
                }
                // On any request error the dialog falls back to the HTML copy bundled with the app
                // under assets/htmls.
                webView.loadUrl("file:///android_asset/htmls/" + assetString);
                webDialog.show();
            }
        });
    }

    public static void showMessage(Context context, String title, String message) {
        new TitledDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.dialog_ok), null)
                .show();
    }

    /**
     * Not cancelable, so the user can leave only through OK, and positiveListener is always the
     * path out.
     */
    public static void showMessageWithListener(Context context, String title, String message, DialogInterface.OnClickListener positiveListener) {
        new TitledDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.dialog_ok), positiveListener)
                .show();
    }

    /**
     * context must be an Activity, because it is cast without a check. With isLogin true, tapping
     * OK also finishes that activity.
     */
    public static void showErrorDialog(final Context context, String message, boolean isLogin) {
        if (!((Activity)context).isFinishing()) {
            new TitledDialogBuilder(context)
                    .setTitle(R.string.error_title)
                    .setMessage(message)
                    .setPositiveButton(R.string.dialog_ok, isLogin ? new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            ((Activity)context).finish();
                        }
                    } : null)
                    .show();
        }
    }

    /**
     * The positive button carries the dialog_cancel label and runs cancelListener, while the
     * negative dismiss button does nothing else. The dialog cannot be closed by back or an outside
     * tap.
     */
    public static void showConfirmDialog(Context context, String title, String message, final DialogInterface.OnClickListener cancelListener) {
        new TitledDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.dialog_cancel), cancelListener)
                .setNegativeButton(context.getString(R.string.dialog_dismiss), null)
                .show();
    }

    /**
     * Sends the current session id to the logout endpoint. Success and error both empty the cached
     * cards, reset SdkSession and finish the activity, so the user leaves either way. Only the
     * result code differs: 9 on success and RESULT_CANCELED on error.
     */
    public static void logout(final AppCompatActivity activity) {
        if (activity instanceof LoadingActivity) {
            ((LoadingActivity) activity).showLoading();
        }
        String sessionID = SdkSession.getInstance().getSessionId();
        ApiClient.getService().requestLogout(sessionID, activity.getString(R.string.bxsdk_lo_p)).enqueue(new ResponseCallback<LogoutResponse>(activity) {
            @Override
            public void onSuccess(LogoutResponse logoutResponse) {
                if (activity instanceof LoadingActivity) {
                    ((LoadingActivity) activity).hideLoading();
                }

                // Cards are set to an empty array before reset(), so any reader sees no cards
                // rather than the previous user's.
                SdkSession.getInstance().setCards(new CardsMWInfo[0]);
                SdkSession.getInstance().reset();

                // result code reported after a successful logout
                activity.setResult(9);
                activity.finish();
            }

            @Override
            public void onError(LogoutResponse logoutResponse, String errorCode, String errorMessage) {
                if (activity instanceof LoadingActivity) {
                    ((LoadingActivity) activity).hideLoading();
                }

                SdkSession.getInstance().setCards(new CardsMWInfo[0]);
                SdkSession.getInstance().reset();

                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
            }
        });
    }

}
