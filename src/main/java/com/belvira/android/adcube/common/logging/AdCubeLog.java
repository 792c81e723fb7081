/*
 * Routes SDK logging through a java.util.logging logger named after the SDK package, whose handler
 * writes each record to the Android log. The static block configures the logger and attaches the
 * handler when the class loads. Each level method maps to a logging level, and the handler maps
 * that level back to an Android priority. setDebugOn changes only the handler's threshold, so the
 * handler alone decides what is printed.
 */
package com.belvira.android.adcube.common.logging;

import android.annotation.SuppressLint;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Class that logs to the java logging system and forwards the records to the
 * Android log.
 */
public class AdCubeLog {

    public static final String LOGGER_NS = "com.belvira.android.adcube";

    private static final Logger logger = Logger.getLogger(LOGGER_NS);
    private static final AndroidLogHandler handler = new AndroidLogHandler();

    private AdCubeLog() {}
    
    static {
        handler.setLevel(Level.FINE);
        // Without this, records would also reach the parent loggers' handlers and could be printed
        // a second time.
        logger.setUseParentHandlers(false);
        // The logger lets every level through so that only the handler's level filters records.
        logger.setLevel(Level.ALL);
        LogManager.getLogManager().addLogger(logger);
        attachHandler(logger, handler);
    }

    /*
     * Adds the handler to the logger unless it is already attached.
     */
    private static void attachHandler(Logger logger, Handler handler) {
        // Guards against attaching the handler twice. AndroidLogHandler does not override equals,
        // so this is an identity check.
        for (Handler h : logger.getHandlers()) {
            if (h.equals(handler)) {
                return;
            }
        }

        logger.addHandler(handler);
    }

    public static void c(String msg) {
        // The one-argument methods pass a null throwable, so no stack trace is appended.
        c(msg, null);
    }

    public static void d(String msg) {
        d(msg, null);
    }

    public static void e(String msg) {
        e(msg, null);
    }

    public static void i(String msg) {
        i(msg, null);
    }

    public static void setDebugOn(boolean doEnable) {
        // Enabling debug lets every level through, c() included; disabling goes back to FINE.
        if (doEnable) {
            handler.setLevel(Level.ALL);
        } else {
            handler.setLevel(Level.FINE);
        }
    }

    public static void v(String msg) {
        v(msg, null);
    }

    public static void w(String msg) {
        w(msg, null);
    }

    public static void c(String msg, Throwable throwable) {
        logger.log(Level.FINEST, msg, throwable);
    }

    public static void d(String msg, Throwable throwable) {
        // CONFIG is used for debug messages because the handler maps it to Log.DEBUG.
        logger.log(Level.CONFIG, msg, throwable);
    }

    public static void e(String msg, Throwable throwable) {
        logger.log(Level.SEVERE, msg, throwable);
    }

    public static void i(String msg, Throwable throwable) {
        logger.log(Level.INFO, msg, throwable);
    }

    public static void v(String msg, Throwable throwable) {
        logger.log(Level.FINE, msg, throwable);
    }

    public static void w(String msg, Throwable throwable) {
        logger.log(Level.WARNING, msg, throwable);
    }

    private static final class AndroidLogHandler extends Handler {

        /**
         * Seven levels are mapped; FINEST, FINER and FINE all become VERBOSE, so c() and v() print
         * at the same priority.
         */
        private static final Map<Level, Integer> levelToPriority;

        static {
            levelToPriority = new HashMap<Level, Integer>(7);
            levelToPriority.put(Level.FINEST, Log.VERBOSE);
            levelToPriority.put(Level.FINER, Log.VERBOSE);
            levelToPriority.put(Level.FINE, Log.VERBOSE);
            levelToPriority.put(Level.CONFIG, Log.DEBUG);
            levelToPriority.put(Level.INFO, Log.INFO);
            levelToPriority.put(Level.WARNING, Log.WARN);
            levelToPriority.put(Level.SEVERE, Log.ERROR);
        }

        @SuppressLint("LogTagMismatch")
        @Override
        public void publish(LogRecord record) {
            // Drops records below the handler's current level, which is either FINE or ALL.
            if (!isLoggable(record)) {
                return;
            }

            // Any level outside the map, such as a custom level, falls back to VERBOSE.
            int priority = levelToPriority.containsKey(record.getLevel())
                    ? levelToPriority.get(record.getLevel())
                    : Log.VERBOSE;

            // A newline always follows the raw message, so a stack trace starts on its own line
            // and a message without one simply ends in a newline.
            String msg = record.getMessage() + "\n";
            Throwable throwable = record.getThrown();
            if (throwable != null) {
                msg += Log.getStackTraceString(throwable);
            }

            // Every record uses the fixed tag AdCube, whatever the logger name.
            Log.println(priority, "AdCube", msg);
        }

        /**
         * Log.println writes straight away, so there is nothing to flush or release.
         */
        @Override
        public void flush() {}

        @Override
        public void close() {}

    }

}
