/*
 * Checks the warranty screen reached from the My tab: it lists the installer's three devices,
 * narrows to one when searched by serial, refuses renewal without a selection, and opens a
 * device's detail from its row. serials and contents flatten rows into strings, so each check is a
 * single comparison that waitUntil can poll.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvenix.operation.OpsTestBase;
import com.pelvenix.operation.R;
import com.pelvenix.operation.ui.fragment.UserFragment;
import com.pelvenix.soloar_profit.TestSupport;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Warranty, from the My tab: the devices of the installer's plants, a search by serial number, renewal needs a choice. */
public class WarrantyTest extends OpsTestBase {

    /**
     * Joins the serial of each row with commas, for example "R5S2K0001,H2S2K0002"; with no rows it
     * gives "".
     */
    private static String serials(RecyclerView list) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows(list); i++) {
            shown.append(shown.length() == 0 ? "" : ",").append(text(list.getChildAt(i), R.id.tv_device_sn));
        }
        return shown.toString();
    }

    @Test
    public void warranty_listsTheDevicesFindsOneBySerialAndAsksForAChoiceBeforeRenewal() {
        MainActivity main = loginInstaller();
        click(tab(main, 2, UserFragment.class).findViewById(R.id.layout_quality));
        WarrantyActivity warranty = TestSupport.nextScreen(main, WarrantyActivity.class);
        View screen = screen(warranty);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        TestSupport.waitUntil("three devices", () -> "R5S2K0001,H2S2K0002,A1S2K0003".equals(serials(list)));

        ((TextView) screen.findViewById(R.id.et_device_number)).setText(" H2S2K0002 ");
        click(screen.findViewById(R.id.iv_search));
        TestSupport.waitUntil("the one device", () -> "H2S2K0002".equals(serials(list)));

        // With no device chosen, the renew button only toasts the prompt to select one.
        assertEquals(string(R.string.select_warranty_device), toastOf(screen.findViewById(R.id.bnt_recharge)));
    }

    @Test
    public void warrantyRow_opensThatDevicesWarrantyFromItsInverterAndPlant() {
        MainActivity main = loginInstaller();
        click(tab(main, 2, UserFragment.class).findViewById(R.id.layout_quality));
        WarrantyActivity warranty = TestSupport.nextScreen(main, WarrantyActivity.class);
        RecyclerView list = screen(warranty).findViewById(R.id.recyclerView);
        TestSupport.waitUntil("three devices", () -> rows(list) == 3);
        // Row 1 is the second device, H2S2K0002.
        click(list.getChildAt(1));
        WarrantyDetailActivity detail = TestSupport.nextScreen(warranty, WarrantyDetailActivity.class);
        ListView fields = detail.findViewById(R.id.lv_warranty_detail);
        // Twelve values in row order, where N/A fills the fields the device lacks and the warranty
        // length reads 120 followed by the localized month word.
        String expected = "H2-8K-S2|H2S2K0002|Lake Storage|N/A|2025-02-11|120" + string(R.string.month) + "|2025-02-11|2035-02-11|N/A|N/A|N/A|N/A";
        TestSupport.waitUntil("the device's warranty", () -> expected.equals(contents(fields)));
    }

    /** The value column of every row of the detail list. */
    private static String contents(ListView fields) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < fields.getAdapter().getCount(); i++) {
            // Views are built straight from the adapter rather than read from the screen, so rows
            // outside the visible area count too.
            shown.append(i == 0 ? "" : "|").append(text(fields.getAdapter().getView(i, null, fields), R.id.tv_content));
        }
        return shown.toString();
    }
}
