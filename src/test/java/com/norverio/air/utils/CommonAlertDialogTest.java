/*
 * Tests the single-button form of CommonAlertDialog.showDialog. A null activity shows nothing.
 * Given an activity, the dialog shows the message and only its main button, and it closes when
 * that button is clicked.
 */
package com.norverio.air.utils;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.norverio.air.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonAlertDialogTest {

    @Test
    public void singleButtonDialogShowsMessageAndClosesOnItsButton() {
        // without an activity there is nothing to show on, and the call just returns
        CommonAlertDialog.newInstance().showDialog(null, "Plant saved", "OK");
        assertNull(ShadowDialog.getLatestDialog());

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommonAlertDialog.newInstance().showDialog(activity, "Plant saved", "OK");
        // The main looper is run so that any work the show queued on it is done before the dialog
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        // getLatestDialog returns the dialog shown most recently, which is the one just opened,
        // since the null call showed none.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.getWindow().findViewById(R.id.dialog_content);
        assertEquals("Plant saved", content.getText().toString());
        // A single-button dialog keeps the negative button in its layout but sets it to GONE.
        assertEquals(View.GONE, dialog.getWindow().findViewById(R.id.dialog_negative_btn).getVisibility());

        Button ok = dialog.getWindow().findViewById(R.id.dialog_btn);
        assertEquals("OK", ok.getText().toString());
        ok.performClick();
        // The click's effects are run on the main looper before the test checks that the dialog is
        // no longer showing.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
