/*
 * Checks, through Robolectric's ShadowLog, that Logger writes debug-level entries with a DemoAd_
 * tag prefix only while its static enabled flag is on. It checks that Logger formats its arguments
 * and logs a pattern that fails to format as raw text. It also checks that DebugLog writes nothing
 * by default.
 */
package com.sysarix.ad.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.sysarix.ad.base.log.DebugLog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class LoggingTest {

    /**
     * Logger.enabled is a static flag shared by every test, so it is reset after each one to keep
     * one test's setting from reaching the next.
     */
    @After
    public void tearDown() {
        Logger.enabled = false;
    }

    private static List<LogItem> logsTagged(String prefix) {
        return ShadowLog.getLogs().stream()
                .filter(item -> item.tag.startsWith(prefix)).collect(Collectors.toList());
    }

    @Test
    public void loggerFormatsItsArgsAndKeepsABadPatternRawOnlyWhileEnabled() {
        Logger.enabled = true;
        Logger.log("shown %d of %d", 2, 5);
        // A String can't be formatted by %d; the assertion below expects Logger to log the pattern
        // unformatted instead of failing.
        Logger.log("bad %d", "text");
        Logger.enabled = false;
        Logger.log("hidden %d", 1);

        List<LogItem> logs = logsTagged("DemoAd_");
        assertEquals(2, logs.size());
        assertEquals(Log.DEBUG, logs.get(0).type);
        // Only the message tail ":[...]" is checked; whatever Logger writes before the colon
        // isn't.
        assertTrue(logs.get(0).msg, logs.get(0).msg.endsWith(":[shown 2 of 5]"));
        assertTrue(logs.get(1).msg, logs.get(1).msg.endsWith(":[bad %d]"));
    }

    @Test
    public void debugLogIsSilentWhileAdConstantsAreDisabled() {
        DebugLog.log("hidden");
        assertTrue(logsTagged("Demo ").isEmpty());
    }
}
