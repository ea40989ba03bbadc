package com.pelvenix.operation.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvenix.operation.OpsTestBase;
import com.pelvenix.operation.R;
import com.pelvenix.operation.ui.fragment.PlantInverterFragment;
import com.pelvenix.operation.ui.fragment.PlantListFragment;
import com.pelvenix.operation.ui.fragment.StoreInverterDetailFragment;
import com.pelvenix.soloar_profit.TestSupport;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** A plant's inverter tab: a row opens the inverter's detail with what the cloud reports of it. */
public class InverterDetailTest extends OpsTestBase {

    @Test
    public void inverterRow_opensItsDetailWithTheModuleAndPowerFromTheCloud() {
        MainActivity main = loginInstaller();
        RecyclerView plants = page(main, PlantListFragment.class).findViewById(R.id.recyclerView);
        TestSupport.waitUntil("the plants", () -> rows(plants) == 3);
        click(plants.getChildAt(0));
        PlantStoreDetailActivity plant = TestSupport.nextScreen(main, PlantStoreDetailActivity.class);

        RecyclerView inverters = tab(plant, 2, PlantInverterFragment.class).findViewById(R.id.recyclerView);
        TestSupport.waitUntil("the inverter", () -> rows(inverters) == 1);
        click(inverters.getChildAt(0).findViewById(R.id.ll_item));
        InverterDetailActivity detail = TestSupport.nextScreen(plant, InverterDetailActivity.class);

        View shown = fragment(detail.getSupportFragmentManager(), StoreInverterDetailFragment.class, null);
        assertEquals("H2S2K0002", text(shown, R.id.tv_title));
        TestSupport.waitUntil("the module", () -> "89860012345678901232".equals(text(shown, R.id.tv_module_sn)));
        assertEquals("3100.00" + detail.getString(R.string.w), text(shown, R.id.tv_curent_power));
    }
}
