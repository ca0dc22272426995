package com.dravavik.heliang.whceandroid.course.Fragment;

import com.dravavik.heliang.whceandroid.R;

/**
 * 课程简介 tab of CourseDetailActivity: the course of FragmentPage1, shown in fragment_2.
 */
public class FragmentPage2 extends FragmentPage1 {

    /**
     * Only the layout differs; fetching and binding variable 61 are inherited.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_2;
    }
}
