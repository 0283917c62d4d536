/*
 * Abstract binding that exposes twenty-nine view references for a workout detail screen: five
 * constraint layouts, a card, three images, two rows, two progress indicators, two recycler views,
 * a switch, ten text views and three plain views. It declares no variables and no inflate or bind
 * helpers; it only holds references that a concrete subclass supplies through the constructor.
 * Each field is public and final, so callers read views directly and nothing here changes them
 * after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class WorkoutDetailBinding extends ViewDataBinding {

	/**
	 * rootLayout is an ordinary field; the root passed to the constructor is kept separately by
	 * ViewDataBinding and returned by getRoot.
	 */
	public final ConstraintLayout rootLayout;
	public final ConstraintLayout headerLayout;
	public final ConstraintLayout contentLayout;
	public final ConstraintLayout footerLayout;
	public final ConstraintLayout bodyLayout;
	public final MaterialCardView card;
	public final ImageView iconView;
	public final ImageView badgeIcon;
	public final ImageView thumbnail;
	public final LinearLayout topRow;
	public final LinearLayout bottomRow;
	/**
	 * Two fields of the same indicator type; which one the layout shows as main depends on the
	 * order the subclass passes them.
	 */
	public final CircularProgressIndicator progressIndicator;
	public final CircularProgressIndicator secondaryProgress;
	/**
	 * listView and gridView are both RecyclerViews with no adapter set here; callers must attach
	 * one before items appear.
	 */
	public final RecyclerView listView;
	public final RecyclerView gridView;
	public final SwitchMaterial toggle;
	/**
	 * Ten TextView fields in a row; the constructor fills them strictly in this order.
	 */
	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView dateText;
	public final TextView timeText;
	public final TextView valueText;
	public final TextView labelText;
	public final TextView hintText;
	public final TextView noteText;
	public final TextView detailText;
	public final TextView captionText;
	public final View divider;
	public final View overlay;
	public final View spacer;

	/**
	 * Many parameters share a type, such as the ten TextViews, the five ConstraintLayouts and the
	 * three Views. Passing two of them in the wrong order compiles but wires the wrong view, so
	 * the subclass's argument list must follow this parameter order exactly.
	 */
	protected WorkoutDetailBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, ConstraintLayout bodyLayout, MaterialCardView card, ImageView iconView, ImageView badgeIcon, ImageView thumbnail, LinearLayout topRow, LinearLayout bottomRow, CircularProgressIndicator progressIndicator, CircularProgressIndicator secondaryProgress, RecyclerView listView, RecyclerView gridView, SwitchMaterial toggle, TextView titleText, TextView subtitleText, TextView dateText, TextView timeText, TextView valueText, TextView labelText, TextView hintText, TextView noteText, TextView detailText, TextView captionText, View divider, View overlay, View spacer) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.headerLayout = headerLayout;
		this.contentLayout = contentLayout;
		this.footerLayout = footerLayout;
		this.bodyLayout = bodyLayout;
		this.card = card;
		this.iconView = iconView;
		this.badgeIcon = badgeIcon;
		this.thumbnail = thumbnail;
		this.topRow = topRow;
		this.bottomRow = bottomRow;
		this.progressIndicator = progressIndicator;
		this.secondaryProgress = secondaryProgress;
		this.listView = listView;
		this.gridView = gridView;
		this.toggle = toggle;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.dateText = dateText;
		this.timeText = timeText;
		this.valueText = valueText;
		this.labelText = labelText;
		this.hintText = hintText;
		this.noteText = noteText;
		this.detailText = detailText;
		this.captionText = captionText;
		this.divider = divider;
		this.overlay = overlay;
		this.spacer = spacer;
	}
}
