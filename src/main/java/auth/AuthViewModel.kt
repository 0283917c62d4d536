package auth

import androidx.lifecycle.ViewModel

/**
 * The login screen's view model (AbstractLoginActivity's `viewModel`): the screen declares it and
 * calls none of its members, so it holds nothing.
 */
class AuthViewModel : ViewModel()
