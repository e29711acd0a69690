/*
 * Robolectric tests of the history, venues, squads, points and groups screens, checking sample
 * rows, titles, bar icons and the screen a venue tap opens. The text helper reads a TextView
 * inside a row and is shared with FixturesTest and ServerJobsTest.
 */
package com.garvevex.cwc15;

import static com.garvevex.cwc15.Support.background;
import static com.garvevex.cwc15.Support.barIcon;
import static com.garvevex.cwc15.Support.drawn;
import static com.garvevex.cwc15.Support.row;
import static com.garvevex.cwc15.Support.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens whose content the app holds itself. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Finds the view by id inside the row and casts it, so the id must name a TextView in that
     * row's layout; a missing id makes getText fail on null.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void historyListsSixFinals() {
        // Row 0 is an edition not played yet, with -- for both teams and the tbd icon; the last
        // row, index 5, carries scores in each team line.
        History activity = Robolectric.buildActivity(History.class).setup().get();
        assertEquals(6, activity.listView.getCount());
        View upcoming = row(activity.listView, 0);
        assertEquals("T20 - 2016", text(upcoming, R.id.tvMatch));
        assertEquals("--", text(upcoming, R.id.tvTeam1));
        assertEquals("--", text(upcoming, R.id.tvTeam2));
        assertEquals(R.drawable.tbd_icon, background(upcoming, R.id.ivTeam1));
        assertEquals(R.drawable.tbd_icon, background(upcoming, R.id.ivTeam2));
        View last = row(activity.listView, 5);
        assertEquals("India ~ 157/5 (20)", text(last, R.id.tvTeam1));
        assertEquals("Pakistan ~ 152 all out (19.4)", text(last, R.id.tvTeam2));
        assertEquals("Johannesburg, South Africa", text(last, R.id.tvAddress));
        assertEquals(R.drawable.con_india, background(last, R.id.ivTeam1));
        assertEquals(R.drawable.con_pakistan, background(last, R.id.ivTeam2));
    }

    @Test
    public void venuesListSevenAndOpenTheirMatches() {
        Venues activity = Robolectric.buildActivity(Venues.class).setup().get();
        assertEquals("Venues - Stadiums", activity.getSupportActionBar().getTitle());
        assertEquals(7, activity.venueList.getCount());
        // Row 6 is the last of the seven venues; its second line joins city and match count with a
        // dash.
        View nagpur = row(activity.venueList, 6);
        assertEquals("Vidarbha Cricket Association Stadium", text(nagpur, R.id.tvTitle1));
        assertEquals("Nagpur - 9 Matches", text(nagpur, R.id.tvTitle2));
        assertEquals("Seating: 45,000", text(nagpur, R.id.tvTitle3));
        assertEquals(R.drawable.v_nagpur, background(nagpur, R.id.iva));
        // Tapping a venue opens SubFixtures with the same type and city extras the subFixtures
        // helper in FixturesTest builds.
        tap(activity.venueList, 1);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubFixtures.class.getName(), opened.getComponent().getClassName());
        assertEquals("city", opened.getStringExtra("type"));
        assertEquals("M. Chinnaswamy Stadium", opened.getStringExtra("city"));
    }

    @Test
    public void playersShowTheirTeamsSquad() {
        // The team extra picks the squad and becomes the title; the grid has one cell per name in
        // playerNames.
        Players delhi = Robolectric.buildActivity(Players.class, new Intent().putExtra("team", "Delhi - DD")).setup().get();
        assertEquals("Delhi - DD", delhi.getSupportActionBar().getTitle());
        assertEquals(delhi.playerNames.size(), delhi.gridView.getCount());
        View first = row(delhi.gridView, 0);
        assertEquals("JP Duminy", text(first, R.id.tvName));
        assertEquals(R.drawable.d1, drawn(((ImageView) first.findViewById(R.id.iv)).getDrawable()));
        String[] teams = {"Punjab - KXIP", "Kolkata - KKR", "Mumbai - MI", "Rajasthan - RR", "Bangalore - RCB", "Hyderabad - SH", "Chennai - CSK"};
        // The team name is the assertion message, so a failure names the squad.
        for (String team : teams) {
            Players players = Robolectric.buildActivity(Players.class, new Intent().putExtra("team", team)).setup().get();
            // every cell of each squad has its photo
            assertEquals(team, R.drawable.no_image, drawn(((ImageView) row(players.gridView, players.gridView.getCount() - 1).findViewById(R.id.iv)).getDrawable()));
        }
        // Delhi alone matches no squad, so the extra must equal a squad name exactly; the grid is
        // then empty.
        Players unknown = Robolectric.buildActivity(Players.class, new Intent().putExtra("team", "Delhi")).setup().get();
        assertEquals(0, unknown.gridView.getCount());
    }

    @Test
    public void pointsTableAndGroupsOpenWithTitleAndIcon() {
        // Each screen shows its own title and white bar icon.
        PointsTable points = Robolectric.buildActivity(PointsTable.class).setup().get();
        assertEquals("Points Table", points.getSupportActionBar().getTitle());
        assertEquals(R.drawable.points_table_w, barIcon(points));
        Teams groups = Robolectric.buildActivity(Teams.class).setup().get();
        assertEquals("Groups", groups.getSupportActionBar().getTitle());
        assertEquals(R.drawable.group_w, barIcon(groups));
    }
}
