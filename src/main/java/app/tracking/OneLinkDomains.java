/*
 * Supplies per-brand AppsFlyer settings to the FeatureConfigProvider parent. Each of the five
 * brand getters returns a map that defaultsFor built from an AppsflyerConfig carrying that brand's
 * link domain. The parent itself is constructed with a config whose domain is null and with a null
 * second argument.
 */
package app.tracking;

import app.bindings.FeatureConfigProvider;

import java.util.Map;

import javax.inject.Inject;

public final class OneLinkDomains extends FeatureConfigProvider<AppsflyerConfig> {
    /**
     * Java runs field initializers only after the super constructor returns, so these maps are
     * still null if the parent calls a getter while it is being constructed.
     */
    private final Map firstBrandLinks = createLinks("link.first-brand.example");
    private final Map secondBrandLinks = createLinks("link.second-brand.example");
    private final Map thirdBrandLinks = createLinks("link.third-brand.example");
    private final Map fourthBrandLinks = createLinks("link.fourth-brand.example");
    private final Map fifthBrandLinks = createLinks("link.fifth-brand.example");

    @Inject
    public OneLinkDomains() {
        super(new AppsflyerConfig(null), null);
    }

    @Override
    protected Map getMlfMap() {
        return this.firstBrandLinks;
    }

    @Override
    protected Map getDtbaMap() {
        return this.secondBrandLinks;
    }

    @Override
    protected Map getOxyMap() {
        return this.thirdBrandLinks;
    }

    @Override
    protected Map getDrDabMap() {
        return this.fourthBrandLinks;
    }

    @Override
    protected Map getMaxxMap() {
        return this.fifthBrandLinks;
    }

    /**
     * Wraps the domain in a fresh AppsflyerConfig and leaves it to the parent's defaultsFor to
     * turn that config into the map.
     */
    private final Map createLinks(String str) {
        return defaultsFor(new AppsflyerConfig(str));
    }
}
