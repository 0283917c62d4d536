/*
 * Asks each injected DeepLinkParser to read a screen from an intent and emits every non-null
 * result, in the set's iteration order.
 */
package app.navigation4

import javax.inject.Inject
import android.content.Intent
import app.evnotix.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen
import push.DeepLinkParser

class ScreenExtractorsUseCase @Inject constructor(
	private val screenExtractors: Set<@JvmSuppressWildcards DeepLinkParser>,
) : Action<Intent?, Flow<NavigationScreen>>() {

	override fun run(params: Intent?): Flow<NavigationScreen> = params.extractScreens()

	private fun Intent?.extractScreens() = flow {
		// A null intent produces an empty flow, and no parser is called.
		if (this@extractScreens == null) return@flow
		// A parser that returns null does not stop the others, so one intent can yield several
		// screens.
		screenExtractors.forEach { extractor -> extractor.parseNavigation(this@extractScreens)?.let { emit(it) } }
	}
}
