/*
 * Robolectric tests that build the fixture screens over the bundled database, sometimes after
 * adding rows with Support.addFixture, and check what their lists show and which score card a tap
 * opens. In addFixture the first number is the id that reaches ScoreCard and the second the match
 * number shown, as the tap assertions prove. A pager page is looked up by the tag its adapter
 * gives it, and only once the pager has built it, which is why some tests move the pager and idle
 * the main looper first.
 */
package com.garvevex.cwc15;

import static com.garvevex.cwc15.ScreensTest.text;
import static com.garvevex.cwc15.Support.TODAY;
import static com.garvevex.cwc15.Support.addFixture;
import static com.garvevex.cwc15.Support.row;
import static com.garvevex.cwc15.Support.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The screens that read the bundled fixtures database. */
@RunWith(RobolectricTestRunner.class)
public class FixturesTest {

    /**
     * Reads the next intent the activity started, so each call consumes one; the -1 default makes
     * a missing id extra fail the comparison unless -1 was expected.
     */
    static void assertOpensScoreCard(Activity activity, int id) {
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScoreCard.class.getName(), opened.getComponent().getClassName());
        assertEquals(id, opened.getIntExtra("id", -1));
    }

    /**
     * The extra named by type carries the filter, so subFixtures("city", "Eden Gardens") sends
     * type=city and city=Eden Gardens; setup() takes the activity through create, start and
     * resume.
     */
    static SubFixtures subFixtures(String type, String value) {
        return Robolectric.buildActivity(SubFixtures.class, new Intent().putExtra("type", type).putExtra(type, value)).setup().get();
    }

    /**
     * FragmentPagerAdapter tags each page android:switcher:<pager id>:<position>, so this finds
     * the page the pager built; it gives null for a page not yet created, and cast throws if the
     * page is of another class.
     */
    static <T> T page(Fixtures activity, int position, Class<T> type) {
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position));
    }

    @Test
    public void scheduleHasThreeTabsInStepWithThePager() {
        // The controller is kept so the same activity can be recreated at the end of the test.
        ActivityController<Fixtures> controller = Robolectric.buildActivity(Fixtures.class).setup();
        Fixtures activity = controller.get();
        assertEquals(3, activity.actionBar.getTabCount());
        assertEquals("Semi Final", activity.actionBar.getTabAt(1).getText());
        // Pages 0 and 1 exist right after setup because the pager builds the current page and its
        // neighbour; page 2 is read only after the pager has moved there.
        ListView matches = page(activity, 0, MatchesFragment.class).listView;
        assertEquals(8, matches.getCount());
        // Index 6 is the seventh match; this unplayed one shows the placeholder result while the
        // first row shows its bundled result.
        View seventh = row(matches, 6);
        assertEquals("Match 7", text(seventh, R.id.tvMatch));
        assertEquals("Wed, 15-Apr", text(seventh, R.id.tvDate));
        assertEquals("8:00 PM", text(seventh, R.id.tvDay));
        assertEquals("Sunrisers Hyderabad", text(seventh, R.id.tvTeam1));
        assertEquals("Vidarbha Cricket Association Stadium, Nagpur", text(seventh, R.id.tvAddress));
        assertEquals("Updated soon...", text(seventh, R.id.tvResult));
        assertEquals(R.drawable.t_srh, Support.background(seventh, R.id.ivTeam1));
        assertEquals("Kolkata Knight Riders won by 7 wickets", text(row(matches, 0), R.id.tvResult));

        // Selecting a tab must move the pager, and setting the pager must move the tab; idling the
        // main looper runs the posted work so each change lands before it is read.
        activity.actionBar.selectTab(activity.actionBar.getTabAt(2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertEquals("Final", text(row(page(activity, 2, FinalFragment.class).listView, 0), R.id.tvMatch));
        activity.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.actionBar.getSelectedNavigationIndex());
        ListView semis = page(activity, 1, SemiFinalsFragment.class).listView;
        assertEquals(2, semis.getCount());
        assertEquals("Semi Final 2", text(row(semis, 1), R.id.tvMatch));

        // after a rotation the pages come back from the saved state
        Fixtures restored = controller.recreate().get();
        // The same tags must still find all three pages, so every page has to be restored, not
        // only the current one.
        assertEquals(8, page(restored, 0, MatchesFragment.class).listView.getCount());
        assertEquals(2, page(restored, 1, SemiFinalsFragment.class).listView.getCount());
        assertEquals(1, page(restored, 2, FinalFragment.class).listView.getCount());
    }

    /**
     * The French qualifier makes months come out as avr. and mai while the weekday stays in
     * English, so the expected strings mix both.
     */
    @Test
    @Config(qualifiers = "fr")
    public void datesAreReadInAnyLanguageAndShownAsStoredWhenUnreadable() throws Exception {
        // One match is dated today, one played match and a semi-final and final have the
        // unreadable date TBC.
        addFixture(24, 14, "Match", "Kolkata Knight Riders", "Mumbai Indians", TODAY, "");
        addFixture(25, 15, "Match", "Mumbai Indians", "Delhi Daredevils", "TBC", "Mumbai Indians won by 2 runs");
        addFixture(26, 3, "Semi Final", "Mumbai Indians", "Delhi Daredevils", "TBC", "");
        addFixture(27, 0, "Final", "Mumbai Indians", "Delhi Daredevils", "TBC", "");
        Fixtures fixtures = Robolectric.buildActivity(Fixtures.class).setup().get();
        ListView matches = page(fixtures, 0, MatchesFragment.class).listView;
        assertEquals("Wed, 08-avr.", text(row(matches, 0), R.id.tvDate));
        // The eight bundled matches plus the two added Match rows make ten, and the TBC one is
        // last at index 9, shown as stored after a weekday.
        assertEquals("Sat, TBC", text(row(matches, 9), R.id.tvDate));
        ListView semis = page(fixtures, 1, SemiFinalsFragment.class).listView;
        assertEquals("Fri, 22-mai", text(row(semis, 0), R.id.tvDate));
        assertEquals("Sat, TBC", text(row(semis, 2), R.id.tvDate));
        fixtures.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        ListView finals = page(fixtures, 2, FinalFragment.class).listView;
        assertEquals("Sun, 24-mai", text(row(finals, 0), R.id.tvDate));
        assertEquals("Sat, TBC", text(row(finals, 1), R.id.tvDate));
        ListView venue = subFixtures("city", "Eden Gardens").listView;
        assertEquals("08-avr.", text(row(venue, 0), R.id.tvDate));
        // The count rises from the three the next test sees for this venue to seven, so all four
        // added rows are listed here.
        assertEquals(7, venue.getCount());
        ListView results = Robolectric.buildActivity(Results.class).setup().get().listView;
        // Five bundled results plus the played TBC match make six rows, with the undated one at
        // index 5.
        assertEquals("Wed, 08-avr.", text(row(results, 0), R.id.tvDate));
        assertEquals("Sat, TBC", text(row(results, 5), R.id.tvDate));
        // Only the fixture dated TODAY counts for today, and the live-score screen, paused to stop
        // its polling, puts it in its first card as Match 14.
        assertEquals(1, Robolectric.buildActivity(TodayMatch.class).setup().get().fixturesList.getCount());
        assertEquals("Match 14", Robolectric.buildActivity(Live_Score_New.class).setup().pause().get().match1Type.getText().toString());
    }

    @Test
    public void venueListsItsMatchesAndOpensTheirCards() {
        SubFixtures activity = subFixtures("city", "Eden Gardens");
        assertEquals("Eden Gardens", activity.getSupportActionBar().getTitle());
        // Three bundled matches at this venue; tapping row 1 must open the card with id 8.
        assertEquals(3, activity.listView.getCount());
        assertEquals("Match 1", text(row(activity.listView, 0), R.id.tvMatch));
        // the final has no number
        assertEquals("Final", text(row(activity.listView, 2), R.id.tvMatch));
        tap(activity.listView, 1);
        assertOpensScoreCard(activity, 8);
    }

    @Test
    public void teamSearchIsAPrefixMatchOnEitherTeam() {
        // Kolkata matches when either team starts with it, giving three rows; Knight only occurs
        // inside a name, so that filter finds nothing.
        SubFixtures kolkata = subFixtures("team", "Kolkata");
        assertEquals(3, kolkata.listView.getCount());
        assertEquals("Royal Challengers Bangalore", text(row(kolkata.listView, 1), R.id.tvTeam1));
        assertEquals(0, subFixtures("team", "Knight").matches.size());
    }

    @Test
    public void resultsListOnlyPlayedMatches() throws Exception {
        // Only rows with a result are listed, so one added played match takes the bundled five to
        // six and it lands last.
        addFixture(20, 9, "Match", "Mumbai Indians", "Delhi Daredevils", "18-Apr-2015", "Mumbai Indians won by 5 runs");
        Results activity = Robolectric.buildActivity(Results.class).setup().get();
        assertEquals(6, activity.listView.getCount());
        assertEquals("Match 9", text(row(activity.listView, 5), R.id.tvMatch));
        assertEquals("Mumbai Indians won by 5 runs", text(row(activity.listView, 5), R.id.tvResult));
        tap(activity.listView, 5);
        assertOpensScoreCard(activity, 20);
    }

    @Test
    public void todayListsTodaysMatches() throws Exception {
        // With no match added for today, the empty layout and its message show.
        TodayMatch none = Robolectric.buildActivity(TodayMatch.class).setup().get();
        assertEquals(View.VISIBLE, none.noDataLayout.getVisibility());
        assertEquals("Sorry, No match found today", none.noDataText.getText().toString());

        // After adding one match for today, a fresh activity hides the empty layout and its single
        // row opens card 21.
        addFixture(21, 12, "Match", "Delhi Daredevils", "Kings XI Punjab", TODAY, "");
        TodayMatch activity = Robolectric.buildActivity(TodayMatch.class).setup().get();
        assertEquals(View.GONE, activity.noDataLayout.getVisibility());
        assertEquals(1, activity.fixturesList.getCount());
        assertEquals("Match 12", text(row(activity.fixturesList, 0), R.id.tvMatch));
        tap(activity.fixturesList, 0);
        assertOpensScoreCard(activity, 21);
    }

    @Test
    public void liveScoreShowsACardForEachMatchToday() throws Exception {
        // Each Live_Score_New is paused after setup so its polling stops before the views are
        // read.
        Live_Score_New none = Robolectric.buildActivity(Live_Score_New.class).setup().pause().get();
        assertEquals(View.VISIBLE, none.noDataLayout.getVisibility());
        assertEquals(View.GONE, none.scrollView.getVisibility());
        assertEquals("Sorry, No match found today", none.noDataMessage.getText().toString());

        addFixture(22, 13, "Match", "Kolkata Knight Riders", "Mumbai Indians", TODAY, "");
        addFixture(23, 2, "Semi Final", "Chennai Super Kings", "Delhi Daredevils", TODAY, "");
        // Two matches today fill two cards; match4Layout belongs to the second card, since tapping
        // it opens card 23 while match1Layout opens 22.
        Live_Score_New activity = Robolectric.buildActivity(Live_Score_New.class).setup().pause().get();
        assertEquals(View.VISIBLE, activity.scrollView.getVisibility());
        assertEquals(View.VISIBLE, activity.match2Container.getVisibility());
        assertEquals("Match 13", activity.match1Type.getText().toString());
        assertEquals("Semi Final 2", activity.match2Type.getText().toString());
        assertEquals("Delhi Daredevils", activity.team4Name.getText().toString());
        assertEquals("Eden Gardens, Kolkata", activity.venue1.getText().toString());
        assertEquals(R.drawable.t_kkr, Support.drawn(activity.team1Flag.getDrawable()));
        activity.match1Layout.performClick();
        assertOpensScoreCard(activity, 22);
        activity.match4Layout.performClick();
        assertOpensScoreCard(activity, 23);
    }
}
