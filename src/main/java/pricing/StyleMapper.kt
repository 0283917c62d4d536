/*
 * Converts the query's list-level and product-level field lists into StyleMaps keyed by field
 * name, mapping each server field type to COLOR or TEXT and each null value to an empty string.
 */
package pricing

import app.model2.PriceListFieldType
import app.model2.PriceListProductFieldEnum
import app.productvariants.GetPricesQuery

/**
 * A null field list gives an empty map; when names repeat, associate keeps the last entry.
 */
fun GetPricesQuery.PriceList.fromPriceItem(): StyleMap {
    return StyleMap(
        fields?.filterNotNull()
            ?.associate { attr -> attr.name to attr.toStyleValue() }
            ?: emptyMap()
    )
}

fun GetPricesQuery.ProductStore.fromProduct(): StyleMap {
    return StyleMap(
        productFields?.filterNotNull()
            ?.associate { attr -> attr.name to attr.toStyleValueFromHeader() }
            ?: emptyMap()
    )
}

private fun GetPricesQuery.FieldValue.toStyleValue(): StyleValue {
    return StyleValue(
        type = type.toValueTypeFromColorType(),
        value = value.orEmpty()
    )
}

private fun GetPricesQuery.ProductField.toStyleValueFromHeader(): StyleValue {
    return StyleValue(
        type = type.toValueTypeFromTypeKind(),
        value = value.orEmpty()
    )
}

/**
 * Any type other than color, including unknown ones, is treated as TEXT, so getColor returns 0 for
 * it.
 */
private fun PriceListFieldType.toValueTypeFromColorType(): ValueType {
    return when (this) {
        PriceListFieldType.color -> ValueType.COLOR
        PriceListFieldType.text -> ValueType.TEXT
        else -> ValueType.TEXT
    }
}

private fun PriceListProductFieldEnum.toValueTypeFromTypeKind(): ValueType {
    return when (this) {
        PriceListProductFieldEnum.color -> ValueType.COLOR
        PriceListProductFieldEnum.text -> ValueType.TEXT
        else -> ValueType.TEXT
    }
}
