package ir.jalredor.cardholder.dariush;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

import ir.jalredor.cardholder.dariush.util.retrofit.RestClientSSL;
import ir.jalredor.cardholder.dariush.util.share.Share;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README, "Start"): launches the app through its launcher intent against the
 * backend stand-in at -Dbackend.url, as the registered user the stand-in's data holds first, and
 * leaves target/start/screen.png and screen.txt (the visible texts). Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        RestClientSSL.URL = System.getProperty("backend.url", RestClientSSL.URL);
        if (!Boolean.getBoolean("start.newUser")) {
            Share.getInstance().storeString(Harness.context(), "phoneNumber", System.getProperty("start.phone", "09121234567"));
            Share.getInstance().storeString(Harness.context(), "publicToken", System.getProperty("start.token", "public-token-1"));
        }
        Activity activity = Harness.launch().get();
        if (activity.isFinishing()) {
            // a user who has not registered is sent on to registration: show where the start leads
            Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        Harness.settle();
        Harness.settle();
        File out = new File("target/start");
        out.mkdirs();
        try (PrintWriter texts = new PrintWriter(new File(out, "screen.txt"), StandardCharsets.UTF_8.name())) {
            texts.println(activity.getClass().getSimpleName()
                    + (activity instanceof MainActivity ? " " + Harness.current((MainActivity) activity) : ""));
            for (View root : Harness.roots(activity)) {
                for (android.widget.TextView text : Harness.withText(root, "")) {
                    if (text.getText().length() > 0 && text.isShown()) {
                        texts.println(text.getText());
                    }
                }
            }
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }
}
