/*
 * Receives the alarm that HorizonWidgetUpdater.scheduleTick arms and redraws the time widgets,
 * which arms the next alarm.
 */
package com.ordinaryshapes.horizoncalendar.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.WidgetRefreshBlock;

public class WidgetTickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        WidgetRefreshBlock.refreshBlocking(context);
    }
}
