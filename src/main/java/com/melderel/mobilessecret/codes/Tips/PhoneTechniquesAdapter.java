/*
 * Shows a list of strings as text rows, with inflation, binding and count from TipsAdapter.
 */
package com.melderel.mobilessecret.codes.Tips;

import android.content.Context;

import java.util.ArrayList;

public class PhoneTechniquesAdapter extends TipsAdapter {
    public PhoneTechniquesAdapter(Context context, ArrayList<String> list) {
        super(context, list);
    }
}
