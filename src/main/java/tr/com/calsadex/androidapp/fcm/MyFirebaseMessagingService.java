/*
 * Turns every incoming Firebase data message into a system notification that opens MainActivity
 * when tapped. onMessageReceived pulls three values out of the message's data map and passes them
 * to sendNotification, which builds the notification and posts it under one fixed id. On Android O
 * and later, the "push" channel is registered before each post.
 */
package tr.com.calsadex.androidapp.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v7.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import tr.com.calsadex.androidapp.MainActivity;
import tr.com.calsadex.androidapp.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String CHANNEL_ID = "push";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Reads the title from the "baslik" key and the body from "message". A missing key yields
        // null for that part. The "Id" value is passed on, but sendNotification does not use it.
        sendNotification(remoteMessage.getData().get("baslik"), remoteMessage.getData().get("message"), remoteMessage.getData().get("Id"));
    }

    private void sendNotification(String subject, String message, String id) {
        Intent intent = new Intent(this, MainActivity.class);
        // Request code 0 with FLAG_ONE_SHOT means the intent can be fired only once, and every
        // notification reuses the same request code.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Bitmap icon = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.ic_launcher);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
                this);
        notificationBuilder.setSmallIcon(R.drawable.ic_launcher);
        notificationBuilder.setContentTitle(subject);
        notificationBuilder.setLargeIcon(icon);
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        notificationBuilder.setContentText(message);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setSound(defaultSoundUri);
        // Android reads this as alternating off and on times in milliseconds: wait 100, vibrate
        // 100, pause 500, vibrate 500, pause 500.
        notificationBuilder.setVibrate(new long[]{100, 100, 500, 500, 500});
        notificationBuilder.setChannelId(CHANNEL_ID);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // On O and later a notification needs a registered channel. Creating a channel that
        // already exists with the same id does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Every notification is posted with id 0, so a new message replaces the one already shown
        // instead of stacking.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
