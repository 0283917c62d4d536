package app.settings

import androidx.lifecycle.ViewModel

/** The view model of the program settings screen, its binding's viewModel variable. */
class SettingsViewModel : ViewModel()
