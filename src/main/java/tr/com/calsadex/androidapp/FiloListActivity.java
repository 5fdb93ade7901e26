/*
 * Lists the bus types from BusTypeAdapter. Tapping a row opens FiloDetailActivity with that row's
 * string as the "type" extra, and the detail screen matches it against its fixed names.
 */
package tr.com.calsadex.androidapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import tr.com.calsadex.androidapp.adapters.BusTypeAdapter;
import tr.com.calsadex.androidapp.base.BaseActivity;

public class FiloListActivity extends BaseActivity {

    private ListView lv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filo_list);

        lv = (ListView) findViewById(R.id.lvBusTypes);
        final BusTypeAdapter adapter = new BusTypeAdapter(this);
        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is read back from the parent rather than from the final local, but
                // it is the same instance set above.
                BusTypeAdapter adapter = (BusTypeAdapter) parent.getAdapter();
                String item = adapter.getItem(position);
                // createIntent comes from BaseActivity and is used here like the Intent
                // constructor it mirrors.
                Intent intent = createIntent(FiloListActivity.this, FiloDetailActivity.class);
                intent.putExtra("type", item);
                startActivity(intent);
            }
        });

    }
}
