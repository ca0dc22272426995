/*
 * Holds the logged-in user's name, real name, id and status as strings. The @Bindable getters let
 * a layout show these fields, and the setters let code fill a user one field at a time rather than
 * only from parsed JSON.
 */
package com.dravavik.heliang.whceandroid.beans;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * The logged-in user as the login reply sends it; status and userId arrive as strings.
 */
public class User extends BaseObservable {
    private String username;
    private String realname;
    private String userId;
    private String status;

    @Bindable
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Bindable
    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    @Bindable
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
