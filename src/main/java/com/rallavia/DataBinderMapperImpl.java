/*
 * Maps eleven Android layout resources to their binding classes, and translates binding variable
 * ids and view tags. INTERNAL_LAYOUT_ID_LOOKUP first turns an R.layout id into a dense internal
 * code. The root view's tag is then checked against one expected string, such as
 * layout/fragment_days_0, before the matching binding class is built. getLayoutId works the other
 * way, from a tag to a layout id, and convertBrIdToString turns the ids declared in BR back into
 * names. Layouts missing from the table yield null, and collectDependencies adds the base-adapters
 * mapper from the data binding library.
 */
package com.rallavia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rallavia.databinding.FragmentDaysBindingImpl;
import com.rallavia.databinding.FragmentHomeBindingImpl;
import com.rallavia.databinding.FragmentNotificationListBindingImpl;
import com.rallavia.databinding.FragmentNotificationViewBindingImpl;
import com.rallavia.databinding.FragmentReadingListBindingImpl;
import com.rallavia.databinding.FragmentReadingViewBindingImpl;
import com.rallavia.databinding.FragmentSaintBindingImpl;
import com.rallavia.databinding.ListItemDayBindingImpl;
import com.rallavia.databinding.ListItemNotificationBindingImpl;
import com.rallavia.databinding.ListItemReadingBindingImpl;
import com.rallavia.databinding.ListItemVariantBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table is filled in a static block, so instances hold no state of their own and all
 * of them answer identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean that the layout is unknown.
   */
  private static final int LAYOUT_FRAGMENTDAYS = 1;

  private static final int LAYOUT_FRAGMENTHOME = 2;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 3;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONVIEW = 4;

  private static final int LAYOUT_FRAGMENTREADINGLIST = 5;

  private static final int LAYOUT_FRAGMENTREADINGVIEW = 6;

  private static final int LAYOUT_FRAGMENTSAINT = 7;

  private static final int LAYOUT_LISTITEMDAY = 8;

  private static final int LAYOUT_LISTITEMNOTIFICATION = 9;

  private static final int LAYOUT_LISTITEMREADING = 10;

  private static final int LAYOUT_LISTITEMVARIANT = 11;

  /**
   * The switch in getDataBinder dispatches on these internal codes rather than on resource ids,
   * and the capacity matches the eleven entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rallavia.R.layout.fragment_days, LAYOUT_FRAGMENTDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rallavia.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rallavia.R.layout.fragment_notification_list, LAYOUT_FRAGMENTNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rallavia.R.layout.fragment_notification_view, LAYOUT_FRAGMENTNOTIFICATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rallavia.R.layout.fragment_reading_list, LAYOUT_FRAGMENTREADINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rallavia.R.layout.fragment_reading_view, LAYOUT_FRAGMENTREADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rallavia.R.layout.fragment_saint, LAYOUT_FRAGMENTSAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rallavia.R.layout.list_item_day, LAYOUT_LISTITEMDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rallavia.R.layout.list_item_notification, LAYOUT_LISTITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rallavia.R.layout.list_item_reading, LAYOUT_LISTITEMREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rallavia.R.layout.list_item_variant, LAYOUT_LISTITEMVARIANT);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.list_item_day looks up code
   * 8, the tag must equal layout/list_item_day_0, and a ListItemDayBindingImpl is returned. Any
   * other tag throws IllegalArgumentException naming the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A code of 0 means the layout id is not in the table, so the method returns null without
    // reading the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read only for known layouts, and a missing tag throws RuntimeException rather
      // than the IllegalArgumentException used for a mismatched tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDAYS: {
          if ("layout/fragment_days_0".equals(tag)) {
            return new FragmentDaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_days is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONLIST: {
          if ("layout/fragment_notification_list_0".equals(tag)) {
            return new FragmentNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONVIEW: {
          if ("layout/fragment_notification_view_0".equals(tag)) {
            return new FragmentNotificationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADINGLIST: {
          if ("layout/fragment_reading_list_0".equals(tag)) {
            return new FragmentReadingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reading_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADINGVIEW: {
          if ("layout/fragment_reading_view_0".equals(tag)) {
            return new FragmentReadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reading_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAINT: {
          if ("layout/fragment_saint_0".equals(tag)) {
            return new FragmentSaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saint is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDAY: {
          if ("layout/list_item_day_0".equals(tag)) {
            return new ListItemDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_day is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNOTIFICATION: {
          if ("layout/list_item_notification_0".equals(tag)) {
            return new ListItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREADING: {
          if ("layout/list_item_reading_0".equals(tag)) {
            return new ListItemReadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_reading is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVARIANT: {
          if ("layout/list_item_variant_0".equals(tag)) {
            return new ListItemVariantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_variant is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids, because every known code either returns a binding or
    // throws.
    return null;
  }

  /**
   * Form for bindings that span several root views; the tag is read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a known layout with a tagged first view, control leaves the
      // switch and null is returned.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id, for example layout/fragment_saint_0 to
   * R.layout.fragment_saint; a null or unlisted tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The table lives in a nested holder class, so it is built on the first call that reaches
    // here, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its name, for example 7 into readings. Ids outside 0 to 10 return null
   * because SparseArray.get has no default, so this table must stay aligned with BR.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding the base-adapters mapper from the data
   * binding library as the only dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR id to name table, initialized when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "day");
      sKeys.put(2, "handler");
      sKeys.put(3, "hideDelete");
      sKeys.put(4, "item");
      sKeys.put(5, "notifications");
      sKeys.put(6, "reading");
      sKeys.put(7, "readings");
      sKeys.put(8, "readingsParentTitle");
      sKeys.put(9, "variants");
      sKeys.put(10, "viewModel");
    }
  }

  /**
   * Holder for the tag to layout id table, the inverse of the tag checks in getDataBinder; it
   * loads on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/fragment_days_0", com.rallavia.R.layout.fragment_days);
      sKeys.put("layout/fragment_home_0", com.rallavia.R.layout.fragment_home);
      sKeys.put("layout/fragment_notification_list_0", com.rallavia.R.layout.fragment_notification_list);
      sKeys.put("layout/fragment_notification_view_0", com.rallavia.R.layout.fragment_notification_view);
      sKeys.put("layout/fragment_reading_list_0", com.rallavia.R.layout.fragment_reading_list);
      sKeys.put("layout/fragment_reading_view_0", com.rallavia.R.layout.fragment_reading_view);
      sKeys.put("layout/fragment_saint_0", com.rallavia.R.layout.fragment_saint);
      sKeys.put("layout/list_item_day_0", com.rallavia.R.layout.list_item_day);
      sKeys.put("layout/list_item_notification_0", com.rallavia.R.layout.list_item_notification);
      sKeys.put("layout/list_item_reading_0", com.rallavia.R.layout.list_item_reading);
      sKeys.put("layout/list_item_variant_0", com.rallavia.R.layout.list_item_variant);
    }
  }
}
