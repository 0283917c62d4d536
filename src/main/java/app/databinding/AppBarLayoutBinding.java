/*
 * Abstract holder for the views of the app bar layout, each kept in a public final field that the
 * constructor sets once. Concrete subclasses pass the views up through the protected constructor.
 * Callers get an instance through bind, which hands an already-inflated view and the layout id to
 * the data binding library so that it builds the matching subclass. The one-argument bind adds the
 * library's default component, so both overloads end in the same call.
 */
package app.databinding;

import app.LayoutIds;

public abstract class AppBarLayoutBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final pl.lanvovio.dietandtraining.ui.common.AppBarView appBar;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final android.view.View separator;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout container;

  @androidx.annotation.NonNull
  public final android.widget.ImageView leftIcon;

  @androidx.annotation.NonNull
  public final android.widget.ImageView rightIcon;

  @androidx.annotation.NonNull
  public final app.databinding.ItemActionBinding toolbar;

  @androidx.annotation.NonNull
  public final android.view.View bottomDivider;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final android.widget.TextView titleView;

  /**
   * Holds the Program bound to this layout; it is protected so subclasses can reach it.
   */
  protected pl.lanvovio.dietandtraining.core.model.Program mProgram;
  protected AppBarLayoutBinding(Object bindingComponent, android.view.View root, int retIndex,
      pl.lanvovio.dietandtraining.ui.common.AppBarView appBarView,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout, android.view.View view,
      android.widget.FrameLayout frameLayout, android.widget.ImageView imageView,
      android.widget.ImageView imageView1, app.databinding.ItemActionBinding includedToolbarBinding,
      android.view.View view1, androidx.recyclerview.widget.RecyclerView recyclerView1, android.widget.TextView textView) {
    // Arguments after retIndex are stored in declaration order. A subclass that swaps two
    // arguments of the same type, such as the two ImageViews or the two plain Views, still
    // compiles but swaps leftIcon with rightIcon or separator with bottomDivider.
    super(bindingComponent, root, retIndex);
    this.appBar = appBarView;
    this.rootLayout = constraintLayout;
    this.separator = view;
    this.container = frameLayout;
    this.leftIcon = imageView;
    this.rightIcon = imageView1;
    this.toolbar = includedToolbarBinding;
    this.bottomDivider = view1;
    this.recyclerView = recyclerView1;
    this.titleView = textView;
  }

  @androidx.annotation.NonNull
  public static AppBarLayoutBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // The default component is fetched and passed to the two-argument overload.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static AppBarLayoutBinding bind(@androidx.annotation.NonNull android.view.View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The library builds the binding registered for LayoutIds.appBarLayout and the cast narrows
    // it, so the view passed in should come from that layout.
    return (AppBarLayoutBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, LayoutIds.appBarLayout);
  }
}
