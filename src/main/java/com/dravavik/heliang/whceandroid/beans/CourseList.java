package com.dravavik.heliang.whceandroid.beans;

import java.util.List;

/**
 * One page of courses as the course list replies send it.
 */
public class CourseList {
    /**
     * MyCourseListActivity asks for no further page once pageNo reaches totalPage.
     */
    private int                  pageNo;
    private int                  totalPage;
    private List<CourseListBean> courses;

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<CourseListBean> getCourses() {
        return courses;
    }
}
