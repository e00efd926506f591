/*
 * Lists strings as text rows; everything it does is inherited from TipsAdapter.
 */
package com.melderel.mobilessecret.codes.Tips;

import android.content.Context;

import java.util.ArrayList;

public class PhonebackAdapter extends TipsAdapter {
    public PhonebackAdapter(Context context, ArrayList<String> list) {
        super(context, list);
    }
}
