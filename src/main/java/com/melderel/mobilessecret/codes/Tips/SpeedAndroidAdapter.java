/*
 * Lists strings as text rows; inflation, binding and item count all come from TipsAdapter.
 */
package com.melderel.mobilessecret.codes.Tips;

import android.content.Context;

import java.util.ArrayList;

public class SpeedAndroidAdapter extends TipsAdapter {
    public SpeedAndroidAdapter(Context context, ArrayList<String> list) {
        super(context, list);
    }
}
