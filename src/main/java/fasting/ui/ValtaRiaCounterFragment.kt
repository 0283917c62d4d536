/*
 * Drives a fasting counter screen: it renders states, counter ticks and permission flags from
 * FastingViewModel, and sends user actions back to the view model as PaywallEvent values. Clicks
 * become view model events, and the view model answers with ScreenEvent effects. processEffect
 * turns each effect into a listener call, a dialog or a started activity, and results from the
 * announcement activity go back to the view model. The listener must be assigned before any effect
 * that uses it arrives. onViewCreated sets up views, then click listeners, then observers, so the
 * adapters are attached before the first state is rendered.
 */
package fasting.ui

import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import api.operations.DateFormatConfig
import app.announcement.BreathTimingsBase
import app.architecture.fragment.autoClearedValue
import app.databinding2.DayPlanBinding
import app.event.EventObserver
import app.ext.applyTextColor
import app.graphql.LayoutIds
import app.graphql.StringIds
import logging.Logger
import app.config.TipsAdapter
import app.config.TipsData
import fasting.articles.ValtaRiaCounterArticle
import fasting.articles.FastingArticleAdapter
import fasting.display.CounterConfig
import fasting3.CounterValue
import fasting3.FastingConfig
import kotlinx.coroutines.launch
import presentation.base.BaseFragment
import push.FragmentPresenterSource
import pl.lanvovio.dietandtraining.ui.announcement.container.AnnouncementContainer
import pl.lanvovio.dietandtraining.ui.pricing.PricingActivity
import ui2.AppSettings
import viewbinding.fragmentViewBinding
import valtaria.notifications.PermissionState
import javax.inject.Inject
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

abstract class ValtaRiaCounterFragment : BaseFragment(LayoutIds.FRAGMENT_INTERMITTENT_FASTING_COUNTER) {

    protected val binding: DayPlanBinding by fragmentViewBinding(DayPlanBinding::inflate)

    private val viewModel: FastingViewModel by viewModels()

    /**
     * Built on first use from the pattern in DateFormatConfig, with the default locale, and reused
     * for every description.
     */
    private val dateFormat: DateFormat by lazy {
        SimpleDateFormat(DateFormatConfig.INSTANCE.timeFormat)
    }

    /**
     * Must be set by the host before effects are handled; dispatchConfig, dispatchReset,
     * openArticle and requestPermission throw UninitializedPropertyAccessException if it was never
     * assigned.
     */
    lateinit var listener: Listener

    /**
     * Built on first access from string array resources whose ids come from viewModel.tips, so
     * both tip lists hold the resolved strings.
     */
    private val tipsAdapter: TipsAdapter by autoClearedValue {
        TipsAdapter(
            TipsData(
                fastingTips = resources.getStringArray(viewModel.tips.fastingTips).toList(),
                eatingTips = resources.getStringArray(viewModel.tips.eatingTips).toList(),
            )
        )
    }

    private val articleAdapter: FastingArticleAdapter by autoClearedValue {
        FastingArticleAdapter(viewModel.articles, object : FastingArticleAdapter.OnItemClickListener {
            override fun onItemClick(item: ValtaRiaCounterArticle) {
                viewModel.onEvent(PaywallEvent.OnSelectArticle(item))
            }
        })
    }

    @Inject
    lateinit var autostartSettingsIntentResolver: FragmentPresenterSource

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupClickListeners()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including the return from the announcement, pricing or settings
        // screens.
        viewModel.onEvent(PaywallEvent.Skip)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the announcement request is forwarded, as OnPaywallResult carrying the raw result
        // code.
        if (requestCode == REQUEST_ANNOUNCEMENT) {
            submitResult(resultCode)
        }
    }

    protected open fun setupViews() {
        binding.toolbarInclude.titleText.setText(StringIds.TOOLBAR_ACTION)
        binding.secondSummaryInclude.firstText.setText(StringIds.SECOND_SECONDARY)
        binding.secondSummaryInclude.secondText.setText(StringIds.SECOND_PRIMARY)
        binding.firstSummaryInclude.firstText.setText(StringIds.FIRST_SECONDARY)
        binding.firstSummaryInclude.secondText.setText(StringIds.FIRST_PRIMARY)
        binding.secondList.adapter = tipsAdapter
        binding.firstList.adapter = articleAdapter
    }

    /**
     * Subclasses may override this. The template is chosen by whether descriptionDate falls on
     * today, and any other day gets the tomorrow text. Example: a fast begun at 20:00 with 57600
     * seconds ends at 12:00 the next day, so this returns the tomorrow text with "12:00" as
     * formatted by dateFormat.
     */
    protected open fun formatDescription(config: CounterConfig, descriptionDate: Date): String {
        val startTime = dateFormat.format(descriptionDate)

        val counterDescription =
            if (DateUtils.isToday(descriptionDate.time)) config.counterDescriptionToday else config.counterDescriptionTomorrow

        return getString(counterDescription, startTime)
    }

    private fun observeViewModel() {
        viewModel.cycleLiveData.observe(viewLifecycleOwner) { state ->
            handleState(state)
        }

        viewModel.effects.observe(viewLifecycleOwner, EventObserver { event ->
            processEffect(event)
        })

        // Counter ticks are collected only while the view is resumed.
        val counterFlow = viewModel.loadStateFlow
        // The same view owner supplies both the scope and the lifecycle. The coroutine is
        // cancelled when that view is destroyed, and collection restarts on each new resume.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                counterFlow.collect { counter ->
                    renderCounterValue(counter)
                }
            }
        }

        viewModel.uiStateLiveData.observe(viewLifecycleOwner) { uiState ->
            handlePermissionState(uiState)
        }
    }

    private fun dispatchConfig(config: FastingConfig) {
        listener.onConfigChanged(config)
    }

    private fun dispatchReset() {
        listener.onReset()
    }

    /**
     * Any mode other than FASTING or EATING updates only the adapter and leaves the hint and
     * divider as they were.
     */
    private fun setMode(mode: TipsAdapter.TipMode) {
        tipsAdapter.setMode(mode)

        when (mode) {
            TipsAdapter.TipMode.FASTING -> {
                binding.hintText.setText(StringIds.FASTING_LABEL)
                binding.divider.isSelected = true
            }

            TipsAdapter.TipMode.EATING -> {
                binding.hintText.setText(StringIds.EATING_LABEL)
                binding.divider.isSelected = false
            }

            else -> {}
        }
    }

    private fun updateTipsVisibility(state: DrataNix) {
        // The tips and articles group is removed from layout only in the Idle state and shown for
        // Fasting and Eating.
        binding.contentGroup.isGone = state is DrataNix.Idle
    }

    private fun handleState(state: DrataNix) {
        when (state) {
            is DrataNix.Idle -> renderIdle(state)
            is DrataNix.Fasting -> renderFasting(state)
            is DrataNix.Eating -> renderEating(state)
        }

        // Runs after the state-specific renderer for every state and uses state.config from the
        // shared DrataNix type.
        bindFastingHours(state.config)
        updateTipsVisibility(state)
    }

    /**
     * The footer and the secondary button get the same two hour values. bindCounterConfig decides
     * which of the two is visible.
     */
    private fun bindFastingHours(config: FastingConfig) {
        binding.footerText.text = getString(
            StringIds.FASTING_HOURS_FOOTER,
            config.rawFastingHours,
            config.rawEatingHours
        )
        binding.secondaryButton.text = getString(
            StringIds.FASTING_HOURS_BUTTON,
            config.rawFastingHours,
            config.rawEatingHours
        )
    }

    /**
     * Effect names do not match their actions. For example, OpenPaywall calls listener.onReset,
     * Dismiss calls listener.onOpenSettings, Back opens app settings, and OpenHistory starts the
     * announcement.
     */
    private fun processEffect(effect: ScreenEvent) {
        when (effect) {
            is ScreenEvent.OpenFastingConfigScreen -> dispatchConfig(effect.config)
            ScreenEvent.OpenPaywall -> dispatchReset()
            ScreenEvent.Close -> showConfirmDialog()
            is ScreenEvent.OpenArticle -> openArticle(effect.article)
            ScreenEvent.Dismiss -> requestPermission()
            ScreenEvent.Back -> openAppSettings()
            ScreenEvent.Refresh -> openAutostartSettings()
            ScreenEvent.OpenHistory -> openAnnouncement()
            ScreenEvent.OpenSettings -> openPricing()
        }
    }

    private fun openAppSettings() {
        AppSettings.openAppSettings(requireContext())
    }

    private fun openArticle(article: ValtaRiaCounterArticle) {
        listener.openArticleUrl(article.endpoint)
    }

    private fun openAutostartSettings() {
        // Any exception from building or starting the resolver intent is caught, shown as a short
        // toast and logged, so the screen stays open.
        try {
            startActivity(autostartSettingsIntentResolver.createIntent(requireContext()))
        } catch (e: Exception) {
            Toast.makeText(requireContext(), StringIds.AUTOSTART_ERROR, Toast.LENGTH_SHORT)
                .show()
            Logger.e(e, "Could not resolve autostart settings screen")
        }
    }

    private fun requestPermission() {
        listener.onOpenSettings()
    }

    private fun openAnnouncement() {
        // The two fields of BreathTimingsBase are given string resource ids. The result comes back
        // through onActivityResult under REQUEST_ANNOUNCEMENT.
        val intent = AnnouncementContainer.createIntent(
            context = requireContext(),
            action = BreathTimingsBase(
                inhaleSeconds = StringIds.ANNOUNCEMENT_TITLE,
                holdInSeconds = StringIds.ANNOUNCEMENT_BODY,
            )
        )
        startActivityForResult(intent, REQUEST_ANNOUNCEMENT)
    }

    private fun openPricing() {
        val intent = PricingActivity.createIntent(requireContext())
        startActivityForResult(intent, REQUEST_PRICING)
    }

    private fun submitResult(resultCode: Int) {
        viewModel.onEvent(PaywallEvent.OnPaywallResult(resultCode))
    }

    private fun handlePermissionState(state: PermissionState) {
        // Each summary row is shown only while its setting is off: the second row for app
        // notifications, the first for the autostart redirect.
        binding.secondSummaryInclude.root.isVisible = !state.appNotificationsEnabled()
        binding.firstSummaryInclude.root.isVisible = !state.autostartRedirectEnabled()
    }

    private fun renderCounterValue(counterValue: CounterValue) {
        // Example: 3725 seconds gives 1 hour, 2 minutes and 5 seconds, shown as "01:02:05". Hours
        // are not wrapped at 24, so 90000 seconds shows "25:00:00".
        val hours: Int = counterValue.seconds / 3600
        val minutes: Int = (counterValue.seconds % 3600) / 60
        val seconds: Int = counterValue.seconds % 60

        binding.titleText.text = String.format("%02d:%02d:%02d", hours, minutes, seconds)

        binding.progressIndicator.max = counterValue.max
        binding.progressIndicator.progress = counterValue.seconds

        // The overtime text replaces the subtitle set by bindCounterConfig only when seconds is
        // strictly greater than max; equal values leave it.
        if (counterValue.seconds > counterValue.max) {
            binding.subtitleText.setText(StringIds.OVERTIME)
        }
    }

    private fun renderEating(state: DrataNix.Eating) {
        // The eating window ends at its begin date plus eatingSeconds. For example, a 12:00 start
        // plus 28800 seconds gives 20:00.
        val date = addSecondsTo(
            startDate = state.cycle.eatingBeginDate,
            secondsOffset = state.cycle.config.eatingSeconds
        )

        bindCounterConfig(
            config = CounterConfig.Eating,
            descriptionDate = date
        )

        setMode(TipsAdapter.TipMode.EATING)
    }

    private fun renderFasting(state: DrataNix.Fasting) {
        val date = addSecondsTo(
            startDate = state.cycle.fastingBeginDate,
            secondsOffset = state.cycle.config.fastingSeconds
        )

        bindCounterConfig(
            config = CounterConfig.Fasting,
            descriptionDate = date
        )

        setMode(TipsAdapter.TipMode.FASTING)
    }

    /**
     * The idle description uses the current time plus fastingSeconds, which is when a fast started
     * now would end. The tip mode is not changed here, and the tips group is hidden by
     * updateTipsVisibility.
     */
    private fun renderIdle(state: DrataNix.Idle) = with(binding) {
        val date = addSecondsTo(
            startDate = Date(),
            secondsOffset = state.config.fastingSeconds
        )

        bindCounterConfig(
            config = CounterConfig.Idle,
            descriptionDate = date
        )
    }

    /**
     * Applies the per-state look. A null icon clears the image, and the indicator color resource
     * is resolved against the current context. Exactly one of the secondary button and the footer
     * is visible. The hidden one is INVISIBLE, so it still takes its space.
     */
    private fun bindCounterConfig(config: CounterConfig, descriptionDate: Date) {
        with(binding) {
            config.counterIcon?.let { icon -> iconImage.setImageResource(icon) }
                ?: iconImage.setImageDrawable(null)
            progressIndicator.setIndicatorColor(
                ContextCompat.getColor(
                    requireContext(),
                    config.indicatorColor
                )
            )
            summaryText.setText(config.counterTitle)
            subtitleText.text = formatDescription(
                config = config,
                descriptionDate = descriptionDate
            )
            primaryButton.apply {
                setBackgroundResource(config.controlButtonBackground)
                setText(config.controlButtonText)
                applyTextColor(config.controlButtonTextColor)
            }
            secondaryButton.isInvisible = !config.fastingConfigButtonActive
            footerText.isInvisible = config.fastingConfigButtonActive
        }
    }

    /**
     * Calendar rolls the date over across midnight, months and years; a negative offset moves the
     * date back.
     */
    private fun addSecondsTo(startDate: Date, secondsOffset: Int): Date {
        val cal = Calendar.getInstance()
        cal.time = startDate
        cal.add(Calendar.SECOND, secondsOffset)

        return cal.time
    }

    private fun showConfirmDialog() {
        // The positive button only dismisses the dialog. Only the negative button sends Restore to
        // the view model.
        AlertDialog.Builder(requireContext())
            .setTitle(StringIds.CONFIRM_TITLE)
            .setMessage(StringIds.CONFIRM_MESSAGE)
            .setPositiveButton(StringIds.CONFIRM_POSITIVE) { di, _ -> di.dismiss() }
            .setNegativeButton(StringIds.CONFIRM_NEGATIVE) { di, _ ->
                viewModel.onEvent(PaywallEvent.Restore)
                di.dismiss()
            }.show()
    }

    /**
     * Each button or summary link sends exactly one event and leaves the reaction to the view
     * model's effects.
     */
    private fun setupClickListeners() = with(binding) {
        secondaryButton.setOnClickListener {
            viewModel.onEvent(PaywallEvent.Reload)
        }

        primaryButton.setOnClickListener {
            viewModel.onEvent(PaywallEvent.CloseScreen)
        }

        secondSummaryInclude.secondText.setOnClickListener {
            viewModel.onEvent(PaywallEvent.Purchase2)
        }

        firstSummaryInclude.secondText.setOnClickListener {
            viewModel.onEvent(PaywallEvent.Cancel)
        }
    }

    companion object {
        /**
         * These request codes tell the results of the two started activities apart.
         */
        private const val REQUEST_PRICING = 125
        private const val REQUEST_ANNOUNCEMENT = 855

        /**
         * Returns an AnalyticsTracker, which has to be a ValtaRiaCounterFragment subtype for this
         * return type to compile.
         */
        fun newInstance(): ValtaRiaCounterFragment = AnalyticsTracker()

        /**
         * Implemented by the host and assigned to listener; this is how the fragment hands off
         * configuration, reset, settings and article navigation.
         */
        interface Listener {

            fun onConfigChanged(config: FastingConfig)

            fun onReset()

            fun onOpenSettings()

            fun openArticleUrl(url: String)
        }
    }
}
