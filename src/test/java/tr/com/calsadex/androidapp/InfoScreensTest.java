package tr.com.calsadex.androidapp;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.Phone;
import standin.InfoApi;
import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    private Application app;

    @Before
    public void setUp() {
        StandIn.start();
        app = RuntimeEnvironment.getApplication();
        // Messages queued by earlier tests would come before this test's.
        Crouton.cancelAllCroutons();
    }

    @Test
    public void corporateScreenLeadsToTheFleetAndEachBusTypesDetail() {
        // Each test builds its own home screen, so nothing carries over between tests.
        KurumsalActivity kurumsal = openKurumsal();
        kurumsal.findViewById(R.id.btn_filomuz).performClick();
        FilomuzActivity filomuz = Phone.follow();
        assertTrue(Phone.texts(filomuz).contains(app.getString(R.string.filomuzMetin)));

        kurumsal.findViewById(R.id.btn_otobusTipleri).performClick();
        FiloListActivity filoList = Phone.follow();
        ListView types = (ListView) filoList.findViewById(R.id.lvBusTypes);
        // The list holds six bus types, and position 1 below is the one whose detail text is the
        // suit string.
        assertEquals(6, types.getAdapter().getCount());
        // The row view comes from the adapter itself, because the click listener may read it.
        types.performItemClick(types.getAdapter().getView(1, null, types), 1, types.getAdapter().getItemId(1));
        FiloDetailActivity detail = Phone.follow();
        assertEquals(app.getString(R.string.suit), ((TextView) detail.findViewById(R.id.message_scroll)).getText().toString());
        assertNotNull(((ImageView) detail.findViewById(R.id.imageView2)).getDrawable());
    }

    @Test
    public void customerServiceSendsTheChosenMessage() {
        KurumsalActivity kurumsal = openKurumsal();
        kurumsal.findViewById(R.id.btn_musteriHizmetleri).performClick();
        MusteriHizmetleriActivity musteri = Phone.follow();
        musteri.findViewById(R.id.rb_iade).performClick();
        musteri.findViewById(R.id.button1).performClick();
        // Sending is asynchronous, so the test waits for the success message before reading the
        // list.
        Phone.waitFor(() -> Phone.texts(musteri).contains(app.getString(R.string.send_succes)));
        assertTrue(InfoApi.messages.contains(app.getString(R.string.talep_iade)));
    }

    private KurumsalActivity openKurumsal() {
        MainActivity home = Phone.start(new Intent(app, MainActivity.class));
        home.findViewById(R.id.iv_metroKurumsal).performClick();
        return Phone.follow();
    }
}
