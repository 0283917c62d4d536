/*
 * Abstract fragment holding a training program's settings form: training-day rows, intensity rows,
 * a music switch, a start-date field and start/buy buttons. User actions go to an injected
 * ProgramSetupPresenter, and the overridden FragmentView methods let the presenter read and write
 * that form state. On view creation it attaches the presenter, builds the day rows, wires clicks,
 * and loads the program from arguments, calling presenter.init only once a program is set. A
 * parent fragment that implements Listener hears about opening, closing and the chosen start date,
 * and subclasses supply setupToolbar.
 */
package app.fragment

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.DatePicker
import androidx.core.view.children
import androidx.core.view.forEachIndexed
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ext.hide
import app.ext.show
import app.mvp.base.BaseMVPFragment
import app.preferences2.PreferenceStore
import app.tiles.TrainingProgramMetadata
import app.training.programs.ProgramsViewModel
import app.training.usecase.ProgramLoader
import api.operations.LayoutIds
import api.operations.StringIds
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import pl.lanvovio.dietandtraining.core.common.CheckableFrameLayout
import app.databinding.ProgramFormBinding as FragmentProgramSettingsBinding
import pl.lanvovio.dietandtraining.ui.pricing.PricingActivity
import viewbinding.fragmentViewBinding
import java.util.Calendar
import javax.inject.Inject

abstract class ProgramSettingsFragment : BaseMVPFragment(
    LayoutIds.fragment_program_settings
), FragmentView, DatePickerDialog.OnDateSetListener, IntensitySelector.SelectionListener {

    protected val binding: FragmentProgramSettingsBinding by fragmentViewBinding(FragmentProgramSettingsBinding::bind)
    /**
     * Activity-scoped, so the program switched in showSection is visible to other fragments of the
     * same activity.
     */
    private val viewModel: ProgramsViewModel by activityViewModels()
    /**
     * Null when the parent fragment does not implement Listener. Callers use safe calls, and
     * showSection pops the back stack instead.
     */
    private var listener: Listener? = null

    @Inject
    lateinit var presenter: ProgramSetupPresenter

    @Inject
    lateinit var analytics: PreferenceStore

    @Inject
    internal lateinit var getProgramMetadataUseCase: ProgramLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolved once in onCreate and not refreshed afterwards.
        attachParentListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached before the day rows exist and before loading, because day-row
        // clicks and setProgram both call into it.
        attachPresenter(presenter)
        setupDaySelectors()
        bindClickListeners()

        // init runs only from inside a successful load, so without a usable program argument it is
        // never called.
        loadProgramFromArguments {
            presenter.init()
        }
    }

    private fun attachParentListener() {
        val parent = parentFragment as? Listener
        listener = parent
    }

    private fun onDateFieldClicked(view: View) {
        // Only forwards to the presenter. The date picker itself is opened by clearItems.
        presenter.onHideProgress()
    }

    private fun onStartTrainingClicked(view: View) {
        presenter.onProceedClicked()
    }

    private fun onBuyProgramClicked(view: View) {
        presenter.onStop()
    }

    private fun bindClickListeners() {
        binding.calendarInput.getEditText().setOnClickListener { onDateFieldClicked(it) }
        binding.btStartTraining.setOnClickListener { onStartTrainingClicked(it) }
        binding.btBuyProgram.setOnClickListener { onBuyProgramClicked(it) }
    }

    private fun loadProgramFromArguments(onLoaded: () -> Unit) {
        // The binding is captured up front so the coroutine keeps using this instance
        val settingsBinding = binding
        // With no arguments nothing is bound and presenter.init is never reached.
        if (arguments == null) {
            return
        }

        // A missing key yields -1, and any negative id skips the asynchronous lookup.
        val programId = requireArguments().getInt("extra-program-id", -1)
        if (programId >= 0) {
            // A failed lookup or a null program leaves the form unbound and init uncalled.
            lifecycleScope.launch {
                getProgramMetadataUseCase(programId)
                    .onSuccess { program ->
                        program?.let {
                            presenter.setProgram(it)
                            settingsBinding.setViewModel(it)
                            onLoaded()
                        }
                    }
            }
        }

        // This is checked independently of the id branch, so with both arguments present the
        // program can be applied and onLoaded run twice.
        val metadata = requireArguments().getParcelable<TrainingProgramMetadata>("extra-program")
        metadata?.let {
            presenter.setProgram(it)
            settingsBinding.setViewModel(it)
            onLoaded()
        }
    }

    override fun onReset() {
        val message = getString(StringIds.settings_message)
        showText(message)
    }

    private fun onSwitchToggled(button: CompoundButton, isChecked: Boolean) {
        presenter.onMusicToggled(isChecked)
    }

    private fun setupDaySelectors() {
        // The subclass toolbar hook runs before the day rows are built.
        setupToolbar()
        IntensitySelector.inflateDayRows(
            requireContext(),
            binding.llDays,
            layoutInflater,
            this
        )
        // checkOption defaults to checked. setEnabledState writes it and isLoaded reads it.
        binding.includedLayout.checkOption.isChecked = true
    }

    private fun onDatePickerDismissed(dialog: DialogInterface) {
        presenter.onDaysChanged()
    }


    private fun navigateBack() {
        parentFragmentManager.popBackStack()
    }

    protected abstract fun setupToolbar()

    /**
     * Returns one entry per CheckableFrameLayout child, in order. For example, three rows with
     * only the middle one checked give [0, 1, 0]. Other child types are skipped, so indices can
     * shift.
     */
    override fun getItems() = binding.llDays.children
        .filterIsInstance<CheckableFrameLayout>()
        .map { if (it.isChecked) 1 else 0 }
        .toList()

    /**
     * Only ever checks rows. A false entry leaves a row's current state alone, and positions past
     * childCount are ignored by selectChild.
     */
    override fun setItems(trainingDays: List<Boolean>) =
        trainingDays.forEachIndexed { position, shouldCheck ->
            if (shouldCheck) binding.llDays.selectChild(position)
        }

    private fun ViewGroup.selectChild(position: Int) {
        if (position in 0 until childCount) {
            val target = getChildAt(position)
            (target as? CheckableFrameLayout)?.isChecked = true
        }
    }

    /**
     * Checks only the child at activePosition and unchecks every other CheckableFrameLayout. For
     * example, 2 over four rows gives unchecked, unchecked, checked, unchecked, and an
     * out-of-range position unchecks all of them.
     */
    private fun ViewGroup.checkSingleChild(activePosition: Int) =
        forEachIndexed { position, _ ->
            (getChildAt(position) as? CheckableFrameLayout)
                ?.isChecked = when (activePosition) {
                position -> true
                else -> false
            }
        }

    // Index of the first checked child, or 0 when none is checked
    private fun ViewGroup.findCheckedIndex(): Int {
        for (index in 0 until childCount) {
            if ((getChildAt(index) as? CheckableFrameLayout)?.isChecked == true) {
                return index
            }
        }
        // Because of this fallback, getCount returns 0 both when the first row is checked and when
        // none is.
        return 0
    }

    override fun setEnabledState(enable: Boolean) {
        binding.includedLayout.checkOption.isChecked = enable
    }

    /**
     * Called by IntensitySelector after each day-row toggle.
     */
    override fun onSelectionChanged() = presenter.onSettingsChanged()

    /**
     * Works only once resetView has inflated the intensity rows; before that the container has no
     * children to check.
     */
    override fun setIndex(order: Int) = binding.includedLayout.llIntensity
        .checkSingleChild(order)

    override fun getCount() = binding.includedLayout.llIntensity
        .findCheckedIndex()

    /**
     * Paired with hideRetry: both buttons are disabled here and re-enabled there.
     */
    override fun hideContent() {
        binding.btStartTraining.isEnabled = false
        binding.btBuyProgram.isEnabled = false
    }

    override fun showContent3() {
        listener?.onSettingsOpened()
    }

    /**
     * Paired with showLoader2: exactly one of the two buttons is left visible.
     */
    override fun showDetails() {
        binding.btStartTraining.show()
        binding.btBuyProgram.hide()
    }

    override fun hideDetails() = binding.progressBar
        .hide()

    override fun showLoader2() {
        binding.btBuyProgram.show()
        binding.btStartTraining.hide()
    }

    override fun hideLoader2() {
        val activity = requireContext()
        val intent = PricingActivity
            .createIntent(activity)

        // The result comes back through onActivityResult, which also forwards it to the parent
        // fragment.
        startActivityForResult(intent, 125)
    }

    override fun showRetry() = binding.progressBar.show()

    override fun hideRetry() {
        binding.btStartTraining.isEnabled = true
        binding.btBuyProgram.isEnabled = true
    }

    override fun onHide() {
        showMessageRes(StringIds.switch_disabled_message)
        // If setVisibleState has already installed the change listener, unchecking here calls
        // onSwitchToggled and so presenter.onMusicToggled(false).
        binding.includedLayout.musicSwitch.isChecked = false
    }

    override fun showSection(
        activeProgram: TrainingProgramMetadata,
        startDate: String
    ) {
        // The shared ViewModel is updated before the parent is notified or the back stack is
        // popped.
        viewModel.switchProgram(activeProgram)

        val parent = listener
        if (parent != null) {
            parent.onStartDateSelected(startDate)
        } else {
            navigateBack()
        }
    }

    override fun isLoaded() = binding.includedLayout.checkOption.isChecked

    override fun setVisibleState(enable: Boolean) {
        binding.includedLayout.musicSwitch.apply {
            // The value is set before the listener is attached, so a first call does not notify
            // the presenter. On later calls the previously installed listener does fire.
            isChecked = enable
            setOnCheckedChangeListener(::onSwitchToggled)
        }
    }

    override fun isActive() = binding.includedLayout.musicSwitch.isChecked

    @Suppress("unused")
    fun refreshPresenter() {
        presenter.onSaveClicked()
    }

    override fun showLabel(date: String) {
        binding.calendarInput.getEditText().setText(date)
        binding.calendarInput.hideError()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        presenter.onDateSet(year, month, dayOfMonth)
    }

    override fun onResume() {
        super.onResume()

        presenter.onResume()
    }

    override fun onShow() {
        showContent()
    }

    override fun clearItems() {
        val calendar = Calendar.getInstance()

        val dialog = DatePickerDialog(
            requireContext(), this,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        val minDateMillis = System.currentTimeMillis()
        // The picker allows dates from now until 1209600000 ms (14 days) later.
        val maxDateMillis = System.currentTimeMillis() + 1209600000
        dialog.datePicker.minDate = minDateMillis
        dialog.datePicker.maxDate = maxDateMillis
        // Fires on every dismissal, including cancel, so the presenter is notified even when no
        // date was set.
        dialog.setOnDismissListener {
            onDatePickerDismissed(it)
        }
        dialog.show()
    }

    override fun scrollToTop() {
        binding.includedLayout.llIntensity.hide()
        binding.includedLayout.tvTrainingIntensityLevel.hide()
    }

    override fun showEmptyState() {
        Snackbar.make(
            requireView(),
            StringIds.settings_snackbar_message,
            Snackbar.LENGTH_SHORT
        ).show()
    }

    override fun hideEmptyState() {
        val message = getString(StringIds.start_date_error)
        binding.calendarInput.setError(message)
        // Scrolls so the hint text sits at the top of the scroll view, bringing the error into
        // view.
        binding.scrollView.scrollTo(0, binding.hintText.top)
    }

    override fun refreshView() {
        listener?.onSettingsClosed()
    }

    /**
     * Appends rows without clearing the container, so each call adds another full set.
     */
    override fun resetView() = binding.includedLayout.llIntensity.let {
        IntensitySelector.inflateIntensityRows(requireContext(), it, layoutInflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        parentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Builds the concrete subclass with the program under "extra-program", the key
         * loadProgramFromArguments reads. No id is stored, so the asynchronous branch is skipped.
         */
        fun newInstance(trainingProgramMetadata: TrainingProgramMetadata) =
            ProgramSettingsNavFragment().apply {
                val args = Bundle()
                args.putParcelable("extra-program", trainingProgramMetadata)
                arguments = args
            }

        /**
         * Implemented by the hosting parent fragment; found via parentFragment in onCreate.
         */
        interface Listener {
            fun onStartDateSelected(startDate: String)
            fun onSettingsOpened()
            fun onSettingsClosed()
        }
    }
}
