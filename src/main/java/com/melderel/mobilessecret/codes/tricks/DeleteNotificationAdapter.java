/*
 * Shows a list of strings as text rows, taking inflation, binding and item count from TipsAdapter.
 */
package com.melderel.mobilessecret.codes.tricks;

import android.content.Context;

import com.melderel.mobilessecret.codes.Tips.TipsAdapter;

import java.util.ArrayList;

public class DeleteNotificationAdapter extends TipsAdapter {
    public DeleteNotificationAdapter(Context context, ArrayList<String> list) {
        super(context, list);
    }
}
