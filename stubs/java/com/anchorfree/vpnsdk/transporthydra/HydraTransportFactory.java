// Stand-in for the VPN SDK (not served): the class named by the default transport spec.
package com.anchorfree.vpnsdk.transporthydra;

public class HydraTransportFactory {
}
