/*
 * Shows a registration form in a dialog fragment, checks it locally and sends it with a coupon
 * code through a Retrofit call. onCreateView binds the views and reads the coupon code, onClick
 * validates and enqueues the request, and the shared callback turns the reply into either a field
 * error or a call to the host's SaveResultListener. A non-cancelable progress dialog covers the
 * time between enqueueing and the reply.
 */
package tr.com.calsadex.androidapp.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.com.calsadex.androidapp.R;
import tr.com.calsadex.androidapp.dto.post.SaveMetroClubPost;
import tr.com.calsadex.androidapp.dto.response.SaveMetroClubResponse;
import tr.com.calsadex.androidapp.dto.response.SaveMetroClubResult;
import tr.com.calsadex.androidapp.service.MetroService;
import tr.com.calsadex.androidapp.utils.MyTextChangedListener;

public class MetroClubKayit extends AppCompatDialogFragment implements View.OnClickListener {
    private ProgressDialog pDialog;
    private EditText et_tcNo, et_ad, et_Soyad, et_sehir, et_gsm, et_email;
    private RadioButton rb_bay, rb_bayan;
    private String couponCode;
    private Callback<SaveMetroClubResponse> myCallbackMetroClub = new Callback<SaveMetroClubResponse>() {
        @Override
        public void onResponse(Call<SaveMetroClubResponse> call, Response<SaveMetroClubResponse> response) {
            // Retrofit leaves the body null on a non-2xx status; that case reports the HTTP status
            // message as a failure and returns before the switch reads the body.
            if (response.body() == null) {
                hideDialog();
                saveResultListener.result(response.message(), false);
                return;
            }
            SaveMetroClubResult saveMetroClubResult = response.body().getSaveMetroClubResult();
            int resultCode = saveMetroClubResult.getResultCode();
            String resultMessage = saveMetroClubResult.getResultMessage();
            // Code 1 closes the form and reports success. Codes -2 and -3 put the server message
            // on the ID field, and -5 puts it on the phone field; these call no listener, so the
            // user can correct and resubmit. Any other code reports failure and keeps the form
            // open.
            switch (resultCode) {
                case 1:
                    getDialog().dismiss();
                    saveResultListener.result(resultMessage, true);
                    break;
                case -2:
                case -3:
                    et_tcNo.setError(resultMessage);
                    break;
                case -5:
                    et_gsm.setError(resultMessage);
                    break;
                default:
                    saveResultListener.result(resultMessage, false);
                    break;
            }
            hideDialog();
        }

        @Override
        public void onFailure(Call<SaveMetroClubResponse> call, Throwable t) {
            // A transport failure hides the progress dialog and reports the connection error; the
            // form stays open with its input.
            hideDialog();
            saveResultListener.result(getString(R.string.sunucuBaglantiHatasi), false);

        }
    };
    private SaveResultListener saveResultListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater lf = LayoutInflater.from(getActivity().getApplicationContext());
        View v = lf.inflate(R.layout.metroclub_kayit, container, false);

        et_tcNo = v.findViewById(R.id.et_tcNo);
        et_ad = v.findViewById(R.id.et_ad);
        et_Soyad = v.findViewById(R.id.et_Soyad);
        et_sehir = v.findViewById(R.id.et_sehir);
        et_gsm = v.findViewById(R.id.et_gsm);
        et_email = v.findViewById(R.id.et_email);
        rb_bay = v.findViewById(R.id.rb_bay);
        rb_bayan = v.findViewById(R.id.rb_bayan);
        // The fragment must be created with an arguments bundle; the string under kuponKod, or
        // null if absent, goes with every submission.
        couponCode = getArguments().getString("kuponKod");

        Button btn_kaydet = v.findViewById(R.id.btn_kaydet);
        btn_kaydet.setOnClickListener(this);

        et_gsm.addTextChangedListener(new MyTextChangedListener(et_gsm, "telNo"));

        return v;
    }

    @Override
    public void onClick(View v) {
        String tcNo = et_tcNo.getText().toString().trim();
        String ad = et_ad.getText().toString().trim();
        String soyad = et_Soyad.getText().toString().trim();
        String sehir = et_sehir.getText().toString().trim();
        String gsm = et_gsm.getText().toString().trim();
        String email = et_email.getText().toString().trim();

        // Checks stop at the first failure, so one tap marks at most one field, in the order name,
        // surname, ID, phone, email.
        if (ad.equals("")) {
            et_ad.setError(getString(R.string.name_validation));
            return;
        }

        if (soyad.equals("")) {
            et_Soyad.setError(getString(R.string.surname_validation));
            return;
        }

        // Only the lengths of the ID and phone are checked, not which characters they contain.
        if (tcNo.length() != 11) {
            et_tcNo.setError(getString(R.string.validate_tc));
            return;
        }

        if (gsm.length() != 14) {
            et_gsm.setError(getString(R.string.tel_validation));
            return;
        }

        if (!checkEmailCorrect(email)) {
            et_email.setError(getString(R.string.mail_validation));
            return;
        }

        // Defaults to 1 and becomes 2 only when the second radio button is checked, so no
        // selection also sends 1.
        int sex = 1;

        if (rb_bayan.isChecked()) {
            sex = 2;
        }

        showProgressDialog();

        Call<SaveMetroClubResponse> call = MetroService.getMetroInstance(getContext()).saveMetroClub(new SaveMetroClubPost(couponCode, tcNo, ad, soyad, sehir, gsm, email, sex));

        call.enqueue(myCallbackMetroClub);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host implements SaveResultListener, which the
        // callback reports through.
        saveResultListener = (SaveResultListener) context;
    }

    protected boolean checkEmailCorrect(String email){
        String expression = "^.+@.+\\.[a-zA-Z]+";
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Built once and reused for later submissions; being non-cancelable, it cannot be dismissed by
     * the user while a request is pending.
     */
    private void showProgressDialog() {
        if (pDialog == null) {
            pDialog = new ProgressDialog(getActivity(), R.style.MyDialogTheme);
            pDialog.setCancelable(false);
            pDialog.setMessage(getString(R.string.wait));
        }
        pDialog.show();
    }

    /**
     * Needs pDialog already built, which onClick ensures before enqueueing any call.
     */
    private void hideDialog() {
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    public interface SaveResultListener {
        void result(String message, boolean success);
    }
}
