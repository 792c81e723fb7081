/*
 * Converts between nullable epoch-millisecond Long values and java.util.Date, so a start time can
 * be stored in an INTEGER column; null maps to null in both directions.
 */
package com.yy.social.qiuyou.modules.v_main_match.room;

import java.util.Date;

public class DateConverter {

    public static Date fromTimestamp(Long timestamp){
        return timestamp == null ? null : new Date(timestamp);
    }

    public static Long toTimestamp(Date date){
        return date == null ? null : date.getTime();
    }

}
