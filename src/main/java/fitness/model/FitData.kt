/*
 * Groups a list of dated integer entries under a single fitness.DataType.
 */
package fitness.model

data class FitData(
    val type: fitness.DataType,
    val data: List<FitDataEntry>
)
