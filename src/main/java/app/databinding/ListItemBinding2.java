/*
 * Holds the image and seven text views of a list-item layout and inflates that layout into a
 * binding. inflate uses the library's default component and delegates to inflateInternal, which
 * inflates LayoutIds.listItem through ViewDataBinding and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.LayoutIds;

public abstract class ListItemBinding2 extends ViewDataBinding {


    public final ImageView imageIcon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView captionText;

    public final TextView badgeText;

    public final TextView detailText;

    public final TextView extraText;

    public final TextView footerText;


    /**
     * Stores each view by position. Seven arguments are TextViews, so the argument order is the
     * only thing keeping title, subtitle, caption, badge, detail, extra and footer apart.
     */
    protected ListItemBinding2(Object bindingComponent, View root, int localFieldCount, ImageView imageIcon, TextView titleText, TextView subtitleText, TextView captionText, TextView badgeText, TextView detailText, TextView extraText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.imageIcon = imageIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.badgeText = badgeText;
        this.detailText = detailText;
        this.extraText = extraText;
        this.footerText = footerText;
    }

    /**
     * Inflates the listItem layout with the default binding component.
     */
    public static ListItemBinding2 inflate(LayoutInflater inflater, ViewGroup root,
                                          boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }



    /**
     * Passes root and attachToRoot through to the inflation, so with attachToRoot true the new
     * view is added to root. The cast throws ClassCastException if the binding made for this
     * layout is not a ListItemBinding2.
     */
    public static ListItemBinding2 inflateInternal(LayoutInflater inflater, ViewGroup root,
                                                  boolean attachToRoot, Object component) {
        return (ListItemBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.listItem, root, attachToRoot, component);
    }

}
