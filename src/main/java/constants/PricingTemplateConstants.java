/*
 * Default images for pricing templates.
 */
package constants;

/** The pricing templates' default images (a template's templateType, shown where its data has no image), from R. */
public final class PricingTemplateConstants {
    /**
     * Only constants; no instances can be made.
     */
    private PricingTemplateConstants() {}

    public static final int TEMPLATE_1 = pl.lanvovio.dietandtraining.R.drawable.TEMPLATE_1;
    /**
     * Second template default.
     */
    public static final int TEMPLATE_2 = pl.lanvovio.dietandtraining.R.drawable.TEMPLATE_2;
}
