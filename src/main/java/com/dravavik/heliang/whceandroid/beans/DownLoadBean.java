/*
 * Carries a status code and a vpath string, with plain accessors and no logic of its own.
 */
package com.dravavik.heliang.whceandroid.beans;

public class DownLoadBean {
    private int    status;
    private String vpath;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getVpath() {
        return vpath;
    }

    public void setVpath(String vpath) {
        this.vpath = vpath;
    }
}
