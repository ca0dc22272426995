/*
 * Holds the server's reply to the exam eligibility check after Gson parses it from the unwrapped
 * response text. ExamListBean and NewExamList.ExamusersBean read status, message and examuserId
 * from it to choose between a toast and starting the exam.
 */
package com.dravavik.heliang.whceandroid.beans;

/**
 * status	0，提示消息；
 * 其他，允许考试，参数examuserId：考试用户主键标识，retry:已经考试次数；
 * message	提示消息；
 * totalretry	最高次数；
 * passscore	通过分数；
 * examuserId	该场考试对应的用户试卷主键标识；
 * retry	已参加考试次数；
 * topscore	历史考试最高分数；
 */

public class ExamUserCheckedBean {
    private String message;
    private int    status;
    /**
     * This value is passed to examStart and then on to TheTestList as the examuserId extra.
     */
    private int    examuserId;
    private int    retry;
    private int    totalretry;
    private int    passscore;
    private int    topscore;
    /**
     * Gson fills fields by their exact names, so this field is set only if the reply has a key
     * spelled socre. That key is not among those listed above.
     */
    private int    socre;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getSocre() {
        return socre;
    }

    public void setSocre(int socre) {
        this.socre = socre;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTopscore() {
        return topscore;
    }

    public void setTopscore(int topscore) {
        this.topscore = topscore;
    }

    public int getTotalretry() {
        return totalretry;
    }

    public void setTotalretry(int totalretry) {
        this.totalretry = totalretry;
    }

    public int getPassscore() {
        return passscore;
    }

    public void setPassscore(int passscore) {
        this.passscore = passscore;
    }

    public int getExamuserId() {
        return examuserId;
    }

    public void setExamuserId(int examuserId) {
        this.examuserId = examuserId;
    }

    public int getRetry() {
        return retry;
    }

    public void setRetry(int retry) {
        this.retry = retry;
    }
}
