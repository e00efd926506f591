package com.melderel.mobilessecret.codes.Tips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melderel.mobilessecret.codes.R;

import java.util.ArrayList;

/**
 * One row of text per string of the list. Every text list of the tips and tricks detail screens
 * uses this adapter under its own name.
 */
public class TipsAdapter extends RecyclerView.Adapter<TipsAdapter.MyHolder> {
    Context context;
    ArrayList<String> list;

    public TipsAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_text, viewGroup, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder myHolder, int i) {
        myHolder.txt_item.setText(list.get(i));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView txt_item;

        public MyHolder(View itemView) {
            super(itemView);
            txt_item = itemView.findViewById(R.id.txt_item);
        }
    }
}
