/*
 * Writes debug logs tagged with the calling class, switched on only when AdConstants.enabled is
 * true as this class loads.
 */
package com.sysarix.ad.base.log;

import android.util.Log;

import com.sysarix.ad.base.config.AdConstants;

/**
 * 调试日志工具类
 */

public class DebugLog {
	public static boolean traceEnabled = false; 
    public static boolean printEnabled = true;
    private static boolean verboseEnabled = true;
    private static boolean debugEnabled = true;
    private static boolean infoEnabled = true;
    private static boolean warnEnabled = true;
    private static boolean errorEnabled = true;
    private static boolean logEnabled = true;

    static{
        // Runs once when the class loads, so setting AdConstants.enabled afterwards does not
        // switch logging back on; with the default false every flag ends false.
        if(!AdConstants.enabled){
            verboseEnabled = false;
            debugEnabled = false;
            infoEnabled = false;
            warnEnabled = false;
            errorEnabled = false;
            traceEnabled = false;
            printEnabled = false;
            logEnabled = false;
        }
    }
    public static void log(String msg){
        // Only logEnabled is checked; whatever the other flags hold, output always goes to Log.d.
        if(logEnabled){
            // Depth 3 names the method that called log: unlike Logger, there is no print frame in
            // between. The tag becomes "Demo " plus the simple class name.
            StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
            String callerClassName = caller.getClassName();

            // For a caller class com.sysarix.ad.base.db.AdDatabaseHelper the tag is "Demo
            // AdDatabaseHelper"; the message reads (file:line)#method:[msg].
            String tag = "Demo " + callerClassName.substring(callerClassName.lastIndexOf('.') + 1);
            StringBuilder stringBuilder = new StringBuilder()
                    .append("(").append(caller.getFileName()).append(":").append(caller.getLineNumber()).append(")")
                    .append("#").append(caller.getMethodName())
                    .append(":[")
                    .append(msg)
                    .append("]");

            Log.d(tag, stringBuilder.toString());
        }
    }
}
