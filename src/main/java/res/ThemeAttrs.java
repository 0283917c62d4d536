/*
 * Re-exports the app's styleable arrays and attribute indices under one short class name for the
 * custom views. Each int[] is the attribute set a view passes to obtainStyledAttributes. Each int
 * with the same prefix is an index into the TypedArray that call returns, so an index only has
 * meaning with its own array.
 */
package res;

/** Styleable ids the app's own views read through this name, each set from the app's generated R. */
public final class ThemeAttrs {
    private ThemeAttrs() {}

    /**
     * Each field copies the generated R value when this class initialises, so renaming or removing
     * an attribute in the XML fails the build here.
     */
    public static final int[] AppBarView = pl.lanvovio.dietandtraining.R.styleable.AppBarView;
    public static final int AppBarView_button = pl.lanvovio.dietandtraining.R.styleable.AppBarView_button;
    public static final int AppBarView_ab_title = pl.lanvovio.dietandtraining.R.styleable.AppBarView_ab_title;
    public static final int[] SocialButton = pl.lanvovio.dietandtraining.R.styleable.SocialButton;
    public static final int SocialButton_social_network_type = pl.lanvovio.dietandtraining.R.styleable.SocialButton_social_network_type;
    public static final int[] CustomCropCenteredImageView = pl.lanvovio.dietandtraining.R.styleable.CustomCropCenteredImageView;
    public static final int CustomCropCenteredImageView_alignment = pl.lanvovio.dietandtraining.R.styleable.CustomCropCenteredImageView_alignment;
    public static final int[] ErrorEditTextCalendar = pl.lanvovio.dietandtraining.R.styleable.ErrorEditTextCalendar;
    public static final int ErrorEditTextCalendar_counter_text = pl.lanvovio.dietandtraining.R.styleable.ErrorEditTextCalendar_counter_text;
    public static final int ErrorEditTextCalendar_hint_text = pl.lanvovio.dietandtraining.R.styleable.ErrorEditTextCalendar_hint_text;
    /**
     * The android_ entries are framework attributes, android:focusable and android:inputType,
     * declared inside the same styleable, so a view reads them from the same TypedArray as its own
     * attributes.
     */
    public static final int ErrorEditTextCalendar_android_focusable = pl.lanvovio.dietandtraining.R.styleable.ErrorEditTextCalendar_android_focusable;
    public static final int ErrorEditTextCalendar_android_inputType = pl.lanvovio.dietandtraining.R.styleable.ErrorEditTextCalendar_android_inputType;
    public static final int ErrorEditTextCalendar_clear_value = pl.lanvovio.dietandtraining.R.styleable.ErrorEditTextCalendar_clear_value;
    public static final int ErrorEditTextCalendar_clear_on_click = pl.lanvovio.dietandtraining.R.styleable.ErrorEditTextCalendar_clear_on_click;
}
