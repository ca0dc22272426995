package com.dravavik.heliang.whceandroid.beans;

/**
 * Reply of exam-text-change; status 0 means the fill-in answer was not saved.
 */
public class ExamTextChangeBean {
    /**
     * Any status other than 0 counts as the fill-in answer saved.
     */
    private int status;

    public int getStatus() {
        return status;
    }
}
