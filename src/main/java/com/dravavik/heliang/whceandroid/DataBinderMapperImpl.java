/*
 * Turns a layout resource id and an inflated root view into the matching generated binding class
 * for the 22 layouts listed here. A layout id is first narrowed to a private index from 1 to 22
 * through INTERNAL_LAYOUT_ID_LOOKUP. Next the root view's tag is checked against the exact tag
 * string for that layout, and only then is the binding built. getLayoutId runs the other way, from
 * tag string to layout id, and convertBrIdToString turns a BR id into its property name. Both
 * reverse tables sit in nested holder classes filled in static blocks, so each is built only on
 * first use.
 */
package com.dravavik.heliang.whceandroid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravavik.heliang.whceandroid.databinding.ActivityCourseDetailBindingImpl;
import com.dravavik.heliang.whceandroid.databinding.ActivityCourseListBindingImpl;
import com.dravavik.heliang.whceandroid.databinding.ActivityCourseTypeBindingImpl;
import com.dravavik.heliang.whceandroid.databinding.ActivityExamListBindingImpl;
import com.dravavik.heliang.whceandroid.databinding.ActivityHomeBindingImpl;
import com.dravavik.heliang.whceandroid.databinding.ActivityJianjuanBindingImpl;
import com.dravavik.heliang.whceandroid.databinding.ActivityNewsDetailBindingImpl;
import com.dravavik.heliang.whceandroid.databinding.ActivityNewsListBindingImpl;
import com.dravavik.heliang.whceandroid.databinding.ActivityThetestBindingImpl;
import com.dravavik.heliang.whceandroid.databinding.ActivityTrainingClassListBindingImpl;
import com.dravavik.heliang.whceandroid.databinding.ActivityXuexidanganBindingImpl;
import com.dravavik.heliang.whceandroid.databinding.Fragment1BindingImpl;
import com.dravavik.heliang.whceandroid.databinding.Fragment2BindingImpl;
import com.dravavik.heliang.whceandroid.databinding.Fragment3BindingImpl;
import com.dravavik.heliang.whceandroid.databinding.ListItemCourseListBindingImpl;
import com.dravavik.heliang.whceandroid.databinding.ListItemCourseTypeListBindingImpl;
import com.dravavik.heliang.whceandroid.databinding.ListItemExamListBindingImpl;
import com.dravavik.heliang.whceandroid.databinding.ListItemMyExamListBindingImpl;
import com.dravavik.heliang.whceandroid.databinding.ListItemNewsListBindingImpl;
import com.dravavik.heliang.whceandroid.databinding.ListItemPinlunListBindingImpl;
import com.dravavik.heliang.whceandroid.databinding.ListItemTrainingclassListBindingImpl;
import com.dravavik.heliang.whceandroid.databinding.TabItemViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indexes run from 1 to 22, one per layout. Index 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout this
   * mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYCOURSELIST = 2;

  private static final int LAYOUT_ACTIVITYCOURSETYPE = 3;

  private static final int LAYOUT_ACTIVITYEXAMLIST = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYJIANJUAN = 6;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 7;

  private static final int LAYOUT_ACTIVITYNEWSLIST = 8;

  private static final int LAYOUT_ACTIVITYTHETEST = 9;

  private static final int LAYOUT_ACTIVITYTRAININGCLASSLIST = 10;

  private static final int LAYOUT_ACTIVITYXUEXIDANGAN = 11;

  private static final int LAYOUT_FRAGMENT1 = 12;

  private static final int LAYOUT_FRAGMENT2 = 13;

  private static final int LAYOUT_FRAGMENT3 = 14;

  private static final int LAYOUT_LISTITEMCOURSELIST = 15;

  private static final int LAYOUT_LISTITEMCOURSETYPELIST = 16;

  private static final int LAYOUT_LISTITEMEXAMLIST = 17;

  private static final int LAYOUT_LISTITEMMYEXAMLIST = 18;

  private static final int LAYOUT_LISTITEMNEWSLIST = 19;

  private static final int LAYOUT_LISTITEMPINLUNLIST = 20;

  private static final int LAYOUT_LISTITEMTRAININGCLASSLIST = 21;

  private static final int LAYOUT_TABITEMVIEW = 22;

  /**
   * Maps each R.layout id to its private index; the capacity of 22 matches the 22 entries put in
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each put pairs one resource id with one index. A layout left out here is never bound by this
    // mapper, even if the switch has a case for it, because its lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_list, LAYOUT_ACTIVITYCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_type, LAYOUT_ACTIVITYCOURSETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_list, LAYOUT_ACTIVITYEXAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jianjuan, LAYOUT_ACTIVITYJIANJUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_list, LAYOUT_ACTIVITYNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thetest, LAYOUT_ACTIVITYTHETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training_class_list, LAYOUT_ACTIVITYTRAININGCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xuexidangan, LAYOUT_ACTIVITYXUEXIDANGAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_1, LAYOUT_FRAGMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_2, LAYOUT_FRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_3, LAYOUT_FRAGMENT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_course_list, LAYOUT_LISTITEMCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_course_type_list, LAYOUT_LISTITEMCOURSETYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_exam_list, LAYOUT_LISTITEMEXAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_my_exam_list, LAYOUT_LISTITEMMYEXAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_news_list, LAYOUT_LISTITEMNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_pinlun_list, LAYOUT_LISTITEMPINLUNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_trainingclass_list, LAYOUT_LISTITEMTRAININGCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_view, LAYOUT_TABITEMVIEW);
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.fragment_2 gives index 13, the
   * tag must be "layout/fragment_2_0", and a Fragment2BindingImpl comes back. An id missing from
   * the table returns null without the tag ever being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_home maps to 5, while a resource id absent from the table maps to
    // 0 and skips the whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here. A null tag on a known layout
      // throws RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals. A tag of another type, or another layout's tag
      // string, falls through to an IllegalArgumentException that names the expected layout and
      // shows the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOURSEDETAIL: {
          // Example: a view inflated from activity_course_detail but tagged "layout/fragment_1_0"
          // fails this check and throws below, even though fragment_1 is itself a known layout.
          if ("layout/activity_course_detail_0".equals(tag)) {
            return new ActivityCourseDetailBindingImpl(component, view);
          }
          // Throwing here, rather than returning null, stops a view from being bound with a
          // binding class built for a different layout.
          throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSELIST: {
          if ("layout/activity_course_list_0".equals(tag)) {
            return new ActivityCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSETYPE: {
          if ("layout/activity_course_type_0".equals(tag)) {
            return new ActivityCourseTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMLIST: {
          if ("layout/activity_exam_list_0".equals(tag)) {
            return new ActivityExamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJIANJUAN: {
          if ("layout/activity_jianjuan_0".equals(tag)) {
            return new ActivityJianjuanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jianjuan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAIL: {
          if ("layout/activity_news_detail_0".equals(tag)) {
            return new ActivityNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSLIST: {
          if ("layout/activity_news_list_0".equals(tag)) {
            return new ActivityNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHETEST: {
          if ("layout/activity_thetest_0".equals(tag)) {
            return new ActivityThetestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thetest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAININGCLASSLIST: {
          if ("layout/activity_training_class_list_0".equals(tag)) {
            return new ActivityTrainingClassListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_training_class_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXUEXIDANGAN: {
          if ("layout/activity_xuexidangan_0".equals(tag)) {
            return new ActivityXuexidanganBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xuexidangan is invalid. Received: " + tag);
        }
        // The three fragment layouts follow the same rule: the index picks the case, and the tag
        // must match that one layout exactly.
        case  LAYOUT_FRAGMENT1: {
          if ("layout/fragment_1_0".equals(tag)) {
            return new Fragment1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT2: {
          if ("layout/fragment_2_0".equals(tag)) {
            return new Fragment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT3: {
          if ("layout/fragment_3_0".equals(tag)) {
            return new Fragment3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_3 is invalid. Received: " + tag);
        }
        // The list item layouts from here on are checked the same way as the activities, one exact
        // tag string each.
        case  LAYOUT_LISTITEMCOURSELIST: {
          if ("layout/list_item_course_list_0".equals(tag)) {
            return new ListItemCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOURSETYPELIST: {
          if ("layout/list_item_course_type_list_0".equals(tag)) {
            return new ListItemCourseTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_course_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEXAMLIST: {
          if ("layout/list_item_exam_list_0".equals(tag)) {
            return new ListItemExamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_exam_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMYEXAMLIST: {
          if ("layout/list_item_my_exam_list_0".equals(tag)) {
            return new ListItemMyExamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_my_exam_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNEWSLIST: {
          if ("layout/list_item_news_list_0".equals(tag)) {
            return new ListItemNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPINLUNLIST: {
          if ("layout/list_item_pinlun_list_0".equals(tag)) {
            return new ListItemPinlunListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_pinlun_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTRAININGCLASSLIST: {
          if ("layout/list_item_trainingclass_list_0".equals(tag)) {
            return new ListItemTrainingclassListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_trainingclass_list is invalid. Received: " + tag);
        }
        // Index 22 is the last one. Adding a layout takes a new constant, a put in the static
        // block above, a case here and an entry in InnerLayoutIdLookup.
        case  LAYOUT_TABITEMVIEW: {
          if ("layout/tab_item_view_0".equals(tag)) {
            return new TabItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_item_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, since every matched case either returns or
    // throws.
    return null;
  }

  /**
   * Overload for a layout whose root yields several views. It returns null for a null or empty
   * array, and otherwise it checks only the first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a null tag on views[0] still throws RuntimeException, just as in the
      // single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for any layout id this overload ends by returning null once the
      // checks above pass.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check: "layout/tab_item_view_0" yields R.layout.tab_item_view, while a
   * null or unlisted tag yields 0 rather than throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here is what builds its table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and that null is turned into 0 here so that no
    // unboxing of null occurs.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id back into its name, for example 25 into "name" and 0 into "_all". An id with no
   * entry, such as 64, gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a single dependency, the base adapters mapper from the data binding library, so that
   * the data binding runtime can consult it as well as this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the one mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR id to name table. As a nested static class, its static block runs on first
   * access, which happens from convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 65 is one above the 64 ids, 0 to 63, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(65);

    static {
      // Each key and name must equal the matching constant in BR. The entries are listed in
      // numeric order here, not in name order as in BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "date");
      sKeys.put(2, "personIntroduce");
      sKeys.put(3, "endDate");
      sKeys.put(4, "courseListBean");
      sKeys.put(5, "trainingClassListBean");
      sKeys.put(6, "courseLearning");
      sKeys.put(7, "pageNo");
      sKeys.put(8, "timesString");
      sKeys.put(9, "author_1");
      sKeys.put(10, "textstr");
      sKeys.put(11, "id");
      sKeys.put(12, "newsListContent");
      sKeys.put(13, "adapter");
      sKeys.put(14, "trainingclassJoined");
      sKeys.put(15, "author");
      sKeys.put(16, "count");
      sKeys.put(17, "classhour");
      sKeys.put(18, "examLearning");
      sKeys.put(19, "users");
      sKeys.put(20, "zongxueshi");
      sKeys.put(21, "examJoined");
      sKeys.put(22, "courseJoined");
      sKeys.put(23, "contents");
      sKeys.put(24, "phone");
      sKeys.put(25, "name");
      sKeys.put(26, "completes");
      sKeys.put(27, "examcredithour");
      sKeys.put(28, "startDate");
      sKeys.put(29, "pollFinished");
      sKeys.put(30, "trainingclassFinished");
      sKeys.put(31, "status");
      sKeys.put(32, "titleImg");
      sKeys.put(33, "archives");
      sKeys.put(34, "userImg");
      sKeys.put(35, "statusColor");
      sKeys.put(36, "examFinished");
      sKeys.put(37, "pinlunListBean");
      sKeys.put(38, "title");
      sKeys.put(39, "content");
      sKeys.put(40, "userAchives");
      sKeys.put(41, "date_1");
      sKeys.put(42, "times");
      sKeys.put(43, "absract");
      sKeys.put(44, "trainingclassLearning");
      sKeys.put(45, "teachers");
      sKeys.put(46, "courseTypeBean");
      sKeys.put(47, "examThemeListBean");
      sKeys.put(48, "news");
      sKeys.put(49, "courseFinished");
      sKeys.put(50, "courseNotFinished");
      sKeys.put(51, "examListBean");
      sKeys.put(52, "totalPage");
      sKeys.put(53, "userId");
      sKeys.put(54, "realname");
      sKeys.put(55, "txt");
      sKeys.put(56, "pc");
      sKeys.put(57, "statusString");
      sKeys.put(58, "pollcredithour");
      sKeys.put(59, "ranking");
      sKeys.put(60, "user");
      sKeys.put(61, "courseDetail");
      sKeys.put(62, "textString");
      // 63 is the last id. A BR constant without a line here makes convertBrIdToString return null
      // for it.
      sKeys.put(63, "username");
    }
  }

  /**
   * Holder for the tag to layout id table read by getLayoutId; like InnerBrLookup, it is built on
   * first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 22 matches the 22 tags put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each tag string here must equal the one checked in getDataBinder for the same layout, so
      // that getLayoutId and getDataBinder agree. The fully qualified R here is the same class as
      // the R used in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_course_detail_0", com.dravavik.heliang.whceandroid.R.layout.activity_course_detail);
      sKeys.put("layout/activity_course_list_0", com.dravavik.heliang.whceandroid.R.layout.activity_course_list);
      sKeys.put("layout/activity_course_type_0", com.dravavik.heliang.whceandroid.R.layout.activity_course_type);
      sKeys.put("layout/activity_exam_list_0", com.dravavik.heliang.whceandroid.R.layout.activity_exam_list);
      sKeys.put("layout/activity_home_0", com.dravavik.heliang.whceandroid.R.layout.activity_home);
      sKeys.put("layout/activity_jianjuan_0", com.dravavik.heliang.whceandroid.R.layout.activity_jianjuan);
      sKeys.put("layout/activity_news_detail_0", com.dravavik.heliang.whceandroid.R.layout.activity_news_detail);
      sKeys.put("layout/activity_news_list_0", com.dravavik.heliang.whceandroid.R.layout.activity_news_list);
      sKeys.put("layout/activity_thetest_0", com.dravavik.heliang.whceandroid.R.layout.activity_thetest);
      sKeys.put("layout/activity_training_class_list_0", com.dravavik.heliang.whceandroid.R.layout.activity_training_class_list);
      sKeys.put("layout/activity_xuexidangan_0", com.dravavik.heliang.whceandroid.R.layout.activity_xuexidangan);
      sKeys.put("layout/fragment_1_0", com.dravavik.heliang.whceandroid.R.layout.fragment_1);
      sKeys.put("layout/fragment_2_0", com.dravavik.heliang.whceandroid.R.layout.fragment_2);
      sKeys.put("layout/fragment_3_0", com.dravavik.heliang.whceandroid.R.layout.fragment_3);
      sKeys.put("layout/list_item_course_list_0", com.dravavik.heliang.whceandroid.R.layout.list_item_course_list);
      sKeys.put("layout/list_item_course_type_list_0", com.dravavik.heliang.whceandroid.R.layout.list_item_course_type_list);
      sKeys.put("layout/list_item_exam_list_0", com.dravavik.heliang.whceandroid.R.layout.list_item_exam_list);
      sKeys.put("layout/list_item_my_exam_list_0", com.dravavik.heliang.whceandroid.R.layout.list_item_my_exam_list);
      sKeys.put("layout/list_item_news_list_0", com.dravavik.heliang.whceandroid.R.layout.list_item_news_list);
      sKeys.put("layout/list_item_pinlun_list_0", com.dravavik.heliang.whceandroid.R.layout.list_item_pinlun_list);
      sKeys.put("layout/list_item_trainingclass_list_0", com.dravavik.heliang.whceandroid.R.layout.list_item_trainingclass_list);
      // tab_item_view is the last of the 22 tags, matching index 22 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/tab_item_view_0", com.dravavik.heliang.whceandroid.R.layout.tab_item_view);
    }
  }
}
