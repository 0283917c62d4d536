package api.operations;

/** Animation ids the app's classes read through this name, each set from the app's generated R. */
public final class R_anim {
    private R_anim() {}

    public static final int enterAnim = pl.lanvovio.dietandtraining.R.anim.enter_anim;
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
    public static final int playerCloseEnter = pl.lanvovio.dietandtraining.R.anim.slide_up_exit;
    public static final int playerCloseExit = pl.lanvovio.dietandtraining.R.anim.slide_up_pop_exit;
}
