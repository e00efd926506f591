/*
 * Shows the saved favorite codes, each row giving the code, its details and a category header that
 * appears only where the category changes from the row above. Unfavoriting asks Yes/No, then
 * writes "0" through SqlLiteDbHelper, removes the item from the given arrdata list and toggles
 * FavoriteActivity's static empty-data label. Other taps share the code through an ACTION_SEND
 * chooser or copy it to the clipboard. The string fields are scratch values shared by every bind
 * and click, not per-row state.
 */
package com.melderel.mobilessecret.codes.adapter;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.github.ivbaranov.mfb.MaterialFavoriteButton;
import com.melderel.mobilessecret.codes.R;
import com.melderel.mobilessecret.codes.activity.FavoriteActivity;
import com.melderel.mobilessecret.codes.databased.SqlLiteDbHelper;
import com.melderel.mobilessecret.codes.model.SamsungModel;

import java.util.ArrayList;

public class RvFavoriteAdapter extends RecyclerView.Adapter<RvFavoriteAdapter.MyViewHolder> {
    Context context;
    ArrayList<SamsungModel> arrdata;
    RecyclerView rvfav;
    /**
     * These strings are overwritten by each bind and click; the unfavorite handler rereads favno
     * and id from arrdata by the row's tag instead of relying on them.
     */
    String favnum,favcode,ids,copytextget;
    SqlLiteDbHelper sqlLiteDbHelper;
    RvFavoriteAdapter rvFavoriteAdapter;

    public RvFavoriteAdapter(ArrayList<SamsungModel> arrdata,Context context,RecyclerView rvfav,RvFavoriteAdapter rvFavoriteAdapter){
        this.arrdata=arrdata;
        this.context=context;
        this.rvfav=rvfav;
        this.rvFavoriteAdapter = rvFavoriteAdapter;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v= LayoutInflater.from(context).inflate(R.layout.customfavlay,viewGroup,false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, int i) {
        // Favorite state is the string "0" or "1"; any other value leaves the button as the
        // recycled row last had it.
        favnum=arrdata.get(i).getFavno();
        // The tag holds the position from the latest bind, which the dialog reads back at press
        // time to find the item to remove.
        myViewHolder.cusfav_id.setTag(i);

// Show the category header only on the first item of each category
if (i == 0) {
    myViewHolder.rlCatName.setVisibility(View.VISIBLE);
} else if (arrdata.get(i).getCatname().equals(arrdata.get(i - 1).getCatname())) {
    myViewHolder.rlCatName.setVisibility(View.GONE);
} else {
    myViewHolder.rlCatName.setVisibility(View.VISIBLE);
}

        myViewHolder.tvfavSecretCode.setText(arrdata.get(i).getSamCode());
        myViewHolder.tvfavCodedetails.setText(arrdata.get(i).getCodeDetails());
        myViewHolder.catName.setText(arrdata.get(i).getCatname());


        if(favnum.equals("0")){
            myViewHolder.cusfav_id.setFavorite(false);

        }else if (favnum.equals("1")){
            myViewHolder.cusfav_id.setFavorite(true);

        }
        ids = arrdata.get(i).getId();

        // Setting a listener on each bind replaces the previous one, so a recycled holder does not
        // keep an old row's handler.
        myViewHolder.cusfav_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
 AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Are you sure you want to unfavorite this item? ")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                                // Reading the tag here, rather than capturing i, picks up the
                                // position the holder had at its latest bind.
                                int pos=(int)myViewHolder.cusfav_id.getTag();
                                Log.e("idpos",""+pos);
                                // A stale tag past the end of the shrunken list makes get throw;
                                // the catch prints the trace and nothing is changed for that
                                // press.
                                try{
                                    favcode=arrdata.get(pos).getFavno();
                                    ids=arrdata.get(pos).getId();
                                    sqlLiteDbHelper=new SqlLiteDbHelper(context);
                                    sqlLiteDbHelper.openDataBase();
                                    // Only an item still flagged "1" is cleared, and the database
                                    // row is updated before the list entry is removed.
                                    if (favcode.equals("1")) {
                                        sqlLiteDbHelper.updatefavno(ids,"0");
                                        arrdata.remove(pos);
                                        // A full refresh is needed because one removal shifts
                                        // every later position, the tags, and which rows start a
                                        // new category.
                                        notifyDataSetChanged();
                                        // For example, removing the only favorite leaves size 0
                                        // and shows the empty-data label; otherwise the label
                                        // stays hidden.
                                        if (arrdata.size() == 0){
                                            FavoriteActivity.txt_no_data.setVisibility(View.VISIBLE);
                                        } else {
                                            FavoriteActivity.txt_no_data.setVisibility(View.GONE);
                                        }
                                    }
                                    // Each confirmation opens its own helper and closes it here
                                    // once the update is done.
                                    sqlLiteDbHelper.close();
                                    }catch (IndexOutOfBoundsException e){
                                    e.printStackTrace();
                                }
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                builder.show();
            }
        });


        myViewHolder.rlcussend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Start and end alpha are both 0.2, so the view shows dimmed while the animation
                // runs, as tap feedback rather than a fade.
                view.startAnimation(new AlphaAnimation(0.2f, 0.2f));


                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
                    // The shared text is whatever the code view shows, which bind set from
                    // getSamCode.
                    intent.putExtra(android.content.Intent.EXTRA_TEXT, myViewHolder. tvfavSecretCode.getText().toString());
                    context.startActivity(Intent.createChooser(intent, "share"));


            }
        });

        myViewHolder.rlcuscopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                view.startAnimation(new AlphaAnimation(0.2f, 0.2f));
                String copygetedttxt = myViewHolder. tvfavSecretCode.getText().toString();
                setClipboard(context,copygetedttxt);
                Toast.makeText(context, "Text Copied", Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * From Honeycomb on, wraps copygetedttxt in a plain-text ClipData labelled "Copied Text" and
     * sets it as the primary clip; older versions call setText on android.text.ClipboardManager
     * instead.
     */
    private void setClipboard(Context context, String copygetedttxt) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(copytextget);
        } else {
            ClipData clip=null;
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
            clip=ClipData.newPlainText("Copied Text",copygetedttxt);
            clipboard.setPrimaryClip(clip);
        }
    }


    @Override
    public int getItemCount() {
        // The count reads arrdata directly, so each removal made in the dialog lowers it before
        // the refresh.
        return arrdata.size();
    }

    /**
     * Child views are looked up once per inflated row.
     */
    public class  MyViewHolder  extends RecyclerView.ViewHolder {
        TextView tvfavSecretCode,tvfavCodedetails,catName;
        MaterialFavoriteButton cusfav_id;
        /**
         * rlCatName wraps the category header that bind shows or hides; rlcuscopy and rlcussend
         * are the copy and share tap areas.
         */
        RelativeLayout rlcuscopy,rlcussend,rlCatName;
        public MyViewHolder(View itemView)
        {
            super(itemView);
            tvfavSecretCode=itemView.findViewById(R.id.tvfavSecretCode);
            tvfavCodedetails=itemView.findViewById(R.id.tvfavCodedetails);
            cusfav_id=itemView.findViewById(R.id.cusfav_id);
            catName=itemView.findViewById(R.id.catName);
           rlCatName=itemView.findViewById(R.id.rlCatName);
            rlcuscopy=itemView.findViewById(R.id.rlcuscopy);
            rlcussend=itemView.findViewById(R.id.rlcussend);

        }
    }
}
