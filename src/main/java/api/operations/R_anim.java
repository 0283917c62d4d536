package api.operations;

/** Animation ids the app's classes read through this name, each set from the app's generated R. */
public final class R_anim {
    private R_anim() {}

    public static final int enterAnim = pl.lanvovio.dietandtraining.R.anim.enter_anim;
    public static final int enterBehind = pl.lanvovio.dietandtraining.R.anim.enter_behind;
    public static final int exitAnim = pl.lanvovio.dietandtraining.R.anim.exit_anim;
    public static final int popEnterBehind = pl.lanvovio.dietandtraining.R.anim.pop_enter_behind;

    // Onboarding: a screen opens from the right over the one it leaves; back or close reverses it.
    public static final int enter = pl.lanvovio.dietandtraining.R.anim.enter_anim;
    public static final int exit = pl.lanvovio.dietandtraining.R.anim.exit_anim;
    public static final int popEnter = pl.lanvovio.dietandtraining.R.anim.pop_enter_behind;
    public static final int popExit = pl.lanvovio.dietandtraining.R.anim.slide_left_pop_exit;
    public static final int activityOpenEnter = pl.lanvovio.dietandtraining.R.anim.enter_transition;
    public static final int activityOpenExit = pl.lanvovio.dietandtraining.R.anim.exit_transition;
    public static final int activityCloseEnter = pl.lanvovio.dietandtraining.R.anim.enter_behind;
    public static final int activityCloseExit = pl.lanvovio.dietandtraining.R.anim.slide_left_pop_exit;
}
