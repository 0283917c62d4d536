/*
 * Abstract holder for a list screen layout: a root ConstraintLayout, an included toolbar binding,
 * a RecyclerView and a plain View, all public final fields. Instances come from bind, which wraps
 * a view already inflated from the layout with id LayoutIds.recyclerLayout instead of inflating a
 * new one.
 */
package app.databinding;

import app.LayoutIds;

public abstract class RecyclerLayoutBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * A nested binding for an included layout; the toolbar's own views are reached through it.
   */
  @androidx.annotation.NonNull
  public final app.databinding.ItemActionBinding toolbar;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final android.view.View emptyView;
  protected RecyclerLayoutBinding(Object bindingComponent, android.view.View root, int retIndex,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout, app.databinding.ItemActionBinding includedToolbarBinding,
      androidx.recyclerview.widget.RecyclerView recyclerView1, android.view.View view) {
    super(bindingComponent, root, retIndex);
    this.rootLayout = constraintLayout;
    this.toolbar = includedToolbarBinding;
    this.recyclerView = recyclerView1;
    this.emptyView = view;
  }

  @androidx.annotation.NonNull
  public static RecyclerLayoutBinding bind(@androidx.annotation.NonNull android.view.View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @androidx.annotation.NonNull
  public static RecyclerLayoutBinding bind(@androidx.annotation.NonNull android.view.View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The view should already come from this layout, because the library uses the layout id to
    // build the binding and the cast then narrows it.
    return (RecyclerLayoutBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, LayoutIds.recyclerLayout);
  }
}
