package com.pelvenix.operation.ui.activity;

import android.view.View;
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

        assertEquals(string(R.string.select_warranty_device), toastOf(screen.findViewById(R.id.bnt_recharge)));
    }
}
