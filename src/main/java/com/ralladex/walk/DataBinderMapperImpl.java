/*
 * Turns an inflated root view and its layout id into the matching binding object for fifteen
 * layouts, and answers the reverse lookups the data-binding library asks of a mapper.
 * getDataBinder first narrows the layout id to a local code 1–15 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the exact string for that
 * layout before constructing the matching BindingImpl. getLayoutId goes the other way, from such a
 * tag string to the layout id, through InnerLayoutIdLookup, and convertBrIdToString turns BR
 * variable ids into their names. All tables are static, filled once in static initializers and
 * only read afterwards, and collectDependencies returns mappers from five other packages as this
 * mapper's dependencies.
 */
package com.ralladex.walk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralladex.walk.databinding.FragmentAboutUsToolBindingImpl;
import com.ralladex.walk.databinding.FragmentHealthCalcWeightToolBindingImpl;
import com.ralladex.walk.databinding.FragmentHealthQaToolBindingImpl;
import com.ralladex.walk.databinding.FragmentLogOutBindingImpl;
import com.ralladex.walk.databinding.FragmentToolDayStepBindingImpl;
import com.ralladex.walk.databinding.FragmentToolSettingBindingImpl;
import com.ralladex.walk.databinding.NavigationToolLayoutBindingImpl;
import com.ralladex.walk.databinding.ToolChangeDateLayoutBindingImpl;
import com.ralladex.walk.databinding.ToolFragmentBmiCalculatorBindingImpl;
import com.ralladex.walk.databinding.ToolFragmentMainFoundBindingImpl;
import com.ralladex.walk.databinding.ToolFragmentMainHealthBindingImpl;
import com.ralladex.walk.databinding.ToolFragmentMainUserBindingImpl;
import com.ralladex.walk.databinding.ToolFragmentMedalListBindingImpl;
import com.ralladex.walk.databinding.ToolHealthCalcLayoutBindingImpl;
import com.ralladex.walk.databinding.ToolUserInfoLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 15 and none is 0, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder treats anything not above 0 as unknown.
   */
  private static final int LAYOUT_FRAGMENTABOUTUSTOOL = 1;

  private static final int LAYOUT_FRAGMENTHEALTHCALCWEIGHTTOOL = 2;

  private static final int LAYOUT_FRAGMENTHEALTHQATOOL = 3;

  private static final int LAYOUT_FRAGMENTLOGOUT = 4;

  private static final int LAYOUT_FRAGMENTTOOLDAYSTEP = 5;

  private static final int LAYOUT_FRAGMENTTOOLSETTING = 6;

  private static final int LAYOUT_NAVIGATIONTOOLLAYOUT = 7;

  private static final int LAYOUT_TOOLCHANGEDATELAYOUT = 8;

  private static final int LAYOUT_TOOLFRAGMENTBMICALCULATOR = 9;

  private static final int LAYOUT_TOOLFRAGMENTMAINFOUND = 10;

  private static final int LAYOUT_TOOLFRAGMENTMAINHEALTH = 11;

  private static final int LAYOUT_TOOLFRAGMENTMAINUSER = 12;

  private static final int LAYOUT_TOOLFRAGMENTMEDALLIST = 13;

  private static final int LAYOUT_TOOLHEALTHCALCLAYOUT = 14;

  private static final int LAYOUT_TOOLUSERINFOLAYOUT = 15;

  /**
   * Keyed by the layout ids in the static block and valued by the LAYOUT_* codes, sized for its
   * fifteen entries; it is written only during class initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each put here needs a matching case in the getDataBinder switch and a tag entry in
    // InnerLayoutIdLookup; a layout put here without a switch case falls through the switch to the
    // final null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us_tool, LAYOUT_FRAGMENTABOUTUSTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_calc_weight_tool, LAYOUT_FRAGMENTHEALTHCALCWEIGHTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_qa_tool, LAYOUT_FRAGMENTHEALTHQATOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_log_out, LAYOUT_FRAGMENTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_day_step, LAYOUT_FRAGMENTTOOLDAYSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_setting, LAYOUT_FRAGMENTTOOLSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_tool_layout, LAYOUT_NAVIGATIONTOOLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_change_date_layout, LAYOUT_TOOLCHANGEDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_bmi_calculator, LAYOUT_TOOLFRAGMENTBMICALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_main_found, LAYOUT_TOOLFRAGMENTMAINFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_main_health, LAYOUT_TOOLFRAGMENTMAINHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_main_user, LAYOUT_TOOLFRAGMENTMAINUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_medal_list, LAYOUT_TOOLFRAGMENTMEDALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_health_calc_layout, LAYOUT_TOOLHEALTHCALCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_user_info_layout, LAYOUT_TOOLUSERINFOLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, so the whole block is skipped and null is returned;
    // R.layout.fragment_log_out, for example, yields 4 and reaches the LAYOUT_FRAGMENTLOGOUT case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is the only check that the view came from the requested layout, and a
      // missing tag fails hard instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTABOUTUSTOOL: {
          // The tag must equal this literal exactly; a view inflated from another layout carries a
          // different tag and ends in the IllegalArgumentException below, which quotes the tag it
          // received.
          if("layout/fragment_about_us_tool_0".equals(tag)) {
            return new FragmentAboutUsToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHCALCWEIGHTTOOL: {
          if("layout/fragment_health_calc_weight_tool_0".equals(tag)) {
            return new FragmentHealthCalcWeightToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_calc_weight_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHQATOOL: {
          if("layout/fragment_health_qa_tool_0".equals(tag)) {
            return new FragmentHealthQaToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_qa_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOUT: {
          if("layout/fragment_log_out_0".equals(tag)) {
            return new FragmentLogOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_log_out is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLDAYSTEP: {
          if("layout/fragment_tool_day_step_0".equals(tag)) {
            return new FragmentToolDayStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_day_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLSETTING: {
          if("layout/fragment_tool_setting_0".equals(tag)) {
            return new FragmentToolSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONTOOLLAYOUT: {
          if("layout/navigation_tool_layout_0".equals(tag)) {
            return new NavigationToolLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_tool_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLCHANGEDATELAYOUT: {
          if("layout/tool_change_date_layout_0".equals(tag)) {
            return new ToolChangeDateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_change_date_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTBMICALCULATOR: {
          if("layout/tool_fragment_bmi_calculator_0".equals(tag)) {
            return new ToolFragmentBmiCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_bmi_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTMAINFOUND: {
          if("layout/tool_fragment_main_found_0".equals(tag)) {
            return new ToolFragmentMainFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_main_found is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTMAINHEALTH: {
          if("layout/tool_fragment_main_health_0".equals(tag)) {
            return new ToolFragmentMainHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_main_health is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTMAINUSER: {
          if("layout/tool_fragment_main_user_0".equals(tag)) {
            return new ToolFragmentMainUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_main_user is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTMEDALLIST: {
          if("layout/tool_fragment_medal_list_0".equals(tag)) {
            return new ToolFragmentMedalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_medal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLHEALTHCALCLAYOUT: {
          if("layout/tool_health_calc_layout_0".equals(tag)) {
            return new ToolHealthCalcLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_health_calc_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLUSERINFOLAYOUT: {
          if("layout/tool_user_info_layout_0".equals(tag)) {
            return new ToolUserInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_user_info_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not among the fifteen in INTERNAL_LAYOUT_ID_LOOKUP; a
    // known id either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a known layout id a missing tag throws just as
      // in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, and InnerLayoutIdLookup is not
    // touched.
    if (tag == null) {
      return 0;
    }
    // Exact-string lookup: "layout/fragment_log_out_0" gives the id of fragment_log_out, while any
    // other spelling, including a different numeric suffix, gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Testing for null before unboxing keeps an unknown tag from throwing NullPointerException; it
    // returns 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids other than 0, 1 and 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the five mappers added below; a fresh list is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.library_mvvm.DataBinderMapperImpl());
    result.add(new com.garrilix.common.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local BR id to variable name. Only the keys 0, 1 and 4 resolve; any other id gives null.
   */
  private static class InnerBrLookup {
    /**
     * As a nested holder class, InnerBrLookup is initialized on first access, so this table is
     * built the first time convertBrIdToString runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "fragment");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: tag string to layout id, holding the same fifteen
   * tags as the switch. It is loaded on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Round trip: this tag gives the fragment_about_us_tool id, which INTERNAL_LAYOUT_ID_LOOKUP
      // turns into code 1, whose case accepts this same tag, so getLayoutId and getDataBinder
      // agree.
      sKeys.put("layout/fragment_about_us_tool_0", R.layout.fragment_about_us_tool);
      sKeys.put("layout/fragment_health_calc_weight_tool_0", R.layout.fragment_health_calc_weight_tool);
      sKeys.put("layout/fragment_health_qa_tool_0", R.layout.fragment_health_qa_tool);
      sKeys.put("layout/fragment_log_out_0", R.layout.fragment_log_out);
      sKeys.put("layout/fragment_tool_day_step_0", R.layout.fragment_tool_day_step);
      sKeys.put("layout/fragment_tool_setting_0", R.layout.fragment_tool_setting);
      sKeys.put("layout/navigation_tool_layout_0", R.layout.navigation_tool_layout);
      sKeys.put("layout/tool_change_date_layout_0", R.layout.tool_change_date_layout);
      sKeys.put("layout/tool_fragment_bmi_calculator_0", R.layout.tool_fragment_bmi_calculator);
      sKeys.put("layout/tool_fragment_main_found_0", R.layout.tool_fragment_main_found);
      sKeys.put("layout/tool_fragment_main_health_0", R.layout.tool_fragment_main_health);
      sKeys.put("layout/tool_fragment_main_user_0", R.layout.tool_fragment_main_user);
      sKeys.put("layout/tool_fragment_medal_list_0", R.layout.tool_fragment_medal_list);
      sKeys.put("layout/tool_health_calc_layout_0", R.layout.tool_health_calc_layout);
      sKeys.put("layout/tool_user_info_layout_0", R.layout.tool_user_info_layout);
    }
  }
}
