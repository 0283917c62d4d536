/*
 * Shows the details of one LiveStream passed in the fragment arguments, and turns taps into
 * ViewEvent calls on EvnoTixViewModel. The view model's State LiveData drives handleUiState, which
 * picks one of three layouts (archived/play, streaming/join or upcoming) and fills the texts,
 * status label, date rows and buttons. Its NavigationIntent effects go to dispatchEffect, which
 * opens the calendar, player, preview, pricing or popup, or pops the screen. onViewCreated
 * registers observers and listeners before it sends OnInitWithData. For non-archived streams a
 * refresh flow runs only while the view is resumed, and the pricing result returns through
 * onActivityResult with request code 125.
 */
package app.livestream

import dagger.hilt.android.AndroidEntryPoint
import presentation.base.BaseFragment
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.CalendarContract
import android.text.format.DateUtils
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.content.AlertType
import app.event.EventObserver
import app.ext.hide
import app.ext.loadImage
import app.ext.setVisible
import app.ext.show
import app.livestream2.LiveStream
import app.livestream2.LiveStream.LiveStreamType
import app.livestream2.LiveStream.PlaybackType
import app.evnotix.ScheduleRefreshEvnoTixStatusUseCase
import app.navigation4.SuspendRouter
import app.res.provider.DateFormatter
import app.survey.domain.FallbackType
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import talvador.TalvaDorFragment
import pl.lanvovio.dietandtraining.R
import app.databinding.EquipmentDetailsBinding
import pl.lanvovio.dietandtraining.ui.navigation.LiveScreen
import pl.lanvovio.dietandtraining.ui.pricing.PricingActivity
import pl.lanvovio.dietandtraining.ui.pricing.PricingForwardingRequest
import pl.lanvovio.dietandtraining.ui.trainings.program.preview.VideoPreviewActivity
import text.date.DateTextBuilder
import text.html.HtmlFormatter
import ui2.MessageHelper
import viewbinding.fragmentViewBinding

/**
 * Hilt-injected fragment; build it through create, since liveStream requires the ARG_DATA
 * argument.
 */
@AndroidEntryPoint(BaseFragment::class)
class DrareLiaFragment : Hilt_DrareLiaFragment(R.layout.fragment_live_details) {

    private val binding by fragmentViewBinding(EquipmentDetailsBinding::bind)
    private val viewModel by viewModels<EvnoTixViewModel>()

    /**
     * Read once from the arguments and then cached for the fragment's lifetime. requireArguments
     * throws when the fragment has no arguments, and !! throws when ARG_DATA is absent. Later
     * changes to the stream reach the screen only through State.stream.
     */
    val liveStream: LiveStream by lazy {
        requireArguments().getParcelable(
            ARG_DATA
        )!!
    }

    /**
     * Used only inside a coroutine in playStream, because route is called from lifecycleScope.
     */
    @Inject
    lateinit var screenChangeUseCase: SuspendRouter

    /**
     * Invoked with the stream type in startCollecting to get the flow that is collected while the
     * view is resumed.
     */
    @Inject
    lateinit var scheduleRefreshEvnoTixStatusUseCase: ScheduleRefreshEvnoTixStatusUseCase

    /**
     * Builds the dayText row from the start date and the playback duration in minutes.
     */
    @Inject
    lateinit var archivedDateLabelBuilder: DateTextBuilder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        bindListeners()
        setupToolbar()
        startCollecting()
        // The first event carries the argument stream so the view model can start producing State
        // for it.
        viewModel.onEvent(ViewEvent.OnInitWithData(liveStream = liveStream))
    }

    private fun observeViewModel() {
        // Both observations are bound to viewLifecycleOwner, so they end when the view is
        // destroyed, not when the fragment is.
        viewModel.getState().observe(viewLifecycleOwner) {
            handleUiState(it)
        }

        // Effects arrive through EventObserver, which hands each NavigationIntent to
        // dispatchEffect.
        viewModel.getEffects().observe(viewLifecycleOwner, EventObserver {
            dispatchEffect(it)
        })
    }

    /**
     * None of the listeners acts on its own. Each only sends a ViewEvent, and what happens next
     * depends on the view model.
     */
    private fun bindListeners() {
        with(binding) {
            cancelButton.setOnClickListener(::onAddToCalendarClicked)
            saveButton.setOnClickListener(::onActionClicked)
            confirmButton.setOnClickListener(::onWatchPreviewClicked)
            includedLayout.navigationButton.setOnClickListener(::onToolbarIconClicked)
            // A click on the pregnancy box is reported as OnBackPressed.
            pregnancyBox.onPregnancyBoxClicked = {
                viewModel.onEvent(
                    ViewEvent.OnBackPressed
                )
            }
            // Passes the checkbox's new checked value to the view model.
            pregnancyBox.onTermsCheckedChanged = {
                viewModel.onEvent(ViewEvent.OnPregnancyTermsToggled(it))
            }
        }
    }

    /**
     * The calendar button (cancelButton) sends OnResume, saveButton sends OnStart, the preview
     * button (confirmButton) sends OnRetry and the toolbar navigation button sends OnStop. The
     * view parameter is unused in all four.
     */
    private fun onAddToCalendarClicked(view: View) {
        viewModel.onEvent(ViewEvent.OnResume)
    }

    private fun onActionClicked(view: View) {
        viewModel.onEvent(ViewEvent.OnStart)
    }

    private fun onWatchPreviewClicked(view: View) {
        viewModel.onEvent(ViewEvent.OnRetry)
    }

    private fun onToolbarIconClicked(view: View) {
        viewModel.onEvent(ViewEvent.OnStop)
    }

    /**
     * Makes the toolbar navigation button visible; its click is wired in bindListeners to
     * onToolbarIconClicked.
     */
    private fun setupToolbar() {
        with(binding.includedLayout) {
            setNavigationVisible(true)
            navigationButton.show()
        }
    }

    /**
     * Maps each NavigationIntent to one screen action. Only CloseScreen and ShowPricingScreen feed
     * back into this fragment: CloseScreen pops the screen, and pricing returns through
     * onActivityResult.
     */
    private fun dispatchEffect(effect: NavigationIntent) {
        when (effect) {
            is NavigationIntent.ShowCalendarIntent -> addToCalendar(
                streamTitle = effect.streamTitle,
                timeInMillis = effect.timeInMillis,
            )
            is NavigationIntent.ShowPlayerScreen -> playStream(effect.liveStream)
            is NavigationIntent.ShowPreviewScreen -> openVideoPreview(effect.url)
            is NavigationIntent.ShowPricingScreen -> openPricing()
            is NavigationIntent.CloseScreen -> showMessageAndPopBack(effect.withMessageRes)
            is NavigationIntent.ShowCalendarScreen -> showPopup()
        }
    }

    /**
     * Builds a calendar insert intent for a one-hour, not-all-day event. For example, a begin time
     * of T ms gives an end time of T + 3,600,000 ms.
     */
    private fun addToCalendar(streamTitle: String, timeInMillis: Long) {
        val intent = Intent(Intent.ACTION_INSERT).apply {
            data = CalendarContract.Events.CONTENT_URI
            putExtra(CalendarContract.Events.TITLE, getString(R.string.calendar_title, streamTitle))
            putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)
            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, timeInMillis)
            putExtra(
                CalendarContract.EXTRA_EVENT_END_TIME,
                timeInMillis + DateUtils.HOUR_IN_MILLIS,
            )
        }
        startActivity(intent)
    }

    private fun playStream(liveStream: LiveStream) {
        // Uses the fragment's lifecycleScope, not the view's, so routing is cancelled only when
        // the fragment itself is destroyed.
        lifecycleScope.launch {
            screenChangeUseCase.route(LiveScreen.StreamPlayer(liveStream))
        }
    }

    private fun showPopup() {
        // Tagged with the dialog class name in the parent fragment manager.
        TalvaDorFragment.createInstance(AlertType.Popup)
            .show(parentFragmentManager, TalvaDorFragment::class.java.name)
    }

    private fun openPricing() {
        val pricingForwardingRequest =
            PricingForwardingRequest.DefaultPricingForwardingRequest(FallbackType.LIVE)
        val intent = PricingActivity.start(requireContext(), pricingForwardingRequest)
        // Request code 125 must match the check in onActivityResult, or the pricing result is
        // ignored.
        startActivityForResult(intent, 125)
    }

    private fun openVideoPreview(previewUrl: String) {
        // The intent is built with the binding root's context but started from requireContext. The
        // boolean passed to createIntent is false.
        requireContext().startActivity(
            VideoPreviewActivity.createIntent(
                binding.root.context,
                previewUrl,
                false,
            ),
        )
    }

    /**
     * The message is optional; a null resource id just pops. The pop goes to the activity's
     * supportFragmentManager, and does nothing when the fragment is detached and activity is null.
     */
    private fun showMessageAndPopBack(@StringRes messageResId: Int?) {
        messageResId?.let { MessageHelper.show(requireContext(), it) }
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the pricing request is forwarded; the result data Intent is not used.
        if (requestCode == 125) {
            sendResult(resultCode)
        }
    }

    /**
     * Passes only the raw result code, for example Activity.RESULT_OK (-1), and leaves its meaning
     * to the view model.
     */
    private fun sendResult(resultCode: Int) {
        viewModel.onEvent(
            ViewEvent.OnPricingResult(resultCode),
        )
    }

    private fun handleUiState(state: State) {
        with(binding) {
            // bottomContainer follows isLoading on its own. While stream is null, nothing else on
            // screen is touched.
            bottomContainer.setVisible(state.isLoading)
            state.stream?.let {
                val isNonTraining = it.type == LiveStreamType.NON_TRAINING
                // True only when the category and its name are non-null and non-empty. A
                // NON_TRAINING stream with no category name therefore keeps timeText INVISIBLE.
                val isDataLoaded = !it.category?.name.isNullOrEmpty()
                updateCategoryLabel(isNonTraining && isDataLoaded)
                // Archival is checked before streaming, so a stream flagged as both gets the play
                // layout.
                when {
                    it.isArchival -> showPlayState(it, state)
                    it.isStreaming -> showJoinState(it, state)
                    else -> showUpcomingState(it, state)
                }
                // Runs after the state-specific layout, so the texts and groups are refreshed on
                // every state emission.
                updateWorkoutGroup(it.type)
                bindLiveStream(it)
                updatePregnancyBox(state)
            }
        }
    }

    private fun bindLiveStream(liveStream: LiveStream) {
        with(binding) {
            // Archived TRAINING streams get archived_training_label, other archived types get
            // archived_label, and every non-archived stream gets live_label.
            includedLayout.titleText.setText(
                getString(
                    if (liveStream.isArchival && liveStream.type == LiveStreamType.TRAINING) {
                        R.string.archived_training_label
                    } else if (liveStream.isArchival) {
                        R.string.archived_label
                    } else {
                        R.string.live_label
                    },
                ),
            )
            titleText.text = liveStream.title
            iconView.loadImage(liveStream.imageUrl)
            weekText.text = HtmlFormatter.toSpanned(liveStream.description)
            val started = liveStream.startDate
            // With no start date, labelText is left unchanged and keeps whatever it showed before.
            if (started != null) {
                labelText.text = DateFormatter.instance.formatRelative(requireContext(), started)
            }
            // Built even when started or the duration is null; the builder receives both as
            // nullable values.
            dayText.text = archivedDateLabelBuilder.buildDateText(
                context = requireContext(),
                startDate = started,
                durationMinutes = liveStream.playback?.duration,
            )
            // TRAINING streams show the equipment whose names are not blank, and a null list
            // becomes empty. NON_TRAINING streams put the category name in timeText. Any other
            // type touches neither view.
            when (liveStream.type) {
                LiveStreamType.TRAINING -> {
                    equipmentView.setEquipment(
                        liveStream.equipments?.filter { it.name.isNotBlank() }.orEmpty(),
                    )
                }
                LiveStreamType.NON_TRAINING -> {
                    timeText.text = liveStream.category?.name
                }
                else -> {}
            }
        }
    }

    private fun updatePregnancyBox(state: State) {
        with(binding) {
            val pregnancyBox = pregnancyBox
            // The box and separatorTop share one visibility flag. The checkbox state and its
            // visibility are set even while the box is hidden.
            pregnancyBox.setVisible(state.isPregnancyBoxVisible)
            pregnancyBox.setTermsCheckboxChecked(state.arePregnancyTermsAccepted)
            pregnancyBox.setTermsCheckboxVisible(state.arePregnancyTermsVisible)
            separatorTop.setVisible(state.isPregnancyBoxVisible)
        }
    }

    private fun startCollecting() {
        // Archived streams never start the refresh.
        if (!liveStream.isArchival) {
            // Created once per view. The flow's values are discarded by collect(), so what matters
            // is what it does while it runs.
            val stateFlow = scheduleRefreshEvnoTixStatusUseCase(liveStream.type)

            viewLifecycleOwner.lifecycleScope.launch {
                // Collection starts on each resume and is cancelled on each pause. The outer
                // launch ends with the view's lifecycle.
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    stateFlow.collect()
                }
            }
        }
    }

    private fun updateWorkoutGroup(liveStreamType: LiveStreamType) {
        with(binding) {
            // Shown for TRAINING and hidden for NON_TRAINING; other types leave the group as it
            // was.
            when (liveStreamType) {
                LiveStreamType.TRAINING -> {
                    groupView.show()
                }
                LiveStreamType.NON_TRAINING -> {
                    groupView.hide()
                }
                else -> Unit
            }
        }
    }

    private fun updateCategoryLabel(isCategoryLabelVisible: Boolean) {
        with(binding) {
            // INVISIBLE rather than GONE, so timeText keeps its space in the layout while hidden.
            timeText.visibility = if (isCategoryLabelVisible) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Fixed styling from resources: a string, a color resolved through ContextCompat and a
     * background drawable for dateText.
     */
    private fun setStatusLabel(
        textStringRes: Int,
        textColorRes: Int,
        backgroundDrawableRes: Int,
    ) {
        with(binding) {
            dateText.text = getString(textStringRes)
            dateText.setTextColor(ContextCompat.getColor(requireContext(), textColorRes))
            dateText.background = ContextCompat.getDrawable(requireContext(), backgroundDrawableRes)
        }
    }

    /**
     * Used for archived streams, whose label text and color come from the playback data. The color
     * is a string parsed by Color.parseColor, which throws IllegalArgumentException for an
     * unrecognized format. A null color keeps the current text color, and a null text resource
     * hides dateText.
     */
    private fun updateStatusLabel(
        @StringRes textStringRes: Int?,
        textColor: String?,
    ) {
        with(binding.dateText) {
            if (textStringRes != null) {
                setText(textStringRes)
                if (textColor != null) {
                    setTextColor(Color.parseColor(textColor))
                }
                background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.tag_live_active_bg)
            } else {
                hide()
            }
        }
    }

    /**
     * Upcoming layout: status_upcoming label, upcoming date row, a visible calendar button and no
     * preview. With access the action type is UPCOMING, which hides saveButton; without access it
     * is UNLOCK.
     */
    private fun showUpcomingState(liveStream: LiveStream, state: State) {
        setStatusLabel(
            R.string.status_upcoming,
            textColorRes = R.color.status_text,
            backgroundDrawableRes = R.drawable.tag_default_bg,
        )

        updateDateVisibility(
            isUpcomingDateVisible = true,
            isArchivedDateVisible = false,
        )

        updateButtons(
            isCalendarButtonVisible = true,
            actionButtonType =
            if (liveStream.hasAccess) {
                ActionButtonType.UPCOMING
            } else {
                ActionButtonType.UNLOCK
            },
            isWatchPreviewButtonVisible = false,
            isActionButtonEnabled = state.isActionButtonEnabled,
        )
    }

    private fun showPlayState(liveStream: LiveStream, state: State) {
        // PAST_LIVE and ON_DEMAND get their own labels. Any other playback type, or no playback at
        // all, gives null and hides the label.
        val textRes = when (liveStream.playback?.type) {
            PlaybackType.PAST_LIVE -> R.string.status_past_live
            PlaybackType.ON_DEMAND -> R.string.status_on_demand
            else -> null
        }
        updateStatusLabel(
            textStringRes = textRes,
            textColor = liveStream.playback?.typeColor,
        )

        updateDateVisibility(
            isUpcomingDateVisible = false,
            isArchivedDateVisible = true,
        )

        // The preview button depends only on the type, so a TRAINING stream without access shows
        // both UNLOCK and the preview.
        updateButtons(
            isCalendarButtonVisible = false,
            actionButtonType =
            if (liveStream.hasAccess) {
                if (liveStream.type == LiveStreamType.TRAINING) {
                    ActionButtonType.PLAY_TRAINING
                } else {
                    ActionButtonType.PLAY_NON_TRAINING
                }
            } else {
                ActionButtonType.UNLOCK
            },
            isWatchPreviewButtonVisible = liveStream.type == LiveStreamType.TRAINING,
            isActionButtonEnabled = state.isActionButtonEnabled,
        )
    }

    /**
     * Join layout for a stream that is live now: status_join label, both date rows hidden, and
     * neither the calendar nor the preview button.
     */
    private fun showJoinState(liveStream: LiveStream, state: State) {
        setStatusLabel(
            R.string.status_join,
            textColorRes = R.color.status_text,
            backgroundDrawableRes = R.drawable.tag_default_bg,
        )

        updateDateVisibility(
            isUpcomingDateVisible = false,
            isArchivedDateVisible = false,
        )

        updateButtons(
            isCalendarButtonVisible = false,
            actionButtonType =
            if (liveStream.hasAccess) {
                if (liveStream.type == LiveStreamType.TRAINING) {
                    ActionButtonType.JOIN_TRAINING
                } else {
                    ActionButtonType.JOIN_NON_TRAINING
                }
            } else {
                ActionButtonType.UNLOCK
            },
            isWatchPreviewButtonVisible = false,
            isActionButtonEnabled = state.isActionButtonEnabled,
        )
    }

    /**
     * Shows or hides the upcoming and archived date rows independently; each layout passes its own
     * pair of flags.
     */
    private fun updateDateVisibility(
        isUpcomingDateVisible: Boolean,
        isArchivedDateVisible: Boolean,
    ) {
        with(binding) {
            if (isUpcomingDateVisible) {
                labelText.show()
            } else {
                labelText.hide()
            }
            if (isArchivedDateVisible) {
                dayText.show()
            } else {
                dayText.hide()
            }
        }
    }

    private fun updateButtons(
        isCalendarButtonVisible: Boolean,
        actionButtonType: ActionButtonType,
        isWatchPreviewButtonVisible: Boolean,
        isActionButtonEnabled: Boolean,
    ) {
        with(binding) {
            // Runs first, so the action type decides saveButton's visibility before clickability
            // and alpha are set.
            updateActionButton(actionButtonType)
            if (isCalendarButtonVisible) {
                cancelButton.show()
            } else {
                cancelButton.hide()
            }
            if (isWatchPreviewButtonVisible) {
                confirmButton.show()
            } else {
                confirmButton.hide()
            }
            // A disabled action button stays visible but is not clickable and is drawn at 40%
            // opacity.
            saveButton.isClickable = isActionButtonEnabled
            saveButton.alpha = if (isActionButtonEnabled) 1.0f else 0.4f
        }
    }

    private fun updateActionButton(actionButtonType: ActionButtonType) {
        with(binding) {
            // The spacer is hidden only for UPCOMING, because that is the one type where saveButton
            // itself is hidden.
            headerView.setVisible(actionButtonType != ActionButtonType.UPCOMING)
            // Each branch sets the visibility of saveButton, hintText and
            // contentLayout, so no earlier state leaks through when the type changes.
            when (actionButtonType) {
                ActionButtonType.JOIN_TRAINING -> {
                    saveButton.show()
                    hintText.hide()
                    binding.contentLayout.hide()
                    saveButton.setIconResource(R.drawable.ic_play)
                    saveButton.setText(R.string.join_training)
                }
                ActionButtonType.JOIN_NON_TRAINING -> {
                    saveButton.show()
                    hintText.hide()
                    binding.contentLayout.hide()
                    saveButton.setIconResource(R.drawable.ic_play)
                    saveButton.setText(R.string.join_non_training)
                }
                ActionButtonType.UPCOMING -> {
                    saveButton.hide()
                    hintText.hide()
                    binding.contentLayout.show()
                }
                ActionButtonType.UNLOCK -> {
                    saveButton.show()
                    hintText.show()
                    binding.contentLayout.hide()
                    saveButton.setIconResource(R.drawable.ic_lock)
                    saveButton.setText(R.string.unlock_action)
                }
                ActionButtonType.PLAY_TRAINING -> {
                    saveButton.show()
                    hintText.hide()
                    binding.contentLayout.hide()
                    saveButton.setIconResource(R.drawable.ic_play)
                    saveButton.setText(R.string.play_training)
                }
                ActionButtonType.PLAY_NON_TRAINING -> {
                    saveButton.show()
                    hintText.hide()
                    binding.contentLayout.hide()
                    saveButton.setIconResource(R.drawable.ic_play)
                    saveButton.setText(R.string.play_non_training)
                }
            }
        }
    }

    /**
     * One value per action-button look, chosen by the three show*State methods from access, stream
     * type and state.
     */
    enum class ActionButtonType {
        UNLOCK,
        UPCOMING,
        JOIN_TRAINING,
        JOIN_NON_TRAINING,
        PLAY_TRAINING,
        PLAY_NON_TRAINING,
    }

    companion object {
        private const val ARG_DATA = "arg_data"

        /**
         * Stores the stream under ARG_DATA, where the liveStream property reads it back with
         * getParcelable, so LiveStream must be Parcelable.
         */
        fun create(liveStream: LiveStream): DrareLiaFragment {
            return DrareLiaFragment().apply {
                arguments = bundleOf(ARG_DATA to liveStream)
            }
        }
    }
}
