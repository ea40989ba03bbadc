package com.pelvenix.operation.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvenix.operation.OpsTestBase;
import com.pelvenix.operation.R;
import com.pelvenix.operation.ui.fragment.GridInverterDetailFragment;
import com.pelvenix.operation.ui.fragment.PlantInverterFragment;
import com.pelvenix.operation.ui.fragment.PlantListFragment;
import com.pelvenix.operation.ui.fragment.StoreInverterDetailFragment;
import com.pelvenix.soloar_profit.TestSupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A plant's inverter tab: a row opens the inverter's detail with what the cloud reports of it. */
public class InverterDetailTest extends OpsTestBase {

    @Test
    public void inverterRow_opensItsDetailWithTheModuleAndPowerFromTheCloud() {
        MainActivity main = loginInstaller();
        RecyclerView plants = page(main, PlantListFragment.class).findViewById(R.id.recyclerView);
        TestSupport.waitUntil("the plants", () -> rows(plants) == 3);
        click(plants.getChildAt(1));
        PlantStoreDetailActivity plant = TestSupport.nextScreen(main, PlantStoreDetailActivity.class);

        RecyclerView inverters = tab(plant, 2, PlantInverterFragment.class).findViewById(R.id.recyclerView);
        TestSupport.waitUntil("the inverter", () -> rows(inverters) == 1);
        click(inverters.getChildAt(0).findViewById(R.id.ll_item));
        InverterDetailActivity detail = TestSupport.nextScreen(plant, InverterDetailActivity.class);

        View shown = fragment(detail.getSupportFragmentManager(), StoreInverterDetailFragment.class, null);
        assertEquals("R5S2K0001", text(shown, R.id.tv_title));
        TestSupport.waitUntil("the module", () -> "89860012345678901231".equals(text(shown, R.id.tv_module_sn)));
        assertEquals("6.20" + detail.getString(R.string.w), text(shown, R.id.tv_curent_power));
    }

    @Test
    public void gridInverter_detailSitsInItsRefreshLayoutAndShowsTheUpdateTime() {
        TestSupport.record("plants", "plantuid", "P1001").addProperty("type", "0");
        TestSupport.record("inverters", "deviceSN", "R5S2K0001").addProperty("type", "0");
        MainActivity main = loginInstaller();
        RecyclerView plants = page(main, PlantListFragment.class).findViewById(R.id.recyclerView);
        TestSupport.waitUntil("the plants", () -> rows(plants) == 3);
        click(plants.getChildAt(1));
        PlantGridDetailActivity plant = TestSupport.nextScreen(main, PlantGridDetailActivity.class);
        RecyclerView inverters = tab(plant, 2, PlantInverterFragment.class).findViewById(R.id.recyclerView);
        TestSupport.waitUntil("the inverter", () -> rows(inverters) == 1);
        assertEquals("Inverter alias:R5 grid 10K", text(inverters.getChildAt(0), R.id.tv_device_alias));
        click(inverters.getChildAt(0).findViewById(R.id.ll_item));
        InverterDetailActivity detail = TestSupport.nextScreen(plant, InverterDetailActivity.class);

        View shown = fragment(detail.getSupportFragmentManager(), GridInverterDetailFragment.class, null);
        assertTrue(shown instanceof SmartRefreshLayout);
        TestSupport.waitUntil("the update time", () -> text(shown, R.id.tvUpdateTime).length() > 0);
        assertTrue(text(shown, R.id.tvUpdateTime).matches("Last updated: \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }
}
