package app.tracking;

import app.bindings.FeatureConfigProvider;

import java.util.Map;

/**
 * Supplies one link configuration per brand, each built from its own link domain.
 */
public final class OneLinkDomains extends FeatureConfigProvider {
    /**
     * Each map is built once when the object is created, and the getters return that same
     * instance.
     */
    private final Map firstBrandLinks = createLinks("link.first-brand.example");
    private final Map secondBrandLinks = createLinks("link.second-brand.example");
    private final Map thirdBrandLinks = createLinks("link.third-brand.example");
    private final Map fourthBrandLinks = createLinks("link.fourth-brand.example");
    private final Map fifthBrandLinks = createLinks("link.fifth-brand.example");

    public OneLinkDomains() {
        // The extra arguments are passed exactly as the parent constructor expects and must be
        // kept together.
        super(new AppsflyerConfig(null, 1, null), null, 2, null);
    }

    @Override
    protected Map getFirstBrandLinks() {
        return this.firstBrandLinks;
    }

    @Override
    protected Map getSecondBrandLinks() {
        return this.secondBrandLinks;
    }

    @Override
    protected Map getThirdBrandLinks() {
        return this.thirdBrandLinks;
    }

    @Override
    protected Map getFourthBrandLinks() {
        return this.fourthBrandLinks;
    }

    @Override
    protected Map getFifthBrandLinks() {
        return this.fifthBrandLinks;
    }

    /**
     * Wraps the domain in a config and expands it into the parent's default link map.
     */
    private final Map createLinks(String str) {
        return defaultsFor(new AppsflyerConfig(str));
    }
}
