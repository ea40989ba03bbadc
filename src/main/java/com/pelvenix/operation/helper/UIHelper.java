/*
 * Shows and hides two loading dialogs for one context: a plain one that Back can close and a
 * dark-themed one whose cancel flags the caller chooses. Each dialog is built on first show and
 * reused, so repeated show calls never stack dialogs. Show calls do nothing once the owning
 * Activity is finishing, and destroy hides both and drops them so that later shows build new ones.
 */
package com.pelvenix.operation.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.pelvenix.operation.R;

/**
 * Loading indicators of a screen: a plain progress dialog and a dark one that the user cannot
 * cancel.
 */
public class UIHelper {

    /**
     * Every dialog is built on this context, so it stays referenced for as long as the helper
     * lives.
     */
    private final Context context;
    private ProgressDialog progressDialog;
    private ProgressDialog darkProgressDialog;

    public UIHelper(Context context) {
        this.context = context;
    }

    public static UIHelper attachToActivity(Context context) {
        return new UIHelper(context);
    }

    /**
     * Stops a dialog from being shown on an Activity that is already finishing; a context that is
     * not an Activity always passes.
     */
    private boolean canShow() {
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }

    public void showProgress() {
        if (!canShow()) {
            return;
        }
        // Built once with the loading text and Back enabled, then reused on later calls.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getString(R.string.loading));
            progressDialog.setCancelable(true);
        }
        // The isShowing check makes a second show call while visible a no-op.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showDarkProgress() {
        showDarkProgress(false, false);
    }

    /**
     * cancelable: Back closes it; cancelOnTouchOutside: a touch outside closes it.
     */
    public void showDarkProgress(boolean cancelable, boolean cancelOnTouchOutside) {
        if (!canShow()) {
            return;
        }
        if (darkProgressDialog == null) {
            darkProgressDialog = new ProgressDialog(context, android.R.style.Theme_DeviceDefault_Dialog);
            darkProgressDialog.setMessage(context.getString(R.string.loading));
        }
        // Set on every call because the dialog is reused: the last arguments win, so
        // showDarkProgress() after showDarkProgress(true, true) makes it uncancelable again.
        darkProgressDialog.setCancelable(cancelable);
        darkProgressDialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        if (!darkProgressDialog.isShowing()) {
            darkProgressDialog.show();
        }
    }

    public void hideDarkProgress() {
        if (darkProgressDialog != null && darkProgressDialog.isShowing()) {
            darkProgressDialog.dismiss();
        }
    }

    /**
     * Hides first, then drops both dialogs, so the next show builds new ones.
     */
    public void destroy() {
        hideProgress();
        hideDarkProgress();
        progressDialog = null;
        darkProgressDialog = null;
    }
}
