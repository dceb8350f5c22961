/*
 * Callbacks for when hang monitoring starts and when a hang is reported.
 */
package com.teldevel.nativeutils;

public interface ANRInterface {
    void onANRStarted();
    void onANRTriggered(String message, String exception);
}
