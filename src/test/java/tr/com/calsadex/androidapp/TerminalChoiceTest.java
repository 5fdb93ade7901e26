package tr.com.calsadex.androidapp;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.DataSetObserver;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.Phone;
import standin.StandIn;
import tr.com.calsadex.androidapp.dto.response.TerminalResponse;

import static tr.com.calsadex.androidapp.Booking.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TerminalChoiceTest {

    @Test
    public void boardingTerminalIsPickedFromTheFilteredListShownStoredAndSwapped() {
        StandIn.start();
        Phone.launch();
        MainActivity home = Phone.follow();

        home.findViewById(R.id.ll_binis).performClick();
        TerminalListActivity list = Phone.follow();
        ListView rows = (ListView) list.findViewById(R.id.list_view);
        // Until loading finishes the adapter is null, so reading its count any earlier would
        // throw.
        Phone.waitFor(() -> rows.getAdapter() != null);
        search(list, "esk");
        // Waiting for exactly one row makes row 0 the only match, which the asserts below show to
        // be ESKİŞEHİR.
        Phone.waitFor(() -> rows.getAdapter().getCount() == 1);
        rows.performItemClick(null, 0, 0);
        Phone.idle();

        // The label keeps the Turkish letters, while the code stored in the preferences below is
        // written in plain capitals.
        assertEquals("ESKİŞEHİR", text(home, R.id.tv_binisTerminal));
        assertEquals("ESK", text(home, R.id.tv_gidisKisaltma));
        // Back on the home screen, the user goes on to the departure date.
        pick(home, R.id.ll_gidisTarih, 3);
        assertEquals(day(3), text(home, R.id.tv_gidisTarihi));
        SharedPreferences prefs = home.getSharedPreferences("share", Activity.MODE_PRIVATE);
        assertEquals("ESKISEHIR", prefs.getString("beginTerminalCode", null));

        // The swap exchanges boarding and landing. ANKARA, now shown on the boarding side, must
        // have been the landing terminal before the click, and both the labels and all four
        // preference keys follow the swap.
        home.findViewById(R.id.iv_terminalDegistir).performClick();
        assertEquals(Arrays.asList("ANKARA", "ANK", "ESKİŞEHİR", "ESK"), Arrays.asList(text(home, R.id.tv_binisTerminal),
                text(home, R.id.tv_gidisKisaltma), text(home, R.id.tv_inisTerminal), text(home, R.id.tv_donussKisaltma)));
        // ANKARA's stored code equals its name, whereas ESKİŞEHİR's code differs from its shown
        // name.
        assertEquals(Arrays.asList("ANKARA", "ANKARA", "ESKİŞEHİR", "ESKISEHIR"), Arrays.asList(prefs.getString("beginTerminalName", null),
                prefs.getString("beginTerminalCode", null), prefs.getString("endTerminalName", null), prefs.getString("endTerminalCode", null)));
    }

    /** The search text keeps the terminals whose code or name starts with it, whatever its case. */
    @Test
    public void filterKeepsTerminalsWhoseCodeOrNameStartsWithTheText() {
        StandIn.start();
        Phone.launch();
        MainActivity home = Phone.follow();
        home.findViewById(R.id.ll_inis).performClick();
        TerminalListActivity list = Phone.follow();
        ListView rows = (ListView) list.findViewById(R.id.list_view);
        Phone.waitFor(() -> rows.getAdapter() != null);
        // The unfiltered count, kept to show that an empty search gives every row back.
        int all = rows.getAdapter().getCount();

        // Matching is by prefix, so "kara", which sits inside ANKARA but does not start it, keeps
        // nothing.
        assertEquals(Arrays.asList("ANKARA", "ANTALYA"), filtered(list, rows, "an"));
        assertEquals(Arrays.asList("İZMİR"), filtered(list, rows, "izm"));
        // Both "izm" and "İz" match İZMİR, so the comparison ignores case even with the dotted
        // capital İ.
        assertEquals(Arrays.asList("İZMİR"), filtered(list, rows, "İz"));
        assertEquals(new ArrayList<String>(), filtered(list, rows, "kara"));
        assertEquals(all, filtered(list, rows, "").size());
    }

    /** The rows left once the list has been filtered by the text. */
    private static List<String> filtered(TerminalListActivity list, ListView rows, String text) {
        // A one-element array lets the anonymous observer change a count that the lambda below
        // reads; a local int could not be assigned from inside the inner class.
        final int[] published = new int[1];
        DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                published[0]++;
            }
        };
        // The observer is registered before the query is set, so the change the filter publishes
        // cannot slip by unseen.
        rows.getAdapter().registerDataSetObserver(observer);
        search(list, text);
        // This waits for a publish rather than for a row count, because the count is what the
        // caller asserts. Unregistering afterwards keeps later searches from bumping this counter.
        Phone.waitFor(() -> published[0] > 0);
        rows.getAdapter().unregisterDataSetObserver(observer);
        return names(rows.getAdapter());
    }

    private static List<String> names(ListAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each item is cast to TerminalResponse, so an adapter holding any other item type
            // would throw ClassCastException here.
            names.add(((TerminalResponse) adapter.getItem(i)).getBranchName());
        }
        return names;
    }

    private static void search(TerminalListActivity list, String text) {
        ((SearchView) list.findViewById(R.id.search_text)).setQuery(text, false);
        Phone.idle();
    }
}
