/*
 * Abstract screen showing a finished fast: its duration, start and end times, a three-way reaction
 * choice and an autostart checkbox. On view creation it sets up the toolbar and click listeners,
 * starts observing the view model, and then sends LoadAction. Each click becomes a FastingIntent
 * sent to FastingViewModel. State flows back through handleState, and one-shot navigation flows
 * back through handleEffect. Subclasses may override setupToolbar and formatDate.
 */
package ui.fasting

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding2.DetailScreenBinding
import app.event.EventObserver
import app.ext.show
import app.graphql.LayoutIds
import app.graphql.StringIds
import api.operations.DateFormatConfig
import fasting3.Reaction
import presentation.base.BaseFragment
import viewbinding.fragmentViewBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

abstract class AbstractFastingSummaryFragment : BaseFragment(LayoutIds.fastingSummary) {
    companion object {
        fun createFragment() = DefaultPlanItems()
    }

    protected val binding by fragmentViewBinding(DetailScreenBinding::bind)

    private val viewModel: FastingViewModel by viewModels()

    /**
     * Created lazily, so the pattern from DateFormatConfig is read once, on first format, with the
     * default locale.
     */
    private val dateFormat: DateFormat by lazy {
        SimpleDateFormat(DateFormatConfig.INSTANCE.timeFormat)
    }

    private fun handleEffect(effect: FastingEffect) {
        when(effect) {
            FastingEffect.Dismiss -> navigateBack()
        }
    }

    /**
     * The start date goes into labelStatus and the end date into labelTime, each through the
     * overridable formatDate.
     */
    private fun handleState(state: UiState) {
        binding.labelValue.text = formatDuration(state.startDate, state.endDate)

        binding.labelStatus.text = formatDate(state.startDate)
        binding.labelTime.text = formatDate(state.endDate)

        highlightFeedback(state.feedback)
        binding.enabledCheck.isChecked = state.autostart
    }

    /**
     * Bound to viewLifecycleOwner so the observers stop when the view is destroyed. Navigation is
     * wrapped in EventObserver, unlike state.
     */
    private fun observeViewModel() {
        viewModel.getState().observe(viewLifecycleOwner, ::handleState)
        viewModel.getNavigation().observe(viewLifecycleOwner, EventObserver { handleEffect(it)})
    }

    private fun sendFeedback(feedback: Reaction) {
        viewModel.onEvent(FastingIntent.SelectFeedback(feedback))
    }

    /**
     * Integer division truncates at each step. For example, 57,930,900 ms gives 57,930 s, which is
     * 16 h, 5 min and 30 s, shown as "16:05:30". Hours are not capped, so 30 hours shows
     * "30:00:00". An end before the start yields negative parts.
     */
    private fun formatDuration(startDate: Date, endDate: Date): String {
        val totalSeconds = (endDate.time - startDate.time) / 1000

        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * Clears all three cards first so that at most one is ever selected. A null reaction leaves
     * them all cleared.
     */
    private fun highlightFeedback(feedback: Reaction?) {
        clearFeedbackSelection()

        // Card mapping: LIKE selects infoCard, NEUTRAL selects footerCard and DISLIKE selects
        // headerCard.
        when(feedback) {
            Reaction.LIKE -> binding.infoCard.isSelected = true
            Reaction.NEUTRAL -> binding.footerCard.isSelected = true
            Reaction.DISLIKE -> binding.headerCard.isSelected = true
            null -> return
        }
    }

    private fun setupListeners() {
        binding.apply {
            toolbar.navigationButton.setOnClickListener(::onBackClicked)
            enabledCheck.setOnClickListener(::onDetailsClicked)
            headerCard.setOnClickListener(::onDislikeClicked)
            footerCard.setOnClickListener(::onNeutralClicked)
            infoCard.setOnClickListener(::onLikeClicked)
            actionButton.setOnClickListener(::onEditClicked)
            labelCount.setOnClickListener(::onHelpClicked)
        }
    }

    private fun onBackClicked(view: View) {
        viewModel.onEvent(FastingIntent.BackAction)
    }

    private fun onDetailsClicked(view: View) {
        viewModel.onEvent(FastingIntent.DetailsAction)
    }

    private fun onDislikeClicked(view: View) {
        sendFeedback(Reaction.DISLIKE)
    }

    private fun onNeutralClicked(view: View) {
        sendFeedback(Reaction.NEUTRAL)
    }

    private fun onLikeClicked(view: View) {
        sendFeedback(Reaction.LIKE)
    }

    private fun onEditClicked(view: View) {
        viewModel.onEvent(FastingIntent.EditAction)
    }

    private fun onHelpClicked(view: View) {
        viewModel.onEvent(FastingIntent.HelpAction)
    }

    /**
     * Does nothing when the fragment is detached, because activity is then null.
     */
    private fun navigateBack() {
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun clearFeedbackSelection() {
        binding.apply {
            headerCard.isSelected = false
            footerCard.isSelected = false
            infoCard.isSelected = false
        }
    }

    protected open fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationVisible(true)
            navigationButton.show()

            titleText.setText(StringIds.fastingSummaryTitle)
        }
    }

    /**
     * Picks the "today" string only when the date falls on the current day. Otherwise the dated
     * string is used; both receive the same time-formatted text.
     */
    protected open fun formatDate(date: Date): String {
        return if (DateUtils.isToday(date.time)) {
            getString(StringIds.todayWithDate, dateFormat.format(date))
        } else {
            getString(StringIds.dateWithDate, dateFormat.format(date))
        }
    }

    /**
     * Listeners and observers are attached before LoadAction is sent, so the state produced in
     * response is applied to a view that is already wired up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupListeners()
        observeViewModel()
        viewModel.onEvent(FastingIntent.LoadAction)
    }
}
