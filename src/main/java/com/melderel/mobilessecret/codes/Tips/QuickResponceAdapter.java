/*
 * Shows a list of strings as text rows, with every part of its behaviour from TipsAdapter.
 */
package com.melderel.mobilessecret.codes.Tips;

import android.content.Context;

import java.util.ArrayList;

public class QuickResponceAdapter extends TipsAdapter {
    public QuickResponceAdapter(Context context, ArrayList<String> list) {
        super(context, list);
    }
}
