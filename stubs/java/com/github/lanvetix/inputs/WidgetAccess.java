// A small stand-in for the lanvetix inputs library (com.github.lanvetix.inputs), written from this
// app's calls: looks up an activity's input fields.
package com.github.lanvetix.inputs;

import android.app.Activity;
import android.widget.EditText;

public class WidgetAccess {
    private final Activity activity;

    public WidgetAccess(Activity activity) {
        this.activity = activity;
    }

    public EditText findEditText(int id) {
        return activity.findViewById(id);
    }
}
