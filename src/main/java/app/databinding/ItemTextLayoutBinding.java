/*
 * Abstract binding for a text row that shows a TrainingExerciseGroupInfo. setItem is left to
 * subclasses; NameItemLayoutBinding, for one, stores the item and schedules a rebind. getItem
 * reads the item back, and the static inflate helpers create the view from the item text layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.training.TrainingExerciseGroupInfo;
import resources.LayoutIds;

public abstract class ItemTextLayoutBinding extends ViewDataBinding {

    public final TextView textView;

    protected TrainingExerciseGroupInfo item;

    protected ItemTextLayoutBinding(Object view, View root, int localFieldCount, TextView textView) {
        super(view, root, localFieldCount);
        this.textView = textView;
    }

    public abstract void setItem(TrainingExerciseGroupInfo item);

    public TrainingExerciseGroupInfo getItem() {
        // Returns null until setItem has run. It may return a value not yet drawn, because binding
        // is deferred to the next rebind.
        return item;
    }

    public static ItemTextLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static ItemTextLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return  (ItemTextLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.itemTextLayout, root, attachToRoot, component);
    }
}
