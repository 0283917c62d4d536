/*
 * Hosts the app's screens and routes every NavigationScreen through navigateTo, which picks a
 * handler by subtype and sends unknown screens to the inherited navigateTo. Most handlers build a
 * fragment and pass it to showFragment, some switch the main tab instead, and the mindfulness and
 * breath players start separate activities. The mini player lives in its own container,
 * R.id.mindfulness_mini_player, and its presence decides how full-player requests are served.
 * Podcast details are added only while R.id.activity_content holds no fragment.
 */
package pl.lanvovio.dietandtraining.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.menu.DeepLinkIds
import app.home.MainTabsFragment
import javax.inject.Inject
import app.livestream.DrareLiaFragment
import app.evnotix.LiveItemsUseCase
import app.mindfulness.player.MindfulnessMiniPlayerFragment
import app.mindfulness6.MindfulnessPodcastDetailsFragment
import pl.lanvovio.dietandtraining.R
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen
import pl.lanvovio.dietandtraining.ui.mindfulness.breath.BreathActivity
import pl.lanvovio.dietandtraining.ui.mindfulness.player.MindfulnessPlayerActivity
import pl.lanvovio.dietandtraining.ui.trainings.program.plan.workout.WorkoutPreviewFragment
import app.ui.streamfinished.StreamFinishedFragment
import app.injection.StreamPlayerFragment
import app.teaser2.MindfulnessScreenBase
import pl.lanvovio.dietandtraining.ui.live.trainings.LiveOnDemandWorkoutListFragment
import app.mvp.views.SystemBarsController
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_NavigationActivity on top of NavigationBaseActivity, so injection happens
 * during super.onCreate. Implementing ScreenNavigator supplies showFasting for the ValtaRiaScreen
 * branch.
 */
@AndroidEntryPoint(NavigationBaseActivity::class)
class NavigationActivity : Hilt_NavigationActivity(), ScreenNavigator {

    @Inject
    lateinit var presenter: LiveItemsUseCase

    /**
     * Branches are tried top to bottom and the first type match wins, so a subtype has to appear
     * before any supertype branch that would also match it.
     */
    override fun navigateTo(screen: NavigationScreen) {
        // Order matters: Main must be matched before the general ValtaRiaScreen branch,
        // or it would go to showFasting.
        when (screen) {
            is TrainingScreen.WorkoutDay -> {
                showWorkoutDay(screen)
            }
            is TrainingScreen.WorkoutPreview -> {
                showWorkoutPreview(screen)
            }
            is ValtaRiaScreen.Main -> {
                showFastingMain(screen)
            }
            is ValtaRiaScreen -> {
                showFasting(screen)
            }
            is MindfulnessScreen.FullPlayer -> {
                openFullPlayer(screen)
            }
            is MindfulnessScreen.FullPlayerIfPossible -> {
                showFullPlayerIfPossible(screen)
            }
            is MindfulnessScreen.MiniPlayer -> {
                showMiniPlayer(screen)
            }
            is MindfulnessScreen.MiniPlayerClose -> {
                removeMiniPlayer()
            }

            is MindfulnessScreen.MindfulnessPodcastDetails -> {
                showPodcastDetails(screen)
            }
            is MindfulnessScreen.BreathPlayer -> {
                openBreathPlayer(screen)
            }
            is MindfulnessScreen.MindfulnessCategoryByIdScreen -> {
                showMindfulnessCategory(screen)
            }
            is MainScreen.Achievements -> {
                switchMainTab(screen)
            }

            is LiveScreen.StreamPlayer -> {
                showStreamPlayer(screen)
            }
            is LiveScreen.StreamEndedScreen -> {
                showStreamEndedScreen(screen)
            }
            is LiveScreen.DrareLia -> {
                showDrareLia(screen)
            }
            is LiveScreen.EvnoTixDetails -> {
                showEvnoTixDetails(screen)
            }
            else -> {
                super.navigateTo(screen)
            }
        }

    }

    private fun showFastingMain(screen: ValtaRiaScreen.Main) {
        // The fasting main screen is reached by selecting the fasting tab, so ScreenNavigator's
        // FastingFragment path is not used from here.
        switchMainTab(MainScreen.SwitchMainTab(DeepLinkIds.fastingTab()))
    }

    private fun showWorkoutDay(screen: TrainingScreen.WorkoutDay) {
        // Only the training tab is selected; the screen's date is not passed on.
        switchMainTab(MainScreen.SwitchMainTab(DeepLinkIds.trainingTab()))
    }

    private fun showWorkoutPreview(screen: TrainingScreen.WorkoutPreview) {
        showFragment(WorkoutPreviewFragment.newInstance(screen.workout), screen)
    }

    /**
     * The deep-link parts are passed unchanged to MainTabsFragment.newInstance, and each may be
     * null.
     */
    override fun createScreenFragment(
        bundle: Bundle,
        date: String?,
        tab: String?,
        subscreen: String?,
        itemId: String?
    ): MainTabsFragment<*> {
        return MainTabsFragment.newInstance(
            bundle,
            date,
            tab,
            subscreen,
            itemId
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so that the base setup, including injection, is done before
        // the status bars are set to dark-content mode off.
        setLightStatusBars(false)
    }


    private fun openFullPlayer(screen: MindfulnessScreen.FullPlayer) {
        // The mini player is removed before the full player activity starts, so the two are not
        // left playing side by side.
        removeMiniPlayer()
        startActivity(MindfulnessPlayerActivity.createIntent(this, screen.model))
    }

    private fun showFullPlayerIfPossible(screen: MindfulnessScreen.FullPlayerIfPossible) {
        val miniPlayerFragment =
            supportFragmentManager.findFragmentById(R.id.mindfulness_mini_player)

        // The instanceof check also covers an empty container. With no mini player the full player
        // opens. With one present, the model goes to showMiniPlayer, which either swaps the item
        // or resumes it.
        if(miniPlayerFragment !is MindfulnessMiniPlayerFragment){
            openFullPlayer(MindfulnessScreen.FullPlayer(screen.model))
        }else{
            showMiniPlayer(MindfulnessScreen.MiniPlayer(screen.model))
        }
    }

    private fun openBreathPlayer(screen: MindfulnessScreen.BreathPlayer) {
        startActivity(BreathActivity.createIntent(this, screen.type))
    }

    /** The mindfulness categories (the pager), on the category of the screen's id once they load. */
    private fun showMindfulnessCategory(screen: MindfulnessScreen.MindfulnessCategoryByIdScreen) {
        val pager = MindfulnessScreenBase.newInstance()
        showFragment(pager, screen)
        // Forces pending fragment transactions to run now so the pager is attached before
        // selectCategory is called on it.
        supportFragmentManager.executePendingTransactions()
        pager.selectCategory(screen.categoryId)
    }

    private fun removeMiniPlayer() {
        val viewById =
            supportFragmentManager.findFragmentById(R.id.mindfulness_mini_player)
        // An empty container makes this a no-op. The removal commit is asynchronous, so the
        // fragment may still be found until the transaction runs.
        if (viewById != null) {
            supportFragmentManager.beginTransaction().remove(viewById).commit()
        }
    }

    private fun showMiniPlayer(screen: MindfulnessScreen.MiniPlayer) {
        val miniPlayerFragment =
            supportFragmentManager.findFragmentById(R.id.mindfulness_mini_player)

        // Reuses the shown mini player only when it is a MindfulnessMiniPlayerFragment. Any other
        // fragment, or none, falls through to a fresh create.
        if(miniPlayerFragment!= null && miniPlayerFragment is MindfulnessMiniPlayerFragment){
            val playerPosition = miniPlayerFragment.getPlayerPosition()

            // A player for another item is replaced; the same item is handled by the shown player
            if(playerPosition == null || playerPosition != screen.model.id){
                // Example: the player shows id 5 and the model has id 7, so the old fragment is
                // removed and a new one for 7 is put in. A request for id 5 calls resumePlayback
                // instead, and a null position always rebuilds. The removal tolerates state loss,
                // but the replace that follows does not.
                supportFragmentManager.beginTransaction().remove(miniPlayerFragment).commitAllowingStateLoss()
                val newInstance =
                    MindfulnessMiniPlayerFragment.create(
                        screen.model,
                        screen.toggleScreen
                    )
                supportFragmentManager.beginTransaction()
                    .replace(R.id.mindfulness_mini_player, newInstance).commit()
            }else{
                miniPlayerFragment.resumePlayback()
            }
        }else{

            // No mini player yet, so one is created from the model and toggle flag.
            val newInstance =
                MindfulnessMiniPlayerFragment.create(
                    screen.model,
                    screen.toggleScreen
                )
            supportFragmentManager.beginTransaction()
                .replace(R.id.mindfulness_mini_player, newInstance).commit()
        }

    }

    private fun commitFragment(
        fragment: Fragment,
        screen: NavigationScreen
    ) {
        // Unlike showFragment, a request made while the content container is occupied is dropped
        // silently.
        val f = supportFragmentManager.findFragmentById(R.id.activity_content);

        // Opened only while the content container is empty
        if (f == null) {
            val fragmentManager = supportFragmentManager;
            val beginTransaction = fragmentManager.beginTransaction();
            // The screen's own transition is applied, and the back-stack entry lets Back return to
            // the empty container.
            beginTransaction.applyScreenAnimation(screen.transition)
                .replace(R.id.activity_content, fragment).addToBackStack(null).commit();
        }
    }

    private fun showPodcastDetails(screen: MindfulnessScreen.MindfulnessPodcastDetails) {
        // Podcast details go through commitFragment, so they open only over an empty content area.
        commitFragment(MindfulnessPodcastDetailsFragment.newInstance(screen.item), screen)
    }

    private fun showStreamEndedScreen(screen: LiveScreen.StreamEndedScreen) {
        showFragment(StreamFinishedFragment.newInstance(screen.stream, screen.title), screen)
    }

    private fun showDrareLia(screen: LiveScreen.DrareLia) {
        showFragment(DrareLiaFragment.create(screen.liveStream), screen)
    }

    private fun showEvnoTixDetails(screen: LiveScreen.EvnoTixDetails) {
        // The fragment gets no arguments; the screen is used only for how it is shown.
        showFragment(LiveOnDemandWorkoutListFragment(), screen)
    }

    private fun showStreamPlayer(screen: LiveScreen.StreamPlayer) {
        showFragment(StreamPlayerFragment.newInstance(screen.liveStream), screen)
        // Fullscreen is enabled after the player fragment is handed to showFragment.
        SystemBarsController.SystemBarsDefaults.enableFullscreen(this)
    }

}
