/*
 * Lists strings as text rows, inheriting every part of its behaviour from TipsAdapter in the Tips
 * package.
 */
package com.melderel.mobilessecret.codes.tricks;

import android.content.Context;

import com.melderel.mobilessecret.codes.Tips.TipsAdapter;

import java.util.ArrayList;

public class Internet_hotspotAdapter extends TipsAdapter {
    public Internet_hotspotAdapter(Context context, ArrayList<String> list) {
        super(context, list);
    }
}
