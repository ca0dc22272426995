/*
 * Data-binding model for a user's learning statistics, with every value held as a String. Most
 * getters return their field unchanged. getZongxueshi adds up three hour fields as floats.
 * getCourseNotFinished subtracts finished courses from joined courses as ints. getPersonIntroduce
 * builds a summary paragraph from those two results and other getters. Each computed getter writes
 * its result back into its own field, so a value passed to the matching setter is overwritten on
 * the next get.
 */
package com.dravavik.heliang.whceandroid.beans;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class UserAchives extends BaseObservable {
    private String id;
    private String trainingclassLearning;
    private String trainingclassJoined;
    private String examLearning;
    private String examJoined;
    private String date;
    private String examFinished;
    private String courseJoined;
    private String courseFinished;
    private String examcredithour;
    private String pollFinished;
    private String pollcredithour;
    private String ranking;
    private String times;
    private String trainingclassFinished;
    private String courseLearning;
    /**
     * These three fields hold the results of the computed getters and are rewritten on every get,
     * not just stored by their setters.
     */
    private String courseNotFinished;
    private String zongxueshi;
    private String personIntroduce;

    /**
     * Joins the date, course counts, total hours, exam count and hours, poll count and hours, and
     * ranking into one paragraph with leading spaces. It calls getCourseNotFinished and
     * getZongxueshi, so it throws whenever their numeric fields are null or not numbers.
     */
    @Bindable
    public String getPersonIntroduce() {
        personIntroduce="    截至"+getDate()+"为止，您总共选修"+ getCourseJoined()+"门课程，已学完"+getCourseFinished()+"门，"+getCourseNotFinished()+"门未完成，累计获得"+getZongxueshi()+"学时。累计参加"+getExamJoined()+"次测试，获得"+getExamcredithour()+"学时。累计完成"+getPollFinished()+"调查问卷，获得"+getPollcredithour()+"学时。您的学时在全市排名"+getRanking()+"，祝您学有所成！";
        return personIntroduce;
    }

    public void setPersonIntroduce(String personIntroduce) {
        this.personIntroduce = personIntroduce;
    }

    @Bindable
    public String getExamJoined() {
        return examJoined;
    }

    public void setExamJoined(String examJoined) {
        this.examJoined = examJoined;
    }

    @Bindable
    public String getTrainingclassLearning() {
        return trainingclassLearning;
    }

    public void setTrainingclassLearning(String trainingclassLearning) {
        this.trainingclassLearning = trainingclassLearning;
    }

    @Bindable
    public String getExamLearning() {
        return examLearning;
    }

    public void setExamLearning(String examLearning) {
        this.examLearning = examLearning;
    }

    @Bindable
    public String getTrainingclassJoined() {
        return trainingclassJoined;
    }

    public void setTrainingclassJoined(String trainingclassJoined) {
        this.trainingclassJoined = trainingclassJoined;
    }

    @Bindable
    public String getPollFinished() {
        return pollFinished;
    }

    public void setPollFinished(String pollFinished) {
        this.pollFinished = pollFinished;
    }

    @Bindable
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Bindable
    public String getTrainingclassFinished() {
        return trainingclassFinished;
    }

    public void setTrainingclassFinished(String trainingclassFinished) {
        this.trainingclassFinished = trainingclassFinished;
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getCourseLearning() {
        return courseLearning;
    }

    public void setCourseLearning(String courseLearning) {
        this.courseLearning = courseLearning;
    }

    @Bindable
    public String getExamcredithour() {
        return examcredithour;
    }

    public void setExamcredithour(String examcredithour) {
        this.examcredithour = examcredithour;
    }

    @Bindable
    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    @Bindable
    public String getCourseJoined() {
        return courseJoined;
    }

    public void setCourseJoined(String courseJoined) {
        this.courseJoined = courseJoined;
    }

    @Bindable
    public String getCourseFinished() {
        return courseFinished;
    }

    public void setCourseFinished(String courseFinished) {
        this.courseFinished = courseFinished;
    }

    @Bindable
    public String getPollcredithour() {
        return pollcredithour;
    }

    public void setPollcredithour(String pollcredithour) {
        this.pollcredithour = pollcredithour;
    }

    @Bindable
    public String getExamFinished() {
        return examFinished;
    }

    public void setExamFinished(String examFinished) {
        this.examFinished = examFinished;
    }

    @Bindable
    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    /**
     * Parses times, examcredithour and pollcredithour with Float.valueOf and adds them. For
     * example, "12", "3.5" and "2" give "17.5", and "10", "2" and "3" give "15.0", because a float
     * always prints with a decimal part. A null or non-numeric field throws before anything is
     * stored.
     */
    @Bindable
    public String getZongxueshi() {
        zongxueshi=String.valueOf(Float.valueOf(times)+Float.valueOf(examcredithour)+Float.valueOf(pollcredithour));
        return zongxueshi;
    }

    public void setZongxueshi(String zongxueshi) {
        this.zongxueshi = zongxueshi;
    }

    /**
     * Integer subtraction, so "8" joined and "5" finished give "3". A value with a decimal point
     * such as "5.0", or a null field, throws, because Integer.valueOf accepts only whole-number
     * text.
     */
    @Bindable
    public String getCourseNotFinished() {
        courseNotFinished=String.valueOf(Integer.valueOf(courseJoined)-Integer.valueOf(courseFinished));
        return courseNotFinished;
    }

    public void setCourseNotFinished(String courseNotFinished) {
        this.courseNotFinished = courseNotFinished;
    }
}
