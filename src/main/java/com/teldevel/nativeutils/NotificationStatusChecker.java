/*
 * Reports whether notifications are enabled for this app through NotificationManagerCompat and
 * logs each result; the instance method uses the context given at construction, the static one
 * whatever context is passed in.
 */
package com.teldevel.nativeutils;

import android.content.Context;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

public class NotificationStatusChecker {
    private Context context;
    private static final String LOGTAG = "PGFNative";

    public NotificationStatusChecker(Context context) {
        this.context = context;
    }

    public boolean areNotificationsEnabled() {
        boolean result = NotificationManagerCompat.from(context).areNotificationsEnabled();
        Log.i(LOGTAG, "Notifications enabled :: "+result);
        return result;
    }

    /**
     * Needs no instance, for callers that hold only a context.
     */
    public static boolean areNotificationsEnabledFromContext(Context customContext) {
        boolean result = NotificationManagerCompat.from(customContext).areNotificationsEnabled();
        Log.i(LOGTAG, "From custom context notifications enabled :: "+result);
        return result;
    }
}
