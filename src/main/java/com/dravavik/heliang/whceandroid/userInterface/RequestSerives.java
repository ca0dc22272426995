/*
 * Declares the app's server API as a Retrofit interface: each method maps to one form-encoded POST
 * against a path under app/, resolved against the base URL of whatever Retrofit instance builds
 * the implementation. Every method returns Call<String>, so the raw response body reaches the
 * caller as a String and any parsing happens there. Every method except downLoad sends a CallBack
 * field first, followed by user, exam, course or paging identifiers. A returned Call does nothing
 * until execute or enqueue is invoked, and each Call instance runs only once, so a retry needs
 * clone.
 */
package com.dravavik.heliang.whceandroid.userInterface;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Several paths are shared by two methods that send different fields: exam-user-list
 * (get_geren_kaoshi, get_mykaoshi), user-course-list (get_user_course_list sends typeId,
 * get_mycourse_list sends userId), trainingclass-user-list, exam-user-checked, and exam-theme-list
 * (get_kaoshi_timu keyed by examId and userId, examThemeList by examuserId). Field values are sent
 * in their string form, so an int pageNo and a String pageNo give the same form entry, for example
 * pageNo=2. A null argument, such as a null Long times in send_time, leaves that field out of the
 * body.
 */
public interface RequestSerives {
    //登录 用户信息获取
    @POST("app/login.jspx")
    @FormUrlEncoded
    Call<String> login(@Field("CallBack") String call, @Field("username") String username, @Field("password") String password, @Field("version") String version);

    //修改密码
    @POST("app/user-pwd.jspx")
    @FormUrlEncoded
    Call<String> update_pwd(@Field("CallBack") String call, @Field("userId") String userId, @Field("password") String password, @Field("version") String version);

    //修改手机号 邮箱
    @POST("app/user-update.jspx")
    @FormUrlEncoded
    Call<String> update_user(@Field("CallBack") String call, @Field("userId") String userId, @Field("mobile") String mobile, @Field("email") String email);

    //用户档案
    @POST("app/user-archives.jspx")
    @FormUrlEncoded
    Call<String> get_user_archives(@Field("CallBack") String call, @Field("userId") String userId);

    //用户个人考试信息
    @POST("app/exam-user-list.jspx")
    @FormUrlEncoded
    Call<String> get_geren_kaoshi(@Field("CallBack") String call, @Field("userId") String userId, @Field("pageNo") String pageNo);

    //考试基本信息
    @POST("app/exam-list.jspx")
    @FormUrlEncoded
    Call<String> get_kaoshi(@Field("CallBack") String call, @Field("pageNo") int pageNo);

    //考试题目列表
    @POST("app/exam-theme-list.jspx")
    @FormUrlEncoded
    Call<String> get_kaoshi_timu(@Field("CallBack") String call, @Field("userId") String userId, @Field("examId") String examId, @Field("pageNo") String pageNo);

    //开始考试
    @POST("app/start.jspx")
    @FormUrlEncoded
    Call<String> start_kaoshi(@Field("CallBack") String call, @Field("userId") String userId, @Field("examId") String examId);

    //APP版本下载链接
    @POST("app/version.jspx")
    @FormUrlEncoded
    Call<String> downLoad(@Field("vtype") String vtype, @Field("vnumber") String vnumber);

    //考试点击进入考试时的状态检测
    @POST("app/exam-user-checked.jspx")
    @FormUrlEncoded
    Call<String> check_kaoshi(@Field("CallBack") String call, @Field("userId") String userId, @Field("examId") String examId);

    //公文通文章列表
    @POST("app/content-list.jspx")
    @FormUrlEncoded
    Call<String> get_content_list(@Field("CallBack") String call, @Field("channelId") int channelId, @Field("typeId") int typeId, @Field("pageNo") int pageNo);

    //获取通知详情
    @POST("app/content.jspx")
    @FormUrlEncoded
    Call<String> get_content(@Field("CallBack") String call, @Field("contentId") int contentId);

    //获取课程分类列表
    @POST("app/course-type-list.jspx")
    @FormUrlEncoded
    Call<String> get_course_type_list(@Field("CallBack") String call, @Field("pageNo") String pageNo);

    //获取课程列表
    @POST("app/course-list.jspx")
    @FormUrlEncoded
    Call<String> get_course_list(@Field("CallBack") String call, @Field("pageNo") int pageNo, @Field("typeId") int typeId);

    //获取课程详情
    @POST("app/course.jspx")
    @FormUrlEncoded
    Call<String> get_course(@Field("CallBack") String call, @Field("courseId") int courseId, @Field("userId") String userId);

    //获取培训班列表
    @POST("app/trainingclass-list.jspx")
    @FormUrlEncoded
    Call<String> get_peixunban(@Field("CallBack") String call, @Field("userId") String userId, @Field("pageNo") int pageNo);

    //获取我的培训课程
    @POST("app/user-course-list.jspx")
    @FormUrlEncoded
    Call<String> get_user_course_list(@Field("CallBack") String call, @Field("pageNo") String pageNo, @Field("typeId") String typeId);

    //我的课程列表
    @POST("app/user-course-list.jspx")
    @FormUrlEncoded
    Call<String> get_mycourse_list(@Field("CallBack") String call, @Field("pageNo") int pageNo, @Field("userId") String userId);

    //个人用户考试列表
    @POST("app/exam-user-list.jspx")
    @FormUrlEncoded
    Call<String> get_mykaoshi(@Field("CallBack") String call, @Field("pageNo") int pageNo, @Field("userId") String userId);

    //课程评论列表
    @POST("app/course-experience-list.jspx")
    @FormUrlEncoded
    Call<String> get_pinlun(@Field("CallBack") String call, @Field("courseId") int courseId, @Field("pageNo") int pageNo);

    //课程评论发布
    @POST("app/course-experience-save.jspx")
    @FormUrlEncoded
    Call<String> send_pinlun(@Field("CallBack") String call, @Field("courseId") int courseId, @Field("userId") String userId, @Field("content") String content);

    //我的培训列表
    @POST("app/trainingclass-user-list.jspx")
    @FormUrlEncoded
    Call<String> get_mypeixunban(@Field("CallBack") String call, @Field("userId") String userId, @Field("pageNo") int pageNo);

    //培训项目下的课程列表
    @POST("app/trainingclass-course-list.jspx")
    @FormUrlEncoded
    Call<String> get_trainingclass_course_list(@Field("CallBack") String call, @Field("pageNo") int pageNo, @Field("userId") String userId, @Field("trainingclassId") int trainingclassId);

    //培训项目列表
    @POST("app/trainingclass-user-list.jspx")
    @FormUrlEncoded
    Call<String> get_user_peixunban(@Field("CallBack") String call, @Field("userId") String userId, @Field("pageNo") String pageNo);

    //提交用户的学习时间
    @POST("app/course-play-times.jspx")
    @FormUrlEncoded
    Call<String> send_time(@Field("CallBack") String call, @Field("courseId") int courseId, @Field("userId") String userId, @Field("times") Long times);

    //开始考试
    @POST("app/exam-start.jspx")
    @FormUrlEncoded
    Call<String> examStart(@Field("CallBack") String call, @Field("examuserId") int examuserId);

    //用户记录的考试答案
    @POST("app/exam-user-checked.jspx")
    @FormUrlEncoded
    Call<String> getExamUserChecked(@Field("CallBack") String call, @Field("examId") int examId, @Field("userId") String userId);

    //用户答案02 填空题 案列题
    @POST("app/exam-text-change.jspx")
    @FormUrlEncoded
    Call<String> examTextChange(@Field("CallBack") String call, @Field("themeId") int themeId, @Field("optiontexts") String optiontexts, @Field("userId") String userId);

    //用户答案01 选择题 判断题
    @POST("app/exam-option-change.jspx")
    @FormUrlEncoded
    Call<String> examOptionChange(@Field("CallBack") String call, @Field("themeId") int themeId, @Field("optionIds") String optionIds, @Field("userId") String userId);

    //交卷
    @POST("app/exam-finish.jspx")
    @FormUrlEncoded
    Call<String> examFinish(@Field("CallBack") String call, @Field("examuserId") int examuserId);

    //考试题目列表 总量
    @POST("app/exam-theme-list-count.jspx")
    @FormUrlEncoded
    Call<String> examThemeListCount(@Field("CallBack") String call, @Field("examuserId") int examuserId);

    //考试题目列表 分页
    @POST("app/exam-theme-list.jspx")
    @FormUrlEncoded
    Call<String> examThemeList(@Field("CallBack") String call, @Field("examuserId") int examuserId, @Field("pageNo") int pageNo);
}
