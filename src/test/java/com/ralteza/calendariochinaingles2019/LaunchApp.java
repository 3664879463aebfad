package com.ralteza.calendariochinaingles2019;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * Not a test (surefire's names skip it): starts the app under Robolectric as MainActivity.
 *   mvn -B test -Dtest=LaunchApp [-Dsteps=menu:menu_lunares,row:5,cell:Dia36]
 * Each step is a user's action: menu:ID picks an options-menu entry, row:N taps a month of the
 * list, cell:ID taps a day, back presses Back. It prints the view tree and writes
 * target/screenshot.png, with the open dialog drawn on top.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out; // the app's log lines, the ads stand-in's among them
        MainActivity activity = TestApp.start();
        for (String step : System.getProperty("steps", "").split(",")) {
            String[] parts = step.trim().split(":");
            int id = parts.length < 2 ? 0 : activity.getResources().getIdentifier(parts[1], "id", activity.getPackageName());
            switch (parts[0]) {
                case "menu": TestApp.menu(activity, id); break;
                case "row": TestApp.tapRow(activity, Integer.parseInt(parts[1])); break;
                case "cell": TestApp.tapCell(activity, id); break;
                case "back": TestApp.back(activity); break;
                default: break;
            }
        }
        for (int i = 0; i < 10; i++) { // Picasso hands its images to the main thread, then fades them in
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        System.out.println("title: " + activity.getTitle());
        System.out.println("images asked: " + TestApp.imagesAsked);
        View root = activity.getWindow().getDecorView();
        dump(root, "");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            dump(top, "dialog ");
            canvas.drawARGB(128, 0, 0, 0);
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        File out = new File(System.getProperty("screenshot", "target/screenshot.png"));
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot " + root.getWidth() + "x" + root.getHeight() + " -> " + out.getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        String id = v.getId() != View.NO_ID ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\""
                : v instanceof WebView ? " " + shadowOf((WebView) v).getLastLoadedUrl() : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + " [" + v.getLeft() + "," + v.getTop() + " "
                + v.getWidth() + "x" + v.getHeight() + "]" + text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
