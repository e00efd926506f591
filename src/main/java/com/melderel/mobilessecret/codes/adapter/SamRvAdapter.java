/*
 * Lists one device's secret codes, each row offering share, copy and a favorite toggle. Copying
 * waits for a confirm dialog before it puts the code on the clipboard. The toggle writes the
 * favorite flag through SqlLiteDbHelper. Marking a code is immediate, while unmarking asks Yes/No
 * first. On a mark or a confirmed unmark, the device's ids, codes, details and flags are reloaded
 * into four parallel arrays, rebuilt into rows by arrofdatamob and shown through a new
 * SamRvAdapter set on rvSam. The helper opened by the click stays open across the dialog and is
 * closed by whichever path ends the work.
 */
package com.melderel.mobilessecret.codes.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.github.ivbaranov.mfb.MaterialFavoriteButton;
import com.melderel.mobilessecret.codes.R;
import com.melderel.mobilessecret.codes.databased.SqlLiteDbHelper;
import com.melderel.mobilessecret.codes.model.SamsungModel;

import java.util.ArrayList;

public class SamRvAdapter extends RecyclerView.Adapter<SamRvAdapter.MyViewHolder> {
    Context context;
    ArrayList<SamsungModel> arrSamData;
    SamsungModel samsungModel;
    /**
     * Scratch values overwritten by each bind and click; none of them belongs to a single row.
     */
    String newString,favcode,ids,copytextget;
    SqlLiteDbHelper sqlLiteDbHelper;
    RecyclerView rvSam;
    SamRvAdapter samRvAdapter;
    /**
     * Parallel arrays for devicename from the latest reload; arrofdatamob pairs them by index, so
     * all four must be filled before it runs.
     */
    String[] mobid, mobcode, mobcoddetails, fav;
    AlertDialog.Builder builder;
    int text, code;
    String devicename;
    /**
     * device_name is the key every reload queries by; the samRvAdapter argument is only stored,
     * and the field is replaced on each reload.
     */
    public SamRvAdapter(Context context, ArrayList<SamsungModel> arrSamData, RecyclerView rvSam, SamRvAdapter samRvAdapter,String device_name) {
        this.context=context;
        this.arrSamData=arrSamData;
        this.rvSam=rvSam;
        this.samRvAdapter=samRvAdapter;
        this.devicename=device_name;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v= LayoutInflater.from(context).inflate(R.layout.samsung_custom_lay,viewGroup,false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int i) {

       myViewHolder.tvSecretCode.setText(arrSamData.get(i).getSamCode());
       myViewHolder.tvsamCodedetails.setText(arrSamData.get(i).getCodeDetails());
       // Favorite flags are the strings "0" and "1"; any other value leaves the button as the
       // recycled row last had it.
       newString=arrSamData.get(i).getFavno();

       // The tag holds the bound position so the favorite click finds its item after the holder is
       // reused.
       myViewHolder.fav_id.setTag(i);

        if(newString.equals("0")){
            myViewHolder.fav_id.setFavorite(false);

        }else if (newString.equals("1")){
            myViewHolder.fav_id.setFavorite(true);

        }


        myViewHolder.rlsend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Equal start and end alpha of 0.2 show the view dimmed while the animation runs,
                // as tap feedback.
                view.startAnimation(new AlphaAnimation(0.2f, 0.2f));


                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
                    intent.putExtra(android.content.Intent.EXTRA_TEXT, myViewHolder.tvSecretCode.getText().toString());
                    context.startActivity(Intent.createChooser(intent, "share"));
                }

        });

        myViewHolder.rlcopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                view.startAnimation(new AlphaAnimation(0.2f, 0.2f));
                // A tap does not copy by itself: a title-less dialog with a transparent style
                // opens, and only its yes button copies and dismisses.
                final Dialog conform_dialog=new Dialog(context,R.style.TransparentBackground);
                conform_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                conform_dialog.setContentView(R.layout.dialog_confirm);

                Button conform_button_yes=conform_dialog.findViewById(R.id.dialog_conform_btn_yes);
                conform_button_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClipData clip = null;
                        // The text is read when yes is pressed, from the code view the holder
                        // currently shows.
                        String copygetedttxt = myViewHolder.tvSecretCode.getText().toString();
                        // Honeycomb and later wrap the text in a plain-text ClipData labelled
                        // "Copied Text" and set it as the primary clip.
                        if(android.os.Build.VERSION.SDK_INT<Build.VERSION_CODES.HONEYCOMB){
                            ClipboardManager clipboard = (ClipboardManager)
                                    context. getSystemService(context.CLIPBOARD_SERVICE);
                            clipboard.setText(copytextget);
                        }else {
                            ClipboardManager clipboard = (ClipboardManager)
                                    context. getSystemService(context.CLIPBOARD_SERVICE);
                            clip = ClipData.newPlainText("Copied Text",copygetedttxt);
                            clipboard.setPrimaryClip(clip);
                        }
                        conform_dialog.dismiss();
                        Toast.makeText(context, "Text Copied", Toast.LENGTH_SHORT).show();
                    }
                });
                conform_dialog.show();

            }
        });


       myViewHolder.fav_id.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               // The position comes from the tag, that is, from the holder's latest bind.
               int pos=(int)myViewHolder.fav_id.getTag();
                // A new helper is created and opened on every click, and closed when the click's
                // work is done.
                sqlLiteDbHelper=new SqlLiteDbHelper(context);
                // When the unfavorite dialog is shown, the helper stays open after this method
                // returns, and the dialog's Yes or No handler closes it.
                sqlLiteDbHelper.openDataBase();
               // Flag and id come from the in-memory list, which matches the database as of the
               // last reload because each change installs a freshly loaded adapter.
               favcode=arrSamData.get(pos).getFavno();
               ids=arrSamData.get(pos).getId();



               // A "0" item is marked at once with no confirmation; a "1" item goes through the
               // dialog below.
               if (favcode.equals("0")){
                    sqlLiteDbHelper.updatefavno(ids,"1");
                    // The button is set right away, though the adapter installed below rebinds
                    // every row from the database anyway.
                    myViewHolder.fav_id.setFavorite(true);
                    Toast.makeText(context, "Successfully added in favorite", Toast.LENGTH_SHORT).show();

                    // Reload this device's codes and rebind a fresh adapter
                    mobid = sqlLiteDbHelper.Get_id(devicename);
                    mobcode = sqlLiteDbHelper.Get_secretcode(devicename);
                    mobcoddetails = sqlLiteDbHelper.Get_codeDefi(devicename);
                    fav = sqlLiteDbHelper.Get_fav(devicename);
                    // A new adapter over the reloaded rows is swapped in, so every position and
                    // flag comes fresh from the database and this adapter is dropped.
                    samRvAdapter = new SamRvAdapter(context, arrofdatamob(), rvSam, samRvAdapter,devicename);
                    rvSam.setAdapter(samRvAdapter);
                    // Closed only after the four reads that go through it.
                    sqlLiteDbHelper.close();

                } else if (favcode.equals("1")) {
              AlertDialog.Builder builder = new AlertDialog.Builder(context);
                // setCancelable(false) blocks back-press dismissal, so the user must pick Yes or
                // No, and both close the helper.
                builder.setMessage("Are you sure you want to unfavorite this item? ")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                                // Clears the flag for the id read when the favorite button was
                                // pressed.
                                sqlLiteDbHelper.updatefavno(ids,"0");
                                myViewHolder.fav_id.setFavorite(false);

                                notifyDataSetChanged();

                                mobid = sqlLiteDbHelper.Get_id(devicename);
                                mobcode = sqlLiteDbHelper.Get_secretcode(devicename);
                                mobcoddetails = sqlLiteDbHelper.Get_codeDefi(devicename);
                                fav = sqlLiteDbHelper.Get_fav(devicename);
                                samRvAdapter = new SamRvAdapter(context, arrofdatamob(), rvSam, samRvAdapter,devicename);
                                rvSam.setAdapter(samRvAdapter);
                                sqlLiteDbHelper.close();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                // No also closes the helper, since the click opened it.
                                sqlLiteDbHelper.close();
                            }
                        });
                builder.show();

                }

            }
        });

        myViewHolder.fav_id.setOnFavoriteAnimationEndListener(new MaterialFavoriteButton.OnFavoriteAnimationEndListener() {
            @Override
            public void onAnimationEnd(MaterialFavoriteButton buttonView, boolean favorite) {

            }
        });
    }

    /**
     * Builds one SamsungModel per entry of mobcode, taking id, code, details and flag from the
     * same index of each array; for three codes it yields three models built from indexes 0, 1 and
     * 2. The other arrays must be at least as long as mobcode, and all four must be loaded first.
     * The last model built also stays in the samsungModel field.
     */
    public ArrayList<SamsungModel> arrofdatamob() {
        ArrayList<SamsungModel> arrofdat = new ArrayList<>();


        for (int i = 0; i < mobcode.length; i++) {
            samsungModel = new SamsungModel(mobid[i],mobcode[i],mobcoddetails[i],fav[i]);
            arrofdat.add(samsungModel);
        }



        return arrofdat;
    }


    /**
     * Uses the same API-level branch as the copy dialog: ClipData labelled "Copied Text" from
     * Honeycomb on, android.text.ClipboardManager before that.
     */
    private void setClipboard(Context context, String copygetedttxt) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(copytextget);
        } else {
            ClipData clip=null;
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
            clip=ClipData.newPlainText("Copied Text",copygetedttxt);
            clipboard.setPrimaryClip(clip);
        }
    }


    @Override
    public int getItemCount() {
        return arrSamData.size();
    }

    /**
     * Looks up the row's two text views, share and copy tap areas and favorite button once per
     * inflated layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tvSecretCode,tvsamCodedetails;
        RelativeLayout rlsend,rlcopy;
        MaterialFavoriteButton fav_id;
        public MyViewHolder(View itemView)
        {
            super(itemView);
            tvSecretCode=itemView.findViewById(R.id.tvSecretCode);
            tvsamCodedetails=itemView.findViewById(R.id.tvsamCodedetails);
            rlsend=itemView.findViewById(R.id.rlsend);
            rlcopy=itemView.findViewById(R.id.rlcopy);
            fav_id=itemView.findViewById(R.id.fav_id);

        }
    }

}
