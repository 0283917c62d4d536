/*
 * Abstract data-binding holder for a layout with a single MaterialButton, which it exposes as the
 * public final button field. The static inflate methods pass LayoutIds.action_button to
 * ViewDataBinding.inflateInternal and cast the binding the library returns. inflate only supplies
 * the default component to inflateWith.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import res.LayoutIds;

public abstract class ActionButtonBinding2 extends ViewDataBinding {

    public final MaterialButton button;

    protected ActionButtonBinding2(Object obj, View view, int i, MaterialButton materialButton) {
        super(obj, view, i);
        this.button = materialButton;
    }

    /**
     * The result is cast without a check, so the binding the library maps to this layout id must
     * extend this class. z is the attach-to-parent flag and is passed through unchanged.
     */
    public static ActionButtonBinding2 inflateWith(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActionButtonBinding2) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.action_button, viewGroup, z, obj);
    }

    public static ActionButtonBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The default component is passed on.
        return inflateWith(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
