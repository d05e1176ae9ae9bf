/*
 * The time widget's receiver: registers itself with the widget id source and redraws the placed
 * widgets; once the last widget is removed it drops its registration and the refresh alarm.
 */
package com.ordinaryshapes.horizoncalendar.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import unnamed.HorizonWidgetUpdater;
import unnamed.TimeWidget;
import unnamed.WidgetIdSource;
import unnamed.WidgetRefreshBlock;

public class HorizonTimeWidgetReceiver extends AppWidgetProvider {
    public final TimeWidget provider = new TimeWidget((byte) 0);

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        new WidgetIdSource(context).register(this);
        WidgetRefreshBlock.refreshBlocking(context);
    }

    /** A resized widget is redrawn at once, for the card that fits its new size. */
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        onUpdate(context, appWidgetManager, new int[]{appWidgetId});
    }

    @Override
    public void onDisabled(Context context) {
        new WidgetIdSource(context).dropUnplaced();
        HorizonWidgetUpdater.INSTANCE.scheduleTick(context);
    }
}
