/*
 * Static helpers for the SDK's screens. One shows a modal expired-login dialog on the current
 * activity. The other builds a resource URI from a drawable id.
 */
package com.norverio.connection.widget;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.norverio.connection.common.base.ActivityManager;

/**
 * Dialog and resource helpers of the SDK screens.
 */
public class ViewUtils {

    /**
     * Tells the user the cloud login expired; confirming closes the SDK's screens.
     */
    public static void showTokenExpiredDialog(int titleRes, int msgRes) {
        // The dialog needs a live activity as its window. When there is none, or it is finishing,
        // nothing is shown and the user is not told.
        Activity activity = ActivityManager.getInstance().getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Neither the back key nor an outside tap closes this dialog, so OK is the only way out,
        // and it finishes every activity that ActivityManager tracks.
        new GoodAlertDialog(activity).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setTitle(titleRes)
                .setMsg(msgRes)
                .setPositiveButton(android.R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityManager.getInstance().finishAll();
                    }
                })
                .show();
    }

    /**
     * android.resource URI of a drawable, e.g. android.resource://pkg/drawable/name.
     */
    public static Uri getUriFromDrawableRes(Context context, int id) {
        // Each part of the URI is looked up from the id, so an unknown id throws
        // Resources.NotFoundException.
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + context.getResources().getResourcePackageName(id) + "/"
                + context.getResources().getResourceTypeName(id) + "/"
                + context.getResources().getResourceEntryName(id));
    }
}
