/*
 * Abstract binding for the cardItem layout with eleven view references, among them a card, two
 * images, a row, four text views, a MaterialTextView and a divider. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with LayoutIds.cardItem, and the result is cast to this type.
 * The three-argument form hands the four-argument one a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.resources.LayoutIds;

public abstract class CardItemBinding6 extends ViewDataBinding {

	public static CardItemBinding6 inflate(LayoutInflater inflater, ViewGroup parent,
		boolean attachToParent) {
		// The default component is looked up but not passed on.
		DataBindingUtil.getDefaultComponent();
		// Delegates to the four-argument overload, so both paths inflate the same layout and
		// return the same type.
		return inflate(inflater, parent, attachToParent, null);
	}

	public static CardItemBinding6 inflate(LayoutInflater inflater, ViewGroup parent,
		boolean attachToParent, Object bindingComponent) {
		// The cast succeeds only when the binding made for LayoutIds.cardItem extends this class;
		// otherwise it throws ClassCastException.
		return (CardItemBinding6) ViewDataBinding.inflateInternal(inflater, LayoutIds.cardItem, parent,
			attachToParent, bindingComponent);
	}

	public final ConstraintLayout container;
	public final CardView card;
	public final ImageView iconView;
	public final LinearLayout row;
	public final ImageView badgeIcon;
	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView valueText;
	public final TextView labelText;
	/**
	 * Unlike the other text fields this one is typed as MaterialTextView, so the layout's view
	 * must be that class for the subclass's cast to work.
	 */
	public final MaterialTextView descriptionText;
	public final View divider;

	/**
	 * Four TextView parameters sit next to each other, so their order decides which view each
	 * field exposes.
	 */
	protected CardItemBinding6(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, CardView card, ImageView iconView, LinearLayout row, ImageView badgeIcon, TextView titleText, TextView subtitleText, TextView valueText, TextView labelText, MaterialTextView descriptionText, View divider) {
		super(bindingComponent, root, localFieldCount);
		this.container = container;
		this.card = card;
		this.iconView = iconView;
		this.row = row;
		this.badgeIcon = badgeIcon;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.valueText = valueText;
		this.labelText = labelText;
		this.descriptionText = descriptionText;
		this.divider = divider;
	}
}
