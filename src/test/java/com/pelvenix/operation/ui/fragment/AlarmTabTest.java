/*
 * Drives the Alarm tab after an installer login. Each test waits for the lists the server fills,
 * then taps through to a detail screen or a search dialog. It checks both what the views show and
 * what the test server's records hold afterwards. tab() switches to the tab at index 1, while
 * page() reaches sibling pages such as the hosting PlantAlarmFragment without switching. Every
 * read of a list row comes after a TestSupport.waitUntil, so the asynchronous answers have landed
 * first.
 */
package com.pelvenix.operation.ui.fragment;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvenix.operation.OpsTestBase;
import com.pelvenix.operation.R;
import com.pelvenix.operation.ui.activity.AlarmDetailActivity;
import com.pelvenix.operation.ui.activity.MainActivity;
import com.pelvenix.soloar_profit.TestSupport;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Alarm tab: the waiting alarms with their count, and handling one on its detail screen. */
/* a phone-sized screen, so that a finger finds the rows where they show */
@Config(qualifiers = "w360dp-h740dp")
public class AlarmTabTest extends OpsTestBase {

    /**
     * Follows alarm A501 from the waiting list through the detail screen's two refusal toasts to a
     * successful close. It then checks that the server record moved to state 4 and logged the
     * chosen description together with the typed text.
     */
    @Test
    public void waitingAlarm_isListedAndClosingItWithADescriptionSavesItOnTheServer() {
        MainActivity main = loginInstaller();
        View page = tab(main, 1, AlarmWaitListFragment.class);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The seeded data holds exactly one waiting alarm, and getChildAt(0) below relies on that
        // row being bound.
        TestSupport.waitUntil("the waiting alarm", () -> rows(list) == 1);
        View row = list.getChildAt(0);
        assertEquals("Grid overvoltage", text(row, R.id.tv_alarm_name));
        assertEquals("H2S2K0002", text(row, R.id.tv_alarm_sn));
        // The count badge belongs to the PlantAlarmFragment page that hosts the lists, not to the
        // list page, so it is read from there.
        assertEquals("1", text(page(main, PlantAlarmFragment.class), R.id.tv_tab_alarm_count));

        // fingerTap is given the screen root so the touch lands where the name text is laid out,
        // rather than invoking the click handler directly.
        TestSupport.fingerTap(screen(main), row.findViewById(R.id.tv_alarm_name));
        AlarmDetailActivity detail = TestSupport.nextScreen(main, AlarmDetailActivity.class);
        View screen = screen(detail);
        assertEquals("Grid overvoltage", text(screen, R.id.tv_alarm_name));
        // Committing before choosing how to deal with the alarm gives the no-deal-item message;
        // the same commit button is pressed again after each later step.
        assertEquals(string(R.string.alarm_no_select_deal_item), toastOf(screen.findViewById(R.id.tv_alarm_commit)));

        // Choosing close moves the refusal on to the missing description.
        click(screen.findViewById(R.id.tv_close_alarm));
        assertEquals(string(R.string.alarm_no_select_description_item), toastOf(screen.findViewById(R.id.tv_alarm_commit)));
        // The descriptions for closing arrive from the server; the popup offers them.
        TestSupport.waitUntil("the descriptions", () -> {
            // The selector is clicked again on each poll, so a click made before the descriptions
            // arrived does not leave the wait stuck without a popup.
            click(screen.findViewById(R.id.ll_alarm_select_result));
            PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            return popup != null && popup.isShowing();
        });
        View choices = shadowOf(app).getLatestPopupWindow().getContentView();
        RecyclerView options = choices.findViewById(R.id.recyclerview);
        // Two description choices are offered; the first, Fixed, is tapped and must then show in
        // the description field.
        assertEquals(2, rows(options));
        assertEquals("Fixed", text(options.getChildAt(0), R.id.tv_pop_take_alarm_item));
        TestSupport.fingerTap(choices, options.getChildAt(0).findViewById(R.id.tv_pop_take_alarm_item));
        assertEquals("Fixed", text(screen, R.id.tv_alarm_description));
        ((TextView) screen.findViewById(R.id.et_alarm_other_info)).setText("replaced a cable");

        // With a deal choice, a description and extra text, the commit succeeds and the detail
        // screen finishes.
        assertEquals(string(R.string.submit_successfully), toastOf(screen.findViewById(R.id.tv_alarm_commit)));
        assertTrue(detail.isFinishing());
        assertEquals("4", TestSupport.record("alarms", "alarmId", "A501").get("alarmState").getAsString());
        // The first process entry's eventInfo joins the description and the typed text with a
        // colon: Fixed plus replaced a cable gives Fixed: replaced a cable.
        assertEquals("Fixed: replaced a cable", TestSupport.record("alarms", "alarmId", "A501")
                .getAsJsonArray("process").get(0).getAsJsonObject().get("eventInfo").getAsString());
    }

    /**
     * Opens the detail, then edits the alarm's name in the server record, so the new name can
     * reach the screen only through the reload the pull triggers.
     */
    @Test
    public void alarmDetail_aFingerPullingItDownReloadsTheAlarm() {
        MainActivity main = loginInstaller();
        RecyclerView list = tab(main, 1, AlarmWaitListFragment.class).findViewById(R.id.recyclerView);
        TestSupport.waitUntil("the waiting alarm", () -> rows(list) == 1);
        TestSupport.fingerTap(screen(main), list.getChildAt(0).findViewById(R.id.tv_alarm_name));
        AlarmDetailActivity detail = TestSupport.nextScreen(main, AlarmDetailActivity.class);
        assertEquals("Grid overvoltage", text(screen(detail), R.id.tv_alarm_name));

        TestSupport.record("alarms", "alarmId", "A501").addProperty("alarmName", "Grid overvoltage, phase 2");
        TestSupport.pullDown(detail, detail.findViewById(R.id.swl_alarmdetail));
        // The title is polled until it matches the edited record, since the reload answers
        // asynchronously.
        TestSupport.waitUntil("the reloaded alarm", () -> "Grid overvoltage, phase 2".equals(text(screen(detail), R.id.tv_alarm_name)));
    }

    /**
     * Both lists start with one alarm each. A name search, padded with spaces and in lower case,
     * must leave the waiting list empty and the in-hand list with the matching Communication lost
     * alarm.
     */
    @Test
    public void searchByName_narrowsTheWaitingAndTheInHandLists() {
        MainActivity main = loginInstaller();
        View alarms = tab(main, 1, PlantAlarmFragment.class);
        RecyclerView waiting = page(main, AlarmWaitListFragment.class).findViewById(R.id.recyclerView);
        RecyclerView inHand = page(main, AlarmTakeListFragment.class).findViewById(R.id.recyclerView);
        TestSupport.waitUntil("both lists", () -> rows(waiting) == 1 && rows(inHand) == 1);
        assertEquals("Communication lost", text(inHand.getChildAt(0), R.id.tv_alarm_name));

        com.pelvenix.operation.utils.Utils.resetClickTime(); // a tap within a second of the last one is dropped
        // The generated tab item layout repeats the page's ids, so the page's own button is taken from its root.
        View search = null;
        // Only the direct children of the page root are scanned, so a view with the same id nested
        // inside a tab item is never picked.
        for (int i = 0; i < ((android.view.ViewGroup) alarms).getChildCount(); i++) {
            if (((android.view.ViewGroup) alarms).getChildAt(i).getId() == R.id.iv_action_search) {
                search = ((android.view.ViewGroup) alarms).getChildAt(i);
            }
        }
        click(search);
        // fragment() looks up the search dialog fragment on the main activity's manager and hands
        // back its view for typing.
        View dialog = fragment(main.getSupportFragmentManager(), com.pelvenix.operation.widget.PlantSeleceAralmDFragment.class, null);
        ((TextView) dialog.findViewById(R.id.et_search_content)).setText(" communication ");
        click(dialog.findViewById(R.id.tv_search));
        // The waiting list drops to zero rows while the in-hand list keeps one.
        TestSupport.waitUntil("only the matching alarm", () -> rows(waiting) == 0 && rows(inHand) == 1);
        // The in-hand list showed that one row before the search too: its answer is waited for.
        TestSupport.settle();
        // After settle, the one remaining row must still be the matching alarm.
        assertEquals("Communication lost", text(inHand.getChildAt(0), R.id.tv_alarm_name));
    }
}
