/*
 * Abstract binding for the twoText layout that exposes a primary and a secondary
 * AppCompatTextView. Both inflate overloads reach ViewDataBinding.inflateInternal with
 * LayoutIds.twoText. The three-argument form forwards the default binding component, and the
 * result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class TwoTextBinding extends ViewDataBinding {

	/**
	 * Inflates the twoText layout with the default component.
	 */
	public static TwoTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
		boolean attachToParent) {
		// The default component is looked up and passed on.
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The cast succeeds only when the binding created for LayoutIds.twoText extends this class;
	 * otherwise it throws ClassCastException.
	 */
	public static TwoTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
		boolean attachToParent, Object bindingComponent) {
		return (TwoTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.twoText, parent,
			attachToParent, bindingComponent);
	}

	public final AppCompatTextView primaryText;
	public final AppCompatTextView secondaryText;

	/**
	 * Both views share a type, so swapping the two arguments would compile and expose each text
	 * under the other's name.
	 */
	protected TwoTextBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView primaryText, AppCompatTextView secondaryText) {
		super(bindingComponent, root, localFieldCount);
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
	}
}
