/*
 * Checks that onboarding answers saved through the presenter survive a new repository over the
 * same preferences, and that clearing them makes a fresh load return the defaults. Answers reach
 * the preferences only through saveForms, and a new repository sees them only after loadForms.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OnboardingRepositoryTest {

    @Test
    fun savedAnswersComeBackAndClearingRestoresTheDefaults() {
        val prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("onboarding-test", Context.MODE_PRIVATE)
        val repository = OnboardingRepository(prefs)
        val presenter = OnboardingPresenter2(repository)
        presenter.saveForm(Purpose(Purpose.Goal.WEIGHT_MAINTAINING))
        presenter.saveForm(Gender(Gender.GenderType.FEMALE))
        repository.saveForms()

        val reopened = OnboardingRepository(prefs).apply { loadForms() }
        assertEquals(Purpose.Goal.WEIGHT_MAINTAINING, (reopened.findForm(Purpose::class.java) as Purpose).goal)
        assertEquals(Gender.GenderType.FEMALE, (reopened.findForm(Gender::class.java) as Gender).gender)

        reopened.clearForms()
        // A third repository reloads after clearing, so a NOTHING goal shows the cleared state
        // reached the preferences and was not only dropped in memory.
        assertEquals(Purpose.Goal.NOTHING, (OnboardingRepository(prefs).apply { loadForms() }
            .findForm(Purpose::class.java) as Purpose).goal)
    }
}
