package com.belvira.android.adcube.common;

import com.belvira.android.adcube.common.logging.AdCubeLog;

/**
 * Simple static methods that validate or check certain parameters and their
 * values.
 */
public final class Preconditions {

    public static final String EMPTY_PARAMS = "";

    private Preconditions() {
    }

    /**
     * Throws IllegalArgumentException with a fixed message when the expression is false; it never
     * only logs.
     */
    public static void assertExpression(boolean expression) {
        checkArgument(expression, true, "Illegal argument.", EMPTY_PARAMS);
    }

    /**
     * Always throws NullPointerException on null, unlike Quiet.assertNotNull.
     */
    public static void assertNotNull(Object reference) {
        checkObject(reference, true, "Object can not be null.", EMPTY_PARAMS);
    }

    /**
     * Performs a null check on an object.
     * 
     * @param reference Reference to check
     * @param doThrow If true will throw an exception, if false will just log a
     *            message
     * @param logMessage Message to log or throw
     * @param logMessageParams Params to use in the log message
     * @return Boolean value which indicates whether the object was not null
     *         (true) or whether it was (false)
     */
    private static boolean checkObject(Object reference, boolean doThrow, String logMessage, Object... logMessageParams) {
        if (reference != null) {
            return true;
        }

        // EMPTY_PARAMS is passed as one format argument; the fixed messages hold no placeholders,
        // so it is ignored.
        String formattedLogMessage = String.format(logMessage, logMessageParams);
        if (doThrow) {
            throw new NullPointerException(formattedLogMessage);
        } else {
            AdCubeLog.e(formattedLogMessage);
            return false;
        }
    }

    private static boolean checkArgument(boolean expression, boolean doThrow, String errorMessageTemplate,
            Object... errorMessageArgs) {
        if (expression) {
            return true;
        }

        String formattedMessage = String.format(errorMessageTemplate, errorMessageArgs);

        if (doThrow) {
            throw new IllegalArgumentException(formattedMessage);
        } else {
            AdCubeLog.e(formattedMessage);
            return false;
        }
    }

    final public static class Quiet {

        /**
         * Starts true, so Quiet.assertNotNull only logs and returns false until setQuiet(false)
         * makes it throw.
         */
        private static volatile boolean quiet = true;

        public static boolean assertNotNull(Object reference) {
            // Returns true for a non-null reference; in quiet mode a null is logged through
            // AdCubeLog.e instead of thrown.
            return checkObject(reference, !quiet, "Object can not be null.", EMPTY_PARAMS);
        }

        public static void setQuiet(boolean quiet) {
            Quiet.quiet = quiet;
        }
    }

}
