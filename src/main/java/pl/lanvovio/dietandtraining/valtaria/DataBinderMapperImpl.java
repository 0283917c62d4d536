/*
 * Turns inflated views of thirteen layouts into their binding classes, keyed by layout resource
 * id. A static table maps each id to a case number. getDataBinder checks the view's root tag
 * against the expected layout tag and constructs the matching binding. getLayoutId and
 * convertBrIdToString resolve names by reflection on R.layout and BR. Layouts outside the table
 * get null.
 */
package pl.lanvovio.dietandtraining.valtaria;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import pl.lanvovio.dietandtraining.R;

/**
 * Data-binding mapper of the fasting (ValtaRia) screens, whose binding classes are in
 * app.databinding2 and which the app's mapper does not list; the data-binding compiler writes one
 * such mapper per module.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * A capacity of 13 matches the entries added below; the values run from 1 to 13 and select a
   * case in getDataBinder.
   */
  private static final SparseIntArray LAYOUTS = new SparseIntArray(13);

  static {
    LAYOUTS.put(R.layout.day_plan, 1);
    LAYOUTS.put(R.layout.detail_screen, 2);
    LAYOUTS.put(R.layout.fragment_host, 3);
    LAYOUTS.put(R.layout.image_action, 4);
    LAYOUTS.put(R.layout.item_detail, 5);
    LAYOUTS.put(R.layout.item_summary, 6);
    LAYOUTS.put(R.layout.list_row, 7);
    LAYOUTS.put(R.layout.list_with_toolbar, 8);
    LAYOUTS.put(R.layout.recycler_list, 9);
    LAYOUTS.put(R.layout.switch_row, 10);
    LAYOUTS.put(R.layout.tabs_screen, 11);
    LAYOUTS.put(R.layout.text_and_divider, 12);
    LAYOUTS.put(R.layout.view_intermittent_fasting_counter_notification_info, 13);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.<DataBinderMapper>singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout not in the table fails the <= 0
    // check and gets null; no case uses 0.
    int localizedLayoutId = LAYOUTS.get(layoutId);
    if (localizedLayoutId <= 0) {
      return null;
    }
    // The tag identifies the inflated layout, so a mapped layout whose root has no tag is an error
    // rather than a miss.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch (localizedLayoutId) {
      case 1:
        // The expected tag is "layout/" plus the layout name plus "_0"; any other tag on a mapped
        // layout throws, naming the tag received.
        if ("layout/day_plan_0".equals(tag)) {
          return new app.databinding2.DayPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for day_plan is invalid. Received: " + tag);
      case 2:
        if ("layout/detail_screen_0".equals(tag)) {
          return new app.databinding2.DetailScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_screen is invalid. Received: " + tag);
      case 3:
        if ("layout/fragment_host_0".equals(tag)) {
          return new app.databinding2.FragmentHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_host is invalid. Received: " + tag);
      case 4:
        if ("layout/image_action_0".equals(tag)) {
          return new app.databinding2.ImageActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_action is invalid. Received: " + tag);
      case 5:
        if ("layout/item_detail_0".equals(tag)) {
          return new app.databinding2.ItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail is invalid. Received: " + tag);
      case 6:
        if ("layout/item_summary_0".equals(tag)) {
          return new app.databinding2.ItemSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_summary is invalid. Received: " + tag);
      case 7:
        if ("layout/list_row_0".equals(tag)) {
          return new app.databinding2.ListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row is invalid. Received: " + tag);
      case 8:
        if ("layout/list_with_toolbar_0".equals(tag)) {
          return new app.databinding2.ListWithToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_with_toolbar is invalid. Received: " + tag);
      case 9:
        if ("layout/recycler_list_0".equals(tag)) {
          return new app.databinding2.RecyclerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_list is invalid. Received: " + tag);
      case 10:
        if ("layout/switch_row_0".equals(tag)) {
          return new app.databinding2.SwitchRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_row is invalid. Received: " + tag);
      case 11:
        if ("layout/tabs_screen_0".equals(tag)) {
          return new app.databinding2.TabsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tabs_screen is invalid. Received: " + tag);
      case 12:
        if ("layout/text_and_divider_0".equals(tag)) {
          return new app.databinding2.TextAndDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_and_divider is invalid. Received: " + tag);
      case 13:
        if ("layout/view_intermittent_fasting_counter_notification_info_0".equals(tag)) {
          return new app.databinding2.LabelPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_intermittent_fasting_counter_notification_info is invalid. Received: " + tag);
    }
    // Reached only if a number in the table has no case, and every stored value has one.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts with several root views get no binding from this mapper: this overload always
    // returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A tag must have the form layout/<name>_0; anything else, including null, yields 0.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // substring(7, length - 2) drops the 7-character "layout/" and the 2-character "_0", so
      // "layout/day_plan_0" gives "day_plan", whose R.layout field holds the id. Any layout field
      // resolves this way, not only the thirteen mapped ones; a name with no field throws
      // NoSuchFieldException, which returns 0.
      return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Scans BR's public fields in the order reflection returns them and gives the name of the
    // first whose value equals localId, or null when none matches.
    for (java.lang.reflect.Field field : pl.lanvovio.dietandtraining.BR.class.getFields()) {
      try {
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // An inaccessible field ends the scan with null instead of moving on to the next field.
        return null;
      }
    }
    return null;
  }
}
