package com.dravavik.heliang.whceandroid.beans;

/**
 * Reply of exam-finish: status 0 means the hand-in was rejected; otherwise the attempt's score
 * and the top score.
 */
public class ExamFinishBean {
    /**
     * Read score and topscore only when status is not 0.
     */
    private int status;
    private int score;
    private int topscore;

    public int getStatus() {
        return status;
    }

    public int getScore() {
        return score;
    }

    public int getTopscore() {
        return topscore;
    }
}
