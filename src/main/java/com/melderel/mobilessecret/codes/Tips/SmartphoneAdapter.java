/*
 * Shows a list of strings as text rows, reusing TipsAdapter without changes.
 */
package com.melderel.mobilessecret.codes.Tips;

import android.content.Context;

import java.util.ArrayList;

public class SmartphoneAdapter extends TipsAdapter {
    public SmartphoneAdapter(Context context, ArrayList<String> list) {
        super(context, list);
    }
}
