package com.dravavik.heliang.whceandroid.beans;

/**
 * Reply of exam-option-change; status 0 means the choice answer was not saved.
 */
public class ExamOptionChangeBean {
    /**
     * Any status other than 0 counts as saved.
     */
    private int status;

    public int getStatus() {
        return status;
    }
}
