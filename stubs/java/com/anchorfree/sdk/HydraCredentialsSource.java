// Stand-in for the VPN SDK (not served): the credentials source class and its config patch hook.
package com.anchorfree.sdk;

import app.vpn.CredentialRequest;
import vpn.core.api.client.responses.CarrierInfoResult;

public class HydraCredentialsSource {
    public interface ConfigPatcher {
        String patch(CarrierInfoResult carrierInfoResult, String config, CredentialRequest request, SessionConfig sessionConfig);
    }
}
