package tr.com.calsadex.androidapp.fcm;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import host.Phone;
import host.PushHost;
import standin.InfoApi;
import standin.StandIn;
import tr.com.calsadex.androidapp.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private Application app;

    @Before
    public void setUp() {
        StandIn.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void aNewTokenIsRegisteredWithTheServer() {
        PushHost.refreshToken();
        String token = FirebaseInstanceId.getInstance().getToken();
        Phone.waitFor(() -> InfoApi.devices.containsKey(token));
        assertEquals("Android,1.0", InfoApi.devices.get(token));
    }

    @Test
    public void aPushMessageShowsANotificationThatOpensHome() throws Exception {
        // The title comes from the baslik key and the text from message; the Id key is sent as
        // well but not checked here.
        Map<String, String> data = new HashMap<>();
        data.put("baslik", "Sefer saati değişti");
        data.put("message", "Yarın 09:30 ANKARA seferiniz 10:00'da kalkacaktır.");
        data.put("Id", "17");
        PushHost.send(data);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Exactly one notification shows that the message was posted once.
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Sefer saati değişti", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Yarın 09:30 ANKARA seferiniz 10:00'da kalkacaktır.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The channel id must be set and also registered with the manager, because notifications
        // on Android 8 and later are dropped without a channel.
        assertNotNull(notification.getChannelId());
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));

        // Sending the content PendingIntent starts the activity that Phone.follow then returns.
        notification.contentIntent.send();
        Activity opened = Phone.follow();
        assertEquals(MainActivity.class, opened.getClass());
    }
}
