/*
 * Feeds a RecyclerView with one row per string in comname, inflating customlaycom for each row and
 * writing the string into its text view. Each holder looks up its text view and LinearLayout once,
 * and every bind stores the row's position in that layout's tag.
 */
package com.melderel.mobilessecret.codes.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melderel.mobilessecret.codes.R;

import java.util.ArrayList;

public class RvAdaptermain extends RecyclerView.Adapter<RvAdaptermain.MyHolder> {
    Context context;
    ArrayList<String> comname;

    public RvAdaptermain(Context context,ArrayList<String> comname) {
        this.context=context;
        this.comname=comname;
        // The list is dereferenced here, so a null comname fails at construction.
        Log.e("arrsize",""+comname.size());
    }

    @Override
    public MyHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        View v= LayoutInflater.from(context).inflate(R.layout.customlaycom,viewGroup,false);

        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyHolder myHolder, final int i) {

        myHolder.txtComname.setText(comname.get(i));
        // The tag is rewritten on every bind, so a recycled row carries the position it was last
        // bound to.
        myHolder.rlbtnsam.setTag(i);

    }

    @Override
    public int getItemCount() {
        return comname.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder{
        TextView txtComname;
        LinearLayout rlbtnsam;
        public MyHolder(View itemView)
        {
            super(itemView);
            txtComname=itemView.findViewById(R.id.txtComname);
            rlbtnsam=itemView.findViewById(R.id.rlbtnsam);


        }
    }

}
