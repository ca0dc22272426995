/*
 * Carries one course comment; FragmentPage3 fills a list of these from the reply's experiences
 * array, and each row layout reads the author's real name, the text and the date through the
 * @Bindable getters.
 */
package com.dravavik.heliang.whceandroid.beans;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * One comment on a course, bound to a comment row.
 */
public class PinlunListBean extends BaseObservable {
    private int    id;
    private String realname;
    private String content;
    private String date;

    @Bindable
    public String getRealname() {
        return realname;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    @Bindable
    public String getDate() {
        return date;
    }
}
