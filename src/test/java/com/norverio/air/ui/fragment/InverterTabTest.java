package com.norverio.air.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.air.AirTestBase;
import com.norverio.air.R;
import com.norverio.air.ui.activity.InverterDetailActivity;
import com.norverio.air.ui.activity.MainActivity;
import com.pelvenix.soloar_profit.TestSupport;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The inverter tab: the selected plant's inverters and an inverter's detail. */
public class InverterTabTest extends AirTestBase {

    @Test
    public void inverterListOfThePlantOpensTheInverterDetail() {
        MainActivity main = loginOwner();
        View inverters = tab(main, 2, PlantMainInverterFragment.class);
        TestSupport.waitUntil("the plant", () -> "Sunny Roof".equals(text(inverters, R.id.tv_plant_name)));
        click(inverters.findViewById(R.id.tv_plant_name));
        tap(dialog(), "Lake Storage");
        TestSupport.waitUntil("the inverters", () -> {
            frame();
            return find(inverters, "H2S2K0002") != null;
        });
        assertEquals("Lake Storage", text(inverters, R.id.tv_plant_name));
        assertNotNull(find(inverters, "3100.0" + string(R.string.air_w)));

        RecyclerView list = inverters.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        InverterDetailActivity detail = TestSupport.nextScreen(main, InverterDetailActivity.class);
        TestSupport.waitUntil("the inverter detail", () -> "89860012345678901232".equals(text(detail, R.id.tv_module_sn)));
        assertEquals("H2S2K0002", text(detail, R.id.tv_device_sn));
    }
}
