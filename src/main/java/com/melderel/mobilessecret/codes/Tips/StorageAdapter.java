/*
 * Shows its strings as text rows, with all behaviour inherited from TipsAdapter.
 */
package com.melderel.mobilessecret.codes.Tips;

import android.content.Context;

import java.util.ArrayList;

public class StorageAdapter extends TipsAdapter {
    public StorageAdapter(Context context, ArrayList<String> list) {
        super(context, list);
    }
}
