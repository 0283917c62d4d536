/*
 * Connects WorkoutRemindersViewModel's LiveData to the view. The day list feeds a DayAdapter whose
 * rows report taps by position. The view model answers a tap with an hour-clicked event, and
 * pickTime then shows a time picker whose choice goes back through updateReminderTime. Readiness
 * drives the switch and the list's dimming; the notifications flag drives whether the switch is
 * usable and whether the warning shows.
 */
package reminders

import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import api.operations.LayoutIds
import app.databinding.SettingsScreenBinding
import app.databinding.TwoTextBinding
import app.event.EventObserver
import app.reminders.viewmodel.PelbeVikDayAdapter
import app.reminders.viewmodel.WorkoutRemindersViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import pl.lanvovio.dietandtraining.R
import pl.lanvovio.dietandtraining.architecture.reminders.settings.PelbeVikDay
import pl.lanvovio.dietandtraining.ui.common.AppBarView
import presentation.base.BaseFragment
import viewbinding.fragmentViewBinding

/**
 * The workout reminders settings (fragment_reminders_settings), opened from the profile: the switch turns the
 * reminders on or off, each day of the week shows its reminder time, and a tap on a day, while reminders are on
 * and the system lets the app post notifications, picks a new time. WorkoutRemindersViewModel stores the
 * settings and schedules the reminders.
 */
@AndroidEntryPoint(BaseFragment::class)
class RemindersFragment : Hilt_RemindersFragment(LayoutIds.fragment_reminders_settings) {

    /**
     * The factory lambda runs on the first access to viewModel, which is why onAttach sets
     * viewModelFactory before onViewCreated reads it.
     */
    private val viewModel: WorkoutRemindersViewModel by viewModels { viewModelFactory }

    private val binding by fragmentViewBinding(SettingsScreenBinding::bindRoot)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModelFactory = defaultViewModelProviderFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = DayAdapter().apply { setIs24Hour(viewModel.is24HourFormat()) }
        with(binding) {
            appBar.title.setTitleRes(R.string.workout_reminders_title)
            appBar.setNavigation(AppBarView.NavigationType.BACK) { parentFragmentManager.popBackStack() }
            optionList.layoutManager = LinearLayoutManager(requireContext())
            optionList.adapter = adapter
            // This is a click listener, so the readiness observer can set isChecked without the
            // change being sent back. The switch toggles before the listener runs, so isChecked
            // already holds the new value.
            enableSwitch.setOnClickListener { viewModel.setRemindersEnabled(enableSwitch.isChecked) }
        }
        // A fresh copy makes ListAdapter diff even when the same list object is posted again,
        // which submitList would otherwise skip.
        viewModel.getReminderDaysLiveData().observe(viewLifecycleOwner) { adapter.submitList(it.toMutableList()) }
        viewModel.getReadinessLiveData().observe(viewLifecycleOwner) { ready ->
            binding.enableSwitch.isChecked = ready
            // Half opacity marks the days as inactive while the switch is off.
            binding.optionList.alpha = if (ready) 1f else 0.5f
        }
        viewModel.getNotificationsLiveData().observe(viewLifecycleOwner) { enabled ->
            binding.enableSwitch.isEnabled = enabled
            binding.warningText.isVisible = !enabled
        }
        viewModel.getHourClickedEvent().observe(viewLifecycleOwner, EventObserver(::pickTime))
        viewModel.showSettingsScreen()
    }

    override fun onResume() {
        super.onResume()
        // The user may come back from the system's notification settings.
        viewModel.reloadState()
    }

    private fun pickTime(day: PelbeVikDay) {
        viewModel.showHourScreen()
        TimePickerDialog(requireContext(), { _, hour, minute ->
            val time = Calendar.getInstance().apply {
                // Starting from the day's stored time keeps its date and seconds, and only hour
                // and minute change: 07:30 becomes 18:05 when 18 and 5 are picked.
                time = day.time
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
            }.time
            viewModel.updateReminderTime(day.weekDay, time)
        }, day.getHour(), day.getMinute(), viewModel.is24HourFormat()).show()
    }

    private inner class DayAdapter : PelbeVikDayAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderDayViewHolder =
            DayViewHolder(TwoTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    private inner class DayViewHolder(private val row: TwoTextBinding) :
        PelbeVikDayAdapter.ReminderDayViewHolder(viewModel.is24HourFormat(), row.root) {

        init {
            // The position is read at tap time, so it reflects list changes made since the row was
            // bound.
            row.root.setOnClickListener { viewModel.onHourClicked(bindingAdapterPosition) }
        }

        /**
         * Zero-padded 12-hour time with the AM/PM marker, so 18:05 shows as 06:05 followed by the
         * marker.
         */
        override fun get12hPattern(): String = "hh:mm a"

        override fun bind(reminderDay: PelbeVikDay, is24Hour: Boolean) {
            row.primaryText.text = getWeekDayName(reminderDay.weekDay)
            row.secondaryText.text = getTimeFormatter().format(reminderDay.time)
        }
    }

    companion object {
        fun newInstance() = RemindersFragment()
    }
}
