/*
 * Pairs a RadioButton with a Boolean flag zt. Both are set in the constructor, where the parameter
 * ts becomes zt, and both can be replaced through plain setters.
 */
package com.dravavik.heliang.whceandroid.beans;

import android.widget.RadioButton;

public class ViewLei {
    public ViewLei(RadioButton rb,Boolean ts)
    {
        this.rb=rb;
        this.zt=ts;
    }
    private RadioButton rb;
    private Boolean zt;

    public RadioButton getRb() {
        return rb;
    }

    public void setRb(RadioButton rb) {
        this.rb = rb;
    }

    public Boolean getZt() {
        return zt;
    }

    public void setZt(Boolean zt) {
        this.zt = zt;
    }
}
