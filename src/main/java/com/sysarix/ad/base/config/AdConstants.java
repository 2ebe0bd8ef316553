/*
 * Global ad settings; DebugLog reads enabled once, on loading, to gate logging.
 */
package com.sysarix.ad.base.config;

/**
 * 广告常量配置类
 */

public class AdConstants {
    public static boolean enabled = false;
    public static String mode = "c";
    public static String serverUrl = "https://maincenter.demo.example/BlockPuzzle/aa.php";
}
