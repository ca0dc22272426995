package com.dravavik.heliang.whceandroid.beans;

import java.util.List;

/**
 * One page of training classes as the training class list replies send it.
 */
public class TrainingClassList {
    /**
     * Same page fields as CourseList and ExamList; the rows are under trainingclassusers.
     */
    private int                         pageNo;
    private int                         totalPage;
    private List<TrainingClassListBean> trainingclassusers;

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<TrainingClassListBean> getTrainingclassusers() {
        return trainingclassusers;
    }
}
