/*
 * Helpers shared by the Robolectric tests, which set up data and then read back what the app
 * shows. waitFor drives the main looper in a polling loop until a condition holds. addFixture
 * writes a match into the app's own SQLite database. serve writes a data folder and starts
 * ScoreServer on it. The remaining helpers click or build list rows and identify drawables by the
 * resource id that Robolectric recorded when each was created.
 */
package com.garvevex.cwc15;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;


import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import scoreserver.ScoreServer;

/** Helpers the tests share: waiting on the app's background tasks, test data, the server. */
class Support {

    /**
     * Uses the same dd-MMM-yyyy pattern and English locale as ScoreServer.liveScore, so a
     * matches.csv line or fixture dated TODAY counts as today's match whatever the default locale.
     */
    static final String TODAY = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(new Date());

    /** Lets the main looper and the app's background tasks run until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds with a 25 ms sleep give roughly five seconds before the final assertion.
        for (int i = 0; i < 200; i++) {
            // Runs every task posted to the main looper, including results that background work
            // and the ad stubs post with a Handler.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        // Checks once more after the last sleep, so a condition met during it still passes;
        // otherwise the test fails with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Copies the bundled database as the app does, then adds a row of the test's own. */
    static void addFixture(int id, int matchId, String type, String team1, String team2, String date, String result) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        // The database file must be copied into place first, or openDatabase below finds nothing
        // at that path.
        new DatabaseHelper(context).createDataBase();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getApplicationInfo().dataDir + "/worldcup2015DB.sqlite", null, SQLiteDatabase.OPEN_READWRITE);
        ContentValues row = new ContentValues();
        row.put("id", id);
        row.put("match_id", matchId);
        row.put("matchtype", type);
        row.put("team1", team1);
        row.put("team2", team2);
        row.put("team1_img", "t_kkr");
        row.put("team2_img", "t_mi");
        row.put("date", date);
        row.put("day", "Sat");
        row.put("time", "8:00 PM");
        row.put("stadium", "Eden Gardens");
        row.put("city", "Kolkata");
        row.put("results", result);
        // Throws on a rejected row instead of returning -1, so a bad fixture stops the test at
        // once.
        db.insertOrThrow("fixtures", null, row);
        db.close();
    }

    static HttpServer serve(String... files) throws IOException {
        return serve(80, files);
    }

    /** Starts the stand-in server on a port (443: HTTPS) with data the test writes: name, text, name, text... */
    static HttpServer serve(int port, String... files) throws IOException {
        File dir = Files.createTempDirectory("scores").toFile();
        // Arguments come in name/text pairs; an odd count ends in an
        // ArrayIndexOutOfBoundsException at files[i + 1].
        for (int i = 0; i < files.length; i += 2) {
            File file = new File(dir, files[i]);
            // Creates subfolders for names such as "scorecards/7.csv".
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), files[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        return ScoreServer.start(dir, port);
    }

    static void tap(AdapterView<?> list, int position) {
        // Passes no view and uses the position as the row id as well.
        list.performItemClick(null, position, position);
    }

    static View row(AdapterView<?> list, int position) {
        // Builds a new row view with no recycled view, so the row reflects the adapter's data
        // without a layout pass.
        return list.getAdapter().getView(position, null, list);
    }

    static int drawn(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    static int background(View row, int id) {
        return drawn(row.findViewById(id).getBackground());
    }

    /** The resource of the action bar's icon. */
    static int barIcon(Activity activity) {
        return drawn(((ImageView) activity.getWindow().getDecorView().findViewById(android.R.id.home)).getDrawable());
    }
}
