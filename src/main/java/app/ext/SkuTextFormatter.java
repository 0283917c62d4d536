/*
 * Builds display text and a per-unit price for a sale product from its store SKU details,
 * returning null when the needed inputs are missing.
 */
package app.ext;

import app.product.ProductVariant;

import pl.lanvovio.dietandtraining.architecture.billing.SkuDetailsModel;

public abstract class SkuTextFormatter {
    public static final String formatDescription(ProductVariant.SaleProduct product,
            SkuDetailsModel skuDetailsModel) {
        String formattedDescription = null;

        // With SKU details, the "$introPrice" and "$price" placeholders in the long description
        // are replaced, and a null product or description yields null; without SKU details the
        // description is returned unchanged.
        if (skuDetailsModel != null) {
            formattedDescription = product != null ? product.getLongDescription() : null;
            formattedDescription = formattedDescription != null ?
                    formattedDescription.replace("$introPrice",
                            skuDetailsModel.getIntroductoryPrice()) :
                    null;
            formattedDescription = formattedDescription != null ?
                    formattedDescription.replace("$price",
                            skuDetailsModel.getPrice()) :
                    null;
        } else if (product != null) {
            formattedDescription = product.getLongDescription();
        }

        return formattedDescription;
    }

    public static final Double pricePerUnit(ProductVariant.SaleProduct product,
            SkuDetailsModel skuDetailsModel) {
        Double pricePerUnit = null;

        if (skuDetailsModel != null && product != null) {
            // The introductory price wins whenever it is positive; amounts are in micros, so
            // 9990000 micros over a duration of 3 gives 9.99 / 3 = 3.33, and a zero duration gives
            // Infinity or NaN from double division.
            long pricePriority = skuDetailsModel.getIntroductoryPriceAmountMicros() > 0L ?
                    skuDetailsModel.getIntroductoryPriceAmountMicros() :
                    skuDetailsModel.getPriceAmountMicros();

            pricePerUnit = pricePriority / 1000000.0D / product.getDuration();
        }

        return pricePerUnit;
    }
}
