/*
 * Shows a list of strings as text rows, reusing TipsAdapter without changes.
 */
package com.melderel.mobilessecret.codes.Tips;

import android.content.Context;

import java.util.ArrayList;

public class ManageAdapter extends TipsAdapter {
    public ManageAdapter(Context context, ArrayList<String> list) {
        super(context, list);
    }
}
