/*
 * Builds and posts the location service's notifications, all on one channel with the same small
 * icon and a tap action that opens the given intent. Each kind has its own fixed id, so posting a
 * warning or notice replaces the previous one of that kind, and cancelling the warning leaves the
 * notice. The foreground notification is built and returned with its id rather than posted here.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Pair;

import androidx.core.app.NotificationCompat;

import com.lolaflora.terminus.R;

/**
 * Notifications of the location service: the ongoing foreground notification, one warning
 * (location permission, provider disabled) that each new warning replaces, and the single login
 * notice, which dismissing the warning leaves standing.
 */
public final class LocationNotifications {

    public static final String CHANNEL_ID = "location";
    /**
     * The ids also serve as the PendingIntent request codes, so each kind keeps its own pending
     * intent instead of overwriting another's.
     */
    public static final int FOREGROUND_ID = 1001;
    public static final int WARNING_ID = 1002;
    public static final int NOTICE_ID = 1003;

    private LocationNotifications() {
    }

    public static Pair<Integer, Notification> buildForegroundNotification(Context context, Intent intent, String title) {
        final Notification notification = builder(context, intent, FOREGROUND_ID)
                .setContentTitle(title)
                .setOngoing(true)
                .build();
        return new Pair<>(FOREGROUND_ID, notification);
    }

    public static void showWarning(Context context, Intent intent, String text) {
        show(context, intent, text, WARNING_ID);
    }

    public static void showNotice(Context context, Intent intent, String text) {
        show(context, intent, text, NOTICE_ID);
    }

    /**
     * Auto-cancel removes the notification once it is tapped; the title is always the app name.
     */
    private static void show(Context context, Intent intent, String text, int id) {
        final Notification notification = builder(context, intent, id)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setAutoCancel(true)
                .build();
        getManager(context).notify(id, notification);
    }

    public static void dismissWarning(Context context) {
        getManager(context).cancel(WARNING_ID);
    }

    private static NotificationCompat.Builder builder(Context context, Intent intent, int id) {
        // Channels exist only from Android O; re-creating an existing channel with the same id
        // updates it rather than adding another, so this runs on every build.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getManager(context).createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // FLAG_IMMUTABLE exists only from API 23, so older versions get FLAG_UPDATE_CURRENT alone,
        // which refreshes the extras of an existing pending intent with the same request code.
        final int flags = PendingIntent.FLAG_UPDATE_CURRENT
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);

        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentIntent(PendingIntent.getActivity(context, id, intent, flags));
    }

    private static NotificationManager getManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
