/*
 * Gives typed access to the views of the video intro screen: buttons, a guideline, a progress
 * indicator, texts and a VideoView. Unlike the inflate-based bindings, its static bind methods
 * attach to a view hierarchy that already exists. The caller inflates the layout first and then
 * passes its root; the one-argument bind supplies the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import res.Layouts;

public abstract class VideoIntroBinding extends ViewDataBinding {

    // views
    public final Button confirmButton;
    public final Button cancelButton;
    public final Guideline guideline;
    public final LinearLayoutCompat buttonBar;
    public final CircularProgressIndicator progressIndicator;
    public final TextView messageText;
    public final VideoView videoView;
    public final TextView titleText;

    /**
     * Title and message come before the video view in the parameters, which differs from the field
     * order.
     */
    protected VideoIntroBinding(Object bindingComponent, View root, int localFieldCount
            , Button Confirm_Button
            , Button Cancel_Button
            , Guideline guideline
            , LinearLayoutCompat Button_Bar
            , CircularProgressIndicator Progress_Indicator
            , TextView Title_Text
            , TextView Message_Text
            , VideoView Video_View) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = Confirm_Button;
        this.cancelButton = Cancel_Button;
        this.guideline = guideline;
        this.buttonBar = Button_Bar;
        this.progressIndicator = Progress_Indicator;
        this.titleText = Title_Text;
        this.messageText = Message_Text;
        this.videoView = Video_View;
    }

    /**
     * Delegates with the binding component returned by DataBindingUtil.getDefaultComponent().
     */
    public static VideoIntroBinding bind(View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding.bind looks up the binding for Layouts.activity_video_intro on the given
     * root. The cast requires that binding to be a VideoIntroBinding.
     */
    public static VideoIntroBinding bind(View root, Object bindingComponent) {
        return (VideoIntroBinding) ViewDataBinding.bind(bindingComponent, root, Layouts.activity_video_intro);
    }
}
