/*
 * Sets up AppLogger with a disabled config and two printers, a FileLogger subclass and a plain
 * printer that reports itself not loggable. An error with a format argument and a throwable
 * reaches only the file printer; after the config is enabled, a tagged line reaches both printers.
 */
package com.calvitia.sdk.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The engine starts with logging disabled (LiteConfig's default): only file printers get the
 * formatted lines until setLoggerEnabled turns the config on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLoggerTest {

    @After
    public void reset() {
        // AppLogger's config is global, so the disabled default is restored after the test.
        AppLogger.setup(new AppLogger.Config(false));
    }

    @Test
    public void disabledConfigReachesOnlyFilePrintersUntilEnabled() {
        final List<String> file = new ArrayList<>();
        final List<String> console = new ArrayList<>();
        AppLogger.setup(new AppLogger.Config(false).setTagPrefix("t").addPrinter(
                new FileLogger(new File("logs")) {
                    @Override
                    public void println(int priority, String tag, String msg) {
                        file.add(tag + " " + msg);
                    }
                },
                new AppLogger.LogPrinter() {
                    @Override
                    public void println(int priority, String tag, String msg) {
                        console.add(tag + " " + msg);
                    }

                    @Override
                    public boolean isLoggable() {
                        return false;
                    }
                }));

        AppLogger.e("x=%d", 3, new IllegalStateException("boom"));
        assertEquals(1, file.size());
        // With no tag given, the prefix "t" is the tag; "x=%d" with 3 gives "x=3", then a newline
        // and the throwable's trace starting with its class and message.
        assertTrue(file.get(0), file.get(0).startsWith("t x=3\njava.lang.IllegalStateException: boom"));
        assertTrue(console.isEmpty());

        // Enables the live config that getConfig returns, with no new setup call.
        AppLogger.getConfig().setEnabled(true);
        // The explicit tag "pm" replaces the prefix, and "100%" with no arguments passes through
        // unchanged rather than being formatted.
        AppLogger.wt("pm", "100%");
        assertEquals("pm 100%", console.get(0));
        // The file printer's second entry, after the error line.
        assertEquals("pm 100%", file.get(1));
    }
}
