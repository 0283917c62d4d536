/*
 * A list item that builds its own Fragment from a Context and optional Parcelable arguments.
 */
package app.announcement;

import android.content.Context;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

public abstract class FragmentItem extends BaseListItem {
    public abstract Fragment createFragment(Context context, Parcelable... args);
}
