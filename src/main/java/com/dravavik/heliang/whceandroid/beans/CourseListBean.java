/*
 * Represents one course entry in a bound list and opens that course's detail screen when clicked.
 * Bindable getters add the Chinese labels for enrolment count and lecturer. getTitleImg puts
 * AppApplication.server in front of the image path for the png_img adapter, which loads it with
 * Picasso. click chooses between courseId and id to decide which course CourseDetailActivity
 * receives.
 */
package com.dravavik.heliang.whceandroid.beans;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.dravavik.heliang.whceandroid.application.AppApplication;
import com.dravavik.heliang.whceandroid.course.CourseDetailActivity;
import com.squareup.picasso.Picasso;

public class CourseListBean extends BaseObservable{

    private int            id;
    private int            courseId;
    private String         name;
    private String         titleImg;
    private int            users;
    /**
     * Uses the same platform codes as the course detail, but no getter here derives anything from
     * the value.
     */
    private int            platform; //0 手机端 1 pc端 2 通用
    private int            support;
    private String         teachers;

    /**
     * Opens the course's detail screen in CourseDetailActivity. FLAG_ACTIVITY_NEW_TASK is added
     * because the view's context may not be an Activity.
     */
    public void click(View view){
        Context context = view.getContext();
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A positive courseId takes priority. Otherwise the item's own id is sent as the id.
        if(courseId > 0){
            intent.putExtra("id", courseId);
        }else {
            intent.putExtra("id", id);
        }
        context.startActivity(intent);
        Log.e("CourseListBean","跳到课程");
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
    /**
     * Puts the enrolment label in front of the count. For example, 12 gives 选课人数：12.
     */
    @Bindable
    public String getUsers() {
        return "选课人数："+String.valueOf(users);
    }

    public void setUsers(int users) {
        this.users = users;
    }

    public int getSupport() {
        return support;
    }

    public void setSupport(int support) {
        this.support = support;
    }
    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    /**
     * Gives the full image URL that the png_img adapter receives, made by putting
     * AppApplication.server in front of the stored path.
     */
    @Bindable
    public String getTitleImg() {
        return AppApplication.server+titleImg;
    }

    /**
     * bingding_image_url图片加载
     */
    @BindingAdapter({"png_img"})
    public static void loadImage(ImageView view,String url){
        // Picasso loads the URL in the background and fills the view once the image is ready.
        Picasso.with(view.getContext())
                .load(url)
                .into(view);
    }

    public void setTitleImg(String titleImg) {
        this.titleImg = titleImg;
    }
    /**
     * Puts the lecturer label 讲师： in front of the teachers text as it was stored, with no other
     * formatting.
     */
    @Bindable
    public String getTeachers() {
        return "讲师："+teachers;
    }

    public void setTeachers(String teachers) {
        this.teachers = teachers;
    }
}
