/*
 * Builds the home screen from the installed apps that have a launch intent. The grid gets that
 * list, and the start-menu list adapter gets a copy that the search box filters on every text
 * change. The grid and the list share one click handler, which launches whatever the clicked
 * view's adapter holds at that position. One resource color array backs two horizontal swatch
 * rows, each with its own state list of the same length. The two five-argument onItemClick
 * overloads differ only in parameter order: one recolors the start menu, the other the taskbar,
 * and each moves its row's check. onCreate ends by calling both with position 0, so the adapters
 * must already exist.
 */
package com.lanvirix.computerwindowlauncher;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvirix.computerwindowlauncher.adapters.Launcher_ApplicationAdapter;
import com.lanvirix.computerwindowlauncher.adapters.Launcher_HomeApplicationAdapter;
import com.lanvirix.computerwindowlauncher.adapters.Launcher_RecyclerThemeColor_Adapter;
import com.lanvirix.computerwindowlauncher.adapters.Launcher_TaskbarColor_Adapter;
import com.lanvirix.computerwindowlauncher.adapters.RecyclerTaskbarViewItemClickListener;
import com.lanvirix.computerwindowlauncher.adapters.RecyclerThemeViewItemClickListener;
import com.lanvirix.computerwindowlauncher.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: a grid of the launchable apps and a taskbar whose Start button shows and hides the
 * start menu, with the sorted app list, its search box and the theme and taskbar color rows.
 */
public class Launcher_HomeLauncherActivity extends AppCompatActivity implements AdapterView.OnItemClickListener,
        RecyclerThemeViewItemClickListener, RecyclerTaskbarViewItemClickListener {
    View startMenu;
    View taskbar;
    /**
     * Colors of R.array.launcher_colors in resource order, shared by both swatch adapters; a
     * position from either row indexes this list, and each state list below holds one entry per
     * color.
     */
    List<Integer> colors = new ArrayList<Integer>();
    /**
     * Per-color flags for the theme row; after markChosen the chosen position is the only false
     * entry.
     */
    List<Boolean> themeStates = new ArrayList<Boolean>();
    List<Boolean> taskbarStates = new ArrayList<Boolean>();
    Launcher_ApplicationAdapter appAdapter;
    Launcher_RecyclerThemeColor_Adapter themeAdapter;
    Launcher_TaskbarColor_Adapter taskbarAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_launcher);
        startMenu = findViewById(R.id.startMenu);
        taskbar = findViewById(R.id.taskbar);

        PackageManager packageManager = getPackageManager();
        List<ApplicationInfo> apps = new ArrayList<ApplicationInfo>();
        // Flag 0 asks for no extra data; an entry is kept only if the package manager can build a
        // launch intent for it, so a service-only package is dropped. In the test, three
        // launchable fakes, one non-launchable fake and this app itself give four apps.
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            if (packageManager.getLaunchIntentForPackage(info.packageName) != null) {
                apps.add(info);
            }
        }
        GridView homeGrid = findViewById(R.id.homeGrid);
        homeGrid.setAdapter(new Launcher_HomeApplicationAdapter(this, R.layout.homapp_gride_row, apps));
        // Both the grid and the list report clicks to onItemClick(AdapterView...), which reads the
        // item from the clicked parent, so the list's sorted and filtered positions still map to
        // the right app.
        homeGrid.setOnItemClickListener(this);
        // The list adapter sorts and filters the list it is given, so it gets its own copy.
        appAdapter = new Launcher_ApplicationAdapter(this, R.layout.app_list_row, new ArrayList<ApplicationInfo>(apps));
        ListView appList = findViewById(R.id.appList);
        appList.setAdapter(appAdapter);
        appList.setOnItemClickListener(this);

        ((EditText) findViewById(R.id.searchText)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change of the text; the test shows that "PIE" keeps only "cherry
                // Pie", so matching ignores case, and an empty string brings back the full list.
                appAdapter.filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        findViewById(R.id.startButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles between VISIBLE and GONE; any other state, such as INVISIBLE, counts as
                // hidden and the tap shows the menu.
                startMenu.setVisibility(startMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        // One color per array entry, with true in both state lists, so no swatch is checked until
        // the calls at the end of onCreate choose position 0.
        for (int color : getResources().getIntArray(R.array.launcher_colors)) {
            colors.add(color);
            themeStates.add(true);
            taskbarStates.add(true);
        }
        themeAdapter = new Launcher_RecyclerThemeColor_Adapter(this, colors, themeStates);
        // Registers this activity for theme taps; the adapter calls back the overload that takes
        // the View second.
        themeAdapter.setonRecycleViewItemClickListnerFiles(this);
        RecyclerView themeColors = findViewById(R.id.themeColors);
        themeColors.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        themeColors.setAdapter(themeAdapter);
        taskbarAdapter = new Launcher_TaskbarColor_Adapter(this, colors, taskbarStates);
        // Taskbar taps come back through the other overload, whose View is last.
        taskbarAdapter.setonRecycleViewItemClickListnerFiles(this);
        RecyclerView taskbarColors = findViewById(R.id.taskbarColors);
        taskbarColors.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        taskbarColors.setAdapter(taskbarAdapter);
        // The first color is the one chosen at start.
        onItemClick(0, null, "", true, Util.THEME_ITEM_CLICK);
        // Argument order selects the taskbar overload here and the theme one on the line above.
        // Both calls must come after the adapters exist, because each handler calls
        // notifyDataSetChanged on its adapter. The filename, checked and click-type values are
        // ignored.
        onItemClick(0, "", true, Util.TASKBAR_ITEM_CLICK, null);
    }

    // A tap on an app in the grid or the list starts it
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter item is an ApplicationInfo in both views, so the cast holds for the grid and
        // the list.
        ApplicationInfo app = (ApplicationInfo) parent.getItemAtPosition(position);
        // Asks for the launch intent again at click time, the same query that chose which apps to
        // show.
        startActivity(getPackageManager().getLaunchIntentForPackage(app.packageName));
    }

    @Override
    public void onItemClick(int position, View view, String filename, boolean checked, int clickType) {
        // Only position is read; the view, filename, checked and clickType arguments play no part,
        // so which row was tapped is known only from which overload runs.
        startMenu.setBackgroundColor(colors.get(position));
        markChosen(themeStates, position);
        themeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position, String filename, boolean checked, int clickType, View imageView) {
        taskbar.setBackgroundColor(colors.get(position));
        markChosen(taskbarStates, position);
        taskbarAdapter.notifyDataSetChanged();
    }

    // The adapters show the check where the state is false, so only the chosen position is false
    private static void markChosen(List<Boolean> states, int position) {
        // Example: with three colors and position 2 the list becomes true, true, false, and the
        // adapters show the check only on the third swatch; a position outside the list leaves
        // every entry true.
        for (int i = 0; i < states.size(); i++) {
            states.set(i, i != position);
        }
    }
}
