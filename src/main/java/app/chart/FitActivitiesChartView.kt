/*
 * Shows a card with a bar chart (one bar per ChartColumn), a header, the selected bar's score and
 * an average line. bind is the entry point. It detaches the selection listener and sets the
 * header, bars, day labels and optional goal line. It then picks a selected bar, fills the texts,
 * reattaches the listener and rescales the left axis. selectedIndex is the state shared by bind,
 * showData and the listener, and it survives a rebind while it fits the new column count.
 * applyConfig restyles axis text and lines on its own.
 */
package app.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import api.operations.ArrayIds
import api.operations.ResourceIds
import app.chart2.ChartColumn
import app.chart2.ChartConfig
import app.chart2.ChartSpec
import app.databinding.ChartCardBinding
import app.ext.applyTextColor
import app.ext.dimenToFloat
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.math.ceil
import kotlin.math.roundToInt

class FitActivitiesChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object

    private val binding: ChartCardBinding
    /**
     * Index of the selected column, matching bar x positions; -1 means none, and showData then
     * shows 0.
     */
    private var selectedIndex = -1
    /**
     * Indexed by DayOfWeek.ordinal, so entry 0 must be Monday and the array needs seven entries.
     */
    private val dayLabels = context.resources.getStringArray(ArrayIds.dayLabels)

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ChartCardBinding.inflate(inflater, this, true)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        binding.chart.apply {
            xAxis.apply {
                setDrawGridLines(false)
                position = XAxis.XAxisPosition.BOTTOM
            }

            axisLeft.apply {
                axisMinimum = 0f
                setDrawAxisLine(false)
                // There are exactly five evenly spaced labels over 0..grid, so the step is grid /
                // 4. With grid 50 the labels are 0, 12.5, 25, 37.5 and 50, shown as 0, 12, 25, 37
                // and 50 because WholeNumberFormatter truncates.
                setLabelCount(5, true)
                valueFormatter = WholeNumberFormatter()
            }

            axisRight.isEnabled = false
            description.isEnabled = false
            legend.isEnabled = false
            extraBottomOffset = 10f
            setScaleEnabled(false)
            renderer = RoundedBarChartRenderer(this, animator, viewPortHandler)
        }
    }

    // Rounds the maximum up to a multiple of 5 times a power of ten matching its magnitude.
    private fun updateAxisMax(max: Int) {
        // Each decimal digit of max / 100 adds a factor of 10. Max 87 gives multiplier 5 and grid
        // ceil(17.4) * 5 = 90; max 1234 gives multiplier 500 and grid ceil(2.468) * 500 = 1500.
        var digits = max / 100
        var multiplier = 5f
        while (digits != 0) {
            multiplier *= 10f
            digits /= 10
        }
        val grid = ceil((max / multiplier).toDouble()).toFloat() * multiplier

        binding.chart.axisLeft.axisMaximum = grid
        // Pins the visible range to the same span so the whole 0..grid range stays on screen.
        binding.chart.setVisibleYRange(0f, grid, YAxis.AxisDependency.LEFT)
    }

    private fun isTodayDate(time: LocalDateTime): Boolean = time.toLocalDate() == LocalDate.now()

    private fun configureSet(
        config: ChartConfig,
        columns: List<ChartColumn>
    ): BarData {
        // x is the column index, the same index used by selectedIndex and DayLabelFormatter; y is
        // the column's axis value.
        val dataSets = columns.mapIndexed { index, column -> BarEntry(index.toFloat(), column.axis.toFloat()) }
        val set = BarDataSet(dataSets, "")

        set.apply {
            color = ContextCompat.getColor(context, config.secondaryColor)
            highLightColor = ContextCompat.getColor(context, config.primaryColor)
            // The selected bar is drawn fully opaque in primaryColor while the rest keep
            // secondaryColor.
            highLightAlpha = 255
            setDrawValues(false)
        }

        return BarData(set).apply { barWidth = 0.3f }
    }

    private fun buildValueFormatter(days: List<ChartColumn>): DayLabelFormatter {
        return DayLabelFormatter(days, this)
    }

    private fun buildLimitLine(
        config: ChartConfig,
        max: Int
    ): LimitLine {
        val goal = LimitLine(max.toFloat())
        val length = 10f
        goal.enableDashedLine(length, length + 0f, 0f)
        goal.lineColor = ContextCompat.getColor(context, config.primaryColor)
        return goal
    }

    private fun showData(data: ChartSpec) {
        // selectedIndex must lie inside data.columns here; bind ensures this before its own call.
        val score = if (selectedIndex != -1) {
            data.columns[selectedIndex].axis
        } else {
            0
        }

        updateScoreText(data.config, score, data.maxScore)
    }

    private fun applyChartData(
        config: ChartConfig,
        days: List<ChartColumn>,
        max: Int?
    ) {
        binding.chart.apply {
            this.data = configureSet(config, days)
            xAxis.valueFormatter = buildValueFormatter(days)

            // Clears the previous bind's goal line; without this, lines would pile up on each
            // rebind.
            axisLeft.removeAllLimitLines()

            if (max != null) {
                axisLeft.addLimitLine(buildLimitLine(config, max))
            }
        }
    }

    private fun updateScoreText(
        config: ChartConfig,
        score: Int,
        max: Int?
    ) {
        val unit = config.unit?.let { context.getString(it) }

        // valueText gets the label and unitText the number. Score 40 with max 60 and unit U gives
        // "40 / 60 U"; without a goal it gives just "40 U".
        val output = if (max != null) {
            binding.valueText.setText(ResourceIds.scoreGoal)
            "$score / $max"
        } else {
            binding.valueText.setText(ResourceIds.scoreNoGoal)
            score.toString()
        }

        val text = output.let { if (unit != null) "$it $unit" else it }
        binding.unitText.text = text

        binding.unitText.applyTextColor(config.primaryColor)
    }

    private fun setAverageScore(data: ChartSpec) {
        val size = data.columns.size
        val result = data.columns.map { it.axis }

        // Takes the mean of all columns rounded to the nearest whole number, e.g. 3, 4, 4 gives
        // 3.67 and then 4. An empty list yields NaN, which roundToInt rejects with an exception.
        val average = result.average().roundToInt()
        val unit = context.getString(data.config.averageUnit)

        val label = context.getString(ResourceIds.averageFormat, size, average, unit)
        binding.labelText.text = label
    }

    private class WholeNumberFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String = value.toInt().toString()
    }

    private class DayLabelFormatter(
        private val days: List<ChartColumn>,
        private val view: FitActivitiesChartView
    ) : ValueFormatter() {

        override fun getFormattedValue(value: Float): String {
            val column = days[value.toInt()]
            // Today's column gets the today label instead of its weekday name.
            return if (view.isTodayDate(column.date)) {
                view.context.getString(ResourceIds.today)
            } else {
                view.dayLabels[column.date.dayOfWeek.ordinal]
            }
        }
    }

    private fun setChartListener(data: ChartSpec) {
        val listener = object : OnChartValueSelectedListener {

            // Last bar the user chose. A tap on empty space re-highlights it with callListener
            // false, so the selection stays and the listener is not re-entered.
            private var lastHighlight: Highlight? = null

            override fun onValueSelected(e: Entry, h: Highlight) {
                lastHighlight = h
                selectedIndex = e.x.toInt()
                showData(data)
            }

            override fun onNothingSelected() {
                lastHighlight?.let { binding.chart.highlightValue(it, false) }
            }
        }

        binding.chart.setOnChartValueSelectedListener(listener)
    }

    private fun setHeader(config: ChartConfig) {
        binding.hintText.setText(config.title)
        binding.iconView.setImageResource(config.icon)
    }

    fun bind(data: ChartSpec) {
        // Detached first because highlightValue below notifies the listener, and the old listener
        // still holds the previous ChartSpec.
        binding.chart.setOnChartValueSelectedListener(null)
        setHeader(data.config)
        applyChartData(data.config, data.columns, data.maxScore)

        val fill = data.columns.size

        // An index of -1 or one beyond the new column list falls back to the last column, e.g. 7
        // columns select index 6.
        if (selectedIndex < 0 || selectedIndex >= fill) {
            selectedIndex = data.columns.size - 1
            binding.chart.highlightValue(selectedIndex.toFloat(), 0)
        }

        showData(data)
        setAverageScore(data)
        setChartListener(data)
        // The tallest column sets the axis; max throws on an empty list, so bind needs at least
        // one column.
        updateAxisMax(data.columns.map { it.axis }.max())
    }

    /**
     * A -1 in textSize, textColor or gridColor, or a null font, leaves that setting unchanged. The
     * result is the last if expression: Unit when gridColor was applied, null otherwise.
     */
    fun applyConfig(config: FitActivitiesChartViewConfig): Unit? {
        return binding.chart.run {
            config.font?.let {
                xAxis.typeface = it
                axisLeft.typeface = it
            }

            if (config.textSize != -1) {
                val size = dimenToFloat(config.textSize)

                xAxis.textSize = size
                axisLeft.textSize = size
            }

            if (config.textColor != -1) {
                xAxis.textColor = config.textColor
                axisLeft.textColor = config.textColor
            }

            if (config.gridColor != -1) {
                // Colors the bottom axis line and the left axis grid lines; the x axis draws no
                // grid lines.
                xAxis.axisLineColor = config.gridColor
                axisLeft.gridColor = config.gridColor
            } else {
                null
            }
        }
    }
}
