/*
 * Starts an ANR watchdog when constructed and relays each detected hang to the supplied callback
 * as a message plus stack trace text, after first telling the callback that watching has begun.
 */
package com.teldevel.nativeutils;

import android.util.Log;

import com.github.anrwatchdog.*;

public class ANRNotifier {

    private static final String LOGTAG = "ANRNotifier";
    private ANRInterface anrCallback;

    public ANRNotifier(ANRInterface anrCallbackReciever) {
        // Set before the watchdog starts, so a report that fires right away finds the callback in
        // place.
        anrCallback = anrCallbackReciever;

        Log.e(LOGTAG, "ANRNotifier starting watchdog");
        ANRWatchDog anrWatchDog = new ANRWatchDog();
        anrWatchDog.setANRListener(new ANRWatchDog.ANRListener() {
            @Override
            public void onAppNotResponding(ANRError error) {
                reportAnr(error.getMessage(), Log.getStackTraceString(error));
            }
        });
        anrWatchDog.start();
        anrCallback.onANRStarted();
    }

    public void reportAnr(String message, String exception) {
        anrCallback.onANRTriggered(message, exception);
    }
}
