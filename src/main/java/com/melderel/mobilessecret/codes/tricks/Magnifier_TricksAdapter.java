/*
 * Shows its strings as text rows; inflation, binding and item count are inherited unchanged from
 * TipsAdapter.
 */
package com.melderel.mobilessecret.codes.tricks;

import android.content.Context;

import com.melderel.mobilessecret.codes.Tips.TipsAdapter;

import java.util.ArrayList;

public class Magnifier_TricksAdapter extends TipsAdapter {
    public Magnifier_TricksAdapter(Context context, ArrayList<String> list) {
        super(context, list);
    }
}
