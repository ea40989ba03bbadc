/*
 * Walks from the welcome screen to the login screen and registers a new account there, checking
 * each refusal before the success. The country is picked on its own screen and its result is
 * handed back to registration by hand. The test then checks that a password mismatch and a taken
 * name are refused. Finally, the server's new user record must hold the email and the country code
 * of the chosen country.
 */
package com.norverio.air.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.norverio.air.AirTestBase;
import com.norverio.air.R;
import com.norverio.air.manager.GlobalDataManager;
import com.pelvenix.soloar_profit.TestSupport;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** From the start screen to the login screen, and a new account registered there. */
public class RegisterUserTest extends AirTestBase {

    @Test
    public void newAccountNeedsAFreeNameAndMatchingPasswords() {
        WelComeActivity welcome = TestSupport.open(WelComeActivity.class, new Intent());
        // Advances the main looper by 600 ms, enough for the welcome screen to start the login
        // screen.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        LoginActivity login = TestSupport.nextScreen(welcome, LoginActivity.class);
        click(login, R.id.tv_register_station);
        RegisterUserActivity register = TestSupport.nextScreen(login, RegisterUserActivity.class);

        // The country list is filled by a request; the picker is opened only once it has entries.
        TestSupport.waitUntil("the countries", () -> !GlobalDataManager.getInstance().getCountryStoreList().isEmpty());
        // An earlier test may have left the list filled while this start's request still replaces it.
        TestSupport.settle();
        click(register, R.id.ll_regist_country);
        CountrySelectActivity countries = TestSupport.nextScreen(register, CountrySelectActivity.class);
        ListView list = countries.findViewById(R.id.lv_country);
        // Clicks the row whose item equals "Germany"; the list's items are compared as strings.
        for (int i = 0; i < list.getCount(); i++) {
            if ("Germany".equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
            }
        }
        // Robolectric does not pass results between activities by itself, so the country screen's
        // result intent is delivered to registration directly.
        shadowOf(register).receiveResult(countries.getIntent(), Activity.RESULT_OK, shadowOf(countries).getResultIntent());
        assertEquals("Germany", text(register, R.id.tv_select_country));

        type(register, R.id.et_register_username, "owner");
        type(register, R.id.et_register_email, "sunny@example.com");
        type(register, R.id.et_register_pwd, "sunny2027");
        type(register, R.id.et_re_register_pwd, "sunny2028");
        ((CheckBox) register.findViewById(R.id.checkbox_regist)).setChecked(true);
        assertEquals(string(R.string.air_register_message_enter_password_not_same), toastOf(register.findViewById(R.id.tv_regist_commit)));

        type(register, R.id.et_re_register_pwd, "sunny2027");
        // With matching passwords, the name "owner" is refused by the server because that account
        // already exists.
        assertEquals("user exists", toastOf(register.findViewById(R.id.tv_regist_commit)));

        type(register, R.id.et_register_username, "sunny");
        click(register, R.id.tv_regist_commit);
        TestSupport.waitUntil("the new account", () -> TestSupport.record("users", "loginName", "sunny") != null);
        JsonObject user = TestSupport.record("users", "loginName", "sunny");
        assertEquals("sunny@example.com", user.get("email").getAsString());
        // The country chosen by name is stored as its code, DE.
        assertEquals("DE", user.get("country").getAsString());
        TestSupport.waitUntil("the screen to close", register::isFinishing);
    }
}
