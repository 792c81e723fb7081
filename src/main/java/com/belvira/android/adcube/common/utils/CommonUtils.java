/*
 * Hands out increasing ids from one atomic counter shared across threads, starting at 1.
 */
package com.belvira.android.adcube.common.utils;

import java.util.concurrent.atomic.AtomicLong;

public class CommonUtils {
    
    private static final AtomicLong idCounter = new AtomicLong(1);
    
    /**
     * Generates a unique id, wrapping back to 1 before reaching Long.MAX_VALUE.
     */
    public static long generateUniqueId() {
        long originalValue;
        long newValue;
        do {
            originalValue = idCounter.get();
            
            newValue = originalValue + 1;
            // The largest id returned is Long.MAX_VALUE - 1; the next call stores 1, so ids then
            // repeat from 1.
            if (newValue > Long.MAX_VALUE - 1) {
                newValue = 1;
            }
        } while (!idCounter.compareAndSet(originalValue, newValue));
        
        // Returning the value from before the increment makes the first id 1.
        return originalValue;
    }

}
