/*
 * Runs the onboarding wizard with a stack of visited screens: the top is the current screen, the
 * depth is the progress shown, and popping is back navigation. navigateTo seeds the stack and has
 * to run before currentScreen, goNext or goBack, since they all read the top. Forms are read and
 * written through the repository, and goNext saves every form before each step forward.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

import analytics.purchase.EventSource
import app.mvp.base.BasePresenter
import app.onboarding.CustomizeTutorialBeginEvent
import app.onboarding.OnboardingView
import pl.lanvovio.dietandtraining.ui.onboarding.Purpose.Goal
import pl.lanvovio.dietandtraining.ui.onboarding.screens.OnboardingScreens
import app.model2.WeightUnit
import io.reactivex.subjects.BehaviorSubject
import java.util.Stack
import javax.inject.Inject

class OnboardingPresenter2 @Inject constructor(onboardingRepository: OnboardingRepository): BasePresenter<OnboardingView>() {

    private val repository = onboardingRepository
    val pageSubject: BehaviorSubject<Gender> = BehaviorSubject.create()
    val stepSubject: BehaviorSubject<WeightUnit> = BehaviorSubject.create()
    private val screenStack = Stack<OnboardingScreens>()
    /**
     * Throws EmptyStackException if nothing has been pushed yet.
     */
    fun currentScreen(): OnboardingScreens = screenStack.peek()

    private fun nextScreen():OnboardingScreens? {
        val currentScreen : OnboardingScreens = screenStack.peek()
        val nextScreen : OnboardingScreens? =
        when (currentScreen){
            OnboardingScreens.WEIGHT_CURRENT ->{
                // Maintaining weight needs no target weight, so that screen is skipped
                val goal = (findForm(Purpose::class.java) as Purpose).goal
                if (goal == Goal.WEIGHT_MAINTAINING){
                    OnboardingScreens.FREQUENCY
                }else{
                    OnboardingScreens.WEIGHT_TARGET
                }
            }
            else -> {
                // DIET, the last enum value, has no successor, so null marks the end. Otherwise
                // the next declared screen follows, e.g. REMINDERS (3) leads to AGE (4).
                if(currentScreen.ordinal == OnboardingScreens.values().size-1)
                    null
                else
                    OnboardingScreens.values()[currentScreen.ordinal+1]
            }
        }
        return nextScreen
    }

    /**
     * Pushes every screen from the first up to the given one, so back navigation can walk through
     * them; null (a fresh start) means the first screen only. Calling it twice stacks duplicates.
     */
    private fun pushScreensUpTo(screen: OnboardingScreens?){
        val maxOrdinal = (screen ?: OnboardingScreens.values().first()).ordinal

        for (i in 0..maxOrdinal)
            screenStack.push(OnboardingScreens.values()[i])

    }

    fun navigateTo(fragment: OnboardingScreens?){
        pushScreensUpTo(fragment)
        // The total is the number of screens (10), while progress is the stack depth, e.g. 5 after
        // starting at AGE.
        view?.showStep(OnboardingScreens.values().size)
        view?.setProgress(screenStack.size, false)
        sendEvent(CustomizeTutorialBeginEvent.INSTANCE)
    }

    fun sendEvent(event: EventSource) {
        logEvent(event)
    }

    fun reloadForms() {
        repository.loadForms()
    }

    fun goBack() {
        view?.finishOnboarding()
        // Popping an empty stack throws; if the stack is empty after the pop, an error is shown
        // instead of a screen.
        screenStack.pop()
        view?.setProgress(screenStack.size, true)
        if (screenStack.isEmpty()) {
            view?.showError()
            return
        }
        when (screenStack.peek()) {
            OnboardingScreens.PURPOSE -> view?.showNextStep()
            OnboardingScreens.FREQUENCY -> view?.showLoading()
            else -> {}
        }
        view?.showIntro()
    }

    fun goNext(){
        view?.finishOnboarding()
        val next = nextScreen()
        // Saves before the end check, so the last answers are stored even when no screen follows.
        repository.saveForms()
        if (next == null){
            view?.hideLoading()
        }
        else {
            screenStack.push(next)
            view?.setProgress(screenStack.size, true)
            if(next == OnboardingScreens.FREQUENCY)
                view?.showNextStep()
            view?.showScreen(next)
        }

    }

    fun saveForm(form: OnboardingSerializable){
        repository.updateForm(form)
    }

    fun findForm(clazz : Class<*> ):OnboardingSerializable = repository.findForm(clazz)

}
