/*
 * Drives the bottom navigation by clicking each tab's view. After the main looper runs, it checks
 * which fragment class fills the host container and the title of that tab's menu item.
 */
package com.example.haodichess;

import static org.junit.Assert.assertEquals;

import com.example.haodichess.ui.dashboard.DashboardFragment;
import com.example.haodichess.ui.home.HomeFragment;
import com.example.haodichess.ui.notifications.NotificationsFragment;
import com.example.haodichess.ui.remnant.RemnantFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void fourTabsEachShowTheirFragmentHomeFirst() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestUtil.idle();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals(HomeFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.nav_host_container).getClass());
        // Parallel arrays: index i pairs a tab id with its title and the fragment it must show.
        // Home comes last, so the test also proves that returning to the first tab works.
        int[] tabs = {R.id.navigation_dashboard, R.id.navigation_remnant, R.id.navigation_notifications, R.id.navigation_home};
        String[] labels = {"视频教学", "残局闯关", "我的", "人机对战"};
        Class<?>[] shown = {DashboardFragment.class, RemnantFragment.class, NotificationsFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // Fragment transactions commit asynchronously, so the looper must run before the
            // container is read.
            TestUtil.idle();
            assertEquals(shown[i], main.getSupportFragmentManager().findFragmentById(R.id.nav_host_container).getClass());
            assertEquals(labels[i], nav.getMenu().findItem(tabs[i]).getTitle().toString());
        }
    }
}
