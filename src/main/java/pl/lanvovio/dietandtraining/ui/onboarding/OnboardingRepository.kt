/*
 * Keeps the current onboarding answers in memory, one slot per form class, and stores them in
 * SharedPreferences under each class's simple name. Slot positions follow the default list in
 * OnboardingForms, so findForm and updateForm find a form by its class's index there. loadForms
 * refills every slot from storage or defaults, saveForms writes all slots in one commit, and
 * clearForms wipes the stored keys and reloads defaults.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

import android.content.SharedPreferences
import app.ext.getSerializable
import app.ext.putSerializable
import javax.inject.Inject

class OnboardingRepository @Inject constructor(sharedPreferences: SharedPreferences) {
    private val preferences = sharedPreferences
    /**
     * Lazy because forms is declared below; an eager initializer would run before forms is
     * assigned.
     */
    private val formClasses = lazy {
        forms.map { it.javaClass }
    }
    private val forms = ArrayList<OnboardingSerializable>(OnboardingForms.forms)

    private fun getFormClasses(): List<Class<*>> = formClasses.value

    fun clearForms() {
        getFormClasses().forEach { clazz ->
            preferences.edit().remove(clazz.simpleName).commit()
        }
        OnboardingForms.resetForms()
        loadForms()
    }

    /**
     * An unregistered class gives index -1 and an IndexOutOfBoundsException; updateForm behaves
     * the same.
     */
    fun findForm(clazz: Class<*>) = forms[getFormClasses().indexOf(clazz)]

    fun hasForms() = getFormClasses().any { preferences.contains(it.simpleName) }

    fun loadForms() {
        val classes = getFormClasses()
        val tempForms = classes.map { clazz ->
            try{
                // A missing key, a read failure or a value of the wrong type all yield null here.
                preferences.getSerializable(clazz.simpleName, clazz) as? OnboardingSerializable
            }catch (ex: RuntimeException){
                null
            }

        }

        // Forms that could not be read fall back to the defaults
        tempForms.forEachIndexed { i, temp ->
            forms[i] = temp ?: OnboardingForms.forms[i]
        }
    }

    fun saveForms() {
        preferences.edit().run {
            forms.forEach { form ->
                putSerializable(form.javaClass.simpleName, form)
            }
            commit()
        }
    }



    fun updateForm(form: OnboardingSerializable) {
        forms[getFormClasses().indexOf(form.javaClass)] = form
    }
}
