package com.dravavik.heliang.whceandroid.beans;

import java.util.List;

/**
 * One page of exams as the exam list replies send it.
 */
public class ExamList {
    private int                pageNo;
    private int                totalPage;
    /**
     * One entry per exam of this page; pages run up to totalPage.
     */
    private List<ExamListBean> examusers;

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<ExamListBean> getExamusers() {
        return examusers;
    }
}
