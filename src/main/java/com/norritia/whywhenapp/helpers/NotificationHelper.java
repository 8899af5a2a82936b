/*
 * Posts and cancels notifications by id. notify builds a notification with the app icon, title,
 * text, maximum priority and auto-cancel. On Android O and later it registers the channel before
 * posting. It optionally attaches a tap action, then posts under notificationId.
 * cancelNotification removes the notification posted under that same id.
 */
package com.norritia.whywhenapp.helpers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.norritia.whywhenapp.R;

public class NotificationHelper {

    public static void notify(Context context, String title, String message, int notificationId, Intent pendingIntent, String notificationChannel) {

        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, notificationChannel);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Passing 0 turns off the default sound, vibration and lights.
        notification.setDefaults(0);
        notification.setSmallIcon(R.drawable.ic_action_name);

        // Set Title
        notification.setContentTitle(title);

        // Priority matters only before Android O. From O onward the channel importance set below
        // decides.
        notification.setPriority(NotificationCompat.PRIORITY_MAX);

        // Set Text
        notification.setContentText(message);

        //auto-cancel notification if clicked on
        notification.setAutoCancel(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // The channel id also serves as the user-visible channel name.
            CharSequence name = notificationChannel;
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel channel = new NotificationChannel(notificationChannel, name, importance);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        if (pendingIntent != null) {
            // Request code 0 with FLAG_UPDATE_CURRENT makes every filter-equal intent share one
            // PendingIntent. The latest call's extras therefore replace those of earlier
            // notifications.
            PendingIntent pi = PendingIntent.getActivity(context, 0, pendingIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            notification.setContentIntent(pi);
        }

        // Build Notification with Notification Manager
        if (notificationManager != null) {
            // Posting again with an id that is already shown replaces that notification.
            notificationManager.notify(notificationId, notification.build());
        }
    }

    public static void cancelNotification(Context context, int notificationId) {
        // A null context is ignored, so nothing is cancelled.
        if (context != null) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(notificationId);
            }
        }
    }

}
