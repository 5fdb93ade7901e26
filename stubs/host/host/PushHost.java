package host;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the push host on the phone (Firebase Cloud Messaging), over Robolectric: it hands
 * the device's token and the messages sent to the device to the services that the app's manifest
 * declares for them, as Firebase does.
 */
public final class PushHost {

    private PushHost() {
    }

    /** Tells the app that the device has a new token, the one FirebaseInstanceId gives. */
    public static void refreshToken() {
        FirebaseInstanceIdService service = service("com.google.firebase.INSTANCE_ID_EVENT");
        service.onTokenRefresh();
    }

    /** Delivers a data message to the app. */
    public static void send(Map<String, String> data) {
        Context context = RuntimeEnvironment.getApplication();
        RemoteMessage.Builder message = new RemoteMessage.Builder(context.getPackageName());
        for (Map.Entry<String, String> entry : data.entrySet()) {
            message.addData(entry.getKey(), entry.getValue());
        }
        FirebaseMessagingService service = service("com.google.firebase.MESSAGING_EVENT");
        service.onMessageReceived(message.build());
    }

    /** Creates the app's service that the manifest declares for a Firebase event. */
    @SuppressWarnings("unchecked")
    private static <T extends Service> T service(String action) {
        Context context = RuntimeEnvironment.getApplication();
        List<ResolveInfo> services = context.getPackageManager()
                .queryIntentServices(new Intent(action).setPackage(context.getPackageName()), 0);
        if (services.isEmpty()) {
            throw new IllegalStateException("the app declares no service for " + action);
        }
        try {
            Class<T> type = (Class<T>) Class.forName(services.get(0).serviceInfo.name);
            return Robolectric.buildService(type).create().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
