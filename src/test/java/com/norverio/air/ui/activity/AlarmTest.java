/*
 * Robolectric UI tests that drive a signed-in owner through alarm and message screens, then check
 * both the screens and the server's records as read through TestSupport.record. Each test reaches
 * a list, polls until the wanted row is drawn, taps it and picks up the activity it starts with
 * TestSupport.nextScreen. The alarm test checks that the commit is refused until an action and a
 * result are chosen. It then checks that the chosen result and the typed remark are stored in the
 * alarm's process array, and that reopening the alarm shows its new status and history. The
 * message test checks that opening a notice marks it read and that the notice links to its alarm.
 */
package com.norverio.air.ui.activity;

import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.norverio.air.AirTestBase;
import com.norverio.air.R;
import com.norverio.air.ui.fragment.PlantMainInverterFragment;
import com.pelvenix.soloar_profit.TestSupport;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Alarms of the selected plant (from the inverter tab), their detail and handling; messages. */
public class AlarmTest extends AirTestBase {

    @Test
    public void alarmIsHandledWithAnActionAndAResultAndKeepsTheRecord() {
        MainActivity main = loginOwner();
        // Tab index 2 is the inverter page; the test waits until it names Sunny Roof, the plant
        // whose alarm A503 is read back later.
        View inverters = tab(main, 2, PlantMainInverterFragment.class);
        TestSupport.waitUntil("the plant", () -> "Sunny Roof".equals(text(inverters, R.id.tv_plant_name)));
        click(inverters.findViewById(R.id.rl_alarm));
        PlantAlarmActivity alarms = TestSupport.nextScreen(main, PlantAlarmActivity.class);
        // frame() runs on every poll, so rows added once the list's data arrives are drawn before
        // find() looks for the alarm's text.
        TestSupport.waitUntil("the alarm list", () -> {
            frame();
            return find(screen(alarms), "Insulation fault") != null;
        });

        tap(screen(alarms), "Insulation fault");
        AlarmDetailActivity detail = TestSupport.nextScreen(alarms, AlarmDetailActivity.class);
        TestSupport.waitUntil("the alarm detail", () -> "The PV array insulation resistance is low.".equals(text(detail, R.id.tv_alarm_content)));
        assertEquals("R5S2K0001", text(detail, R.id.tv_alarm_sn));

        // With no action chosen, the commit only raises the missing-action toast, which toastOf
        // returns after clicking the view.
        assertEquals(string(R.string.air_alarm_no_select_deal_item), toastOf(detail.findViewById(R.id.tv_alarm_commit)));
        // Once the taking action is chosen, the same commit refuses for the missing result
        // instead.
        click(detail, R.id.tv_taking_alarm);
        assertEquals(string(R.string.air_alarm_no_select_description_item), toastOf(detail.findViewById(R.id.tv_alarm_commit)));
        // The selector is clicked again on each poll until a popup is showing, so the test does
        // not depend on when the choices become available.
        TestSupport.waitUntil("the results to choose from", () -> {
            click(detail, R.id.ll_alarm_select_result);
            PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            return popup != null && popup.isShowing();
        });
        tap(shadowOf(app).getLatestPopupWindow().getContentView(), "Checked on site");
        assertEquals("Checked on site", text(detail, R.id.tv_alarm_description));
        type(detail, R.id.et_alarm_other_info, "string 3 reconnected");
        click(detail, R.id.tv_alarm_commit);

        // The screen finishing marks the end of the commit; the server record is read only after
        // that.
        TestSupport.waitUntil("the screen to close", detail::isFinishing);
        JsonObject alarm = TestSupport.record("alarms", "alarmId", "A503");
        // The first entry of the process array must carry the chosen result as its description and
        // the typed text as its remark.
        assertEquals("2", alarm.get("alarmState").getAsString());
        JsonObject step = alarm.getAsJsonArray("process").get(0).getAsJsonObject();
        assertEquals("Checked on site", step.get("description").getAsString());
        assertEquals("string 3 reconnected", step.get("remark").getAsString());

        // The same row is reopened; it must now report the handling status, and its history screen
        // must list the step along with the owner's display name.
        tap(screen(alarms), "Insulation fault");
        AlarmDetailActivity again = TestSupport.nextScreen(alarms, AlarmDetailActivity.class);
        TestSupport.waitUntil("the handled alarm", () -> string(R.string.air_handling).equals(text(again, R.id.tv_alarm_status)));
        click(again, R.id.tv_alarm_take_his);
        AlarmHisRecordDataActivity history = TestSupport.nextScreen(again, AlarmHisRecordDataActivity.class);
        TestSupport.waitUntil("the handling record", () -> {
            frame();
            return find(screen(history), "Checked on site") != null;
        });
        assertNotNull(find(screen(history), "Olga Owner"));
    }

    /**
     * The contact-us action offers its own results: the on-site result is absent and "Please call
     * me back" can be chosen.
     */
    @Test
    public void contactUsOffersItsOwnResults() {
        MainActivity main = loginOwner();
        View inverters = tab(main, 2, PlantMainInverterFragment.class);
        TestSupport.waitUntil("the plant", () -> "Sunny Roof".equals(text(inverters, R.id.tv_plant_name)));
        click(inverters.findViewById(R.id.rl_alarm));
        PlantAlarmActivity alarms = TestSupport.nextScreen(main, PlantAlarmActivity.class);
        TestSupport.waitUntil("the alarm list", () -> {
            frame();
            return find(screen(alarms), "Insulation fault") != null;
        });
        tap(screen(alarms), "Insulation fault");
        AlarmDetailActivity detail = TestSupport.nextScreen(alarms, AlarmDetailActivity.class);
        // The serial shows at once from the list's row; the causes only with the server's detail.
        TestSupport.waitUntil("the alarm detail", () -> "The PV array insulation resistance is low.".equals(text(detail, R.id.tv_alarm_content)));
        assertEquals("R5S2K0001", text(detail, R.id.tv_alarm_sn));

        // Contact us is chosen before the results are opened, so the popup lists that action's
        // results.
        click(detail, R.id.tv_contact_us);
        TestSupport.waitUntil("the results to choose from", () -> {
            click(detail, R.id.ll_alarm_select_result);
            PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            return popup != null && popup.isShowing();
        });
        View results = shadowOf(app).getLatestPopupWindow().getContentView();
        assertNull(find(results, "Checked on site"));
        tap(results, "Please call me back");
        assertEquals("Please call me back", text(detail, R.id.tv_alarm_description));
    }

    @Test
    public void messageOpensItsDetailAndCountsAsRead() {
        MainActivity main = loginOwner();
        // The first title-bar action on the main screen opens the message list.
        click(main, R.id.iv_action_1);
        HomeMessageActivity messages = TestSupport.nextScreen(main, HomeMessageActivity.class);
        TestSupport.waitUntil("the messages", () -> {
            frame();
            return find(screen(messages), "Alarm on Lake Storage") != null;
        });

        View row = find(screen(messages), "Alarm on Lake Storage");
        // Climbs from the matched text view to its ll_message_item ancestor, the row whose click
        // opens the detail.
        while (row.getId() != R.id.ll_message_item) {
            row = (View) row.getParent();
        }
        row.performClick();
        HomeMessageDetailActivity detail = TestSupport.nextScreen(messages, HomeMessageDetailActivity.class);
        TestSupport.waitUntil("the message", () -> "Grid overvoltage on H2S2K0002.".equals(text(detail, R.id.tv_content)));
        // Opening the detail is enough for notice N1 to be stored with hasRead "1".
        assertEquals("1", TestSupport.record("notices", "id", "N1").get("hasRead").getAsString());

        // an alarm notice offers "See next", which opens its alarm
        click(detail, R.id.rl_see_next);
        // The opened alarm is identified by its Alarm_ID extra, which must be A501.
        assertEquals("A501", TestSupport.nextScreen(detail, AlarmDetailActivity.class).getIntent().getStringExtra("Alarm_ID"));
    }
}
