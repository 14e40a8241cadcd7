/*
 * Adapts a ConfigValueReader to the HydraCredentialsSource config patcher interface.
 */
package app.vpn;

import com.anchorfree.sdk.HydraCredentialsSource;
import com.anchorfree.sdk.SessionConfig;

import vpn.core.api.client.responses.CarrierInfoResult;

public class CredentialSourceAdapter implements HydraCredentialsSource.ConfigPatcher {
    public final ConfigValueReader source;

    public CredentialSourceAdapter(ConfigValueReader source) {
        this.source = source;
    }

    @Override
    public String patch(CarrierInfoResult carrierInfoResult, String config, CredentialRequest credentialRequest, SessionConfig sessionConfig) {
        // With no source the config string comes back unchanged; otherwise the reader gets the
        // result, the request key, the config and the session config.
        return source != null ? source.resolveValue(carrierInfoResult, credentialRequest.key, config, sessionConfig) : config;
    }
}
