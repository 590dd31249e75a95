/*
 * Supplies app rows for a grid, each showing label, package name and icon loaded from the
 * PackageManager, in the order of the list the caller passes; unlike Launcher_ApplicationAdapter
 * it neither sorts nor filters.
 */
package com.lanvirix.computerwindowlauncher.adapters;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvirix.computerwindowlauncher.R;

import java.util.List;

public class Launcher_HomeApplicationAdapter extends ArrayAdapter<ApplicationInfo> {

    private Context context;

    private PackageManager packageManager;

    private List<ApplicationInfo> appsList = null;


    public Launcher_HomeApplicationAdapter(Context context, int textViewResourceId, List<ApplicationInfo> appsList) {
        super(context, textViewResourceId, appsList);
        this.context = context;
        this.appsList = appsList;
        this.packageManager = context.getPackageManager();
    }


    @Override
    public int getCount() {
        // Count and items come from appsList, the same list handed to ArrayAdapter, so changes the
        // caller makes to it show after notifyDataSetChanged.
        return (appsList != null) ? appsList.size() : 0;
    }

    @Override
    public ApplicationInfo getItem(int position) {
        return (appsList != null) ? appsList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // A recycled row is reused as it is; only a missing one is inflated from homapp_gride_row
        // without a parent. A null entry leaves the recycled row's old label, package and icon.
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.homapp_gride_row, null);
        }

        final ApplicationInfo data = appsList.get(position);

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
