/*
 * Lists strings as text rows; inflation, binding and count come unchanged from TipsAdapter.
 */
package com.melderel.mobilessecret.codes.tricks;

import android.content.Context;

import com.melderel.mobilessecret.codes.Tips.TipsAdapter;

import java.util.ArrayList;

public class OEMAdapter extends TipsAdapter {
    public OEMAdapter(Context context, ArrayList<String> list) {
        super(context, list);
    }
}
