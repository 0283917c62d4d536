/*
 * Mutable result of buying a product: a nullable Int and a nullable message.
 */
package pl.lanvovio.dietandtraining.core.model

data class BuyProductResponse(
    var buyProduct: Int?,
    var message: String?,
)
