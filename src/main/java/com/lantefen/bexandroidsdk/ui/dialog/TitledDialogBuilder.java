/*
 * Extends AlertDialog.Builder with a constructor that places the given title text into an inflated
 * custom title view. The one-argument constructor adds nothing to the base builder.
 */
package com.lantefen.bexandroidsdk.ui.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;

import com.lantefen.bexandroidsdk.R;

public class TitledDialogBuilder extends AlertDialog.Builder {
    public TitledDialogBuilder(final Context context) {
        super(context);
    }

    public TitledDialogBuilder(final Context context, final String title) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent because setCustomTitle attaches it to the dialog.
        View dialogTitleView = inflater.inflate(R.layout.bxsdk_dialog_title, null);
        ((AppCompatTextView) dialogTitleView.findViewById(R.id.apptxt_dialog_title)).setText(title);

        setCustomTitle(dialogTitleView);
    }
}
