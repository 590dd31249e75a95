/*
 * Shows a RecyclerView of theme color swatches: each row loads a template image from the assets,
 * tints it with the color at its position and shows it, with a check mark whose visibility follows
 * checkedStates. colors and checkedStates are read at the same position, so checkedStates must be
 * at least as long as colors. A tap on a swatch goes to the registered listener tagged
 * Util.THEME_ITEM_CLICK.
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

public class Launcher_RecyclerThemeColor_Adapter extends RecyclerView.Adapter<Launcher_RecyclerThemeColor_Adapter.ViewHolderList1> {

    Context context;
    RecyclerThemeViewItemClickListener itemClickListener = null;
    List<Boolean> checkedStates;
    List<Integer> colors;

    public Launcher_RecyclerThemeColor_Adapter(Context listActivity, List<Integer> colors, List<Boolean> isCheckColor) {
        this.context = listActivity;
        this.colors = colors;
        this.checkedStates = isCheckColor;
    }


    /**
     * Redraws bitmap onto itself through a LightingColorFilter that multiplies each RGB channel by
     * the matching channel of the top-left pixel divided by 255, then adds color's channel and
     * clamps at 255; alpha is untouched. With a top-left pixel of 0xFFFFFF, a channel of 0x80 plus
     * an added 0x40 gives 0xC0. Canvas needs a mutable bitmap, which is changed in place and
     * returned.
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


    public void setonRecycleViewItemClickListnerFiles(RecyclerThemeViewItemClickListener mItemClickListener) {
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
        // The listener field is read at click time, so one set after binding still applies;
        // position is the one captured at this bind. With no listener a tap does nothing.
        viewHolder.colorImage.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, v, "", true, Util.THEME_ITEM_CLICK);
                }

            }
        });
        InputStream is;
        try {
            is = context.getAssets().open("1_color-for-change.png");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            // decodeStream returns an immutable bitmap that Canvas cannot draw into, so a mutable
            // ARGB_8888 copy is tinted instead. If the asset cannot be opened, the row keeps
            // whatever image its recycled view had.
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            tintImage(bitmap, colors.get(position));
            viewHolder.colorImage.setImageBitmap(bitmap);

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public Launcher_RecyclerThemeColor_Adapter.ViewHolderList1 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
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
