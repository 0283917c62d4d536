/*
 * Provides a fragment-scoped view model built by a caller's lambda instead of Hilt's default
 * factory.
 */
package app.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A fragment-scoped view model made by [create] (an assisted factory's call), for view models whose
 * constructor takes values Hilt cannot provide. [create] runs on first access, after injection.
 */
inline fun <reified VM : ViewModel> Fragment.assistedViewModel(crossinline create: () -> VM): Lazy<VM> =
    viewModels {
        object : ViewModelProvider.Factory {
            /**
             * The cast is unchecked because create returns VM while the factory must return T.
             * viewModels requests the reified VM's own class, so T is VM here.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
        }
    }
