/*
 * Debug logger built on android.util.Log and tagged with the calling class; log formats its
 * arguments and print finds the caller on the stack.
 */
package com.sysarix.ad.log;

import android.text.TextUtils;
import android.util.Log;

/**
 * 调试日志工具类
 */

public class Logger {

    /**
     * Copied from Config.debug when Logger loads; later changes to Config.debug are not seen, so
     * set this field directly.
     */
    public static boolean enabled = Config.debug; //调试时日志开关
    private static final String tagPrefix = Config.tag + "_";

    public static void log(String format, Object... args) {
        if (enabled) {
            print(Log.DEBUG, format(format, args));
        }
    }

    private static void print(int priority, String msg) {
        // Depth 4 counts past the stack-trace frames, print and log to reach the code that called
        // log, so print must only be called from log.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
        String callerClassName = caller.getClassName();

        String tag = tagPrefix + callerClassName.substring(callerClassName.lastIndexOf('.') + 1);
        StringBuilder stringBuilder = new StringBuilder()
                .append("(").append(caller.getFileName()).append(":").append(caller.getLineNumber()).append(")")
                .append("#").append(caller.getMethodName())
                .append(":[")
                .append(msg)
                .append("]");
        // Priorities outside the five levels print nothing; log only passes DEBUG.
        switch (priority) {
            case Log.VERBOSE:
                Log.v(tag, stringBuilder.toString());
                break;
            case Log.DEBUG:
                Log.d(tag, stringBuilder.toString());
                break;
            case Log.INFO:
                Log.i(tag, stringBuilder.toString());
                break;
            case Log.WARN:
                Log.w(tag, stringBuilder.toString());
                break;
            case Log.ERROR:
                Log.e(tag, stringBuilder.toString());
                break;
        }

    }

    private static String format(String format, Object... args) {
        if (TextUtils.isEmpty(format)) {
            return "";
        }

        // Without arguments the text is returned unchanged, so a lone % is not parsed; a bad
        // pattern prints its exception and falls back to the raw text.
        if (args != null && args.length > 0) {
            try {
                return String.format(format, args);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return format;
    }

}
