/*
 * Abstract binding that exposes fifteen view references from a screen: a confirm button, two
 * constraint layouts, two icons, three linear rows, six text views and a KonfettiView. The
 * constructor hands the component, root and observed-field count to ViewDataBinding and stores
 * each given view in its matching public final field. It declares no variables and no inflate or
 * bind helpers, so a concrete subclass must supply the views in the order the parameters list
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class ConfettiScreenBinding extends ViewDataBinding {

	public final Button confirmButton;
	public final ConstraintLayout contentLayout;
	public final ImageView leftIcon;
	public final ImageView rightIcon;
	public final LinearLayout topRow;
	public final LinearLayout middleRow;
	public final LinearLayout bottomRow;
	public final ConstraintLayout footerLayout;
	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView valueText;
	public final TextView labelText;
	public final TextView hintText;
	public final TextView captionText;
	public final KonfettiView confettiView;

	/**
	 * Parameter order matters. Several parameters share a type, such as the three LinearLayouts
	 * and the six TextViews, so a subclass that swaps two of them still compiles but exposes the
	 * wrong view under each name.
	 */
	protected ConfettiScreenBinding(Object bindingComponent, View root, int localFieldCount, Button confirmButton, ConstraintLayout contentLayout, ImageView leftIcon, ImageView rightIcon, LinearLayout topRow, LinearLayout middleRow, LinearLayout bottomRow, ConstraintLayout footerLayout, TextView titleText, TextView subtitleText, TextView valueText, TextView labelText, TextView hintText, TextView captionText, KonfettiView confettiView) {
		super(bindingComponent, root, localFieldCount);
		this.confirmButton = confirmButton;
		this.contentLayout = contentLayout;
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.topRow = topRow;
		this.middleRow = middleRow;
		this.bottomRow = bottomRow;
		this.footerLayout = footerLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.valueText = valueText;
		this.labelText = labelText;
		this.hintText = hintText;
		this.captionText = captionText;
		this.confettiView = confettiView;
	}
}
