/*
 * Abstract binding for an exercise card layout; it exposes the card, two image views, five text
 * views and a divider as public final fields and holds the TrainingDay shown in them. The
 * constructor only stores the views that the concrete subclass resolved. setItem is left to that
 * subclass, which writes the day's fields into the image and text views. The static inflate
 * methods get the binding from ViewDataBinding.inflateInternal for LayoutIds.exercise_card and
 * cast it to this type.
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

import com.google.android.material.textview.MaterialTextView;

import res.LayoutIds;
import app.training.TrainingDay;

public abstract class ExerciseCardBinding3 extends ViewDataBinding {

    public final CardView card;
    public final AppCompatImageView imageView;
    public final ImageView icon;
    public final ConstraintLayout root;
    public final View divider;
    public final TextView detailText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final MaterialTextView countText;
    public final TextView valueText;

    /**
     * Holds the last value passed to setItem and may be null; with null, the subclass writes empty
     * text and a count of zero.
     */
    protected TrainingDay item;

    public abstract void setItem(TrainingDay trainingDay);

    /**
     * Parameters are matched only by position: the four plain TextViews go to titleText,
     * subtitleText, detailText and valueText in that order. Swapping two of them at a call site
     * compiles but binds the wrong views.
     */
    protected ExerciseCardBinding3(Object obj, View view, int i, ConstraintLayout constraintLayout, CardView cardView, AppCompatImageView appCompatImageView, ImageView imageView, TextView textView, TextView textView2, MaterialTextView textView3, TextView textView4, TextView textView5, View view2) {
        super(obj, view, i);
        this.root = constraintLayout;
        this.card = cardView;
        this.imageView = appCompatImageView;
        this.icon = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.countText = textView3;
        this.detailText = textView4;
        this.valueText = textView5;
        this.divider = view2;
    }

    /**
     * The cast is unchecked, so the binding the library creates for exercise_card must be a
     * subclass of this type.
     */
    public static ExerciseCardBinding3 inflateWith(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ExerciseCardBinding3) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.exercise_card, viewGroup, z, obj);
    }

    public static ExerciseCardBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with the default component.
        return inflateWith(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
