package com.dravavik.heliang.whceandroid.beans;

/**
 * Reply of exam-start; status 0 means the paper could not be generated.
 */
public class ExamStartBean {
    /**
     * Any status other than 0 counts as the paper generated.
     */
    private int status;

    public int getStatus() {
        return status;
    }
}
