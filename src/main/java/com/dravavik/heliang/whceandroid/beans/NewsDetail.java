/*
 * Holds one news article for data binding. Plain getters expose the raw fields, while getDate_1
 * and getAuthor_1 add the 时间: and 作者: labels for display.
 */
package com.dravavik.heliang.whceandroid.beans;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class NewsDetail extends BaseObservable{

    private int status;
    private String title;
    private String author;
    private String date;
    private int id;
    private String txt;
    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    @Bindable
    public String getDate() {
        return date;
    }
    @Bindable
    public String getDate_1() {
        return "时间:"+date;
    }

    public void setDate(String date) {
        this.date = date;
    }
    @Bindable
    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }
    @Bindable
    public String getAuthor() {
        return author;
    }
    @Bindable
    public String getAuthor_1() {
        // A null or empty author gives an empty string, so no bare 作者: label appears.
        if (author==null||author.equals("")){
            return "";
        }
        return "作者:"+author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
