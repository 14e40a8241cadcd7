// Stand-in for the VPN SDK (not served): the filter config type.
package com.anchorfree.sdk.fireshield;

public class FireshieldConfig {
}
