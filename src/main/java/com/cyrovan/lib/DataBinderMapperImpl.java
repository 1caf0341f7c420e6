/*
 * Turns inflated layout views into binding objects for five layouts. A layout resource id is first
 * mapped to a local constant. The view's tag must then equal that layout's expected tag before the
 * matching binding class is constructed. getLayoutId maps a tag back to its resource id, and
 * convertBrIdToString maps variable ids to names. A dependency mapper is also returned so that
 * other lookups can be delegated.
 */
package com.cyrovan.lib;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.cyrovan.lib.databinding.Banner2BindingImpl;
import com.cyrovan.lib.databinding.Banner3BindingImpl;
import com.cyrovan.lib.databinding.BannerBindingImpl;
import com.cyrovan.lib.databinding.FragmentBaseBindingImpl;
import com.cyrovan.lib.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BANNER = 1;

  private static final int LAYOUT_BANNER2 = 2;

  private static final int LAYOUT_BANNER3 = 3;

  private static final int LAYOUT_FRAGMENTBASE = 4;

  private static final int LAYOUT_TOOLBAR = 5;

  /**
   * Maps a layout resource id to one of the LAYOUT_ constants; it is sized for the five entries
   * put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner, LAYOUT_BANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner2, LAYOUT_BANNER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner3, LAYOUT_BANNER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and every LAYOUT_ constant is positive, so 0
    // means the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the layout variant cannot be confirmed, so a known layout with an untagged
      // root throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the exact tag for its layout; any other tag throws
        // IllegalArgumentException naming the received tag.
        case  LAYOUT_BANNER: {
          if("layout/banner_0".equals(tag)) {
            return new BannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNER2: {
          if("layout/banner2_0".equals(tag)) {
            return new Banner2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNER3: {
          if("layout/banner3_0".equals(tag)) {
            return new Banner3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASE: {
          if("layout/fragment_base_0".equals(tag)) {
            return new FragmentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids missing from the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of the five layouts is bound from several root views, so after the tag check even known
    // layouts give null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value that marks an unknown id in getDataBinder.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for ids not put below, so only ids 0 and 1 yield a name.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lets the data-binding library's base adapters mapper handle layouts and variable ids this
    // mapper does not know.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse lookup from tag string to layout resource id, read by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/banner_0", com.cyrovan.lib.R.layout.banner);
      sKeys.put("layout/banner2_0", com.cyrovan.lib.R.layout.banner2);
      sKeys.put("layout/banner3_0", com.cyrovan.lib.R.layout.banner3);
      sKeys.put("layout/fragment_base_0", com.cyrovan.lib.R.layout.fragment_base);
      sKeys.put("layout/toolbar_0", com.cyrovan.lib.R.layout.toolbar);
    }
  }
}
