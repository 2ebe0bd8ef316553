/*
 * Logger defaults: the tag prefix and the debug switch Logger copies once.
 */
package com.sysarix.ad.log;

public class Config {
    public static String tag = "DemoAd";
    public static boolean debug = false;

}
