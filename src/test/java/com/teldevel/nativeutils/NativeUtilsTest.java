/*
 * Robolectric tests checking that ANRNotifier reports its start at once and later a hang with
 * trace text, and that NotificationStatusChecker reads the notification setting fresh on every
 * call.
 */
package com.teldevel.nativeutils;

import static org.junit.Assert.*;

import android.app.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class NativeUtilsTest {
    @Test
    public void reportsStartThenHang() throws Exception {
        // Vector is synchronized, because the hang callback may arrive from another thread.
        List<String> calls = new Vector<>();
        CountDownLatch anr = new CountDownLatch(1);
        new ANRNotifier(new ANRInterface() {
            public void onANRStarted() { calls.add("started"); }
            public void onANRTriggered(String message, String exception) {
                calls.add(message);
                calls.add(exception);
                anr.countDown();
            }
        });
        // The start callback has already run when the constructor returns.
        assertEquals("[started]", calls.toString());
        assertTrue(anr.await(10, TimeUnit.SECONDS));
        assertEquals("Application Not Responding for at least 5000 ms.", calls.get(1));
        // The exception text names this test method, so the reported trace covers the thread
        // running this test.
        assertTrue(calls.get(2).contains("reportsStartThenHang"));
    }

    @Test
    public void readsNotificationSettingEachCall() {
        Application context = RuntimeEnvironment.getApplication();
        NotificationStatusChecker checker = new NotificationStatusChecker(context);
        assertTrue(checker.areNotificationsEnabled());
        assertTrue(NotificationStatusChecker.areNotificationsEnabledFromContext(context));
        // The setting is changed after the checker is built, so the false results below show
        // nothing was cached.
        Shadows.shadowOf(context.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        assertFalse(checker.areNotificationsEnabled());
        assertFalse(NotificationStatusChecker.areNotificationsEnabledFromContext(context));
    }
}
