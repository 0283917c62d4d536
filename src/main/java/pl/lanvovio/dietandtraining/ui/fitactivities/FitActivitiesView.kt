/*
 * Vertical layout that inflates a tab layout over a pager of charts, with one tab per fitness data
 * type, plus a placeholder group. setData converts FitActivitiesData into ChartSpec items,
 * rebuilding or refreshing the pager only when the data changed, and then shows the chart group.
 * setSyncEnabled(false) swaps to the placeholder instead. Clicks on the switch are forwarded to
 * the Listener given to setListener, and title fonts and colours come from the view's styled
 * attributes, read once in init.
 */
package pl.lanvovio.dietandtraining.ui.fitactivities

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import app.chart.ChartItemAdapter
import app.chart.FitActivitiesChartViewConfig
import app.chart2.ChartColumn
import chartdata.ChartMetric
import app.chart2.ChartSpec
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.MainTabsBinding
import app.ext.hide
import app.ext.show
import app.fit.model.FitActivitiesData
import fitness.DataType
import pl.lanvovio.dietandtraining.R

class FitActivitiesView(
    context: Context,
    attributeSet: AttributeSet?,
) : LinearLayout(context, attributeSet) {

    private val binding: MainTabsBinding
    private val textStyle: FitActivitiesChartViewConfig

    /**
     * Last data given to setData, used to skip unchanged updates and read by the mediator to title
     * tabs.
     */
    private var currentData: FitActivitiesData? = null

    private var listener: Listener? = null

    /**
     * Kept so that a later setup can detach it before a new one is attached.
     */
    private var tabMediator: TabLayoutMediator? = null

    init {
        orientation = VERTICAL

        binding = MainTabsBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
        // Animates layout changes of children that are neither added nor removed, such as the two
        // groups swapping visibility.
        layoutTransition = LayoutTransition().apply {
            enableTransitionType(LayoutTransition.CHANGING)
        }

        binding.switchView.setOnClickListener(this::onSyncClicked)

        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.FitActivitiesChartView,
            0, 0
        )
        // Colours fall back to white when an attribute is absent, and the text size falls back to
        // -1.
        textStyle = FitActivitiesChartViewConfig(
            font = ResourcesCompat.getFont(
                context, typedArray.getResourceId(R.styleable.FitActivitiesChartView_titleFont, -1)
            ),
            textSize = typedArray.getDimensionPixelSize(
                R.styleable.FitActivitiesChartView_titleFontSize,
                -1
            ),
            textColor = typedArray.getColor(
                R.styleable.FitActivitiesChartView_chartTitleColor,
                Color.WHITE
            ),
            gridColor = typedArray.getColor(
                R.styleable.FitActivitiesChartView_veryChartLabelColor,
                Color.WHITE
            )
        )
    }

    private fun onSyncClicked(v: View) {
        // Does nothing until setListener has been called.
        listener?.onSyncClick()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setSyncEnabled(enabled: Boolean) {
        if (binding.switchView.isChecked != enabled) {
            binding.switchView.isChecked = enabled
        }
        // Enabling sync does not reveal the charts; that happens on the next setData.
        if (!enabled) {
            showPlaceholder()
        }
    }

    private fun showPlaceholder() {
        binding.groupB.show()
        binding.groupA.hide()
    }

    fun setData(data: FitActivitiesData) {
        // Equal data skips rebuilding the tabs but still reaches showData, so repeating setData
        // after setSyncEnabled(false) brings the charts back.
        if (currentData != data) {
            currentData = data
            setupTabs(data.toItems())
        }

        showData()
    }

    /**
     * Builds one ChartSpec per data type, with each column's score taken from the entry's value.
     * maxScore comes from the first goal entry of the same type: a STEPS goal of 8000 gives 8000,
     * while a goal of 0 gives null.
     */
    private fun FitActivitiesData.toItems(): List<ChartSpec> =
        data.map { dataType ->
            val chartData = dataType.data.map { chartData ->
                ChartColumn(
                    date = chartData.date,
                    score = chartData.value
                )
            }
            ChartSpec(
                columns = chartData,
                config = dataType.type.toMetric(),
                maxScore = goals.firstOrNull {
                    it.type == dataType.type
                }?.goal
                    ?.takeIf { it != 0 } // a zero goal counts as no goal
            )
        }

    /**
     * An existing adapter is updated in place; the mediator it notifies reads the titles from the
     * data shown now.
     */
    private fun setupTabs(data: List<ChartSpec>) {
        (binding.pager.adapter as? ChartItemAdapter)?.let { adapter ->
            adapter.replaceItems(data)
            return
        }

        // Runs only on the first setup, when the pager has no ChartItemAdapter yet.
        binding.pager.adapter = ChartItemAdapter(
            chartViewConfig = textStyle,
            items = data
        )
        // Detaching any earlier mediator keeps two mediators from driving the same tab layout.
        tabMediator?.detach()
        // The title callback rebuilds items from currentData, which setData assigns before calling
        // setupTabs.
        tabMediator =
            TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
                configureTab(currentData!!.toItems(), tab, position)
            }.also {
                it.attach()
            }
    }

    private fun configureTab(data: List<ChartSpec>, tab: TabLayout.Tab, position: Int) {
        // position indexes a list built from the same data as the adapter's items, so tabs and
        // pages line up.
        tab.setText(data[position].config.title)
    }

    /**
     * The when is exhaustive over DataType, so a new constant will not compile until it is mapped
     * here.
     */
    private fun DataType.toMetric(): ChartMetric = when (this) {
        DataType.STEPS -> ChartMetric.STEPS
        DataType.MOVE_MINUTES -> ChartMetric.MOVE_MINUTES
        DataType.ENERGY_EXPENDED -> ChartMetric.ENERGY_EXPENDED
        DataType.HEART_POINTS -> ChartMetric.HEART_POINTS
    }

    private fun showData() {
        binding.groupB.hide()
        binding.groupA.show()
    }

    companion object {
        /**
         * Implemented by the host to react when the user taps the sync switch.
         */
        interface Listener {
            fun onSyncClick()
        }
    }
}
