/*
 * Two Robolectric tests of the home screen. The first waits for the campaign pop-up, opens its
 * notice and checks the rendered text, then pauses and resumes the screen and checks the tracking
 * events under the new session key. The second shows that the support line places a call only once
 * the call permission is granted. Each test first calls StandIn.start(). The tracking events are
 * read through a lock on their shared list.
 */
package tr.com.calsadex.androidapp;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import host.Phone;
import standin.AppApi;
import standin.StandIn;
import tr.com.calsadex.androidapp.utils.Constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private Application app;

    @Before
    public void setUp() {
        // Runs before each test, ahead of any screen being built.
        StandIn.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void campaignDetailShowsTheNoticeAndEveryResumeStartsASession() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // The campaign pop-up appears on its own time, so the test polls until a dialog holding
        // the info icon is shown.
        Phone.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.info_icon) != null);
        // The campaign picture takes most of the screen's width.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.imageKampanya).getWidth() > home.get().getWindow().getDecorView().getWidth() / 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.info_icon).performClick();
        Phone.idle();
        // A late pop-up of an earlier test's home screen may come after the detail.
        Dialog detail = null;
        // The loop keeps the last shown dialog that has a notice header. If none has one, detail
        // stays null and the read below throws a NullPointerException.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.findViewById(R.id.duyuruHeader) != null) {
                detail = shown;
            }
        }
        String notice = ((TextView) detail.findViewById(R.id.duyuruHeader)).getText().toString();
        assertTrue(detail.isShowing());
        assertTrue(notice, notice.startsWith("Kış kampanyası") && notice.contains("dönüş yolculuğu %20 indirimli."));
        // A '<' in the notice would mean its markup was shown as raw text.
        assertFalse(notice, notice.contains("<"));

        home.pause().resume();
        String sessionKey = Constant.getSessionKey();
        // The session key is the messaging token, a '|', then more text, so the prefix ties the
        // session to this device.
        assertTrue(sessionKey.startsWith(FirebaseInstanceId.getInstance().getToken() + "|"));
        // At least two SessionStarted events must carry the key read after the resume before the
        // platform field of the first one is checked.
        Phone.waitFor(() -> sessionStarts(sessionKey).size() >= 2);
        assertEquals("CalsaDexAndroid", sessionStarts(sessionKey).get(0).get("platform").getAsString());
    }

    @Test
    public void supportLineDialsOnlyWithTheCallPermission() {
        // Only the next request is refused, so the second start below gets the permission.
        Phone.denyNextPermissionRequest();
        MainActivity home = Phone.start(new Intent(app, MainActivity.class));
        home.findViewById(R.id.iv_destekHatti).performClick();
        // With the permission denied, the tap starts no activity at all, not even a dialer.
        assertNull(shadowOf(app).getNextStartedActivity());

        // The home screen asks again when it starts next, and this time the user grants.
        home = Phone.start(new Intent(app, MainActivity.class));
        home.findViewById(R.id.iv_destekHatti).performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:08500000000", call.getDataString());
    }

    /**
     * Returns the SessionStarted events whose sessionKey equals the given key, in list order.
     * Events without a sessionKey field are skipped, and it returns an empty list if none match.
     */
    private static List<JsonObject> sessionStarts(String sessionKey) {
        List<JsonObject> found = new ArrayList<>();
        synchronized (AppApi.trackingEvents) {
            for (JsonObject event : AppApi.trackingEvents) {
                if ("SessionStarted".equals(event.get("actionType").getAsString())
                        && event.has("sessionKey") && sessionKey.equals(event.get("sessionKey").getAsString())) {
                    found.add(event);
                }
            }
        }
        return found;
    }
}
