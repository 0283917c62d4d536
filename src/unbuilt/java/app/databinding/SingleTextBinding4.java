/*
 * Abstract binding for the singleText layout that exposes one TextView. Its two inflate overloads
 * reach ViewDataBinding.inflateInternal with LayoutIds.singleText and cast the result; the
 * three-argument form passes a null component on.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class SingleTextBinding4 extends ViewDataBinding {

	public static SingleTextBinding4 inflate(LayoutInflater inflater, ViewGroup parent,
		boolean attachToParent) {
		// The default component is looked up but not passed on.
		DataBindingUtil.getDefaultComponent();
		// Delegates to the four-argument overload, so both paths inflate the same layout.
		return inflate(inflater, parent, attachToParent, null);
	}

	public static SingleTextBinding4 inflate(LayoutInflater inflater, ViewGroup parent,
		boolean attachToParent, Object bindingComponent) {
		// The cast succeeds only when the binding made for LayoutIds.singleText extends this
		// class.
		return (SingleTextBinding4)
			ViewDataBinding.inflateInternal(inflater, LayoutIds.singleText, parent, attachToParent, bindingComponent);
	}

	public final TextView textView;

	protected SingleTextBinding4(Object bindingComponent, View root, int localFieldCount, TextView textView) {
		super(bindingComponent, root, localFieldCount);
		this.textView = textView;
	}
}
