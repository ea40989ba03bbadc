/*
 * Tests the ways into an account: password login, a refused password, demo access, a password
 * reset by mailed code, and SMS-code login. Each test either uses loginOwner or opens
 * LoginActivity with an empty Intent. Assertions cover AuthManager's current user, what
 * GlobalSharedPreference keeps, and the server's user record. Codes sent by the server are read
 * back with cloud.codeSentTo; a wrong code is whichever of two fixed codes differs from the real
 * one.
 */
package com.norverio.air.ui.activity;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.norverio.air.AirTestBase;
import com.norverio.air.R;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.sp.GlobalSharedPreference;
import com.norverio.air.ui.fragment.PlantMainViewFragment;
import com.pelvenix.soloar_profit.TestSupport;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AirTestBase {

    @Test
    public void ownerLoginOpensHomeOfHisFirstPlant() {
        MainActivity main = loginOwner();
        TestSupport.waitUntil("the plant on the home page", () -> "Sunny Roof".equals(text(page(main, PlantMainViewFragment.class), R.id.tv_plant_name)));
        // The owner account's user id is "21"; the SMS test expects the same id.
        assertEquals("21", AuthManager.getInstance().getUser().getUserId());
        // The stored accounts text must hold the login name in quotes.
        assertTrue("the first login is remembered", new GlobalSharedPreference().getAccounts().contains("\"owner\""));
    }

    @Test
    public void wrongPasswordStaysOnLoginAndSaysSo() {
        LoginActivity login = TestSupport.open(LoginActivity.class, new Intent());
        type(login, R.id.et_username, "owner");
        type(login, R.id.et_password, "owner124");
        // the password is hidden until the eye is tapped
        assertTrue(((EditText) login.findViewById(R.id.et_password)).getTransformationMethod() instanceof PasswordTransformationMethod);
        // Tapping the eye removes the password transformation, so the typed text shows.
        click(login, R.id.iv_pass);
        assertFalse(((EditText) login.findViewById(R.id.et_password)).getTransformationMethod() instanceof PasswordTransformationMethod);
        click(login, R.id.btn_login);
        TestSupport.waitUntil("the error", () -> string(R.string.air_password_or_username_error).equals(TestSupport.toast()));
        // A refused login starts no activity and leaves AuthManager without a user.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(AuthManager.getInstance().getUser());
        assertNotEquals("a refused password is not kept for the next start", "owner124", new GlobalSharedPreference().getPassword());
    }

    @Test
    public void demoLoginShowsTheDemoPlantAndRefusesEdits() {
        LoginActivity login = TestSupport.open(LoginActivity.class, new Intent());
        // This link enters the demo without credentials.
        click(login, R.id.tv_stations);
        MainActivity main = TestSupport.nextScreen(login, MainActivity.class);
        TestSupport.waitUntil("the demo plant", () -> "Farm Coupling".equals(text(page(main, PlantMainViewFragment.class), R.id.tv_plant_name)));
        // In the demo, the registration action only toasts its refusal.
        assertEquals(string(R.string.air_do_not_edit), toastOf(main.findViewById(R.id.iv_action_3)));
        assertNull("no plant registration for the demo", shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void forgottenPasswordIsResetWithTheCodeMailedToTheUser() {
        LoginActivity login = TestSupport.open(LoginActivity.class, new Intent());
        click(login, R.id.tv_forget_password);
        RetrievePasswordActivity retrieve = TestSupport.nextScreen(login, RetrievePasswordActivity.class);
        // Choosing email hides the phone field of the retrieve screen.
        click(retrieve, R.id.tv_retrieve_by_email);
        assertFalse(retrieve.findViewById(R.id.et_retrieve_phone).isShown());
        type(retrieve, R.id.et_retrieve_email, "owner@example.com");
        assertEquals(string(R.string.air_send_success), toastOf(retrieve.findViewById(R.id.btn_send_email_code)));
        String code = cloud.codeSentTo("owner@example.com");

        // Types 222222 when the real code is 111111 and 111111 otherwise, so the typed code always
        // differs from the real one.
        type(retrieve, R.id.et_email_code, code.equals("111111") ? "222222" : "111111");
        type(retrieve, R.id.et_retrieve_pwd, "sunny2027");
        type(retrieve, R.id.et_comfirm_pwd, "sunny2027");
        assertEquals("wrong code", toastOf(retrieve.findViewById(R.id.tv_retrieve_commit)));
        // After the refused code, the stored password is still the original one.
        assertEquals("owner123", TestSupport.record("users", "loginName", "owner").get("password").getAsString());

        type(retrieve, R.id.et_email_code, code);
        click(retrieve, R.id.tv_retrieve_commit);
        TestSupport.waitUntil("the new password", () -> "sunny2027".equals(TestSupport.record("users", "loginName", "owner").get("password").getAsString()));
        TestSupport.waitUntil("the screen to close", retrieve::isFinishing);
    }

    @Test
    public void smsCodeToThePhoneWithItsCountryCodeLogsIn() {
        LoginActivity login = TestSupport.open(LoginActivity.class, new Intent());
        click(login, R.id.tv_login_vertion_code);
        SMSLoginActivity sms = TestSupport.nextScreen(login, SMSLoginActivity.class);
        type(sms, R.id.et_phone_num, "13900000021");
        // Without a country code the send is refused; once +86 is typed it succeeds.
        assertEquals(string(R.string.air_op_regist_input_phonecode), toastOf(sms.findViewById(R.id.bnt_send_code)));
        type(sms, R.id.et_country_code, "+86");
        assertEquals(string(R.string.air_send_success), toastOf(sms.findViewById(R.id.bnt_send_code)));
        type(sms, R.id.et_sms_code, cloud.codeSentTo("13900000021"));
        click(sms, R.id.btn_login);
        // Reaching the main screen marks the login; the phone number belongs to user 21, the
        // owner.
        TestSupport.nextScreen(sms, MainActivity.class);
        assertEquals("21", AuthManager.getInstance().getUser().getUserId());
    }
}
