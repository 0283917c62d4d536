/*
 * Adds read-only title and subtitle, both initialized to null, to DataResponse.
 */
package pl.lanvovio.dietandtraining.core.model

class ProductsResponse<T> : DataResponse<T>() {

    val title: String? = null
    val subtitle: String? = null
}
