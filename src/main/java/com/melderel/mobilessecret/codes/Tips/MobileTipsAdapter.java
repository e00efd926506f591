/*
 * Inflates item_tile rows and sets each position's Integer from the list as the tile's image
 * resource. The holder looks up its ImageView once, so each bind only swaps the picture.
 */
package com.melderel.mobilessecret.codes.Tips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melderel.mobilessecret.codes.R;

import java.util.ArrayList;

/**
 * One grid tile per drawable id of the list. The tricks grid uses it too, as MobilesTricksAdapter.
 */
public class MobileTipsAdapter extends RecyclerView.Adapter<MobileTipsAdapter.MyHolder> {
    Context context;
    ArrayList<Integer> list;

    public MobileTipsAdapter(Context context, ArrayList<Integer> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated against the parent but not attached to it, because RecyclerView adds
        // the view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_tile, viewGroup, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder myHolder, int i) {
        // The value must be a drawable resource id. The list is read at bind time, so edits show
        // only after the adapter is notified.
        myHolder.img_tile.setImageResource(list.get(i));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView img_tile;

        public MyHolder(View itemView) {
            super(itemView);
            img_tile = itemView.findViewById(R.id.img_tile);
        }
    }
}
