/*
 * Declares a stats row with two titled value groups, each in its own LinearLayout, plus a third
 * value view, and an enabled flag for a subclass to bind. The constructor only stores the views it
 * is given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsRowBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView titleOne;
    public final TextView valueOne;
    public final LinearLayout containerTwo;
    public final TextView titleTwo;
    public final TextView valueTwo;
    public final TextView valueThree;
    /**
     * Boxed, so it stays null until set; nothing in this class writes or reads it, which leaves
     * that to a subclass.
     */
    protected Boolean enabled;

    protected StatsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, TextView titleOne, TextView valueOne,
            LinearLayout containerTwo, TextView titleTwo, TextView valueTwo,
            TextView valueThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleOne = titleOne;
        this.valueOne = valueOne;
        this.containerTwo = containerTwo;
        this.titleTwo = titleTwo;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
    }
}
