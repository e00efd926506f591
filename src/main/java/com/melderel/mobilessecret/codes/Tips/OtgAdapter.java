/*
 * Lists strings as text rows; inflation, binding and count come from TipsAdapter.
 */
package com.melderel.mobilessecret.codes.Tips;

import android.content.Context;

import java.util.ArrayList;

public class OtgAdapter extends TipsAdapter {
    public OtgAdapter(Context context, ArrayList<String> list) {
        super(context, list);
    }
}
