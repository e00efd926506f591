/*
 * Lists strings as text rows; inflation, binding and item count are all inherited from
 * TipsAdapter.
 */
package com.melderel.mobilessecret.codes.Tips;

import android.content.Context;

import java.util.ArrayList;

public class RemoteAccessAdapter extends TipsAdapter {
    public RemoteAccessAdapter(Context context, ArrayList<String> list) {
        super(context, list);
    }
}
