/*
 * Lists strings as text rows; every part of its behaviour is inherited from TipsAdapter.
 */
package com.melderel.mobilessecret.codes.Tips;

import android.content.Context;

import java.util.ArrayList;

public class MiscellaneousAdapter extends TipsAdapter {
    public MiscellaneousAdapter(Context context, ArrayList<String> list) {
        super(context, list);
    }
}
