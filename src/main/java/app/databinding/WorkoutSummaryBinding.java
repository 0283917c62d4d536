/*
 * Abstract binding for a summary card with a title, a progress bar, three rows of label and value
 * texts for calories, protein, carbs, fat and total, an action button and a bottom frame. It
 * declares no variables. The constructor only stores the views resolved by the concrete subclass
 * in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class WorkoutSummaryBinding extends ViewDataBinding {

    public final Button actionButton;
    public final TextView titleText;
    public final FrameLayout bottomFrame;
    public final ConstraintLayout container;
    public final MaterialCardView card;
    public final TextView caloriesLabel;

    /**
     * Values and labels are declared in pairs, and the constructor receives them value-first.
     */
    public final TextView caloriesValue;
    public final TextView carbsLabel;
    public final TextView carbsValue;
    public final TextView fatLabel;
    public final TextView fatValue;
    public final LinearLayout firstRow;
    public final TextView proteinLabel;
    public final TextView proteinValue;
    public final LinearLayout secondRow;

    public final ProgressBar progressBar;
    public final LinearLayout thirdRow;
    public final TextView totalLabel;
    public final TextView totalValue;

    /**
     * After the title, ten TextViews arrive as value-then-label pairs for calories, protein,
     * carbs, fat and total; the three LinearLayouts are the first, second and third rows, in that
     * order. Because most parameters share a type, an ordering mistake compiles but binds the
     * wrong view.
     */
    protected WorkoutSummaryBinding(Object obj, View view, int i, Button button, TextView textView, ConstraintLayout constraintLayout, MaterialCardView materialCardView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ProgressBar progressBar, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, FrameLayout frameLayout) {
        super(obj, view, i);
        this.actionButton = button;
        this.titleText = textView;
        this.container = constraintLayout;
        this.card = materialCardView;
        this.firstRow = linearLayout;
        this.secondRow = linearLayout2;
        this.thirdRow = linearLayout3;
        this.progressBar = progressBar;
        this.caloriesValue = textView2;
        this.caloriesLabel = textView3;
        this.proteinValue = textView4;
        this.proteinLabel = textView5;
        this.carbsValue = textView6;
        this.carbsLabel = textView7;
        this.fatValue = textView8;
        this.fatLabel = textView9;
        this.totalValue = textView10;
        this.totalLabel = textView11;
        this.bottomFrame = frameLayout;
    }
}
