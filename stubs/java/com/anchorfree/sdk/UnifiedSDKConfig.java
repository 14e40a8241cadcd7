// Stand-in for the VPN SDK (not served): the SDK config; only its callback mode type is used.
package com.anchorfree.sdk;

public class UnifiedSDKConfig {
    public enum CallbackMode {
        MAIN_THREAD, OWN_THREAD, BACKGROUND
    }
}
