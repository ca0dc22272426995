/*
 * Home screen: it shows the logged-in user and their learning archive, and its click handlers open
 * the other screens. onCreate binds the user stored in AppApplication and then calls
 * getUserAchives. getUserAchives fetches the archive asynchronously, cuts two wrappers off the
 * text reply, parses it with Gson, and hands the result both to the application and to the layout
 * binding. Each click handler starts one activity with FLAG_ACTIVITY_NEW_TASK; the three news
 * handlers open the same list activity and differ only in the channelId extra.
 */
package com.dravavik.heliang.whceandroid.homePage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.dravavik.heliang.whceandroid.R;
import com.dravavik.heliang.whceandroid.application.AppApplication;
import com.dravavik.heliang.whceandroid.application.BaseActivity;
import com.dravavik.heliang.whceandroid.beans.UserAchives;
import com.dravavik.heliang.whceandroid.course.CourseTypeActivity;
import com.dravavik.heliang.whceandroid.course.MyCourseListActivity;
import com.dravavik.heliang.whceandroid.databinding.ActivityHomeBinding;
import com.dravavik.heliang.whceandroid.exam.ExamListActivity;
import com.dravavik.heliang.whceandroid.exam.MyExamListActivity;
import com.dravavik.heliang.whceandroid.news.NewsListActivity;
import com.dravavik.heliang.whceandroid.personal.XuexidanganActivity;
import com.dravavik.heliang.whceandroid.trainingClass.MyTrainingClassListActivity;
import com.dravavik.heliang.whceandroid.trainingClass.TrainingClassListActivity;
import com.dravavik.heliang.whceandroid.userInterface.RequestSerives;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class HomeActivity extends BaseActivity{

    private AppApplication app;
    private String tag = "HomeActivity";
    private ActivityHomeBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (AppApplication) getApplication();
        setActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        // The layout shows the user at once, and the archive fields fill in later when the request
        // returns.
        binding.setUser(app.getLoginUser());
        // getLoginUser() is called without a null check, here and in getUserAchives, so a login
        // user must already be stored in the application.
        Log.e(tag, app.getLoginUser().getUsername() + "|" + app.getLoginUser().getRealname() + "|" + app.getLoginUser().getUserId() + "|" + app.getLoginUser().getStatus());
        findView();
        setTitle("示例平台");
        // Runs last, after the binding exists, because its callback writes into binding.
        this.getUserAchives();
    }

    private void setTitle(String title){
        TextView title_activity = findViewById(R.id.title_activity);
        title_activity.setText(title);
    }


    private void getUserAchives(){
        // A client is built on each call, and the scalars converter keeps the body as raw text for
        // the manual cutting below.
        Retrofit rep = new Retrofit.Builder()
                .baseUrl(AppApplication.server)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();

        RequestSerives serives = rep.create(RequestSerives.class);

        // Asks for the archive of the current user, sending the tag kept in AppApplication and the
        // user id.
        Call<String> call = serives.get_user_archives(AppApplication.sTag, app.getLoginUser().getUserId());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // an error status, or a reply too short to hold its wrapper
                if (response.body() == null || response.body().length() < 9) {
                    // A missing body, or one shorter than 9 characters, goes to the failure path
                    // and is not parsed.
                    onFailure(call, new HttpException(response));
                    return;
                }
                Log.e(tag,"return:" + response.body().toString());
                String result = response.body().toString();
                // The first cut drops 8 leading characters and the last one.
                result = result.substring(8, result.length() - 1);
                // The second cut drops a further 13 leading and 2 trailing characters, so 21
                // characters in all come off the front and 3 off the end before Gson sees the
                // object.
                result = result.substring(13, result.length() - 2);
                Gson gson = new Gson();
                UserAchives archives = gson.fromJson(result, UserAchives.class);
                // Kept in the application object and also bound into the layout, which then shows
                // the archive fields.
                app.setUserAchives(archives);
                binding.setArchives(archives);

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On failure the archive stays unbound and is not requested again while this
                // screen lives.
                Log.e(tag,"请求失败");
                Toast.makeText(HomeActivity.this,"请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }



    private void findView() {

    }

    // 跳转到个人档案
    public void toGerenDangan_Onclick(View view){
        Log.e(tag, "跳到个人档案");
        Intent intent = new Intent(this, XuexidanganActivity.class);
        // Every handler adds FLAG_ACTIVITY_NEW_TASK before starting its screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    // 跳转到新闻列表
    public void tongzhi_Onclick(View view){
        Log.e(tag, "跳到新闻列表");
        Intent intent = new Intent(this, NewsListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // News, activity and consult lists all open NewsListActivity; only this extra differs,
        // with 1 here, 2 for the activity list and 3 for the consult list.
        intent.putExtra("channelId", 1);
        startActivity(intent);
    }

    // 跳转到动态列表
    public void dongtai_Onclick(View view){
        Log.e("tag", "跳到动态列表");
        Intent intent = new Intent(this, NewsListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("channelId", 2);
        startActivity(intent);
    }

    // 跳转到咨询列表
    public void zixun_Onclick(View view){
        Log.e(tag, "跳到咨询列表");
        Intent intent = new Intent(this, NewsListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("channelId", 3);
        startActivity(intent);
    }

    // 跳转到课程分类列表
    public void course_type_onClick(View view){
        Log.e(tag, "跳到课程分类列表");
        Intent intent = new Intent(this, CourseTypeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    // 跳转到培训班列表
    public void trainningClass_onClick(View view){
        Log.e(tag, "跳到培训班列表");
        Intent intent = new Intent(this, TrainingClassListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    // 跳转到考试列表
    public void exam_onClick(View view){
        Log.e(tag, "跳到考试列表");
        // Opens the paged list of all exams, where the user's own exams use MyExamListActivity
        // below.
        Intent intent = new Intent(this, ExamListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    //跳到我的课程列表
    public void course_history_onClick(View view){
        Log.e(tag, "历史课程");
        Intent intent = new Intent(this, MyCourseListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    //跳到我的培训班列表
    public void class_history_onClick(View view){
        Log.e(tag, "跳到我的培训班列表");
        Intent intent = new Intent(this, MyTrainingClassListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    //跳到我的考试列表
    public void exam_history_onClick(View view){
        Log.e(tag, "跳到我的考试记录列表");
        // Opens the user's own exam records, which that screen looks up with the login user's id.
        Intent intent = new Intent(this, MyExamListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void set(View view){

    }


}
