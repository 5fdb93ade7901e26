/*
 * Lets the user pick a terminal from a searchable list and hands it back to the caller as an
 * activity result. onCreate checks the connection, shows a progress dialog and requests the
 * terminal list from MetroService. tListCallback fills a BranchAdapter, and each query change in
 * the SearchView filters that adapter. Tapping a row returns the chosen TerminalResponse under the
 * extra selectedTerminal with RESULT_OK and finishes.
 */
package tr.com.calsadex.androidapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.com.calsadex.androidapp.adapters.BranchAdapter;
import tr.com.calsadex.androidapp.base.BaseActivity;
import tr.com.calsadex.androidapp.base.MetroApp;
import tr.com.calsadex.androidapp.dto.response.TerminalResponse;
import tr.com.calsadex.androidapp.service.MetroService;
import tr.com.calsadex.androidapp.utils.Util;

public class TerminalListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private List<TerminalResponse> responseList;
    private ListView list;
    private SearchView searchView;
    private ProgressDialog pDialog;
    private BranchAdapter adapter;
    private Tracker mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminal_list);
        list = (ListView) findViewById(R.id.list_view);
        searchView = (SearchView) findViewById(R.id.search_text);
        list.setOnItemClickListener(this);
        searchView.setOnQueryTextListener(filterQueryText);
        // With no connection, no request is sent and no dialog is created, so the list stays empty
        // and the search field has nothing to filter.
        if (Util.checkConnection(TerminalListActivity.this)) {
            pDialog = new ProgressDialog(this, R.style.MyDialogTheme);
            pDialog.setCancelable(false);
            pDialog.setMessage(getString(R.string.wait));
            Call<List<TerminalResponse>> responseCall = MetroService.getMetroInstance(this).getTerminalResponseCall();
            responseCall.enqueue(tListCallback);
            // The dialog is shown right after enqueue; Retrofit delivers the callback later on the
            // main thread, where it is closed.
            pDialog.show();
        }
        // Opens the search field expanded and focused, so the user can type at once.
        searchView.setFocusable(true);
        searchView.setIconified(false);
        searchView.requestFocusFromTouch();
        mTracker = ((MetroApp) getApplication()).getDefaultTracker();
    }

    private final Callback<List<TerminalResponse>> tListCallback = new Callback<List<TerminalResponse>>() {
        public void onResponse(Call<List<TerminalResponse>> call, Response<List<TerminalResponse>> response) {
            if (response != null) {
                Log.v("response code", " " + response.code() + "");
                if (response.body() != null) {
                    // The whole body is kept and given to the adapter only when it is non-empty.
                    // An empty body leaves the list blank, but the dialog is still closed below.
                    responseList = response.body();
                    int size = responseList.size();
                    List<String> lst = new ArrayList<>();
                    for (int i = 1; i < size; i++) {
                        lst.add(responseList.get(i).getBranchName() + " " + responseList.get(i).getBranchCode());
                    }
                    if (responseList != null && responseList.size() > 0) {
                        adapter = new BranchAdapter(TerminalListActivity.this, R.layout.branch_list_item, responseList);
                        list.setAdapter(adapter);
                    }
                }
            }

            // isDestroyed exists only from API 17, so older devices fall back to isFinishing. In
            // both cases the dialog is not touched once the activity is going away.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (TerminalListActivity.this.isDestroyed()) {
                    return;
                }
            } else {
                if (TerminalListActivity.this.isFinishing()) {
                    return;
                }
            }

            if (pDialog.isShowing())
                pDialog.dismiss();
        }

        public void onFailure(Call<List<TerminalResponse>> call, Throwable t) {
            Log.e("onFailure", "PassengerCard response error");

            // Same lifecycle guard as in onResponse. On failure the list stays empty and the
            // connection error is shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (TerminalListActivity.this.isDestroyed()) {
                    return;
                }
            } else {
                if (TerminalListActivity.this.isFinishing()) {
                    return;
                }
            }

            if (pDialog.isShowing())
                pDialog.dismiss();
            Crouton.makeText(TerminalListActivity.this, getString(R.string.sunucuBaglantiHatasi), Style.ALERT).show();
        }
    };

    private SearchView.OnQueryTextListener filterQueryText = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String s) {
            // Returning false leaves submit to the SearchView's default handling; filtering
            // happens only on change.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String s) {
            // Before the list has loaded, adapter is null and typing does nothing. Each query is
            // upper-cased before it reaches the adapter's Filter, for example "abc" becomes "ABC".
            if (adapter != null && adapter.getFilter() != null)
                adapter.getFilter().filter(s.toUpperCase());
            return false;
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Fixed screen name, sent on every resume.
        mTracker.setScreenName("Screen~" + "TerminalListesiSayfası");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        Object objj = list.getAdapter().getItem(position);
        Log.v("name", list.getAdapter().getItem(position).getClass().getName());
        if (objj instanceof TerminalResponse) {
            intent.putExtra("selectedTerminal", (TerminalResponse) list.getAdapter().getItem(position));
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }
}
