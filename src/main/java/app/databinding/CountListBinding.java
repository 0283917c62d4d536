/*
 * Base binding for a list screen with a progress bar, a RecyclerView and an empty-state text,
 * exposing those views plus two protected variables, selected and count, whose setters subclasses
 * must supply. The static inflate methods inflate the countList layout and cast the result, so
 * that layout must produce a CountListBinding subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.LayoutIds;

public abstract class CountListBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final RecyclerView itemsList;
    public final TextView emptyText;

    protected Boolean selected;
    protected Integer count;

    protected CountListBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, RecyclerView itemsList, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.itemsList = itemsList;
        this.emptyText = emptyText;
    }

    public abstract void setSelected(Boolean selected);

    public abstract void setCount(Integer count);

    /**
     * Returns the last value stored by a subclass setter, or null before any call.
     */
    public Boolean getSelected() { return selected; }

    public Integer getCount() { return count; }

    public static CountListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up and passed on
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the binding made for countList is not a
     * CountListBinding; bindingComponent may be the default one passed in by the three-argument
     * overload.
     */
    public static CountListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CountListBinding) inflateInternal(inflater, LayoutIds.countList, root, attachToRoot, bindingComponent);
    }
}
