/*
 * Creates ViewModels from a class-keyed map of creators and falls back to a subclass entry when no
 * key matches exactly.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(private val creators: Map<Class<*>, @JvmSuppressWildcards Q9.a_2>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact key wins. Otherwise the first entry whose key is a subclass of modelClass is
        // used, so asking for a base class returns a subclass creator, and with several matches
        // the map's iteration order decides.
        val creator = creators[modelClass] ?: creators.entries.find {
            modelClass.isAssignableFrom(it.key)
        }?.value ?: throw IllegalArgumentException("Unknown ViewModel class $modelClass")

        try {
            return creator.get() as T
        } catch (e: Exception) {
            // Any creation failure is rethrown wrapped in a RuntimeException, with the original as
            // its cause.
            throw RuntimeException(e)
        }
    }
}
