/*
 * Has no assertions: it passes unless startup throws, and what matters is the printed output.
 * Control runs from the launcher intent through full activity setup and one looper pass; then the
 * front view, which is the dialog window if a dialog is showing and the activity window otherwise,
 * is printed and possibly drawn.
 */
package com.example.haodichess;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.haodichess.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (tools/start.sh, not part of the test run): launches SplashActivity as the Android
 * launcher does on a fresh install, runs the main looper, prints the texts on screen and, where
 * Robolectric's native graphics load, writes target/start-screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Robolectric's media player needs info for a data source before it can prepare it, so
        // every source is given empty info.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() drives the activity through create, start, resume and visible with the launcher
        // intent, as a real launch would.
        Activity activity = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Runs posted work that is due now; tasks delayed into the future stay queued.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        // Only the most recently created dialog is checked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View shown = activity.getWindow().getDecorView();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            shown = dialog.getWindow().getDecorView();
            print(shown);
        }
        // Drawing needs native graphics, so in any other graphics mode no screenshot is written.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
            // A view that was never laid out has width or height 0, which createBitmap rejects, so
            // each side is at least 1 pixel.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(shown.getWidth(), 1), Math.max(shown.getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            shown.draw(new android.graphics.Canvas(bitmap));
            // The path is relative to the working directory; if the target folder is missing,
            // opening the stream throws and the run fails.
            File file = new File("target/start-screenshot.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: " + file.getAbsolutePath());
        }
    }

    /**
     * Depth-first walk: an invisible or gone view returns before its children are visited, so its
     * whole subtree is skipped.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
