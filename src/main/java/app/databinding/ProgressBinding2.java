/*
 * Holds the progress bar, list and title of a progress layout, plus a nullable Integer count that
 * a subclass stores and applies through the abstract setCount.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressBinding2 extends ViewDataBinding {


    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    protected Integer count;


    /**
     * Stores the three views unchanged. The component, root and field count go to ViewDataBinding.
     */
    protected ProgressBinding2(Object _bindingComponent, View _root, int _localFieldCount
			, ProgressBar progressBar
			, RecyclerView recyclerView
			, TextView titleText
)
	 {
		super(_bindingComponent, _root, _localFieldCount);
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
		this.titleText = titleText;
	}


	public abstract void setCount(Integer count);

}
