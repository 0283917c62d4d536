package pricing

import app.model2.PriceListFieldType
import app.model2.PriceListProductFieldEnum
import app.productvariants.GetPricesQuery

/**
 * With duplicate keys, associate keeps the last attribute. A null attribute list gives an empty
 * map, so every lookup falls back to its default.
 */
fun GetPricesQuery.Item.fromPriceItem(): StyleMap {
    return StyleMap(
        attributes?.filterNotNull()
            ?.associate { attr -> attr.key to attr.toStyleValue() }
            ?: emptyMap()
    )
}

fun GetPricesQuery.Price.fromProduct(): StyleMap {
    return StyleMap(
        attributes?.filterNotNull()
            ?.associate { attr -> attr.key to attr.toStyleValueFromHeader() }
            ?: emptyMap()
    )
}

/**
 * A null value becomes an empty string, which getColor then treats as "use the fallback".
 */
private fun GetPricesQuery.Attribute.toStyleValue(): StyleValue {
    return StyleValue(
        type = type.toValueTypeFromColorType(),
        value = value.orEmpty()
    )
}

private fun GetPricesQuery.PriceAttribute.toStyleValueFromHeader(): StyleValue {
    return StyleValue(
        type = type.toValueTypeFromTypeKind(),
        value = value.orEmpty()
    )
}

/**
 * Any type other than color is read as TEXT, so getColor on such a key returns 0.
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
