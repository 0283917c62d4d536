/*
 * Builds a horizontal row of an icon and a label in code and keeps its selected and enabled state
 * in two flags. The flags take effect only when updateState is called, so callers can set several
 * and then apply them once.
 */
package pl.lanvovio.dietandtraining.ui.trainings.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.lanvovio.dietandtraining.R;

/**
 * A training filter option (written: the filter screen and its row holders name it): an optional icon and a
 * label in a row. select/deselect and enable/disable set its state; updateState shows it (a selected option
 * is tinted, an unavailable one is disabled and faded).
 */
public abstract class BaseFilterView extends LinearLayout {

    private final ImageView icon;
    private final TextView label;
    /**
     * Both flags only record state; select, deselect, enable and disable change nothing on screen
     * by themselves.
     */
    private boolean chosen = false;
    private boolean available = true;

    public BaseFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        icon = new ImageView(context);
        // The icon stays gone until setIcon gives it an image.
        icon.setVisibility(GONE);
        label = new TextView(context);
        addView(icon);
        addView(label);
    }

    public void setText(CharSequence text) {
        label.setText(text);
    }

    public CharSequence getText() {
        return label.getText();
    }

    public void setIcon(int drawableRes) {
        icon.setImageResource(drawableRes);
        icon.setVisibility(VISIBLE);
    }

    protected ImageView getIconView() {
        return icon;
    }

    public void select() {
        chosen = true;
    }

    public void deselect() {
        chosen = false;
    }

    public void enable() {
        available = true;
    }

    public void disable() {
        available = false;
    }

    public void updateState() {
        setSelected(chosen);
        setEnabled(available);
        // An unavailable option is drawn at 40% opacity; a selected one gets the filter_selected
        // colour as its background, and an unselected one a transparent background.
        setAlpha(available ? 1f : 0.4f);
        setBackgroundResource(chosen ? R.color.filter_selected : android.R.color.transparent);
    }
}
