/*
 * Builds and shows modal message dialogs on a given Activity, using one custom layout (or, for the
 * three-button form, a vertical one) placed into the AlertDialog's window after it is shown. Every
 * overload follows the same order: return early on a null activity, create and show the dialog,
 * swap in the layout, fill or hide the title, message, buttons and divider, then attach click
 * handlers that call the caller's listener and usually close the dialog through cancelDialog.
 * Overloads differ in which texts and colors they set, how many buttons they reveal, whether an
 * outside touch closes the dialog, and whether the dialog is returned. An exception while filling
 * the views closes the dialog and is logged instead of thrown.
 */
package com.norverio.air.utils;

import android.app.Activity;
import android.app.Dialog;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norverio.air.R;

/**
 * Holds no fields: each dialog is created per call and kept alive only by its own click handlers,
 * so one shared instance can serve any number of activities at once.
 */
public class CommonAlertDialog {

    /**
     * Returns the same instance on every call; the holder class is loaded, and the instance built,
     * only on the first call, and the JVM's class initialization makes that step thread-safe.
     */
    public static CommonAlertDialog newInstance() {
        return CommonAlertDialogHolder.COMMON_ALERT_DIALOG;
    }

    private static class CommonAlertDialogHolder {
        private static final CommonAlertDialog COMMON_ALERT_DIALOG = new CommonAlertDialog();
    }

    /**
     * Close helper used by every click handler and error path: it does nothing for null or for a
     * dialog that is no longer showing, so calling it twice on the same dialog is harmless.
     */
    public void cancelDialog(AlertDialog alertDialog) {
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }
    }

    /**
     * Untitled one-button notice with a scrollable message; the button only closes the dialog and
     * reports nothing back to the caller.
     */
    public void showDialog(Activity activity, String message, final String button) {
        if (activity == null) {
            return;
        }
        // create() builds the dialog without showing it; the style passed here is what the window
        // set up below is themed with.
        final AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.AppTheme_Dialog).create();
        try {
            // A dialog created on the line above is not showing yet, so this always shows it.
            // show() runs before the layout swap because the dialog installs its own content while
            // being shown; setting the window content afterwards replaces that with the custom
            // layout.
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
            // Outside touches are ignored, but the back key can still cancel the dialog, since
            // cancelability itself is not changed here.
            alertDialog.setCanceledOnTouchOutside(false);

            // On a null window none of the views below are filled, yet the dialog stays shown.
            Window window = alertDialog.getWindow();
            if (window != null) {
                // Each findViewById below depends on this layout defining that id; a missing id
                // gives null, the next call on it throws, and the catch block closes the dialog.
                window.setContentView(R.layout.air_common_alert_dialog);

                TextView tv_dialog_title = window.findViewById(R.id.tv_dialog_title);
                tv_dialog_title.setVisibility(View.GONE);

                TextView content = window.findViewById(R.id.dialog_content);
                // TextView shows a null message as empty text.
                content.setText(message);
                // Lets a long message scroll within the view's bounds; no other overload enables
                // this.
                content.setMovementMethod(new ScrollingMovementMethod());

                Button dialog_btn_ok = window.findViewById(R.id.dialog_btn);
                dialog_btn_ok.setVisibility(View.VISIBLE);
                dialog_btn_ok.setText(button);
                dialog_btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (alertDialog != null) {
                            // cancel() closes the dialog, so the cancelDialog call that follows
                            // finds it no longer showing and returns.
                            alertDialog.cancel();
                            cancelDialog(alertDialog);
                        }
                    }
                });
                // With a single button, the divider between buttons is hidden together with the
                // negative button.
                window.findViewById(R.id.dialog_btn_divider).setVisibility(View.GONE);

                Button dialog_btn_cancel = window.findViewById(R.id.dialog_negative_btn);
                dialog_btn_cancel.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            // Closes a dialog that was already shown before the failure, so a half-filled dialog
            // does not remain on screen; the caller receives no sign of the error beyond the log
            // entry.
            cancelDialog(alertDialog);
            Log.e(getClass().getSimpleName(), e.toString());
        }
    }

    /**
     * Same one-button notice with explicit colors for the message and the button, but without
     * message scrolling. Colors are resolved ARGB ints, e.g. 0xFFFF0000 for opaque red, not
     * R.color ids.
     */
    public void showDialog(Activity activity, int messageColor, int buttonColor, String message, final String button) {
        if (activity == null) {
            return;
        }
        final AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.AppTheme_Dialog).create();
        try {
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
            alertDialog.setCanceledOnTouchOutside(false);

            Window window = alertDialog.getWindow();
            if (window != null) {
                window.setContentView(R.layout.air_common_alert_dialog);

                TextView tv_dialog_title = window.findViewById(R.id.tv_dialog_title);
                tv_dialog_title.setVisibility(View.GONE);

                TextView content = window.findViewById(R.id.dialog_content);
                content.setText(message);
                // setTextColor reads the int as a raw color, so passing a resource id here would
                // give an arbitrary color.
                content.setTextColor(messageColor);

                Button dialog_btn_ok = window.findViewById(R.id.dialog_btn);
                dialog_btn_ok.setVisibility(View.VISIBLE);
                dialog_btn_ok.setText(button);
                dialog_btn_ok.setTextColor(buttonColor);
                dialog_btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (alertDialog != null) {
                            alertDialog.cancel();
                            cancelDialog(alertDialog);
                        }
                    }
                });
                window.findViewById(R.id.dialog_btn_divider).setVisibility(View.GONE);

                Button dialog_btn_cancel = window.findViewById(R.id.dialog_negative_btn);
                dialog_btn_cancel.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            cancelDialog(alertDialog);
            Log.e(getClass().getSimpleName(), e.toString());
        }
    }

    /**
     * Untitled one-button dialog that reports the click: the listener runs first and the dialog
     * closes after it, so the listener still sees an open dialog.
     */
    public void showDialog(Activity activity, String message, final String okTitle, final OkClickListener okClickListener) {
        if (activity == null) {
            return;
        }
        final AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.AppTheme_Dialog).create();
        try {
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
            alertDialog.setCanceledOnTouchOutside(false);

            Window window = alertDialog.getWindow();
            if (window != null) {
                window.setContentView(R.layout.air_common_alert_dialog);

                TextView tv_dialog_title = window.findViewById(R.id.tv_dialog_title);
                tv_dialog_title.setVisibility(View.GONE);

                TextView content = window.findViewById(R.id.dialog_content);
                content.setText(message);

                Button dialog_btn_ok = window.findViewById(R.id.dialog_btn);
                dialog_btn_ok.setVisibility(View.VISIBLE);
                dialog_btn_ok.setText(okTitle);
                dialog_btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A null okClickListener throws here at click time, which is after
                        // showDialog has returned, so the try block in this method does not catch
                        // it.
                        okClickListener.onClick(alertDialog, view);
                        cancelDialog(alertDialog);
                    }
                });
                window.findViewById(R.id.dialog_btn_divider).setVisibility(View.GONE);

                Button dialog_btn_cancel = window.findViewById(R.id.dialog_negative_btn);
                dialog_btn_cancel.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            cancelDialog(alertDialog);
            Log.e(getClass().getSimpleName(), e.toString());
        }

    }

    /**
     * Titled one-button dialog that also returns the dialog so the caller can close it later;
     * returns null for a null activity. Only the title text is set, so its visibility stays as the
     * layout declares it.
     */
    public AlertDialog showDialog(Activity activity, String title, String message, final String okTitle, final OkClickListener okClickListener) {
        if (activity == null) {
            return null;
        }
        final AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.AppTheme_Dialog).create();
        try {
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
            alertDialog.setCanceledOnTouchOutside(false);

            Window window = alertDialog.getWindow();
            if (window != null) {
                window.setContentView(R.layout.air_common_alert_dialog);

                TextView tv_dialog_title = window.findViewById(R.id.tv_dialog_title);
                tv_dialog_title.setText(title);

                TextView content = window.findViewById(R.id.dialog_content);
                content.setText(message);

                Button dialog_btn_ok = window.findViewById(R.id.dialog_btn);
                dialog_btn_ok.setVisibility(View.VISIBLE);
                dialog_btn_ok.setText(okTitle);
                dialog_btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        okClickListener.onClick(alertDialog, view);
                        cancelDialog(alertDialog);
                    }
                });

                window.findViewById(R.id.dialog_btn_divider).setVisibility(View.GONE);

                Button dialog_btn_cancel = window.findViewById(R.id.dialog_negative_btn);
                dialog_btn_cancel.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            cancelDialog(alertDialog);
            Log.e(getClass().getSimpleName(), e.toString());
        }
        // Returned even when filling failed, in which case the catch block has already dismissed
        // it.
        return alertDialog;

    }

    /**
     * Untitled one-button dialog; titleColor is applied to the message text, since the title view
     * is hidden, and btnColor to the button.
     */
    public void showDialog(Activity activity, int titleColor, int btnColor, String message, final String okTitle, final OkClickListener okClickListener) {
        if (activity == null) {
            return;
        }
        final AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.AppTheme_Dialog).create();
        try {
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
            alertDialog.setCanceledOnTouchOutside(false);

            Window window = alertDialog.getWindow();
            if (window != null) {
                window.setContentView(R.layout.air_common_alert_dialog);
                TextView tv_dialog_title = window.findViewById(R.id.tv_dialog_title);
                tv_dialog_title.setVisibility(View.GONE);

                TextView content = window.findViewById(R.id.dialog_content);
                content.setText(message);
                content.setTextColor(titleColor);

                Button dialog_btn_ok = window.findViewById(R.id.dialog_btn);
                dialog_btn_ok.setText(okTitle);
                dialog_btn_ok.setTextColor(btnColor);
                dialog_btn_ok.setVisibility(View.VISIBLE);
                dialog_btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        okClickListener.onClick(alertDialog, view);
                        cancelDialog(alertDialog);
                    }
                });
                window.findViewById(R.id.dialog_btn_divider).setVisibility(View.GONE);

                Button dialog_btn_cancel = window.findViewById(R.id.dialog_negative_btn);
                dialog_btn_cancel.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            cancelDialog(alertDialog);
            Log.e(getClass().getSimpleName(), e.toString());
        }
    }

    /**
     * Untitled two-button dialog. Unlike the other overloads, an outside touch closes it here, and
     * that path calls neither listener.
     */
    public void showDialog(Activity activity, String message, String okButtonText, String noButtonText, final OkClickListener okClickListener, final NoClickListener noClickListener) {
        if (activity == null) {
            return;
        }
        final AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.AppTheme_Dialog).create();
        try {
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
            alertDialog.setCanceledOnTouchOutside(true);

            Window window = alertDialog.getWindow();
            if (window != null) {
                window.setContentView(R.layout.air_common_alert_dialog);
                TextView tv_dialog_title = window.findViewById(R.id.tv_dialog_title);
                tv_dialog_title.setVisibility(View.GONE);

                TextView content = window.findViewById(R.id.dialog_content);
                content.setText(message);
                Button dialog_btn_ok = window.findViewById(R.id.dialog_btn);
                dialog_btn_ok.setText(okButtonText);
                dialog_btn_ok.setVisibility(View.VISIBLE);
                dialog_btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        okClickListener.onClick(alertDialog, view);
                        cancelDialog(alertDialog);
                    }
                });

                // Shown because both buttons are visible in this form.
                window.findViewById(R.id.dialog_btn_divider).setVisibility(View.VISIBLE);

                Button dialog_btn_cancel = window.findViewById(R.id.dialog_negative_btn);
                dialog_btn_cancel.setText(noButtonText);
                dialog_btn_cancel.setVisibility(View.VISIBLE);
                dialog_btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each button calls only its own listener and then closes the dialog.
                        noClickListener.onClick(alertDialog, view);
                        cancelDialog(alertDialog);
                    }
                });
            }
        } catch (Exception e) {
            cancelDialog(alertDialog);
            Log.e(getClass().getSimpleName(), e.toString());
        }
    }

    /**
     * Titled two-button dialog; the title is made visible explicitly, and outside touches are
     * ignored.
     */
    public void showDialog(Activity activity, String title, String message, String okButtonText, String noButtonText, final OkClickListener okClickListener, final NoClickListener noClickListener) {
        if (activity == null) {
            return;
        }
        final AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.AppTheme_Dialog).create();
        try {
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
            alertDialog.setCanceledOnTouchOutside(false);

            Window window = alertDialog.getWindow();
            if (window != null) {
                window.setContentView(R.layout.air_common_alert_dialog);

                TextView tv_dialog_title = window.findViewById(R.id.tv_dialog_title);
                tv_dialog_title.setVisibility(View.VISIBLE);
                tv_dialog_title.setText(title);

                TextView content = window.findViewById(R.id.dialog_content);
                content.setText(message);
                Button dialog_btn_ok = window.findViewById(R.id.dialog_btn);
                dialog_btn_ok.setText(okButtonText);
                dialog_btn_ok.setVisibility(View.VISIBLE);
                dialog_btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        okClickListener.onClick(alertDialog, view);
                        cancelDialog(alertDialog);
                    }
                });
                window.findViewById(R.id.dialog_btn_divider).setVisibility(View.VISIBLE);

                Button dialog_btn_cancel = window.findViewById(R.id.dialog_negative_btn);
                dialog_btn_cancel.setText(noButtonText);
                dialog_btn_cancel.setVisibility(View.VISIBLE);
                dialog_btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        noClickListener.onClick(alertDialog, view);
                        cancelDialog(alertDialog);
                    }
                });

            }
        } catch (Exception e) {
            cancelDialog(alertDialog);
            Log.e(getClass().getSimpleName(), e.toString());
        }
    }

    /**
     * Titled two-button dialog whose buttons call their listeners but never close it; the caller
     * must dismiss it, e.g. from inside a listener, which receives the dialog as its first
     * argument. Returns null for a null activity.
     */
    public AlertDialog showDialog(Activity activity, String title, String message, String okButtonText, String noButtonText, final OkClickListener okClickListener, final NoClickListener noClickListener, boolean cancelable) {
        if (activity == null) {
            return null;
        }
        final AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.AppTheme_Dialog).create();
        try {
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
            // When true, an outside touch cancels the dialog without calling either listener.
            alertDialog.setCanceledOnTouchOutside(cancelable);

            Window window = alertDialog.getWindow();
            if (window != null) {
                window.setContentView(R.layout.air_common_alert_dialog);

                TextView tv_dialog_title = window.findViewById(R.id.tv_dialog_title);
                tv_dialog_title.setVisibility(View.VISIBLE);
                tv_dialog_title.setText(title);

                TextView content = window.findViewById(R.id.dialog_content);
                content.setText(message);
                Button dialog_btn_ok = window.findViewById(R.id.dialog_btn);
                dialog_btn_ok.setText(okButtonText);
                dialog_btn_ok.setVisibility(View.VISIBLE);
                dialog_btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // No cancelDialog follows, so the dialog stays open until the listener or
                        // the caller closes it.
                        okClickListener.onClick(alertDialog, view);
                    }
                });
                window.findViewById(R.id.dialog_btn_divider).setVisibility(View.VISIBLE);

                Button dialog_btn_cancel = window.findViewById(R.id.dialog_negative_btn);
                dialog_btn_cancel.setText(noButtonText);
                dialog_btn_cancel.setVisibility(View.VISIBLE);
                dialog_btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        noClickListener.onClick(alertDialog, view);
                    }
                });

            }
        } catch (Exception e) {
            cancelDialog(alertDialog);
            Log.e(getClass().getSimpleName(), e.toString());
        }

        // Returned also after a failure, already dismissed by the catch block.
        return alertDialog;
    }

    /**
     * Untitled two-button dialog; buttonColor is applied to both buttons alike.
     */
    public void showDialog(Activity activity, int messageColor, int buttonColor, String message, String okButtonText, String noButtonText, final OkClickListener okClickListener, final NoClickListener noClickListener) {
        if (activity == null) {
            return;
        }
        final AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.AppTheme_Dialog).create();
        try {
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
            alertDialog.setCanceledOnTouchOutside(false);

            Window window = alertDialog.getWindow();
            if (window != null) {
                window.setContentView(R.layout.air_common_alert_dialog);

                TextView tv_dialog_title = window.findViewById(R.id.tv_dialog_title);
                tv_dialog_title.setVisibility(View.GONE);

                TextView content = window.findViewById(R.id.dialog_content);
                content.setText(message);
                content.setTextColor(messageColor);

                Button dialog_btn_ok = window.findViewById(R.id.dialog_btn);
                dialog_btn_ok.setText(okButtonText);
                dialog_btn_ok.setVisibility(View.VISIBLE);
                dialog_btn_ok.setTextColor(buttonColor);
                dialog_btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        okClickListener.onClick(alertDialog, view);
                        cancelDialog(alertDialog);
                    }
                });
                window.findViewById(R.id.dialog_btn_divider).setVisibility(View.VISIBLE);

                Button dialog_btn_cancel = window.findViewById(R.id.dialog_negative_btn);
                dialog_btn_cancel.setText(noButtonText);
                dialog_btn_cancel.setTextColor(buttonColor);
                dialog_btn_cancel.setVisibility(View.VISIBLE);
                dialog_btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        noClickListener.onClick(alertDialog, view);
                        cancelDialog(alertDialog);
                    }
                });
            }
        } catch (Exception e) {
            cancelDialog(alertDialog);
            Log.e(getClass().getSimpleName(), e.toString());
        }
    }

    /**
     * Most detailed horizontal form: title, message and both buttons get their own text, with
     * separate colors for title and message and one color shared by both buttons. Only the title
     * text and color are set, so its visibility stays as the layout declares it.
     */
    public void showDialog(Activity activity, int titleColor, int messageColor, int buttonColor, String title, String message, String okButtonText, String noButtonText, final OkClickListener okClickListener, final NoClickListener noClickListener) {
        if (activity == null) {
            return;
        }
        final AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.AppTheme_Dialog).create();
        try {
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
            alertDialog.setCanceledOnTouchOutside(false);

            Window window = alertDialog.getWindow();
            if (window != null) {
                window.setContentView(R.layout.air_common_alert_dialog);

                TextView tv_dialog_title = window.findViewById(R.id.tv_dialog_title);
                tv_dialog_title.setText(title);
                tv_dialog_title.setTextColor(titleColor);

                TextView content = window.findViewById(R.id.dialog_content);
                content.setText(message);
                content.setTextColor(messageColor);

                Button dialog_btn_ok = window.findViewById(R.id.dialog_btn);
                dialog_btn_ok.setText(okButtonText);
                dialog_btn_ok.setTextColor(buttonColor);
                dialog_btn_ok.setVisibility(View.VISIBLE);
                dialog_btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        okClickListener.onClick(alertDialog, view);
                        cancelDialog(alertDialog);
                    }
                });
                window.findViewById(R.id.dialog_btn_divider).setVisibility(View.VISIBLE);

                Button dialog_btn_cancel = window.findViewById(R.id.dialog_negative_btn);
                dialog_btn_cancel.setText(noButtonText);
                dialog_btn_cancel.setTextColor(buttonColor);
                dialog_btn_cancel.setVisibility(View.VISIBLE);
                dialog_btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        noClickListener.onClick(alertDialog, view);
                        cancelDialog(alertDialog);
                    }
                });
            }
        } catch (Exception e) {
            cancelDialog(alertDialog);
            Log.e(getClass().getSimpleName(), e.toString());
        }
    }

    /**
     * Short form of the vertical dialog: title and message both use color_bnt_round_text and the
     * buttons actionsheet_blue. activity must be non-null here, because its resources are read
     * before the full overload's null check.
     */
    public AlertDialog showDialogVertical(Activity activity, String title, String message, String okButtonText, String noButtonText, String noneButtonText, final OkClickListener okClickListener, final NoClickListener noClickListener, final NoneClickListener noneClickListener) {
        return showDialogVertical(activity,
                activity.getResources().getColor(R.color.color_bnt_round_text),
                activity.getResources().getColor(R.color.color_bnt_round_text),
                activity.getResources().getColor(R.color.actionsheet_blue),
                title, message, okButtonText, noButtonText, noneButtonText, okClickListener, noClickListener, noneClickListener);
    }

    /**
     * Three-button dialog on the vertical layout; each button calls its own listener and then
     * closes the dialog, and no divider is touched. Returns null for a null activity; otherwise
     * returns the dialog, even after a failure.
     */
    public AlertDialog showDialogVertical(Activity activity, int titleColor, int messageColor, int buttonColor, String title, String message, String okButtonText, String noButtonText, String noneButtonText, final OkClickListener okClickListener, final NoClickListener noClickListener, final NoneClickListener noneClickListener) {
        if (activity == null) {
            return null;
        }
        final AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.AppTheme_Dialog).create();
        try {
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
            alertDialog.setCanceledOnTouchOutside(false);

            Window window = alertDialog.getWindow();
            if (window != null) {
                // A different layout from the other overloads: here the positive button's id is
                // dialog_btn_ok instead of dialog_btn, so ids from one layout cannot be reused for
                // the other.
                window.setContentView(R.layout.air_common_alert_dialog_vertical);

                TextView tv_dialog_title = window.findViewById(R.id.tv_dialog_title);
                tv_dialog_title.setText(title);
                tv_dialog_title.setTextColor(titleColor);

                TextView content = window.findViewById(R.id.dialog_content);
                content.setText(message);
                content.setTextColor(messageColor);

                // Title and message colors are applied unconditionally here, so the short form
                // always passes its own defaults.
                Button btn_Ok = window.findViewById(R.id.dialog_btn_ok);
                btn_Ok.setText(okButtonText);
                btn_Ok.setTextColor(buttonColor);
                btn_Ok.setVisibility(View.VISIBLE);
                btn_Ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        okClickListener.onClick(alertDialog, view);
                        cancelDialog(alertDialog);
                    }
                });

                Button btn_Cancel = window.findViewById(R.id.dialog_negative_btn);
                btn_Cancel.setText(noButtonText);
                btn_Cancel.setTextColor(buttonColor);
                btn_Cancel.setVisibility(View.VISIBLE);
                btn_Cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        noClickListener.onClick(alertDialog, view);
                        cancelDialog(alertDialog);
                    }
                });

                Button dialog_btn_none = window.findViewById(R.id.dialog_btn_none);
                dialog_btn_none.setText(noneButtonText);
                dialog_btn_none.setTextColor(buttonColor);
                dialog_btn_none.setVisibility(View.VISIBLE);
                dialog_btn_none.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        noneClickListener.onClick(alertDialog, view);
                        cancelDialog(alertDialog);
                    }
                });

            }
        } catch (Exception e) {
            cancelDialog(alertDialog);
            Log.e(getClass().getSimpleName(), e.toString());
        }
        return alertDialog;
    }

    /**
     * Positive-button callback, given the dialog and the clicked view; every overload except the
     * one taking cancelable closes the dialog right after it returns.
     */
    public interface OkClickListener {
        void onClick(Dialog okDialog, View v);
    }

    /**
     * Negative-button callback with the same arguments, called before the dialog closes in the
     * overloads that close it.
     */
    public interface NoClickListener {
        void onClick(Dialog okDialog, View v);
    }

    /**
     * Callback for the third button, which only the vertical dialog has.
     */
    public interface NoneClickListener {
        void onClick(Dialog okDialog, View v);
    }
}
