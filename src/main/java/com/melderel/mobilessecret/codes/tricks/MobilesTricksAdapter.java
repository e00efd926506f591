/*
 * Shows drawable ids as image tiles, inheriting inflation, binding and item count unchanged from
 * MobileTipsAdapter.
 */
package com.melderel.mobilessecret.codes.tricks;

import android.content.Context;

import com.melderel.mobilessecret.codes.Tips.MobileTipsAdapter;

import java.util.ArrayList;

public class MobilesTricksAdapter extends MobileTipsAdapter {
    public MobilesTricksAdapter(Context context, ArrayList<Integer> list) {
        super(context, list);
    }
}
