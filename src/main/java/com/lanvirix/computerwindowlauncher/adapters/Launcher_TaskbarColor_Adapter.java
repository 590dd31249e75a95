/*
 * Shows a RecyclerView of taskbar color swatches built the same way as the theme list: the asset
 * template is tinted with the color at each position and a check mark follows checkedStates, which
 * must be at least as long as colors. A tap goes to a RecyclerTaskbarViewItemClickListener tagged
 * Util.TASKBAR_ITEM_CLICK, with the tapped view passed last.
 */
package com.lanvirix.computerwindowlauncher.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvirix.computerwindowlauncher.R;
import com.lanvirix.computerwindowlauncher.utils.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class Launcher_TaskbarColor_Adapter extends RecyclerView.Adapter<Launcher_TaskbarColor_Adapter.ViewHolderList1> {

    Context context;
    RecyclerTaskbarViewItemClickListener itemClickListener = null;
    List<Integer> colors;

    List<Boolean> checkedStates;
    public Launcher_TaskbarColor_Adapter(Context listActivity, List<Integer> colors,List<Boolean> isCheckColor) {
        this.context = listActivity;
        this.colors = colors;
        this.checkedStates=isCheckColor;
    }


    /**
     * Multiplies each RGB channel by the top-left pixel's channel over 255 and adds color's
     * channel, clamped at 255, leaving alpha alone; for example 0x80 times 0xFF/255 plus 0x40
     * gives 0xC0. The bitmap must be mutable and is changed in place.
     */
    public static Bitmap tintImage(Bitmap bitmap, int color) {
        Paint paint = new Paint();
        Canvas canvas = new Canvas(bitmap);
        paint.setColorFilter(new LightingColorFilter(bitmap.getPixel(0, 0), color));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return bitmap;
    }

    public int getItemCount() {
        return colors.size();
    }


    public void setonRecycleViewItemClickListnerFiles(RecyclerTaskbarViewItemClickListener mItemClickListener) {
        this.itemClickListener = mItemClickListener;
    }

    public void onBindViewHolder(final ViewHolderList1 viewHolder, final int position) {
        // A true entry hides the check mark and a false one shows it.
        if (checkedStates.get(position)) {
            viewHolder.checkImage.setVisibility(View.GONE);
            Log.e("IS","TRUE");
        } else {
            Log.e("IS","FALSE");
            viewHolder.checkImage.setVisibility(View.VISIBLE);
        }
        // The listener is read at click time and the position is the one bound now; with no
        // listener a tap does nothing.
        viewHolder.colorImage.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, "", true, Util.TASKBAR_ITEM_CLICK,v);
                }
            }
        });
        InputStream is;
        try {
            is = context.getAssets().open("1_color-for-change.png");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            // The decoded bitmap is immutable, so the tint goes into a mutable ARGB_8888 copy; if
            // opening the asset fails, the recycled view keeps its old image.
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            tintImage(bitmap, colors.get(position));
            viewHolder.colorImage.setImageBitmap(bitmap);

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public Launcher_TaskbarColor_Adapter.ViewHolderList1 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderList1(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_color, parent, false));
    }

    public class ViewHolderList1 extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView colorImage, checkImage;

        public ViewHolderList1(View itemView) {
            super(itemView);
            colorImage = itemView.findViewById(R.id.color_Iv);
            checkImage = itemView.findViewById(R.id.colorCheck);
            itemView.setOnClickListener(this);

        }

        public void onClick(View v) {

        }
    }

}
