/*
 * Connects this module to the data-binding lookup by returning four dependency mappers from
 * collectDependencies, while contributing no bindings of its own. Both getDataBinder overloads
 * only check whether the layout needs a tagged root view and then return null, so any binding must
 * come from one of the listed mappers.
 */
package pl.lanvovio.dietandtraining.braze;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * This array is empty and nothing here fills it, so get(layoutId) returns the SparseIntArray
     * default of 0 for every id and the tag checks below never throw.
     */
    private static final SparseIntArray layoutIdsNeedingTag = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 4 matches the four mappers added below, so the list does not
        // need to grow.
        ArrayList<DataBinderMapper> detors = new ArrayList<DataBinderMapper>(4);
        detors.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        detors.add(new pl.lanvovio.dietandtraining.access.data.DataBinderMapperImpl());
        detors.add(new pl.lanvovio.dietandtraining.analytics.DataBinderMapperImpl());
        detors.add(new pl.lanvovio.dietandtraining.user.data.DataBinderMapperImpl());
        return detors;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Because of the short-circuit, getTag is read only for layouts registered with a positive
        // value.
        if (layoutIdsNeedingTag.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // A null or empty array returns null before view[0] is read, which would otherwise throw.
        if (view == null || view.length == 0) {
            return null;
        }
        // Only the first view's tag is checked; the other roots are not inspected.
        if (layoutIdsNeedingTag.get(layoutId) > 0 && view[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

  /** This module has no layouts of its own. */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /** This module has no data-binding variables of its own. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
