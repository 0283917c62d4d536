/*
 * Abstract binding for the itemHeader layout. It exposes ten view references and declares abstract
 * setters for a LiveStream item, a title and a subtitle, with protected fields where a subclass
 * can keep those values. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * LayoutIds.itemHeader. The three-argument form first looks up the default binding component and
 * forwards it, and the result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.livestream2.LiveStream;
import app.resources.LayoutIds;

public abstract class ItemHeaderBinding3 extends ViewDataBinding {

	/**
	 * Inflates the itemHeader layout with the default component.
	 */
	public static ItemHeaderBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
		boolean attachToParent) {
		// The default component is looked up and passed on.
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The cast holds only when the binding that inflateInternal creates for LayoutIds.itemHeader
	 * extends this class; otherwise it throws ClassCastException.
	 */
	public static ItemHeaderBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
		boolean attachToParent, Object bindingComponent) {
		return (ItemHeaderBinding3) ViewDataBinding.inflateInternal(inflater, LayoutIds.itemHeader,
			parent, attachToParent, bindingComponent);
	}

	/**
	 * Storing the item and applying it to the views is left to the concrete subclass.
	 */
	public abstract void setItem(LiveStream item);

	public abstract void setTitle(String title);

	public abstract void setSubtitle(String subtitle);

	/**
	 * The constructor sets each of these final references once, in its parameter order.
	 */
	public final View background;
	public final ConstraintLayout container;
	public final TextView titleText;
	public final AppCompatImageView avatar;
	public final ImageView badge;
	public final CardView card;
	public final TextView subtitleText;
	public final TextView detailText;
	public final View divider;
	public final TextView captionText;

	/**
	 * Null until a subclass assigns them; nothing in this class reads them.
	 */
	protected LiveStream item;
	protected String title;
	protected String subtitle;

	/**
	 * Three parameters are TextViews and two are plain Views, so their order must match the fields
	 * they fill.
	 */
	protected ItemHeaderBinding3(Object bindingComponent, View root, int localFieldCount, View background, ConstraintLayout container, TextView titleText, AppCompatImageView avatar, ImageView badge, CardView card, TextView subtitleText, TextView detailText, View divider, TextView captionText) {
		super(bindingComponent, root, localFieldCount);
		this.background = background;
		this.container = container;
		this.titleText = titleText;
		this.avatar = avatar;
		this.badge = badge;
		this.card = card;
		this.subtitleText = subtitleText;
		this.detailText = detailText;
		this.divider = divider;
		this.captionText = captionText;
	}
}
