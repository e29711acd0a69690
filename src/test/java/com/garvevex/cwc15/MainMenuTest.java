/*
 * Robolectric tests of the start screen and of the overflow menu the screens share: the six menu
 * rows and the screens they open past a loaded interstitial, the toast shown when no network is
 * active, the banner placed in its container, and the four overflow items on each of eleven
 * screens.
 */
package com.garvevex.cwc15;

import static com.garvevex.cwc15.Support.background;
import static com.garvevex.cwc15.Support.barIcon;
import static com.garvevex.cwc15.Support.row;
import static com.garvevex.cwc15.Support.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void menuShowsSixRowsAndOpensTheirScreens() {
        // Each row's label and icon come from the menu's adapter; row 4 is checked as a sample.
        TopMainActivity activity = Robolectric.buildActivity(TopMainActivity.class).setup().get();
        assertEquals("T20 I.P.L 2015", activity.getSupportActionBar().getTitle());
        assertEquals(R.drawable.icon, barIcon(activity));
        assertEquals(6, activity.menuList.getCount());
        assertEquals("Venues - Stadiums", ((TextView) row(activity.menuList, 4).findViewById(R.id.tvName)).getText().toString());
        assertEquals(R.drawable.vanue, background(row(activity.menuList, 4), R.id.ib));

        // The interstitial has loaded: the first tap shows it, and its close opens the screen.
        assertTrue(activity.interstitialAd.isLoaded());
        // The screens follow the row order: tapping row i must start screens[i], and after each
        // tap the interstitial reports no loaded ad.
        Class<?>[] screens = {Fixtures.class, Live_Score_New.class, PointsTable.class, Teams.class, Venues.class, History.class};
        for (int i = 0; i < screens.length; i++) {
            tap(activity.menuList, i);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertEquals(false, activity.interstitialAd.isLoaded());
        }
    }

    @Test
    public void offlineStartSaysSo() {
        // Clearing the active network makes NetworkChecker report no connection, so starting the
        // main screen shows the toast.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        Robolectric.buildActivity(TopMainActivity.class).setup();
        assertEquals("No connection found.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerStandsInItsPlaceOnceLoaded() {
        // The banner container must hold exactly one child, the AdView, once setup is done.
        History activity = Robolectric.buildActivity(History.class).setup().get();
        RelativeLayout place = (RelativeLayout) activity.findViewById(R.id.rl_addvertise);
        assertEquals(1, place.getChildCount());
        assertTrue(place.getChildAt(0) instanceof AdView);
    }

    /** Every screen's overflow items start MenuActions' intents. */
    @Test
    public void overflowItemsStartMenuActions() {
        // One intent carries every extra any of the screens reads, so the same launch works for
        // all eleven; setClass then aims a copy of it at each screen.
        Intent team = new Intent().putExtra("team", "Delhi - DD").putExtra("type", "city").putExtra("city", "Eden Gardens").putExtra("id", 1);
        Class<?>[] screens = {TopMainActivity.class, Fixtures.class, Live_Score_New.class, ScoreCard.class, PointsTable.class, Teams.class,
                Venues.class, SubFixtures.class, History.class, TodayMatch.class, Players.class};
        for (Class<?> screen : screens) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen.asSubclass(Activity.class), new Intent(team).setClass(RuntimeEnvironment.getApplication(), screen)).setup();
            Activity activity = controller.get();
            // Live_Score_New polls while resumed, so it is paused first; ServerJobsTest checks
            // that pausing ends the polling.
            if (activity instanceof Live_Score_New) {
                controller.pause();
            }
            // An internal MenuBuilder is built by hand and filled through onCreatePanelMenu, so
            // the items can be looked up by id without opening a menu.
            com.android.internal.view.menu.MenuBuilder menu = new com.android.internal.view.menu.MenuBuilder(activity);
            activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
            String[] titles = {"Share", "Rate It", "Feedback", "More Apps"};
            // Item ids run 1 to 4 in the order of the titles.
            for (int id = 1; id <= 4; id++) {
                assertEquals(titles[id - 1], menu.findItem(id).getTitle().toString());
            }
            shadowOf(activity).clickMenuItem(1);
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            // createChooser wraps the share intent in EXTRA_INTENT, so it is taken out before
            // checking.
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            // The screen's class name is the assertion message, so a failure names the screen.
            assertEquals(screen.getName(), Intent.ACTION_SEND, share.getAction());
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.garvevex.cwc15"));
            shadowOf(activity).clickMenuItem(2);
            assertEquals("market://details?id=com.garvevex.cwc15", shadowOf(activity).getNextStartedActivity().getDataString());
            shadowOf(activity).clickMenuItem(3);
            Intent mail = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            assertEquals("mailto:", mail.getDataString());
            shadowOf(activity).clickMenuItem(4);
            // The search term is the package name cut at its last dot.
            assertEquals("market://search?q=com.garvevex", shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }
}
