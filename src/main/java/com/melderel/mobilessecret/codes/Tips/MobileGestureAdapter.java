/*
 * Shows its strings as text rows, with inflation, binding and count inherited from TipsAdapter.
 */
package com.melderel.mobilessecret.codes.Tips;

import android.content.Context;

import java.util.ArrayList;

public class MobileGestureAdapter extends TipsAdapter {
    public MobileGestureAdapter(Context context, ArrayList<String> list) {
        super(context, list);
    }
}
