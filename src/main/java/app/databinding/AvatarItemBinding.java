/*
 * Abstract binding for an avatar row: a root ConstraintLayout, an avatar image and two text views,
 * plus setItem, which a concrete subclass implements to render an item. Instances come from
 * inflate, which delegates to inflateWithComponent and ViewDataBinding.inflateInternal with the
 * avatar layout id.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import app.feed.Item;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AvatarItemBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final ShapeableImageView avatar;
    public final MaterialTextView nameText;
    public final MaterialTextView dateText;
    
    protected AvatarItemBinding(Object component, android.view.View root, int layout, androidx.constraintlayout.widget.ConstraintLayout container, ShapeableImageView avatar, MaterialTextView nameText, MaterialTextView dateText) {
        super(component, root, layout);
        // The field root receives the container ConstraintLayout argument, while the View
        // parameter that is also named root goes only to the superclass.
        this.root = container;
        this.avatar = avatar;
        this.nameText = nameText;
        this.dateText = dateText;
    }

    public static AvatarItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is fetched and passed along.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AvatarItemBinding inflateWithComponent(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only if the binding created for this layout id is this type or a
        // subclass of it; otherwise a ClassCastException is thrown.
        return (app.databinding.AvatarItemBinding)ViewDataBinding.inflateInternal(inflater, AppIds.LayoutIds.avatarItem, root, attachToRoot, component);
    }

    public abstract void setItem(Item.AvatarItem item);
}
