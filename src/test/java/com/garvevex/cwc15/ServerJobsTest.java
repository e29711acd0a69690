/*
 * Robolectric tests that run the live-score, score-card and update jobs against local HTTP servers
 * started through Support.serve, or with none at all, and wait for their background results with
 * Support.waitFor. Each test keeps its server in the field so stopServer can free the port
 * afterwards. Live-score activities are paused before reading so their polling stops, and the
 * update tests read and write the app's shared preferences directly.
 */
package com.garvevex.cwc15;

import static com.garvevex.cwc15.ScreensTest.text;
import static com.garvevex.cwc15.Support.TODAY;
import static com.garvevex.cwc15.Support.row;
import static com.garvevex.cwc15.Support.serve;
import static com.garvevex.cwc15.Support.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The jobs that talk to the score and update servers (the stand-in in stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {

    /**
     * Each batting row holds innings, team, batter, dismissal, bowler, runs, balls and two more
     * counts; each Extra row a description and a total. Innings 1 is 40+50+5=95 with one batter
     * out, from 30+40=70 balls, 11 overs 4 balls; innings 2 is 60+2=62 for none from 45 balls, 7.3
     * overs.
     */
    static final String CARD = "1,Mumbai Indians,Rohit Sharma,c Gambhir,Umesh Yadav,40,30,4,1\n"
            + "1,Mumbai Indians,Kieron Pollard,Not Out,,50,40,5,2\n"
            + "1,Extra,lb 1 w 4,5\n"
            + "2,Kolkata Knight Riders,Gautam Gambhir,Batting,,60,45,6,1\n"
            + "2,Extra,w 2,2\n";

    HttpServer server;

    /**
     * Stopped with no delay after every test so the next one can bind the same port.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * The preferences file the update check writes and reads.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("myAppManagerPrefs", Context.MODE_PRIVATE);
    }

    @Test
    public void liveScoreShowsTheFeedForTodaysMatches() throws Exception {
        // Serves a matches list with match 7, played and dated TODAY, and match 8 without a
        // result, plus a card for match 7 only.
        server = serve("matches.csv", "7," + TODAY + ",Kolkata Knight Riders won by 7 wickets\n8," + TODAY + ",\n", "scorecards/7.csv", CARD);
        ActivityController<Live_Score_New> controller = Robolectric.buildActivity(Live_Score_New.class).setup();
        Live_Score_New activity = controller.get();
        // Waits for the background fetch to fill the fourth score, then pauses so polling stops
        // before the fields are read.
        waitFor(() -> activity.score4.getText().length() > 0);
        controller.pause();
        // Card 1 shows the totals of CARD's two innings; match 8 has no card file, so its scores
        // read -- and Yet to bat, and its empty result stays hidden.
        assertEquals("95/1", activity.score1.getText().toString());
        assertEquals("(11.4 Overs)", activity.note1.getText().toString());
        assertEquals("62/0", activity.score2.getText().toString());
        assertEquals("Kolkata Knight Riders won by 7 wickets", activity.result1.getText().toString());
        assertEquals(View.VISIBLE, activity.result1.getVisibility());
        assertEquals("--", activity.score3.getText().toString());
        assertEquals("Yet to bat", activity.note4.getText().toString());
        assertEquals(View.GONE, activity.result2.getVisibility());
        assertEquals(View.GONE, activity.noNetLabel.getVisibility());
    }

    @Test
    public void liveScoreSaysNoNetWhenOfflineOrUnanswered() throws Exception {
        // No server is started, so nothing answers and the label appears once the fetch gives up.
        Live_Score_New unanswered = Robolectric.buildActivity(Live_Score_New.class).setup().pause().get();
        waitFor(() -> unanswered.noNetLabel.getVisibility() == View.VISIBLE);

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the label shows right after setup, without waiting for a fetch.
        shadowOf(manager).setActiveNetworkInfo(null);
        server = serve("matches.csv", "");
        Live_Score_New offline = Robolectric.buildActivity(Live_Score_New.class).setup().get();
        assertEquals(View.VISIBLE, offline.noNetLabel.getVisibility());
    }

    @Test
    public void liveScorePollsUntilPaused() {
        List<Runnable> runs = new ArrayList<>();
        // AsyncTasks are collected in runs instead of running, so the test decides when each poll
        // runs.
        ShadowPausedAsyncTask.overrideExecutor(runs::add);
        ActivityController<Live_Score_New> controller = Robolectric.buildActivity(Live_Score_New.class).setup();
        controller.pause().resume();
        // Running the two queued polls and idling the main looper delivers their results, after
        // which exactly one next poll waits.
        runs.remove(0).run();
        runs.remove(0).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs.size());
        // Once paused, a finishing poll queues no further one.
        controller.pause();
        runs.remove(0).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, runs.size());
    }

    @Test
    public void liveScoreKeepsPollingPastAHeaderThatIsNoFeed() throws Exception {
        AtomicInteger asked = new AtomicInteger();
        // A server on port 80 that answers every path with 404 and no body, counting the requests.
        server = HttpServer.create(new InetSocketAddress(80), 0);
        server.createContext("/", exchange -> {
            asked.incrementAndGet();
            exchange.getResponseHeaders().set("Cache-Control", "no-cache");
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        ActivityController<Live_Score_New> controller = Robolectric.buildActivity(Live_Score_New.class).setup();
        // A second request proves polling went on after an answer that was not a feed; score1 must
        // stay empty.
        waitFor(() -> asked.get() > 1);
        controller.pause();
        assertEquals("", controller.get().score1.getText().toString());
    }

    @Test
    public void scoreCardShowsBothInnings() throws Exception {
        server = serve("scorecards/7.csv", CARD);
        ScoreCard activity = Robolectric.buildActivity(ScoreCard.class, new Intent().putExtra("id", 7)).setup().get();
        // Fourteen rows for the first innings: its two batters at rows 0 and 1 and its Extras row
        // at 13.
        waitFor(() -> activity.listView.getCount() == 14);
        assertEquals("Mumbai Indians", activity.firstInningsButton.getText().toString());
        assertEquals("Kolkata Knight Riders", activity.secondInningsButton.getText().toString());
        assertEquals("Total = 95/1 (11.4 Overs) Extras: 5", activity.totalView.getText().toString());
        View first = row(activity.listView, 0);
        assertEquals("Rohit Sharma", text(first, R.id.tvName));
        assertEquals("c Gambhir", text(first, R.id.tvOutBy));
        assertEquals("Umesh Yadav", text(first, R.id.tvOutByBowller));
        // Rohit's strike rate is 40 runs over 30 balls times 100, which is 133.33.
        assertEquals("133.33", text(first, R.id.tvSR));
        assertEquals("Kieron Pollard", text(row(activity.listView, 1), R.id.tvName));
        assertEquals("Extras (lb 1 w 4)", text(row(activity.listView, 13), R.id.tvName));

        // Switching innings swaps the list and total and gives the selected button the
        // long-pressed background.
        activity.secondInningsButton.performClick();
        assertEquals("Total = 62/0 (7.3 Overs) Extras: 2", activity.totalView.getText().toString());
        assertEquals("Gautam Gambhir", text(row(activity.listView, 0), R.id.tvName));
        assertEquals(R.drawable.abs__list_longpressed_holo, Support.drawn(activity.secondInningsButton.getBackground()));
        assertEquals(R.drawable.abs__list_pressed_holo_dark1, Support.drawn(activity.firstInningsButton.getBackground()));

        // a second innings sent without blank rows has its Extra row at another place
        activity.allBalls.subList(15, 27).clear();
        activity.secondInningsButton.performClick();
        assertEquals("Extras (w 2)", text(row(activity.listView, 1), R.id.tvName));
    }

    @Test
    public void scoreCardSaysConnectionErrorWithoutACard() throws Exception {
        server = serve("scorecards/7.csv", CARD);
        // Id 99 has no card file on the server, so the fetch fails and the toast shows.
        Robolectric.buildActivity(ScoreCard.class, new Intent().putExtra("id", 99)).setup();
        waitFor(() -> "Connection Error".equals(ShadowToast.getTextOfLatestToast()));
        server.stop(0);
        server = null;
        // Clears the first toast so the next wait can only pass on a new one, raised after the
        // server is gone.
        ShadowToast.reset();
        Robolectric.buildActivity(ScoreCard.class, new Intent().putExtra("id", 7)).setup();
        waitFor(() -> "Connection Error".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void updateCheckStoresTheOfferAndPromptsOnceADay() throws Exception {
        // Serves the update file on port 443: version code 5, store address and status 0.
        server = serve(443, "updates/com.garvevex.cwc15.txt", "5,http://play.example/cwc15,0");
        Robolectric.buildActivity(TopMainActivity.class).setup();
        waitFor(() -> prefs().getInt("versionCode", 0) == 5);
        assertEquals("http://play.example/cwc15", prefs().getString("PlayURl", ""));
        // The default of 1 makes reading 0 prove the status was stored.
        assertEquals(0, prefs().getInt("AppStatus", 1));

        // A second launch finds the stored offer and shows the prompt; a third launch the same day
        // adds no dialog.
        TopMainActivity later = Robolectric.buildActivity(TopMainActivity.class).setup().get();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(TopMainActivity.class).setup();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());

        // The positive button opens the stored store address.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(later).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.example/cwc15", store.getDataString());
    }

    @Test
    public void declinedUpdateClosesTheAppOnlyWhenRequired() {
        for (int status = 0; status <= 1; status++) {
            // Stores an offer with the given status and removes date so the prompt is shown on
            // each pass.
            prefs().edit().putInt("versionCode", 5).putInt("AppStatus", status).remove("date").commit();
            TopMainActivity activity = Robolectric.buildActivity(TopMainActivity.class).setup().get();
            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(prompt.isShowing());
            // Declining finishes the activity with status 0 and leaves it running with status 1.
            assertEquals(status == 0, activity.isFinishing());
        }
    }
}
