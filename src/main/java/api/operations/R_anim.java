/*
 * Maps the transition names used by the app's screens onto a small set of animation resources in
 * R, so many fields share one id. The fields come in groups of enter, exit, pop enter and pop
 * exit, the four animations a fragment transaction takes, and in open and close pairs for
 * activities. Changing one resource in R therefore changes every group that points at it.
 */
package api.operations;

/** Animation ids the app's classes read through this name, each set from the app's generated R. */
public final class R_anim {
    /**
     * The private constructor keeps this constants-only class from being instantiated.
     */
    private R_anim() {}

    // The breath screens: the activity slides in from the right (and out to the right on finish), the instructions
    // slide up over the screen that stays, the other breath screens enter as the app's screens do.
    public static final int slide_in_right = pl.lanvovio.dietandtraining.R.anim.slide_left_enter;
    /**
     * These three and slide_in_right are the four slide_left animations. The coverUp group and the
     * enterSlide and exitSlide groups below point at the same four resources.
     */
    public static final int slide_out_left = pl.lanvovio.dietandtraining.R.anim.slide_left_exit;
    public static final int slide_in_left = pl.lanvovio.dietandtraining.R.anim.slide_left_pop_enter;
    public static final int slide_out_right = pl.lanvovio.dietandtraining.R.anim.slide_left_pop_exit;
    public static final int instructions_enter = pl.lanvovio.dietandtraining.R.anim.slide_up_enter;
    public static final int instructions_exit = pl.lanvovio.dietandtraining.R.anim.slide_up_exit;
    /**
     * This shares slide_up_exit with instructions_exit, so the screen below plays one animation
     * both when it is covered and when it comes back.
     */
    public static final int instructions_pop_enter = pl.lanvovio.dietandtraining.R.anim.slide_up_exit;
    public static final int instructions_pop_exit = pl.lanvovio.dietandtraining.R.anim.slide_up_pop_exit;
    /**
     * fragment_enter, fragment_exit, enterAnim, plainExit, exitAnim, enter and exit all resolve to
     * enter_anim or exit_anim. Editing those two resources changes every one of these transitions.
     */
    public static final int fragment_enter = pl.lanvovio.dietandtraining.R.anim.enter_anim;
    public static final int fragment_exit = pl.lanvovio.dietandtraining.R.anim.exit_anim;

    public static final int enterAnim = pl.lanvovio.dietandtraining.R.anim.enter_anim;
    // The profile's sub-screens (BaseNavigationFragment): a screen covers the one it opens from, as the app's do.
    public static final int coverUpEnter = pl.lanvovio.dietandtraining.R.anim.slide_left_enter;
    public static final int coverUpExit = pl.lanvovio.dietandtraining.R.anim.slide_left_exit;
    public static final int coverUpPopEnter = pl.lanvovio.dietandtraining.R.anim.slide_left_pop_enter;
    public static final int coverUpPopExit = pl.lanvovio.dietandtraining.R.anim.slide_left_pop_exit;
    public static final int plainExit = pl.lanvovio.dietandtraining.R.anim.exit_anim;
    /**
     * enter_behind is also used by activityCloseEnter, and pop_enter_behind by popEnter below, so
     * these resources serve both fragments and activities.
     */
    public static final int enterBehind = pl.lanvovio.dietandtraining.R.anim.enter_behind;
    public static final int exitAnim = pl.lanvovio.dietandtraining.R.anim.exit_anim;
    public static final int popEnterBehind = pl.lanvovio.dietandtraining.R.anim.pop_enter_behind;
    public static final int enterSlideIn = pl.lanvovio.dietandtraining.R.anim.slide_left_enter;
    public static final int enterSlideOut = pl.lanvovio.dietandtraining.R.anim.slide_left_exit;
    public static final int exitSlideIn = pl.lanvovio.dietandtraining.R.anim.slide_left_pop_enter;
    public static final int exitSlideOut = pl.lanvovio.dietandtraining.R.anim.slide_left_pop_exit;
    // The mindfulness player slides up over the screen that stays still, and slides down again on close.
    public static final int playerOpenEnter = pl.lanvovio.dietandtraining.R.anim.slide_up_enter;
    public static final int playerOpenExit = pl.lanvovio.dietandtraining.R.anim.slide_up_exit;
    /**
     * This equals playerOpenExit, so the still screen plays slide_up_exit both when the player
     * opens and when it closes.
     */
    public static final int playerCloseEnter = pl.lanvovio.dietandtraining.R.anim.slide_up_exit;
    public static final int playerCloseExit = pl.lanvovio.dietandtraining.R.anim.slide_up_pop_exit;

    // Onboarding: a screen opens from the right over the one it leaves; back or close reverses it.
    public static final int enter = pl.lanvovio.dietandtraining.R.anim.enter_anim;
    public static final int exit = pl.lanvovio.dietandtraining.R.anim.exit_anim;
    /**
     * The onboarding set mixes resources. On back, the earlier screen comes in with
     * pop_enter_behind while the leaving screen plays slide_left_pop_exit.
     */
    public static final int popEnter = pl.lanvovio.dietandtraining.R.anim.pop_enter_behind;
    public static final int popExit = pl.lanvovio.dietandtraining.R.anim.slide_left_pop_exit;
    /**
     * Only this open pair uses enter_transition and exit_transition. The close pair reuses
     * enter_behind and slide_left_pop_exit.
     */
    public static final int activityOpenEnter = pl.lanvovio.dietandtraining.R.anim.enter_transition;
    public static final int activityOpenExit = pl.lanvovio.dietandtraining.R.anim.exit_transition;
    public static final int activityCloseEnter = pl.lanvovio.dietandtraining.R.anim.enter_behind;
    public static final int activityCloseExit = pl.lanvovio.dietandtraining.R.anim.slide_left_pop_exit;
}
