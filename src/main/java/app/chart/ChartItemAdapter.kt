/*
 * Shows a list of ChartSpec items in a RecyclerView. Each view holder gets one
 * FitActivitiesChartView, with the shared config applied once when the holder is created. Binding
 * then only pushes the spec at that position into the existing view.
 */
package app.chart

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chart2.ChartSpec

class ChartItemAdapter(
    private val chartViewConfig: FitActivitiesChartViewConfig,
    private var items: List<ChartSpec>,
) : RecyclerView.Adapter<ChartItemAdapter.ChartItemViewHolder>() {

    fun replaceItems(list: List<ChartSpec>) {
        // Takes a copy, so later changes to the caller's list do not reach the adapter. No diff is
        // computed, so every visible row is rebound.
        items = list.toList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChartItemViewHolder {
        val chartView = FitActivitiesChartView(parent.context).apply {
            applyConfig(chartViewConfig)
        }
        return ChartItemViewHolder(chartView)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ChartItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    class ChartItemViewHolder(private val view: FitActivitiesChartView) : RecyclerView.ViewHolder(view) {
        fun bind(item: ChartSpec) {
            view.bind(item)
        }
    }
}
