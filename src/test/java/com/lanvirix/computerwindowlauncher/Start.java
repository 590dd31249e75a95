/*
 * Finds the launcher activity by intent resolution rather than by class, so it follows whatever
 * the manifest declares. It builds that activity with the intent a launcher would send, lets the
 * main looper settle, then renders the decor view to a PNG file.
 */
package com.lanvirix.computerwindowlauncher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a phone does, with Robolectric as its host: resolves the launcher activity of
 * this package, launches it and writes the screen to target/start.png. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // resolveActivity returns null when no activity of this package has a MAIN and LAUNCHER
        // filter, and the next line then fails.
        ResolveInfo found = app.getPackageManager().resolveActivity(launcher, 0);
        // Makes the intent explicit, as a home screen's launch intent is.
        launcher.setClassName(app, found.activityInfo.name);
        Activity activity = Robolectric.buildActivity(Class.forName(found.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        // Lets posted work, such as the ad stubs' load answers, finish so the picture shows the
        // settled screen.
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so this relies on setup() having laid out
        // the window.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory; the target folder must already exist or
        // the stream cannot be opened.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + found.activityInfo.name + ": " + png.getAbsolutePath());
    }
}
