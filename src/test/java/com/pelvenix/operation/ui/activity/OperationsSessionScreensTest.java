/*
 * Drives three operator screens after login and checks both the UI and the records that
 * TestSupport holds. The messages flow opens the notice list from the main toolbar, then opens the
 * single notice and confirms that its hasRead flag goes from "0" to "1". The help-centre flow
 * reaches topics and articles from the alarm tab and expands one article in place. The phone flow
 * starts in settings: it sends a code, rejects a wrong one, then confirms the replacement and
 * checks that the record, the masked settings row and the session user all carry the new number.
 */
package com.pelvenix.operation.ui.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvenix.operation.OpsTestBase;
import com.pelvenix.operation.R;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.ui.fragment.PlantAlarmFragment;
import com.pelvenix.operation.ui.fragment.UserFragment;
import com.pelvenix.soloar_profit.TestSupport;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messages, help centre and phone binding are the operations side's own, on its session. */
public class OperationsSessionScreensTest extends OpsTestBase {

    /**
     * Returns the hasRead field of the notice record with this id as a string, so the checks
     * compare against "0" and "1".
     */
    private static String hasRead(String noticeId) {
        return TestSupport.record("notices", "id", noticeId).get("hasRead").getAsString();
    }

    /**
     * Reads the phone from the users record found by loginName, apart from anything the UI shows.
     */
    private static String phoneOf(String loginName) {
        return TestSupport.record("users", "loginName", loginName).get("phone").getAsString();
    }

    @Test
    public void messages_listTheOperatorsNoticesAndARowOpensTheNoticeAndMarksItRead() {
        MainActivity main = loginInstaller();
        click(main.findViewById(R.id.iv_action_2));
        HomeMessageActivity messages = TestSupport.nextScreen(main, HomeMessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        // The list fills asynchronously, so the test waits for a first row before it counts;
        // exactly one notice belongs to this operator.
        TestSupport.waitUntil("the notices", () -> rows(list) > 0);
        assertEquals(1, rows(list));
        assertEquals("New alarm", text(list.getChildAt(0), R.id.tv_alarm_title));
        // Before the detail is opened, the notice is still unread in the record.
        assertEquals("0", hasRead("N3"));

        click(list.getChildAt(0));
        HomeMessageDetailActivity detail = TestSupport.nextScreen(messages, HomeMessageDetailActivity.class);
        TestSupport.waitUntil("the notice", () -> "New alarm".equals(text(screen(detail), R.id.tv_msg_title)));
        assertEquals("Communication lost on A1S2K0003.", text(screen(detail), R.id.tv_content));
        // Opening the detail is what flips the flag to read.
        assertEquals("1", hasRead("N3"));
    }

    @Test
    public void helpCentre_fromTheAlarmTabShowsTheTopicsAndTheFirstTopicsArticles() {
        MainActivity main = loginInstaller();
        click(tab(main, 1, PlantAlarmFragment.class).findViewById(R.id.iv_action_2));
        HelpCenterActivity help = TestSupport.nextScreen(main, HelpCenterActivity.class);
        RecyclerView articles = help.findViewById(R.id.recyclerView);
        // Three rows are the articles of the first topic, which loads without a tap.
        TestSupport.waitUntil("the articles", () -> rows(articles) == 3);
        RecyclerView topics = help.findViewById(R.id.recyclerview_title);
        assertEquals(2, topics.getAdapter().getItemCount());
        // each topic is as wide as its word, so both show side by side in the strip
        topics.requestLayout();
        // The main looper is paused, so it is advanced 20 ms to let the requested layout pass run
        // before the children are measured.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        assertEquals(2, topics.getChildCount());
        assertTrue(topics.getChildAt(1).getRight() <= topics.getWidth());
        assertEquals("Add a plant", text(articles.getChildAt(1), R.id.tv_help_content_title));

        click(articles.getChildAt(1));
        // A tap on an article row expands its body text within the same row and does not open a
        // new screen.
        assertEquals(View.VISIBLE, articles.getChildAt(1).findViewById(R.id.tv_help_content).getVisibility());
        assertEquals("Open Plants, tap + and enter the plant data.", text(articles.getChildAt(1), R.id.tv_help_content));
    }

    @Test
    public void bindPhone_refusesAWrongCodeAndWithTheSentCodeChangesTheOperatorsPhone() {
        MainActivity main = loginInstaller();
        click(tab(main, 2, UserFragment.class).findViewById(R.id.iv_action_2));
        SettingActivity settings = TestSupport.nextScreen(main, SettingActivity.class);
        click(settings.findViewById(R.id.layout_reset_phone));
        // The phone editor is a DialogFragment found by its tag, and its view holds the country
        // code, number and SMS fields.
        View dialog = ((DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("RectifyPhoneDialogFragment")).getView();
        ((TextView) dialog.findViewById(R.id.et_phone_code)).setText("+86");
        ((TextView) dialog.findViewById(R.id.et_phone_num)).setText("13800000099");
        // The send button's toast reports success, and the code sent to this number is read back
        // later through codeSentTo.
        assertEquals(string(R.string.send_success), toastOf(dialog.findViewById(R.id.btn_send_code)));

        ((TextView) dialog.findViewById(R.id.et_sms_code)).setText("000000");
        assertEquals("wrong code", toastOf(dialog.findViewById(R.id.btn_next)));
        // A wrong code leaves the stored phone at its old value.
        assertEquals("13800000011", phoneOf("installer"));

        ((TextView) dialog.findViewById(R.id.et_sms_code)).setText(TestSupport.cloud().codeSentTo("13800000099"));
        click(dialog.findViewById(R.id.btn_next));
        // The installer has a phone already, so the replacement is confirmed first.
        final View[] proceed = new View[1];
        TestSupport.waitUntil("the confirmation", () -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            // The newest dialog may not exist yet; when it does, its decor view is searched for
            // the continue label.
            proceed[0] = latest == null ? null : find(latest.getWindow().getDecorView(), string(R.string.continues));
            return proceed[0] != null;
        });
        click(proceed[0]);
        TestSupport.waitUntil("the new phone", () -> "13800000099".equals(phoneOf("installer")));
        // The settings row masks the middle digits, so 13800000099 is shown as 138****0099.
        TestSupport.waitUntil("the settings row", () -> "138****0099".equals(text(screen(settings), R.id.tv_phone)));
        assertEquals("13800000099", AuthManager.getInstance().getUser().getPhone());
    }
}
