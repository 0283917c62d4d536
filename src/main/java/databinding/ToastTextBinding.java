/*
 * Binds the toast_text layout, whose root is itself the toast's only text view, so the root and
 * the text field are the same view. inflate builds the view without attaching it and adds it to
 * the parent itself when asked. It then hands the view to bind, which every path goes through.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.lanvovio.dietandtraining.R;

/**
 * View binding of toast_text (ui/Toast.kt): the toast's text view.
 */
public final class ToastTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ToastTextBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false so the call returns the layout's own root rather than the
    // parent, which bind can then cast.
    View root = inflater.inflate(R.layout.toast_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastTextBinding bind(@NonNull View rootView) {
    // The root is cast straight to TextView because the layout is a bare text view; any other root
    // fails here with a ClassCastException.
    TextView text = (TextView) rootView;
    return new ToastTextBinding(text, text);
  }
}
