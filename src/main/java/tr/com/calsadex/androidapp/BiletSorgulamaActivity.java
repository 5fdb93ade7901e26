/*
 * Checks that the surname and reference code fields are not empty, then opens PdfViewActivity with
 * both values upper-cased as extras. A progress dialog is shown and dismissed around that start.
 */
package tr.com.calsadex.androidapp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.Locale;

import tr.com.calsadex.androidapp.base.BaseActivity;

public class BiletSorgulamaActivity extends BaseActivity implements View.OnClickListener {

    private EditText et_pnr,
            et_soyad;
    private ImageView et_devamEt2;
    private ProgressDialog dialog;
    /**
     * These hold the upper-cased values from the latest valid click, and they are read only inside
     * onClick.
     */
    private String soyad, referans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bilet_sorgu);

        et_pnr = (EditText) findViewById(R.id.et_pnr);
        et_soyad = (EditText) findViewById(R.id.et_soyad);
        et_devamEt2 = (ImageView) findViewById(R.id.et_devamEt2);
        et_devamEt2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.et_devamEt2) {
            // Hides the soft keyboard through BaseActivity before the fields are checked.
            hideKeybord(v);

            // Both fields are checked before returning, so each empty field gets its own error
            // mark in a single tap.
            boolean isError = false;

            // The surname is upper-cased in the device's locale, so Turkish letters stay Turkish;
            // the reference code in Locale.ROOT, so a lowercase i stays the ASCII I.
            soyad = et_soyad.getText().toString().toUpperCase();
            referans = et_pnr.getText().toString().toUpperCase(Locale.ROOT);

            // TextUtils.isEmpty does not trim, so a value of only spaces passes this check.
            if (TextUtils.isEmpty(soyad)) {
                et_soyad.setError(getString(R.string.name_validation));
                isError = true;
            }

            if (TextUtils.isEmpty(referans)) {
                et_pnr.setError(getString(R.string.name_validation));
                isError = true;
            }

            if (isError) {
                return;
            }

            // startActivity returns at once, so this dialog is shown and dismissed in the same
            // click, before the new screen appears.
            dialog = new ProgressDialog(BiletSorgulamaActivity.this);
            dialog.setCancelable(false);
            dialog.setMessage(getString(R.string.wait));
            dialog.show();

            Intent intent = new Intent(this, PdfViewActivity.class);
            intent.putExtra("lastname", soyad);
            intent.putExtra("code", referans);
            startActivity(intent);

            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
