/*
 * Abstract holder exposing a form layout's fourteen views as final public fields: seven text
 * views, three edit fields, three linear layouts and a button. A generated subclass finds the
 * views and passes them to the constructor in its parameter order, and the base class stores each
 * one once. No data variables or inflate helpers are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView textA;
    @NonNull
    public final TextView textB;
    @NonNull
    public final Button button;
    @NonNull
    public final EditText editFieldA;
    @NonNull
    public final EditText editFieldB;
    @NonNull
    public final EditText editFieldC;
    @NonNull
    public final LinearLayout layoutA;
    @NonNull
    public final LinearLayout layoutB;
    @NonNull
    public final LinearLayout layoutC;
    @NonNull
    public final TextView textC;
    @NonNull
    public final TextView textD;
    @NonNull
    public final TextView textE;
    @NonNull
    public final TextView textF;
    @NonNull
    public final TextView textG;

    /**
     * This signature fixes the argument order, so a subclass must pass each view in the matching
     * position. _localFieldCount goes to ViewDataBinding as the number of observable fields the
     * binding watches.
     */
    protected FormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textA
        , TextView textB
        , Button button
        , EditText editFieldA
        , EditText editFieldB
        , EditText editFieldC
        , LinearLayout layoutA
        , LinearLayout layoutB
        , LinearLayout layoutC
        , TextView textC
        , TextView textD
        , TextView textE
        , TextView textF
        , TextView textG
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textA = textA;
        this.textB = textB;
        this.button = button;
        this.editFieldA = editFieldA;
        this.editFieldB = editFieldB;
        this.editFieldC = editFieldC;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
        this.textF = textF;
        this.textG = textG;
    }
}
