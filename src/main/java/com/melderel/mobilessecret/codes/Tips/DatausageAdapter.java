/*
 * Shows its strings as text rows, with all behaviour inherited from TipsAdapter.
 */
package com.melderel.mobilessecret.codes.Tips;

import android.content.Context;

import java.util.ArrayList;

public class DatausageAdapter extends TipsAdapter {
    public DatausageAdapter(Context context, ArrayList<String> list) {
        super(context, list);
    }
}
