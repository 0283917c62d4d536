/*
 * Declares the view references of a plan detail card, together with two bound values, a
 * SummaryItem and a ClickHandler, that subclasses keep in protected fields. The constructor hands
 * the component, root and local field count to ViewDataBinding, then stores each view passed by
 * position. Subclasses implement setItem and setHandler, which decide how a new value triggers
 * rebinding. getItem returns whatever was last stored, which is null before any setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.constraint.ClickHandler;
import summary.SummaryItem;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.robinhood.ticker.TickerView;

public abstract class PlanDetailBindingBase extends ViewDataBinding {
	public final Button buttonPrimary;

	public final Button buttonSecondary;

	public final TextView captionText;

	public final MaterialCardView cardView;

	public final LinearLayout contentLayout;

	public final TextView contentText;

	public final TextView detailText;

	public final LinearLayout footerLayout;

	/**
	 * Callback target for the card's buttons; it may be null, and the subclass reads it at click
	 * time.
	 */
	protected ClickHandler handler;

	public final ImageView iconView;

	/**
	 * Data source for the card's text; it is null until set, and the subclass then formats 0 and
	 * null as its values.
	 */
	protected SummaryItem item;

	public final FrameLayout overlayFrame;

	public final CircularProgressIndicator progressIndicator;

	public final ConstraintLayout rootLayout;

	public final TextView subtitleText;

	public final TextView thirdText;

	public final TextView titleText;

	public final TextView unitText;

	public final TickerView valueTicker;

	public final TextView valueText;

	/**
	 * View parameters are positional and do not follow the field order; for example, rootLayout is
	 * the fourth view argument and cardView the fifth.
	 */
	protected PlanDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
			Button buttonPrimary, Button buttonSecondary, TextView captionText, ConstraintLayout rootLayout,
			MaterialCardView cardView, ImageView iconView, LinearLayout contentLayout, LinearLayout footerLayout,
			CircularProgressIndicator progressIndicator, TextView titleText, TextView valueText,
			TextView subtitleText, TextView detailText, TextView unitText, TextView thirdText, TickerView valueTicker,
			TextView contentText, FrameLayout overlayFrame) {
		super(_bindingComponent, _root, _localFieldCount);
		this.buttonPrimary = buttonPrimary;
		this.buttonSecondary = buttonSecondary;
		this.captionText = captionText;
		this.rootLayout = rootLayout;
		this.cardView = cardView;
		this.iconView = iconView;
		this.contentLayout = contentLayout;
		this.footerLayout = footerLayout;
		this.progressIndicator = progressIndicator;
		this.titleText = titleText;
		this.valueText = valueText;
		this.subtitleText = subtitleText;
		this.detailText = detailText;
		this.unitText = unitText;
		this.thirdText = thirdText;
		this.valueTicker = valueTicker;
		this.contentText = contentText;
		this.overlayFrame = overlayFrame;
	}

	public abstract void setItem(SummaryItem item);

	public abstract void setHandler(ClickHandler handler);

	public SummaryItem getItem() {
		return item;
	}
}
