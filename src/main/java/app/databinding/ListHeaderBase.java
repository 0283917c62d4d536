/*
 * Exposes the header's progress bar, list and title as final fields. The count variable lives in
 * mCount, which the subclass assigns through setCount. The layout is inflated from
 * LayoutIds.listHeader through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ids.LayoutIds;

public abstract class ListHeaderBase extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final MaterialTextView titleText;

  /**
   * Null until setCount or setVariable supplies a value.
   */
  protected Integer mCount;

  protected ListHeaderBase(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView recyclerView, MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public abstract void setCount(Integer count);

  public static ListHeaderBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListHeaderBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the binding created for LayoutIds.listHeader is not a
    // ListHeaderBase.
    return (ListHeaderBase) inflateInternal(inflater, LayoutIds.listHeader, root, attachToRoot, component);
  }
}
