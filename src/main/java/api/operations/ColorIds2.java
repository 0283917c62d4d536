/*
 * Gathers color resource ids so binding code and other classes read them from here and not from R
 * directly. Each field is copied from R once, when the class is initialised, and holds only an id.
 * Turning an id into an actual color takes a Resources lookup.
 */
package api.operations;

/** Resource ids the binding classes read through this name, each set from the app's generated R. */
public final class ColorIds2 {
    /**
     * The private constructor makes this a holder of constants only; it is never instantiated.
     */
    private ColorIds2() {}

    /**
     * This pair is the one read by the binding classes. unselectedText, at the end of the class,
     * is a third text color that sits in the other group.
     */
    public static final int defaultText = pl.lanvovio.dietandtraining.R.color.defaultText;
    public static final int selectedText = pl.lanvovio.dietandtraining.R.color.selectedText;

    // Read by the app's other classes; ids from R.
    public static final int DEFAULT_LAYOUT = pl.lanvovio.dietandtraining.R.color.DEFAULT_LAYOUT;
    public static final int breathSessionColorPrimary = pl.lanvovio.dietandtraining.R.color.breathSessionColorPrimary;
    public static final int breathSessionColorSecondary = pl.lanvovio.dietandtraining.R.color.breathSessionColorSecondary;
    /**
     * confettiColor1 to confettiColor4 are four independent ids, so code that wants every confetti
     * color has to name each field.
     */
    public static final int confettiColor1 = pl.lanvovio.dietandtraining.R.color.confettiColor1;
    public static final int confettiColor2 = pl.lanvovio.dietandtraining.R.color.confettiColor2;
    public static final int confettiColor3 = pl.lanvovio.dietandtraining.R.color.confettiColor3;
    public static final int confettiColor4 = pl.lanvovio.dietandtraining.R.color.confettiColor4;
    public static final int dotColor = pl.lanvovio.dietandtraining.R.color.dotColor;
    public static final int highlightColor = pl.lanvovio.dietandtraining.R.color.highlightColor;
    public static final int lineColor = pl.lanvovio.dietandtraining.R.color.lineColor;
    public static final int nameTextColor = pl.lanvovio.dietandtraining.R.color.nameTextColor;
    public static final int pageTitle = pl.lanvovio.dietandtraining.R.color.pageTitle;
    public static final int player_header_background = pl.lanvovio.dietandtraining.R.color.player_header_background;
    public static final int progressHighlight = pl.lanvovio.dietandtraining.R.color.progressHighlight;
    public static final int toolbarIcon = pl.lanvovio.dietandtraining.R.color.toolbarIcon;
    public static final int badgeBackground = pl.lanvovio.dietandtraining.R.color.badgeBackground;
    public static final int badgeText = pl.lanvovio.dietandtraining.R.color.badgeText;
    /**
     * The Java name on the left can be renamed freely. The R name on the right must still exist in
     * R, or this class stops compiling.
     */
    public static final int unselectedText = pl.lanvovio.dietandtraining.R.color.unselectedText;
}
