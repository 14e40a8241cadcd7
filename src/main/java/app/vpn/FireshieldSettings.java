/*
 * Holds a Fireshield config, its include and exclude rule lists and a label string, keeping the
 * references it is given with no copying or checks.
 */
package app.vpn;

import com.anchorfree.sdk.fireshield.FireshieldConfig;

import java.util.List;

import app.vpn.fireshield.RuleEntry;

public class FireshieldSettings {
    public final FireshieldConfig config;
    public final List<RuleEntry> includeRules;
    public final List<RuleEntry> excludeRules;
    public final String label;

    public FireshieldSettings(FireshieldConfig config, List<RuleEntry> includeRules, List<RuleEntry> excludeRules, String str) {
        this.config = config;
        this.includeRules = includeRules;
        this.excludeRules = excludeRules;
        this.label = str;
    }
}
