/*
 * Data-binding model for one training-class row. It stores the id, name, dates, image path, status
 * and user count, and its @Bindable getters turn these into labelled dates, a status label, a
 * status colour and a full image URL. click opens the class's course list, except when status is
 * 2, where it shows a toast instead. loadImage is a static helper that loads any URL into an
 * ImageView with Picasso. The setters only store values and do not call notifyPropertyChanged.
 */
package com.dravavik.heliang.whceandroid.beans;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dravavik.heliang.whceandroid.application.AppApplication;
import com.dravavik.heliang.whceandroid.course.TrainingClassCourseListActivity;
import com.squareup.picasso.Picasso;

public class TrainingClassListBean extends BaseObservable {
    private int id;
    private String name;
    private String startDate;
    private String endDate;
    private String titleImg;
    private int status;
    private  int users;
    /**
     * Uses the tapped view's context to start the activity, and passes the class id under the "id"
     * key. FLAG_ACTIVITY_NEW_TASK lets the start succeed even when that context is not an
     * Activity.
     */
    public void click(View view) {
        Context context=view.getContext();
        Log.e("CourseListBean","点击了："+id);
        // Status 2 counts as ended here, so the class cannot be opened and the toast says the
        // training class has ended.
        if (status==2)
        {
            Toast.makeText(view.getContext(),"培训班已结束",Toast.LENGTH_SHORT).show();
        }else {
            Log.e("CourseListBean","跳到课程列表");
            Intent intent=new Intent(context, TrainingClassCourseListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("id",id);
            context.startActivity(intent);
        }

    }

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    /**
     * Returns the stored date behind a "start time" label. A null startDate is shown as the text
     * "null" after the label, and getEndDate behaves the same way.
     */
    @Bindable
    public String getStartDate() {
        return "开始时间："+startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Bindable
    public int getUsers() {
        return users;
    }

    public void setUsers(int users) {
        this.users = users;
    }

    /**
     * Maps status 0 to 4 to a label padded with a space on each side, and any other value to an
     * empty string. For example, status 3 gives " 未通过 ".
     */
    @Bindable
    public String getStatusString()
    {
        String str="";
        switch (status)
        {
            case 0:
                str=" 已加入 ";
                break;
            case 1:
                str=" 学习中 ";
                break;
            case 2:
                str=" 已完成 ";
                break;
            case 3:
                str=" 未通过 ";
                break;
            case 4:
                str=" 通过 ";
                break;
        }
        return str;
    }

    /**
     * Returns an ARGB int. Statuses 0 and 1 share one colour and 2 has its own. Every other value,
     * including 3 and 4, which do have labels, falls to the default.
     */
    @Bindable
    public int getStatusColor()
    {
        switch (status)
        {
            case 0:
            case 1:
                return 0xff007ac8;
            case 2:
                return 0xff14b764;
            default:
                return 0xffa9a9a9;
        }
    }

    public void setStatus(int status) {
        this.status = status;
    }
@Bindable
    public int getStatus() {
        return status;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Bindable
    public String getEndDate() {
        return "结束时间："+endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * titleImg is treated as a path relative to AppApplication.server. If titleImg is null, the
     * string "null" is appended to the server address.
     */
    @Bindable
    public String getTitleImg() {
        return AppApplication.server+titleImg;
    }
    /**
     * Loads url asynchronously into view with Picasso, using the view's own context.
     */
    public static void loadImage(ImageView view, String url) {
        Picasso.with(view.getContext()).load(url).into(view);
    }
    public void setTitleImg(String titleImg) {
        this.titleImg = titleImg;
    }
}
