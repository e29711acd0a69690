/*
 * Runs the main screen under Robolectric with native graphics, after starting score servers on
 * ports 80 and 443 from the stubs/server/data folder. It then prints the bar title and each
 * visible menu row and saves a 480 by 800 drawing of the screen as a PNG.
 */
package com.garvevex.cwc15;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.BindException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import scoreserver.ScoreServer;

/**
 * Starts the app under Robolectric as Android would (README: the start command), prints what its
 * first screen shows and writes it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // A BindException means a port is already held, so the app talks to whatever server holds
        // it; if port 80 started but 443 failed, only the first is stopped at the end.
        HttpServer server = null, secure = null;
        try {
            server = ScoreServer.start(new File("stubs/server/data"), 80);
            secure = ScoreServer.start(new File("stubs/server/data"), 443);
        } catch (BindException e) {
            System.out.println("port 80 or 443 is taken: using the server that holds it");
        }
        TopMainActivity activity = Robolectric.buildActivity(TopMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        View screen = activity.getWindow().getDecorView();
        // Measuring and laying out at 480 by 800 creates the list's row views and gives the screen
        // a size to draw.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        ListView list = activity.menuList;
        // getChildCount counts only rows laid out within the 800-pixel height, not every adapter
        // item.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("Row " + (i + 1) + ": " + ((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText());
        }
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/screen.png");
        // Stops only the servers this run started.
        if (server != null) {
            server.stop(0);
        }
        if (secure != null) {
            secure.stop(0);
        }
    }
}
