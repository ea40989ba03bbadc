/*
 * Logs in through the shared base and checks the main screen: the pager holds three pages, each
 * tab title has both a spec and a visible view, and the list page opens first under its own title.
 * It then switches tabs through the base's tab helper and checks that the title bar is hidden on
 * the alarm tab and shown again on the list tab.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;

import androidx.fragment.app.FragmentTabHost;
import androidx.viewpager.widget.ViewPager;

import com.pelvenix.operation.OpsTestBase;
import com.pelvenix.operation.R;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.ui.fragment.PlantAlarmFragment;
import com.pelvenix.operation.ui.fragment.PlantListFragment;
import com.pelvenix.operation.ui.fragment.UserFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The operations MainActivity opens with its three tabs after a login against the stand-in cloud. */
public class MainTabsTest extends OpsTestBase {

    @Test
    public void login_opensMainWithItsThreeTabsAndEachTabShowsItsPage() {
        MainActivity main = loginInstaller();
        // The logged-in session belongs to the installer account, whose uid is u-ops-11.
        assertEquals("u-ops-11", AuthManager.getInstance().getUser().getUserUid());
        // Robolectric's TabHost keeps the specs itself; the pager shows the pages.
        FragmentTabHost tabhost = main.findViewById(android.R.id.tabhost);
        assertEquals(3, ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter().getCount());
        for (int title : new int[]{R.string.main_tab_list, R.string.main_tab_alarm, R.string.main_tab_my}) {
            // Each title must exist as a spec tag in the shadow and also as visible text somewhere
            // in the tab host's views.
            assertNotNull(shadowOf(tabhost).getSpecByTag(string(title)));
            assertNotNull(find(tabhost, string(title)));
        }
        assertEquals(string(R.string.main_tab_list), text(screen(main), R.id.tv_title));
        assertNotNull(page(main, PlantListFragment.class));

        assertNotNull(tab(main, 1, PlantAlarmFragment.class));
        // The alarm tab hides the shared title bar, so the list tab is chosen again at the end to
        // prove that switching back restores it.
        assertEquals(View.GONE, main.findViewById(R.id.view_title_bar).getVisibility());
        assertNotNull(tab(main, 2, UserFragment.class));
        tab(main, 0, PlantListFragment.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.view_title_bar).getVisibility());
    }
}
