/*
 * Shows its strings as text rows, with inflation, binding and count inherited from TipsAdapter.
 */
package com.melderel.mobilessecret.codes.Tips;

import android.content.Context;

import java.util.ArrayList;

public class RemoteDeleteAdapter extends TipsAdapter {
    public RemoteDeleteAdapter(Context context, ArrayList<String> list) {
        super(context, list);
    }
}
