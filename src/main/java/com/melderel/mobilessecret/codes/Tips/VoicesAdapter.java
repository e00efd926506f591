/*
 * Lists strings as text rows; everything it does is inherited from TipsAdapter.
 */
package com.melderel.mobilessecret.codes.Tips;

import android.content.Context;

import java.util.ArrayList;

public class VoicesAdapter extends TipsAdapter {
    public VoicesAdapter(Context context, ArrayList<String> list) {
        super(context, list);
    }
}
