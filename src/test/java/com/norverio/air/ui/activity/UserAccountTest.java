/*
 * Tests the user tab: profile settings, feedback, the about links, alarm push, shared plants, back
 * navigation and logout. Each test signs in with loginOwner and reaches its screen from tab index
 * 3 or the title bar. Saved values are checked in the owner's server record through owner().
 * Feedback and about pages are fetched over HTTP by page(String) instead of being rendered. Input
 * rules are checked first through toastOf, then the valid change is committed and awaited.
 */
package com.norverio.air.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.norverio.air.AirTestBase;
import com.norverio.air.R;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.ui.fragment.PlantMainInverterFragment;
import com.norverio.air.ui.fragment.UserMainFragment;
import com.pelvenix.soloar_profit.TestSupport;

import org.junit.Test;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user tab: settings (nickname, password, email, alarm push), feedback, shared plants, back and logout. */
public class UserAccountTest extends AirTestBase {

    private SettingActivity openSettings(MainActivity main) {
        // Tab index 3 is the user page; its jump icon opens the settings screen.
        click(tab(main, 3, UserMainFragment.class).findViewById(R.id.iv_jump));
        return TestSupport.nextScreen(main, SettingActivity.class);
    }

    /**
     * Reads one field of the owner's record as a string, or returns null when the field is absent,
     * as with an unset value.
     */
    private static String owner(String field) {
        JsonElement value = TestSupport.record("users", "loginName", "owner").get(field);
        return value == null ? null : value.getAsString();
    }

    @Test
    public void nicknameOfTwoToSixtyCharactersIsSaved() {
        SettingActivity settings = openSettings(loginOwner());
        click(settings, R.id.layout_reset_nickname);
        UserEditNickNameActivity edit = TestSupport.nextScreen(settings, UserEditNickNameActivity.class);
        assertEquals("Olga Owner", text(edit, R.id.tv_user_nick_name));

        // " O " trims to one character, below the two needed, so only the length toast appears.
        type(edit, R.id.tv_user_nick_name, " O ");
        assertEquals(string(R.string.air_user_edit_nickname_input_length_toast), toastOf(edit.findViewById(R.id.btn_next_step)));

        type(edit, R.id.tv_user_nick_name, " Olga Sun ");
        click(edit, R.id.btn_next_step);
        TestSupport.waitUntil("the screen to close", edit::isFinishing);
        // The padded " Olga Sun " is saved trimmed, both on the server and in the signed-in user.
        assertEquals("Olga Sun", owner("name"));
        assertEquals("Olga Sun", AuthManager.getInstance().getUser().getName());
    }

    @Test
    public void passwordChangeNeedsTheOldPasswordAMixedNewOneAndItsConfirmation() {
        SettingActivity settings = openSettings(loginOwner());
        click(settings, R.id.layout_reset_pwd);
        UserEditPassWordActivity edit = TestSupport.nextScreen(settings, UserEditPassWordActivity.class);

        type(edit, R.id.et_old_pass, "owner123");
        // A letters-only new password is refused; the next attempt mixes letters and digits.
        type(edit, R.id.et_new_pass, "sunnyday");
        type(edit, R.id.et_new_confirm_pass, "sunnyday");
        assertEquals(string(R.string.air_user_new_password_toast), toastOf(edit.findViewById(R.id.bnt_confirm)));

        type(edit, R.id.et_new_pass, "sunny2027");
        type(edit, R.id.et_new_confirm_pass, "sunny2028");
        assertEquals(string(R.string.air_user_edit_toast_pwd_twice_error), toastOf(edit.findViewById(R.id.bnt_confirm)));

        // Only the old password is wrong here, so the server refuses the change and the stored
        // password stays owner123.
        type(edit, R.id.et_old_pass, "owner999");
        type(edit, R.id.et_new_confirm_pass, "sunny2027");
        click(edit, R.id.bnt_confirm);
        TestSupport.waitUntil("the refusal", () -> "wrong password".equals(TestSupport.toast()));
        assertEquals("owner123", owner("password"));

        type(edit, R.id.et_old_pass, "owner123");
        click(edit, R.id.bnt_confirm);
        TestSupport.waitUntil("the screen to close", edit::isFinishing);
        assertEquals("sunny2027", owner("password"));
    }

    @Test
    public void emailChangesOnlyWithTheCodeMailedToTheNewAddress() {
        SettingActivity settings = openSettings(loginOwner());
        click(settings, R.id.layout_set_email);
        UserEditEmailActivity edit = TestSupport.nextScreen(settings, UserEditEmailActivity.class);
        type(edit, R.id.et_new_email, "olga@example.com");
        assertEquals(string(R.string.air_send_success), toastOf(edit.findViewById(R.id.tv_send_email_code)));
        String code = cloud.codeSentTo("olga@example.com");

        // Uses the same two-code choice as the reset test, so the typed code never matches the
        // mailed one.
        type(edit, R.id.et_message_email, code.equals("111111") ? "222222" : "111111");
        assertEquals("wrong code", toastOf(edit.findViewById(R.id.btn_save)));
        assertEquals("owner@example.com", owner("email"));

        type(edit, R.id.et_message_email, code);
        click(edit, R.id.btn_save);
        TestSupport.waitUntil("the new address", () -> "olga@example.com".equals(owner("email")));
    }

    /** A page that the app opens from the cloud's address, fetched as its WebView would. */
    private static String page(String url) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, http.getResponseCode());
        assertTrue(http.getContentType().startsWith("text/html"));
        return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void feedbackFormOfTheSignedInUserStoresTheSuggestion() throws IOException {
        MainActivity main = loginOwner();
        click(tab(main, 3, UserMainFragment.class).findViewById(R.id.layout_user_feedback));
        String url = TestSupport.nextScreen(main, WebViewFullSreenActivity.class).getIntent().getStringExtra(WebViewFullSreenActivity.URL);
        String form = page(url);

        // The visible fields are pre-encoded; each hidden input found in the form is appended with
        // its value URL-encoded.
        StringBuilder sent = new StringBuilder("content=Please+add+a+dark+mode&contact=olga%40example.com");
        // Matches only inputs written as type, name and value in that order, with double-quoted
        // attributes.
        Matcher hidden = Pattern.compile("type=\"hidden\" name=\"(\\w+)\" value=\"([^\"]*)\"").matcher(form);
        while (hidden.find()) {
            sent.append('&').append(hidden.group(1)).append('=').append(URLEncoder.encode(hidden.group(2), StandardCharsets.UTF_8));
        }
        Matcher action = Pattern.compile("action=\"([^\"]+)\"").matcher(form);
        assertTrue(action.find());
        // The action is resolved against the page's own URL, so both relative and absolute actions
        // work.
        HttpURLConnection post = (HttpURLConnection) new URL(new URL(url), action.group(1)).openConnection();
        // setDoOutput makes HttpURLConnection send the body as a POST.
        post.setDoOutput(true);
        post.getOutputStream().write(sent.toString().getBytes(StandardCharsets.UTF_8));
        assertEquals(200, post.getResponseCode());
        // The stored suggestion must belong to user 21, the signed-in owner, identified through
        // the form's hidden fields.
        assertEquals("21", TestSupport.record("suggestions", "content", "Please add a dark mode").get("userId").getAsString());
    }

    @Test
    public void aboutOpensTheAgreementAndThePrivacyPolicy() throws IOException {
        MainActivity main = loginOwner();
        click(tab(main, 3, UserMainFragment.class).findViewById(R.id.layout_about));
        AboutActivity about = TestSupport.nextScreen(main, AboutActivity.class);
        TextView links = about.findViewById(R.id.tv_agreement);
        String[] titles = {"Platform use agreement", "Privacy policy"};
        // The test expects the first span to open the agreement and the second the privacy policy,
        // matching the order of titles.
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.getText().length(), ClickableSpan.class);
        for (int i = 0; i < 2; i++) {
            spans[i].onClick(links);
            String url = TestSupport.nextScreen(about, WebViewActivity.class).getIntent().getStringExtra(WebViewActivity.URL);
            assertTrue(page(url).contains("<h1>" + titles[i] + "</h1>"));
        }
    }

    @Test
    public void alarmPushLevelsAreSaved() {
        MainActivity main = loginOwner();
        click(tab(main, 3, UserMainFragment.class).findViewById(R.id.layout_alarm_push));
        AlarmPushActivity push = TestSupport.nextScreen(main, AlarmPushActivity.class);
        // The shutdown switch turning on marks that the saved settings have loaded into the
        // screen.
        TestSupport.waitUntil("the settings", () -> ((Switch) push.findViewById(R.id.shoutdown_swich)).isChecked());
        // Buttons 1 and 3 are toggled before saving; afterwards appUrgent, appOrdinary and
        // appIsOpen must all be "Y".
        click(push, R.id.button1);
        click(push, R.id.button3);
        click(push, R.id.bnt_save);
        TestSupport.waitUntil("the saved settings", () -> "Y".equals(owner("appUrgent")));
        assertEquals("Y", owner("appOrdinary"));
        assertEquals("Y", owner("appIsOpen"));
    }

    @Test
    public void shareListShowsThePlantsSharedWithTheUserAndOpensOne() {
        MainActivity main = loginOwner();
        click(tab(main, 3, UserMainFragment.class).findViewById(R.id.layout_share_list));
        SharePlantListActivity shares = TestSupport.nextScreen(main, SharePlantListActivity.class);
        TestSupport.waitUntil("the shared plant", () -> {
            frame();
            return find(screen(shares), "Farm Coupling") != null;
        });
        // The list holds only plants shared with the user, so the owner's own Sunny Roof is
        // absent.
        assertNull(find(screen(shares), "Sunny Roof"));

        tap(screen(shares), "Farm Coupling");
        SharePlantDetailctivity detail = TestSupport.nextScreen(shares, SharePlantDetailctivity.class);
        TestSupport.waitUntil("the shared plant's page", () -> {
            frame();
            return find(screen(detail), "Farm Coupling") != null;
        });
    }

    @Test
    public void backGoesToTheHomeTabAndThereOffersLogout() {
        MainActivity main = loginOwner();
        tab(main, 2, PlantMainInverterFragment.class);
        // Back from the inverter tab returns to tab 0 and leaves the activity open.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        assertFalse(main.isFinishing());

        // A second back, now on the home tab, asks for confirmation to leave the account while the
        // user stays signed in.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(string(R.string.air_exit_current_account), text(dialog(), R.id.txt_msg));
        assertNotNull(AuthManager.getInstance().getUser());
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToLogin() {
        MainActivity main = loginOwner();
        tab(main, 3, UserMainFragment.class);
        // On the user tab, the second title-bar action offers logout; confirming it clears the
        // user and finishes the main screen.
        click(main, R.id.iv_action_2);
        click(dialog().findViewById(R.id.btn_pos));
        TestSupport.nextScreen(main, LoginActivity.class);
        assertNull(AuthManager.getInstance().getUser());
        assertTrue(main.isFinishing());
    }
}
