package product;

import app.model2.BooleanSchema;
import app.model2.FloatType;
import app.model2.IntType;
import app.model2.MoneyType;
import app.model2.SaleProductCategoryType;
import app.model2.SaleProductPriceType;
import app.model2.SaleProductType;
import app.model2.StringType;

import graphql.Nullables;
import graphql.QueryRequest;

import java.util.List;

import kotlin.collections.s_2;

public final class ProductSchemas {
    private static final List categorySchema;
    public static final ProductSchemas INSTANCE = new ProductSchemas();
    private static final List offerSchema;
    private static final List priceAmountSchema;
    private static final List productCardSchema;
    private static final List regularPriceSchema;
    /**
     * Schema version constant; bump it when the field tree above changes.
     */
    public static final int SCHEMA_VERSION = 8;

    static {
        // Category carries only a nullable name.
        categorySchema = s_2.e(new QueryRequest.Builder("name", Nullables.nullable(StringType.Companion.getType())).build());
        // Amount and currency are both non-null inside a money value.
        priceAmountSchema = s_2.n(new QueryRequest[]{
                new QueryRequest.Builder("amount", FloatType.Companion.getType()).build(),
                new QueryRequest.Builder("currency", StringType.Companion.getType()).build()});
        // The regular price itself may be null even when a price object exists.
        regularPriceSchema = s_2.e(new QueryRequest.Builder("regular", Nullables.nullable(MoneyType.Companion.getType())).withChildren(priceAmountSchema).build());
        // Fields of a sale product card; duration and trialDuration are the only nullable scalars.
        productCardSchema = s_2.n(new QueryRequest[]{
                new QueryRequest.Builder("type", StringType.Companion.getType()).build(),
                new QueryRequest.Builder("productCardTitle", StringType.Companion.getType()).build(),
                new QueryRequest.Builder("lengthLabel", StringType.Companion.getType()).build(),
                new QueryRequest.Builder("duration", Nullables.nullable(IntType.Companion.getType())).build(),
                new QueryRequest.Builder("trialDuration", Nullables.nullable(IntType.Companion.getType())).build(),
                new QueryRequest.Builder("isBestseller", BooleanSchema.companion.getSchema()).build(),
                new QueryRequest.Builder("isSubscription", BooleanSchema.companion.getSchema()).build(),
                new QueryRequest.Builder("shortDescription", StringType.Companion.getType()).build(),
                new QueryRequest.Builder("longDescription", StringType.Companion.getType()).build(),
                new QueryRequest.Builder("category", SaleProductCategoryType.Companion.getType()).withChildren(categorySchema).build(),
                new QueryRequest.Builder("price", Nullables.nullable(SaleProductPriceType.Companion.getType())).withChildren(regularPriceSchema).build(),
                new QueryRequest.Builder("isSelected", BooleanSchema.companion.getSchema()).build()});
        // Top-level offer fields; saleProduct is nullable and, when present, expands to the card
        // fields.
        offerSchema = s_2.n(new QueryRequest[]{
                new QueryRequest.Builder("id", IntType.Companion.getType()).build(),
                new QueryRequest.Builder("name", StringType.Companion.getType()).build(),
                new QueryRequest.Builder("variantName", StringType.Companion.getType()).build(),
                new QueryRequest.Builder("purchaseId", StringType.Companion.getType()).build(),
                new QueryRequest.Builder("shortPromo", StringType.Companion.getType()).build(),
                new QueryRequest.Builder("saleProduct", Nullables.nullable(SaleProductType.Companion.getType())).withChildren(productCardSchema).build()});
    }

    private ProductSchemas() {
    }

    public final List getOfferSchema() {
        return offerSchema;
    }
}
