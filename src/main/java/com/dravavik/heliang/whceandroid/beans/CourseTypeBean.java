package com.dravavik.heliang.whceandroid.beans;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dravavik.heliang.whceandroid.course.CourseListActivity;

/**
 * One course category; click() is wired to the row view from the layout.
 */
public class CourseTypeBean extends BaseObservable {
    /**
     * id and name become the extras of the course list that this category opens.
     */
    private int    id;
    private String name;
    private int    count;

    /**
     * Opens the category's course list with the extras "id" and "name". FLAG_ACTIVITY_NEW_TASK is
     * added because the view's context may not be an Activity.
     */
    public void click(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, CourseListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Bindable
    public String getName() {
        return name;
    }

    /**
     * Returns the count as text for the row's TextView.
     */
    @Bindable
    public String getCount() {
        // Passed as text because TextView.setText(int) would look the number up as a string
        // resource id.
        return String.valueOf(count);
    }
}
