/*
 * Holds one course's details for data binding: setters store the raw server values, and bindable
 * getters turn them into display values when read. isPc and isPhone are derived from platform,
 * getClasshour and getTimesString turn second counts into hour and mixed-unit text, and
 * getTitleImg puts AppApplication.server in front of the stored image path. The static png_img
 * binding adapter takes that full URL and has Picasso load it into the ImageView. The getters
 * compute their result on each read and cache nothing.
 */
package com.dravavik.heliang.whceandroid.beans;

import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.dravavik.heliang.whceandroid.application.AppApplication;
import com.squareup.picasso.Picasso;

public class CourseDetail extends BaseObservable {

    private String         shapeName;
    private String         typeName;
    private String         titleImg;
    private String         path;
    private String         teachers;
    private String         absract;
    private String         name;
    private int            id;
    private int            status;
    private int            clicks;
    private int            learns;
    private int            classhour;
    private int            shapeId;
    private int            times;
    private int            completes;
    private int            platform; //0 手机端 1 pc端 2 通用
    private int            speaks;
    private int            users;    // 选修人数

    /**
     * A platform of 2 makes both isPc and isPhone true. Any value outside 0 to 2 makes both false.
     */
    @Bindable
    public boolean isPc(){
        return platform == 1 || platform == 2;
    }

    @Bindable
    public boolean isPhone(){
        return platform == 0 || platform == 2;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getUsers() {
        return users;
    }

    public void setUsers(int users) {
        this.users = users;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getShapeName() {
        return shapeName;
    }

    public void setShapeName(String shapeName) {
        this.shapeName = shapeName;
    }

    public int getSpeaks() {
        return speaks;
    }

    public void setSpeaks(int speaks) {
        this.speaks = speaks;
    }
    @Bindable
    public String getTeachers() {
        return teachers;
    }

    public void setTeachers(String teachers) {
        this.teachers = teachers;
    }
    @Bindable
    public String getAbsract() {
        return absract;
    }

    public void setAbsract(String absract) {
        this.absract = absract;
    }
    @Bindable
    public int getCompletes() {
        return completes;
    }

    public void setCompletes(int completes) {
        this.completes = completes;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
    /**
     * classhour is read as seconds and cut to whole hours by integer division. For example, 5400
     * gives "1" and 3599 gives "0".
     */
    @Bindable
    public String getClasshour() {
        return String.valueOf(classhour/3600);
    }

    public void setClasshour(int classhour) {
        this.classhour = classhour;
    }

    public int getShapeId() {
        return shapeId;
    }

    public void setShapeId(int shapeId) {
        this.shapeId = shapeId;
    }
    /**
     * Gives the raw count as text, for bindings that need a String. getTimesString gives the
     * split-up form.
     */
    @Bindable
    public String getTimes() {
        return String.valueOf(times);
    }

    @Bindable
    public String getTimesString(){  // 学习时长
        String timeS = "";
        int times1 = times;
        int fen = 0;
        int shi = 0;
        // Splits seconds into hours, minutes and seconds. For 3725, fen = 62 and times1 = 5, then
        // shi = 1 and fen = 2, which gives 1小时2分5秒. Both tests are strictly greater than 60, so an
        // input of 60 or less prints only seconds.
        if(times1 > 60){
            fen = times1/60;
            times1 = times1%60;
            if(fen > 60){
                shi = fen/60;
                fen = fen%60;
            }
        }
        // The seconds part is always present, even as 0秒. Minutes and hours are put in front only
        // when they are above zero.
        timeS = times1 + "秒";
        if(fen > 0){
            timeS = fen + "分" + timeS;
        }
        if(shi > 0){
            timeS = shi + "小时" + timeS;
        }
        return timeS;
    }

    public void setTimes(int times) {
        this.times = times;
    }
    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getClicks() {
        return clicks;
    }

    public void setClicks(int clicks) {
        this.clicks = clicks;
    }

    public int getLearns() {
        return learns;
    }

    public void setLearns(int learns) {
        this.learns = learns;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
    /**
     * Returns a full URL by putting AppApplication.server in front of the stored path. The raw
     * path that setTitleImg stores is not exposed by any getter.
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
        // Picasso fetches the URL in the background and sets the image on the view once it
        // arrives.
        Picasso.with(view.getContext())
                .load(url)
                .into(view);
    }

    public void setTitleImg(String titleImg) {
        this.titleImg = titleImg;
    }
}
