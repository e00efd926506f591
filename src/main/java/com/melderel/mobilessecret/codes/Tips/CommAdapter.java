/*
 * Shows a list of strings as text rows, reusing TipsAdapter unchanged.
 */
package com.melderel.mobilessecret.codes.Tips;

import android.content.Context;

import java.util.ArrayList;

public class CommAdapter extends TipsAdapter {
    public CommAdapter(Context context, ArrayList<String> list) {
        super(context, list);
    }
}
