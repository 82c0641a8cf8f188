/*
 * Lets the data-binding framework turn this module's four layouts into their binding classes. A
 * layout resource id is first mapped to a small local index through INTERNAL_LAYOUT_ID_LOOKUP. The
 * view's tag is then checked against the expected tag string before the matching binding is built.
 * getLayoutId works in the other direction, from tag string to resource id, and
 * convertBrIdToString turns a local property id into its name. collectDependencies gives the
 * framework three library mappers so their layouts can be resolved as well.
 */
package com.bradevik.commonlib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradevik.commonlib.databinding.DialogLogoutBindingImpl;
import com.bradevik.commonlib.databinding.DialogMainCompanyBindingImpl;
import com.bradevik.commonlib.databinding.DialogOnlyCompanyBindingImpl;
import com.bradevik.commonlib.databinding.RecyclerLoadFooterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of these four.
   */
  private static final int LAYOUT_DIALOGLOGOUT = 1;

  private static final int LAYOUT_DIALOGMAINCOMPANY = 2;

  private static final int LAYOUT_DIALOGONLYCOMPANY = 3;

  private static final int LAYOUT_RECYCLERLOADFOOTER = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_main_company, LAYOUT_DIALOGMAINCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_only_company, LAYOUT_DIALOGONLYCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_load_footer, LAYOUT_RECYCLERLOADFOOTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_main_company gives 2 and goes to the second case. An unknown
    // layout id gives 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every known layout must carry a tag on its view; an untagged view throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGLOGOUT: {
          // Only the exact tag string builds the binding. Any other tag on a known layout throws
          // IllegalArgumentException.
          if("layout/dialog_logout_0".equals(tag)) {
            return new DialogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAINCOMPANY: {
          if("layout/dialog_main_company_0".equals(tag)) {
            return new DialogMainCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_main_company is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONLYCOMPANY: {
          if("layout/dialog_only_company_0".equals(tag)) {
            return new DialogOnlyCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_only_company is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERLOADFOOTER: {
          if("layout/recycler_load_footer_0".equals(tag)) {
            return new RecyclerLoadFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_load_footer is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the four layouts has a case here, so even a known id whose first view has a tag
      // falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag that is not in the table gives null, which is returned as 0; the check avoids unboxing
    // null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 6.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list of three new mapper instances is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The keys are this mapper's own local property ids, 0 to 6, with the names in sorted order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "content");
      sKeys.put(2, "finishClick");
      sKeys.put(3, "message");
      sKeys.put(4, "onClickCreateOrJoin");
      sKeys.put(5, "onClickLogout");
      sKeys.put(6, "toChooseCompany");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key is the exact tag string that getDataBinder expects on the layout's root view.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/dialog_logout_0", com.bradevik.commonlib.R.layout.dialog_logout);
      sKeys.put("layout/dialog_main_company_0", com.bradevik.commonlib.R.layout.dialog_main_company);
      sKeys.put("layout/dialog_only_company_0", com.bradevik.commonlib.R.layout.dialog_only_company);
      sKeys.put("layout/recycler_load_footer_0", com.bradevik.commonlib.R.layout.recycler_load_footer);
    }
  }
}
