/*
 * Abstract holder for a sectioned details layout: two buttons, a header ConstraintLayout with an
 * icon, four LinearLayout sections, a content ConstraintLayout, a RecyclerView, a Space and six
 * labels. The constructor only stores the seventeen views it receives. It offers no inflate or
 * bind helper, so a subclass such as WorkoutDetailsBinding maps the layout's views into these
 * fields.
 */
package app.databinding;

import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionBinding extends ViewDataBinding {
    public final android.widget.Button firstButton;
    public final android.widget.Button secondButton;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final android.widget.ImageView icon;
    public final android.widget.LinearLayout sectionOne;
    public final android.widget.LinearLayout sectionTwo;
    public final android.widget.LinearLayout sectionThree;
    public final android.widget.LinearLayout sectionFour;
    /**
     * WorkoutDetailsBinding passes its root view, slot 0, as contentLayout; headerLayout is a
     * separate ConstraintLayout inside it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final Space spacer;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    
    /**
     * With four LinearLayouts and six TextViews among the parameters, a swapped argument still
     * compiles and shows up only as the wrong view, so the subclass's slot-to-argument order is
     * all that keeps the fields right.
     */
    protected SectionBinding(Object component, android.view.View root, int layout, android.widget.Button firstButton, android.widget.Button secondButton, androidx.constraintlayout.widget.ConstraintLayout headerLayout, android.widget.ImageView icon, android.widget.LinearLayout sectionOne, android.widget.LinearLayout sectionTwo, android.widget.LinearLayout sectionThree, android.widget.LinearLayout sectionFour, androidx.constraintlayout.widget.ConstraintLayout contentLayout, RecyclerView recyclerView, Space spacer, TextView label1, TextView label2, TextView label3, TextView label4, TextView label5, TextView label6) {
        super(component, root, layout);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.headerLayout = headerLayout;
        this.icon = icon;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.spacer = spacer;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
    }

}
