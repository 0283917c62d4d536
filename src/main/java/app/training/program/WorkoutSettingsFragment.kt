/*
 * Shows workout program settings (intensity rows and two switches) and forwards user actions to
 * ProgramPresenter, which answers through the ProgramView callbacks below. onCreate resolves a
 * close/back Listener and hands a date or id from the arguments to the presenter. onViewCreated
 * then attaches the presenter, builds the views and calls onViewReady. Saving reads the checked
 * intensity row and both switches. The outcome goes out as an activity result when the host is a
 * BaseWorkoutSettingsActivity, and through the Listener for any other host.
 */
package app.training.program

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import api.operations.LayoutIds
import api.operations.MenuIds
import api.operations.ResourceIds
import api.operations.ViewIds
import app.databinding.ProgramSettingsBinding
import app.databinding.ProgressBinding
import app.ext.hide
import app.fragment.IntensitySelector
import app.mvp.base.BaseMVPFragment
import pl.lanvovio.dietandtraining.core.common.CheckableFrameLayout
import pl.lanvovio.dietandtraining.ui.player.settings.container.BaseWorkoutSettingsActivity
import viewbinding.fragmentViewBinding
import javax.inject.Inject

abstract class WorkoutSettingsFragment : BaseMVPFragment(LayoutIds.fragment_workout_settings), ProgramView {
  protected val binding by fragmentViewBinding(ProgramSettingsBinding::bind)
  @Inject
  lateinit var presenter: ProgramPresenter
  /**
   * Holds the progress dialog so showProgress can avoid stacking a second one; it is cleared in
   * onDestroyView.
   */
  open var dialog: AlertDialog? = null

  /**
   * Set in onCreate, before any presenter callback such as onClose can read it.
   */
  private lateinit var listener: Listener

  companion object {
    private const val EXTRA_ID = "extra-id"

    private const val EXTRA_DATE = "extra-date"

    private const val EXTRA_REDIRECT = "extra-redirect"

    /**
     * Every factory builds a SettingsNavigationFragment; EXTRA_REDIRECT is read later in
     * setupViews.
     */
    fun newInstance(redirect: Boolean): SettingsNavigationFragment {
      return SettingsNavigationFragment().apply {
        arguments = Bundle().apply {
          putBoolean(EXTRA_REDIRECT, redirect)
        }
      }
    }

    fun newInstanceWithId(id: Int, redirect: Boolean): SettingsNavigationFragment {
      return SettingsNavigationFragment().apply {
        arguments = Bundle().apply {
          putInt(EXTRA_ID, id)
          putBoolean(EXTRA_REDIRECT, redirect)
        }
      }
    }

    /**
     * If both a date and an id were present, onCreate would use the date and ignore the id.
     */
    fun newInstanceWithDate(date: String, redirect: Boolean): SettingsNavigationFragment {
      return SettingsNavigationFragment().apply {
        arguments = Bundle().apply {
          putString(EXTRA_DATE, date)
          putBoolean(EXTRA_REDIRECT, redirect)
        }
      }
    }

    interface Listener {
      fun onCloseRequested()
      fun onBackRequested()
    }
  }

  /**
   * Lookup order is parent fragment, then host activity, then a fallback that presses back for
   * both close and back requests.
   */
  private fun resolveListener() {
    listener =
            parentFragment as? Listener
                    ?: ((getHostActivity() as? Listener)
                            ?: object : Listener {
                              override fun onCloseRequested() {
                                getHostActivity().onBackPressed()
                              }

                              override fun onBackRequested() {
                                getHostActivity().onBackPressed()
                              }
                            })
  }

  /**
   * Receives true exactly when EXTRA_REDIRECT was true, so the subclass hides its app bar in that
   * case.
   */
  protected abstract fun updateNavigation(hide: Boolean)

  /**
   * Confirming reloads the workout program through the presenter; nothing from the form is saved.
   */
  private fun showResetDialog() {
    AlertDialog.Builder(requireContext())
            .setMessage(ResourceIds.resetDataDialogMessage)
            .setPositiveButton(ResourceIds.resetDataConfirm) { _, _ -> presenter.loadWorkoutProgram() }
            .setNegativeButton(ResourceIds.resetDataCancel) { d, _ -> d.cancel() }
            .show()
  }

  /**
   * For yoga programs no intensity rows are inflated, and both the row container and its footer
   * are hidden.
   */
  private fun setupIntensity() {
    if (!presenter.isYogaProgram)
    // Setup intensity levels
            IntensitySelector.inflateIntensityRows(
                    requireContext(),
                    binding.programSettings.rootLayout,
                    layoutInflater
            )
    else {
      binding.programSettings.rootLayout.hide()
      binding.programSettings.footerLabel.hide()
    }
  }

  private fun setupClickListeners() {
    // Save click listeners
    binding.saveButton.setOnClickListener { saveSettings() }

    // Reset data click listener
    binding.backButton.setOnClickListener { showResetDialog() }
  }

  private fun setupViews() {
    setupIntensity()

    // navigation
    val showNavigation = arguments?.getBoolean(EXTRA_REDIRECT) == true
    updateNavigation(showNavigation)
    hideResetDataOptions()
  }

  private fun saveSettings() {
    // Yoga programs send -1; otherwise an unchecked list sends 0, the fallback of
    // getCheckedIntensityIndex.
    val index = if (!presenter.isYogaProgram) getCheckedIntensityIndex(binding.programSettings.rootLayout) else -1
    val lectorEnable = binding.programSettings.firstSwitch.isChecked
    val spotifyEnable = binding.programSettings.secondSwitch.isChecked
    presenter.saveProgramSettings(lectorEnable, index, spotifyEnable)
  }

  /**
   * Positions are raw child indexes, so non-checkable children still count: with a header at index
   * 0, the first row is position 1.
   */
  private fun checkIntensityItem(viewGroup: ViewGroup, position: Int) {
    for (index in 0 until viewGroup.childCount) {
      val view = viewGroup.getChildAt(index)
      if (view is CheckableFrameLayout) {
        view.isChecked = position == index
      }
    }
  }

  private fun getCheckedIntensityIndex(viewGroup: ViewGroup): Int {
    for (index in 0 until viewGroup.childCount) {
      val view = viewGroup.getChildAt(index)
      if (view is CheckableFrameLayout && view.isChecked) {
        return index
      }
    }
    return 0
  }

  /**
   * The reset button, title, divider and subtitle are hidden only when the host is a
   * BaseWorkoutSettingsActivity.
   */
  private fun hideResetDataOptions() {
    if (activity is BaseWorkoutSettingsActivity) {
      binding.backButton.hide()
      binding.titleText.hide()
      binding.divider.hide()
      binding.subtitleText.hide()
    }
  }

  override fun selectIntensityLevel(order: Int) {
    if (!presenter.isYogaProgram) {
      val llIntensity = binding.programSettings.rootLayout
      checkIntensityItem(llIntensity, order)
    }
  }

  override fun navigateBack() {
    showContent()
  }

  override fun onSettingsChanged(changedIntensity: Boolean) {
    if (activity is BaseWorkoutSettingsActivity) {
      // The caller reads whether intensity changed from the "extra-changed-intensity" boolean.
      val result = Intent()
      result.putExtra(
              "extra-changed-intensity",
              changedIntensity
      )
      requireActivity().setResult(Activity.RESULT_OK, result)
      requireActivity().finish()
    } else {
      listener.onCloseRequested()
    }
  }

  override fun onClose() {
    listener.onBackRequested()
  }

  override fun hideLoader() {
    showMessageRes(ResourceIds.hideLoaderMessage)
  }

  override fun showProgress() {
    // Check if dialog is already visible
    if (dialog?.isShowing == true) return

    // Inflated with no parent and not attached, because the dialog takes the root view.
    val binding = DataBindingUtil.inflate<ProgressBinding>(getHostActivity().layoutInflater, LayoutIds.progress_dialog, null, false)
    binding.progressText.setText(ResourceIds.progressMessage)
    dialog = AlertDialog.Builder(requireContext()).setView(binding.root).show()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    resolveListener()
    arguments?.run {
      val date = getString(EXTRA_DATE)
      if (date != null) {
        presenter.setWorkoutDate(date)
      } else {
        // -1 is the sentinel for "no id argument", so the presenter is left without a workout id.
        val id = getInt(EXTRA_ID, -1)
        if (id != -1) {
          presenter.setWorkoutId(id)
        }
      }
    }
    // Needed so onCreateOptionsMenu and onOptionsItemSelected are called.
    setHasOptionsMenu(true)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(MenuIds.workoutSettings, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  /**
   * Only drops the reference; the dialog is not dismissed here.
   */
  override fun onDestroyView() {
    dialog = null
    super.onDestroyView()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The menu's save action does the same as the save button.
    return if (item.itemId == ViewIds.actionSave) {
      saveSettings()
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // onViewReady runs last so callbacks such as selectIntensityLevel find the rows already
    // inflated and the click listeners set.
    attachPresenter(presenter)
    setupViews()
    setupClickListeners()
    presenter.onViewReady()
  }

  override fun setSwitchEnabled(enable: Boolean) {
    binding.programSettings.secondSwitch.run {
      isChecked = enable
      // The listener is set after isChecked, so this programmatic change does not notify the
      // presenter; each call replaces the previous listener.
      setOnCheckedChangeListener { _, isChecked ->
        presenter.onSpotifyEnabledChanged(isChecked)
      }
    }
  }

  override fun getHostActivity(): Activity {
    return super.requireActivity()
  }

  override fun resetIntensity() {
    showMessageRes(ResourceIds.resetIntensityMessage)
    // If setSwitchEnabled has already run, this change reaches the presenter through
    // onSpotifyEnabledChanged(false).
    binding.programSettings.secondSwitch.isChecked = false
  }

  override fun setLectorEnabled(lectorEnable: Boolean) {
    binding.programSettings.firstSwitch.isChecked = lectorEnable
  }

  override fun dismissProgress() {
    // The reference is kept, but isShowing turns false, so a later showProgress builds a new
    // dialog.
    dialog?.dismiss()
  }

  override fun showErrorMessage() {
    showText((getString(ResourceIds.errorMessage)))
  }
}
