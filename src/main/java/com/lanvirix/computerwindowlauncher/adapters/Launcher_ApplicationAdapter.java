/*
 * Lists installed apps for a ListView, each row showing label, package name and icon, sorted by
 * label ignoring case and narrowed by a search text. The constructor sorts the caller's list in
 * place and keeps a copy in originalApps; filter rebuilds that same list, which is also the
 * ArrayAdapter's backing list, from the copy and refreshes the view.
 */
package com.lanvirix.computerwindowlauncher.adapters;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvirix.computerwindowlauncher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class Launcher_ApplicationAdapter extends ArrayAdapter<ApplicationInfo> {
    /**
     * The caller's list, also given to ArrayAdapter; filter clears and refills it, so the caller
     * sees its contents change.
     */
    private List<ApplicationInfo> appsList = null;
    private Context context;
    private PackageManager packageManager;
    /**
     * Snapshot of all apps in sorted order, taken once in the constructor; filter always searches
     * it, so anything added to appsList afterwards is gone after the next filter call.
     */
    List<ApplicationInfo> originalApps;


    public Launcher_ApplicationAdapter(Context context, int textViewResourceId, List<ApplicationInfo> appsList) {
        super(context, textViewResourceId, appsList);
        this.context = context;
        this.appsList = appsList;
        originalApps = new ArrayList<ApplicationInfo>();

        packageManager = context.getPackageManager();
        Collections.sort(appsList, new Comparator<ApplicationInfo>() {
            @Override
            public int compare(ApplicationInfo o1, ApplicationInfo o2) {
                return o1.loadLabel(packageManager).toString().compareToIgnoreCase(o2.loadLabel(packageManager).toString());
            }
        });
        originalApps.addAll(appsList);

    }

    // Filters the shown apps by label
    public void filter(String charText) {
        // Query and labels are both lowercased with the default locale, and a match is any
        // substring: "Ca" becomes "ca", which keeps "Calculator" and "Local" but drops "Music". An
        // empty query restores every app in sorted order.
        charText = charText.toLowerCase(Locale.getDefault());
        appsList.clear();
        Log.e("chartext..", "..." + charText.length());
        if (charText.length() == 0) {
            appsList.addAll(originalApps);
        } else {
            for (ApplicationInfo app : originalApps) {
                if (app.loadLabel(packageManager).toString().toLowerCase(Locale.getDefault()).contains(charText)) {
                    appsList.add(app);
                }
            }

        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (appsList != null) ? appsList.size() : 0;
    }

    @Override
    public ApplicationInfo getItem(int position) {
        return (appsList != null) ? appsList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the current filtered list, so the same app gets a different id
        // after filtering.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row is reused; only a missing one is inflated, without a parent. All three
        // fields are overwritten, so no old values remain unless the entry is null.
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.app_list_row, null);
        }

        ApplicationInfo data = appsList.get(position);
        if (data != null) {
            TextView packTextView = view.findViewById(R.id.app_paackage);
            ImageView iconview = view.findViewById(R.id.app_icon);
            TextView nameTextView = view.findViewById(R.id.app_name);
            nameTextView.setText(data.loadLabel(packageManager));
            packTextView.setText(data.packageName);
            iconview.setImageDrawable(data.loadIcon(packageManager));
        }

        return view;
    }


}
