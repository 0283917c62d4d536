/*
 * Builds, once at class load, the Apollo GraphQL field-selection tree for an offer result and
 * exposes only its root list. The static block fills each list from the leaves upward: category
 * name, then money amount and currency, then the regular price wrapping that money, then the sale
 * product card using the category and price, and finally the offer fields ending in saleProduct.
 * Wrapping a type in CompiledNotNullType marks that field non-null, while a bare type allows null.
 */
package product;

import app.model2.BooleanSchema;
import app.model2.FloatType;
import app.model2.IntType;
import app.model2.MoneyType;
import app.model2.SaleProductCategoryType;
import app.model2.SaleProductPriceType;
import app.model2.SaleProductType;
import app.model2.StringType;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ProductSchemas {
    private static final List categorySchema;
    public static final ProductSchemas INSTANCE = new ProductSchemas();
    private static final List offerSchema;
    private static final List priceAmountSchema;
    private static final List productCardSchema;
    private static final List regularPriceSchema;
    public static final int SCHEMA_VERSION = 8;

    static {
        // Leaf selection for a product category, holding just its non-null name string.
        categorySchema = CollectionsKt.listOf(new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getType())).build());
        // Money selection with a nullable amount and currency. Static initializers run in textual
        // order, so this list must be built before regularPriceSchema uses it as a sub-selection.
        priceAmountSchema = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("amount", FloatType.Companion.getType()).build(),
                new CompiledField.Builder("currency", StringType.Companion.getType()).build()});
        // Price object whose single field, regular, is a non-null money value whose subfields come
        // from priceAmountSchema.
        regularPriceSchema = CollectionsKt.listOf(new CompiledField.Builder("regular", new CompiledNotNullType(MoneyType.Companion.getType())).selections(priceAmountSchema).build());
        // Sale product card with nullable text and boolean fields and non-null integer duration
        // and trial duration. Its category is selected with categorySchema, and its non-null price
        // with regularPriceSchema.
        productCardSchema = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("type", StringType.Companion.getType()).build(),
                new CompiledField.Builder("productCardTitle", StringType.Companion.getType()).build(),
                new CompiledField.Builder("lengthLabel", StringType.Companion.getType()).build(),
                new CompiledField.Builder("duration", new CompiledNotNullType(IntType.Companion.getType())).build(),
                new CompiledField.Builder("trialDuration", new CompiledNotNullType(IntType.Companion.getType())).build(),
                new CompiledField.Builder("isBestseller", BooleanSchema.BooleanSchemaCompanion.getSchema()).build(),
                new CompiledField.Builder("isSubscription", BooleanSchema.BooleanSchemaCompanion.getSchema()).build(),
                new CompiledField.Builder("shortDescription", StringType.Companion.getType()).build(),
                new CompiledField.Builder("longDescription", StringType.Companion.getType()).build(),
                new CompiledField.Builder("category", SaleProductCategoryType.Companion.getType()).selections(categorySchema).build(),
                new CompiledField.Builder("price", new CompiledNotNullType(SaleProductPriceType.Companion.getType())).selections(regularPriceSchema).build(),
                new CompiledField.Builder("isSelected", BooleanSchema.BooleanSchemaCompanion.getSchema()).build()});
        // Root selection for an offer. Its non-null saleProduct field depends on
        // productCardSchema, so that list must already exist here.
        offerSchema = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("id", IntType.Companion.getType()).build(),
                new CompiledField.Builder("name", StringType.Companion.getType()).build(),
                new CompiledField.Builder("variantName", StringType.Companion.getType()).build(),
                new CompiledField.Builder("purchaseId", StringType.Companion.getType()).build(),
                new CompiledField.Builder("shortPromo", StringType.Companion.getType()).build(),
                new CompiledField.Builder("saleProduct", new CompiledNotNullType(SaleProductType.Companion.getType())).selections(productCardSchema).build()});
    }

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private ProductSchemas() {
    }

    /**
     * Returns the root offer selection; the nested lists are reachable only through it.
     */
    public final List getOfferSchema() {
        return offerSchema;
    }
}
