/*
 * Robolectric tests for the home screen, which they reach as a user would. Fake packages are
 * installed on the shadow package manager, ThirdActivity's Start button is tapped, and the intent
 * it starts opens the home activity. One test checks which apps the grid and start-menu list show,
 * their order, the search filter, launching by tap and the Start toggle. The other taps the third
 * swatch in each color row and checks the recolored view and the check marks. Native graphics mode
 * lets the swatch images be read pixel by pixel.
 */
package com.lanvirix.computerwindowlauncher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher_HomeLauncherActivityTest {
    Launcher_HomeLauncherActivity activity;

    /**
     * Installs a package whose label comes from nonLocalizedLabel; only a launchable one also gets
     * an activity with a MAIN and LAUNCHER filter, which is what makes getLaunchIntentForPackage
     * return an intent for it.
     */
    private static void install(String packageName, String label, boolean launchable) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packageManager.installPackage(info);
        if (launchable) {
            ComponentName main = new ComponentName(packageName, packageName + ".Main");
            packageManager.addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            packageManager.addIntentFilterForActivity(main, filter);
        }
    }

    @Before
    public void openFromStartScreen() {
        install("org.example.banana", "banana", true);
        install("org.example.apple", "Apple", true);
        install("org.example.cherry", "cherry Pie", true);
        // Installed but not launchable, so both app views must leave it out.
        install("org.example.service", "A Service", false);
        // No ad is loaded here, so the Start tap starts the home activity at once, and that intent
        // becomes the home activity's launch intent.
        ThirdActivity third = Robolectric.buildActivity(ThirdActivity.class).setup().get();
        third.findViewById(R.id.start).performClick();
        Intent home = shadowOf(third).getNextStartedActivity();
        activity = Robolectric.buildActivity(Launcher_HomeLauncherActivity.class, home).setup().get();
    }

    private static List<String> labels(AdapterView<?> apps) {
        List<String> labels = new ArrayList<String>();
        for (int i = 0; i < apps.getCount(); i++) {
            // loadLabel gives the nonLocalizedLabel set in install, or the manifest label for this
            // app itself.
            labels.add(((ApplicationInfo) apps.getItemAtPosition(i)).loadLabel(apps.getContext().getPackageManager()).toString());
        }
        return labels;
    }

    private String tapAndGetStartedPackage(AdapterView<?> apps, String label) {
        // The label must be present, since indexOf gives -1 otherwise; a null view is fine because
        // onItemClick only uses the parent and the position.
        int position = labels(apps).indexOf(label);
        apps.performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivity().getComponent().getPackageName();
    }

    private void click(View view) {
        view.performClick();
        // Runs what the click posted to the main looper before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gridAndStartMenuListLaunchableApps() {
        AdapterView<?> grid = activity.findViewById(R.id.homeGrid);
        AdapterView<?> list = activity.findViewById(R.id.appList);
        View startMenu = activity.findViewById(R.id.startMenu);
        // Three launchable fakes plus this app's own launcher entry; the service is excluded.
        assertEquals(4, grid.getCount());
        assertEquals("org.example.banana", tapAndGetStartedPackage(grid, "banana"));

        click(activity.findViewById(R.id.startButton));
        assertEquals(View.VISIBLE, startMenu.getVisibility());
        // The order shows the sort ignores case: by plain character codes "Computer Window
        // Launcher" would come before "cherry Pie", since 'C' precedes 'c'.
        assertEquals(List.of("Apple", "banana", "cherry Pie", "Computer Window Launcher"), labels(list));
        assertEquals("org.example.cherry", tapAndGetStartedPackage(list, "cherry Pie"));

        EditText search = activity.findViewById(R.id.searchText);
        // Upper-case "PIE" still matches "cherry Pie", so the filter is case-insensitive.
        search.setText("PIE");
        assertEquals(List.of("cherry Pie"), labels(list));
        search.setText("");
        assertEquals(4, list.getCount());

        click(activity.findViewById(R.id.startButton));
        assertEquals(View.GONE, startMenu.getVisibility());
    }

    /**
     * Needs at least three colors. Before the tap the view shows color 0 from the onCreate preset.
     * After swatch 2 is tapped, the view must show color 2, each of the first three swatch images
     * its own color, and only swatch 2 its check.
     */
    private void assertSwatchClickRecolours(int rowId, View recoloured) {
        int[] colors = activity.getResources().getIntArray(R.array.launcher_colors);
        RecyclerView row = activity.findViewById(rowId);
        assertEquals(colors[0], ((ColorDrawable) recoloured.getBackground()).getColor());
        click(row.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.color_Iv));
        assertEquals(colors[2], ((ColorDrawable) recoloured.getBackground()).getColor());
        for (int i = 0; i < 3; i++) {
            View swatch = row.findViewHolderForAdapterPosition(i).itemView;
            // Reads the pixel at (5, 5) of each swatch image, which must be filled with that
            // swatch's color.
            assertEquals(colors[i], ((BitmapDrawable) ((ImageView) swatch.findViewById(R.id.color_Iv)).getDrawable()).getBitmap().getPixel(5, 5));
            assertEquals(i == 2 ? View.VISIBLE : View.GONE, swatch.findViewById(R.id.colorCheck).getVisibility());
        }
    }

    @Test
    public void swatchesRecolourStartMenuAndTaskbar() {
        // Opens the start menu first: while it is GONE the theme row is not laid out and has no
        // view holders to click.
        click(activity.findViewById(R.id.startButton));
        assertSwatchClickRecolours(R.id.themeColors, activity.findViewById(R.id.startMenu));
        assertSwatchClickRecolours(R.id.taskbarColors, activity.findViewById(R.id.taskbar));
    }
}
