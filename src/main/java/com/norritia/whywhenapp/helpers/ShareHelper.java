package com.norritia.whywhenapp.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.norritia.whywhenapp.R;
import com.norritia.whywhenapp.database.FileHelper;

import java.io.File;

public class ShareHelper {

    /**
     * Shares the game key with an invite link. The link's deep link carries the key in
     * "gameKey", spaces written as underscores, as FireBaseJoinGameActivity reads it back.
     */
    public static void shareGameSimple(Activity activity, String gameKey) {
        String deepLink = activity.getString(R.string.invitation_deep_link)
                + "?gameKey=" + gameKey.replaceAll(" ", "_");
        String link = activity.getString(R.string.invitation_dynamic_custom_link)
                + "/?link=" + Uri.encode(deepLink) + "&apn=" + activity.getPackageName();
        shareText(activity, activity.getString(R.string.invitation_message) + " " + gameKey + "\n" + link);
    }

    /**
     * The picture is saved as a JPEG in the app's cache and shared with the message through the
     * app's FileProvider.
     */
    public static void shareImage(Activity activity, String message, Bitmap bitmap) {
        File images = new File(activity.getCacheDir(), "images");
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        if (FileHelper.saveImage(activity, bitmap, "story.jpg", images.getPath())) {
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider",
                    new File(images, "story.jpg"));
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        share(activity, intent);
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        share(context, intent);
    }

    private static void share(Context context, Intent intent) {
        Intent chooser = Intent.createChooser(intent, context.getString(R.string.app_name));
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
