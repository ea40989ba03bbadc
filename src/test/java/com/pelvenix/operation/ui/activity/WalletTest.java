/*
 * Walks the wallet screens reached from the My tab's balance and checks both the UI and the
 * installer's users record, userId 11, held by TestSupport. Tests set balance, audit status or
 * identity by editing that record with addProperty before screens read it. Helpers chain the
 * navigation: wallet opens WalletActivity, accounts goes on through the withdrawal screen to
 * AddAccountActivity, and form opens one add-account form from the add button's popup. The list
 * helpers find a ListView inside a dialog and pick an entry by its text, and listed flattens the
 * saved accounts into one string for a single comparison.
 */
package com.pelvenix.operation.ui.activity;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.pelvenix.operation.OpsTestBase;
import com.pelvenix.operation.R;
import com.pelvenix.operation.api.response.GetBranchResponse;
import com.pelvenix.operation.ui.fragment.AddAlipayAccountFragment;
import com.pelvenix.operation.ui.fragment.AddBusinessAccountFragment;
import com.pelvenix.operation.ui.fragment.AddPersonalAccountFragment;
import com.pelvenix.operation.ui.fragment.UserFragment;
import com.pelvenix.soloar_profit.TestSupport;

import org.junit.Test;

import java.util.function.Supplier;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The wallet, from the My tab: the user's balance, the real-name gate, the pay password and the withdrawal accounts. */
public class WalletTest extends OpsTestBase {

    /**
     * Tests change this object in place and expect later screens to show the change, so it must be
     * the record the backend reads.
     */
    private static JsonObject installer() {
        return TestSupport.record("users", "userId", "11");
    }

    private WalletActivity wallet(MainActivity main) {
        click(tab(main, 2, UserFragment.class).findViewById(R.id.tv_money));
        return TestSupport.nextScreen(main, WalletActivity.class);
    }

    /**
     * Logs in anew on every call, so it is used only at the start of a test; the account chooser
     * on the withdrawal screen leads to the add-account list.
     */
    private AddAccountActivity accounts() {
        WalletActivity wallet = wallet(loginInstaller());
        click(wallet.findViewById(R.id.layout_withdrawal));
        WalletAccountActivity withdrawal = TestSupport.nextScreen(wallet, WalletAccountActivity.class);
        click(withdrawal.findViewById(R.id.rl_choose_account));
        return TestSupport.nextScreen(withdrawal, AddAccountActivity.class);
    }

    /** Opens the form of the add button's choice and returns it. */
    private View form(AddAccountActivity add, int choice, Class<? extends Fragment> type) {
        click(add.findViewById(R.id.iv_action_2));
        // The add button opens a popup window, and choice is the id of the row in it that selects
        // the account kind.
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(choice));
        View form = fragment(add.getSupportFragmentManager(), type, null);
        // The verified name arrives after a load, so the form is returned only once that field is
        // non-empty.
        TestSupport.waitUntil("the verified name", () -> !text(form, R.id.tv_name).isEmpty());
        return form;
    }

    private static void enter(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /**
     * Waits for a dialog whose view holds the save-success text, then closes it with its positive
     * button.
     */
    private void confirmSaved() {
        TestSupport.waitUntil("the saved account", () -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), string(R.string.save_account_success)) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
    }

    /**
     * Depth-first search that returns the first ListView at or below view, or null; a view that is
     * not a group ends the loop at once.
     */
    private static ListView list(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list of the newest dialog, or null. */
    private static ListView dialogList() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : list(dialog.getWindow().getDecorView());
    }

    /** Picks the entry of that text once the list (which a dialog may yet show) holds it. */
    private static void pick(Supplier<ListView> list, String entry) {
        // An array cell lets the lambda record the position found, and -1 means nothing has
        // matched yet.
        final int[] at = {-1};
        TestSupport.waitUntil(entry, () -> {
            // The supplier is queried on each poll because the dialog that holds the list may
            // appear later.
            Adapter items = list.get() == null ? null : list.get().getAdapter();
            for (int i = 0; items != null && i < items.getCount(); i++) {
                // The scan does not stop at a match, so if several items share the text the last
                // one is picked.
                at[0] = entry.equals(String.valueOf(items.getItem(i))) ? i : at[0];
            }
            return at[0] >= 0;
        });
        // The click goes by position with a null view, and idle lets its work finish before the
        // next step.
        list.get().performItemClick(null, at[0], 0);
        idle();
    }

    /**
     * Appends each row's string form with a trailing '|', so rows A and B give "A|B|"; a list
     * without an adapter gives an empty string.
     */
    private static String listed(AddAccountActivity add) {
        Adapter rows = ((ListView) add.findViewById(R.id.lv_account)).getAdapter();
        StringBuilder all = new StringBuilder();
        for (int i = 0; rows != null && i < rows.getCount(); i++) {
            all.append(rows.getItem(i)).append('|');
        }
        return all.toString();
    }

    @Test
    public void wallet_showsTheUsersBalanceAndOpensWithdrawalOnlyOnceTheRealNameIsAudited() {
        MainActivity main = loginInstaller();
        // A stored balance of 87.456 is shown rounded to two places, as 87.46, inside the
        // wallet_rmb format.
        installer().addProperty("wallet", "87.456");
        WalletActivity wallet = wallet(main);
        String balance = app.getString(R.string.wallet_rmb, "87.46");
        TestSupport.waitUntil("the balance", () -> balance.equals(text(screen(wallet), R.id.tv_wallet_num)));

        installer().addProperty("auditStatus", 1);
        // With status 1, withdrawal toasts that the review is pending and the pay password toasts
        // that there is no real name; status 2 lets withdrawal open.
        assertEquals(string(R.string.trying_to_review_it_please_wait_patiently), toastOf(wallet.findViewById(R.id.layout_withdrawal)));
        assertEquals(string(R.string.not_real_name), toastOf(wallet.findViewById(R.id.modify_pay_password)));
        installer().addProperty("auditStatus", 2);
        click(wallet.findViewById(R.id.layout_withdrawal));
        WalletAccountActivity withdrawal = TestSupport.nextScreen(wallet, WalletAccountActivity.class);
        // The withdrawal screen repeats the same formatted balance.
        assertEquals(balance, text(screen(withdrawal), R.id.tv_money_count));
    }

    @Test
    public void payPassword_refusesASimpleOneAndSavesTheOneEnteredTwice() {
        WalletActivity wallet = wallet(loginInstaller());
        click(wallet.findViewById(R.id.modify_pay_password));
        WalletPasswordModifyActivity first = TestSupport.nextScreen(wallet, WalletPasswordModifyActivity.class);
        View screen = screen(first);
        assertEquals(string(R.string.user_set_pwd), text(screen, R.id.tv_title));
        // 123456 is refused as too simple and shows the error line; 258147 is then entered twice,
        // first as the new password and then as its confirmation.
        enter(screen, R.id.et_modify_pwd, "123456");
        click(screen.findViewById(R.id.btn_next));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_error).getVisibility());
        enter(screen, R.id.et_modify_pwd, "258147");
        click(screen.findViewById(R.id.btn_next));
        enter(screen, R.id.et_modify_pwd, "258147");
        click(screen.findViewById(R.id.btn_next));
        TestSupport.waitUntil("the saved password", first::isFinishing);
        // After the save, the record must hold exactly this stored value for the password 258147.
        assertEquals("d8810c9fa12baf30d57e2305418c3de2", installer().get("walletPassword").getAsString());

        click(wallet.findViewById(R.id.modify_pay_password));
        WalletPasswordModifyActivity again = TestSupport.nextScreen(wallet, WalletPasswordModifyActivity.class);
        // Once a password is set, the same entry opens the screen titled for reset instead of set.
        assertEquals(string(R.string.reset_password), text(screen(again), R.id.tv_title));
    }

    @Test
    public void accounts_aPersonsBankCardWithTheCodeSentToItsPhoneAndAlipayAreSavedInTheVerifiedNameAndListed() {
        AddAccountActivity add = accounts();
        View card = form(add, R.id.rl_add_upay_account, AddPersonalAccountFragment.class);
        assertEquals("Ivo Installer", text(card, R.id.tv_name));
        enter(card, R.id.et_bank_account, "6222021234567890");
        click(card.findViewById(R.id.ll_bank_name));
        // The bank name is looked up from the card number after the tap, so the test waits for it.
        TestSupport.waitUntil("the card's bank", () -> "Harbour Commercial Bank".equals(text(card, R.id.tv_bank_card_name)));
        enter(card, R.id.et_bank_num, "13912345678");
        click(card.findViewById(R.id.tv_send_code));
        // The code exists only once the send completes, so it is polled before it is typed.
        TestSupport.waitUntil("the code", () -> TestSupport.cloud().codeSentTo("13912345678") != null);
        enter(card, R.id.et_ver_code, TestSupport.cloud().codeSentTo("13912345678"));
        click(card.findViewById(R.id.tv_bind));
        confirmSaved();

        View alipay = form(add, R.id.rl_add_alipay_account, AddAlipayAccountFragment.class);
        enter(alipay, R.id.et_alipay_account, "ivo@example.com");
        click(alipay.findViewById(R.id.tv_next_step));
        // The Alipay form first asks for confirmation in a dialog, and the save-success dialog
        // follows.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        confirmSaved();

        // Each row shows the verified name, a newline, then the bank or Alipay label and the
        // account, in the order they were saved.
        TestSupport.waitUntil("both accounts", () -> ("Ivo Installer\nHarbour Commercial Bank 6222021234567890|"
                + "Ivo Installer\n" + string(R.string.alipay) + " ivo@example.com|").equals(listed(add)));
        // The bank card's phone is kept on the first payout account of the record.
        assertEquals("13912345678", installer().getAsJsonArray("payoutAccounts").get(0).getAsJsonObject().get("bankPhone").getAsString());
    }

    @Test
    public void accounts_aCompanysBankAccountIsSavedWithTheBranchOfTheChosenDistrictAndListed() {
        // A userIdentify of 2 with a company name leads to the business form, and the company name
        // becomes the account holder.
        installer().addProperty("userIdentify", 2);
        installer().addProperty("companyName", "Ivo Solar Ltd");
        AddAccountActivity add = accounts();
        View form = form(add, R.id.rl_add_upay_account, AddBusinessAccountFragment.class);
        enter(form, R.id.et_bank_account, "6222029876543210");
        click(form.findViewById(R.id.rl_belongs_to_the_bank));
        pick(WalletTest::dialogList, "Harbour Commercial Bank");
        click(form.findViewById(R.id.rl_choose_bank));
        // The district picker is a ListView inside the form's address view, walked from province
        // to city to district.
        ListView places = list(form.findViewById(R.id.address));
        pick(() -> places, "Zhejiang");
        pick(() -> places, "Hangzhou");
        pick(() -> places, "Xihu");
        // Waits until the newest dialog lists exactly one entry of the branch type, so the earlier
        // bank list cannot be taken for it.
        TestSupport.waitUntil("the district's branches", () -> dialogList() != null && dialogList().getAdapter() != null
                && dialogList().getAdapter().getCount() == 1 && dialogList().getAdapter().getItem(0) instanceof GetBranchResponse.DataBean.ListBean);
        dialogList().performItemClick(null, 0, 0);
        idle();
        // The chosen branch fills in both its name and its bank code.
        assertEquals("Harbour Commercial Bank Hangzhou Xihu", text(form, R.id.tv_choose_bank));
        assertEquals("102331000011", text(form, R.id.et_bank_code));
        click(form.findViewById(R.id.tv_submit));
        confirmSaved();

        TestSupport.waitUntil("the account", () -> "Ivo Solar Ltd\nHarbour Commercial Bank Hangzhou Xihu 6222029876543210|".equals(listed(add)));
    }
}
