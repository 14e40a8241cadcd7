package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp;

/**
 * App-wide settings. The VPN screen reads mode but does not act on it.
 */
public class AppConfig {
    /**
     * It is static, so it starts at 0 again whenever the process restarts.
     */
    public static int mode = 0;
}
