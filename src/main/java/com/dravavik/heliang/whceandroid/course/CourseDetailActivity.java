/*
 * Shows one course's details. onCreate reads the course id from the "id" extra, stores it on the
 * application, sizes the header image to a 16:10 box and builds three fragment tabs. onStart
 * fetches the course from the server each time the activity becomes visible, then binds the parsed
 * CourseDetail into the layout. The options menu opens the comment screen and play_onClick opens
 * the player, and both pass the same course id. courseDetail stays null until the first reply is
 * parsed, and play_onClick reads it.
 */
package com.dravavik.heliang.whceandroid.course;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTabHost;

import com.dravavik.heliang.whceandroid.R;
import com.dravavik.heliang.whceandroid.application.AppApplication;
import com.dravavik.heliang.whceandroid.beans.CourseDetail;
import com.dravavik.heliang.whceandroid.beans.GsonUtil;
import com.dravavik.heliang.whceandroid.course.Fragment.FragmentPage1;
import com.dravavik.heliang.whceandroid.course.Fragment.FragmentPage2;
import com.dravavik.heliang.whceandroid.course.Fragment.FragmentPage3;
import com.dravavik.heliang.whceandroid.databinding.ActivityCourseDetailBinding;
import com.dravavik.heliang.whceandroid.pinlun.PinlunActivity;
import com.dravavik.heliang.whceandroid.play.KejianActivity;
import com.dravavik.heliang.whceandroid.userInterface.RequestSerives;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class CourseDetailActivity extends FragmentActivity {
    private String tag ="CourseDetailActivity";
    private int id;
    private CourseDetail courseDetail;
    private ActivityCourseDetailBinding binding;
    private  AppApplication app;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app=(AppApplication) getApplication();
        binding= DataBindingUtil.setContentView(this,R.layout.activity_course_detail);

        Intent intent=getIntent();
        // A missing extra defaults to 0, and that 0 is then sent to the server as the course id.
        id=intent.getIntExtra("id",0);
        app.setuId(id);
        setTitle("课程详情");
        //设置图片尺寸
        ViewGroup.LayoutParams para = binding.imageView.getLayoutParams();
        // Height uses integer division. For example, a pixel width of 1080 gives a width of 1076
        // and a height of 10760/16, truncated to 672.
        para.width=app.getPixelWidth()-4;
        para.height=para.width*10/16;
        binding.imageView.setLayoutParams(para);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetching here rather than in onCreate means the request repeats, and the binding
        // refreshes, every time the activity comes back to the foreground, such as after the
        // player or comment screen closes.
        getCourse();
    }

    private void setTitle(String title)
    {
        TextView tv= findViewById(R.id.title_activity);
        tv.setText(title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.course_menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This local id shadows the course-id field, which is why the extra below reads this.id.
        int id = item.getItemId();



        if (id==R.id.action_pinlun)
        {
            Intent intent=new Intent(this, PinlunActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("id",this.id);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    private void getCourse()
    {
        // A new Retrofit instance is built on every call. ScalarsConverterFactory leaves the reply
        // as a raw String, which is trimmed and parsed by hand below.
        Retrofit retrofit=new Retrofit.Builder().baseUrl(app.server)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();

        RequestSerives request=retrofit.create(RequestSerives.class);
        Log.i("sdfsfsfsdfs",id+"");
        Log.i("sdfsfsfsdfs",app.getLoginUser().getUserId()+"");
        // getLoginUser() must already hold a logged-in user, or this throws before the request
        // starts.
        Call<String> callBack=request.get_course(app.sTag,id,app.getLoginUser().getUserId());
        callBack.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // an error status, or a reply too short to hold its wrapper
                if (response.body() == null || response.body().length() < 9) {
                    // Sending empty and short replies through onFailure gives them the same log
                    // entry and toast as a network error.
                    onFailure(call, new HttpException(response));
                    return;
                }
                Log.e(tag,"return:"+response.body().toString());
                //json转化
                String jsonStr=response.body().toString();
                //截取json
                jsonStr=jsonStr.substring(8,jsonStr.length()-1);
                courseDetail= GsonUtil.stringToObject(jsonStr,CourseDetail.class);
                // Setting the bean on the binding fills the layout's bound views from the parsed
                // course.
                binding.setCourseDetail(courseDetail);



            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e(tag,"请求失败");
                Toast.makeText(CourseDetailActivity.this,"请求失败",Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * fragmentArray and mTextviewArray are parallel arrays, so the fragment at index i gets the
     * title at index i. The tab loop counts fragmentArray, so mTextviewArray must be at least as
     * long.
     */
    private Class fragmentArray[]={FragmentPage1.class,FragmentPage2.class,FragmentPage3.class};

    private String mTextviewArray[] = {"课程信息", "课程简介", "学员评论"};

    private void initView() {
        //初始化TabHost，每个tab使用自定义的布局

        binding.tabhost.setup(CourseDetailActivity.this, getSupportFragmentManager(), R.id.realtabcontent);
        int count = fragmentArray.length;

        for (int i = 0; i < count; i++) { // 绑定Fragment标签
            // Each tab's tag and its indicator label both come from mTextviewArray[i].
            TabHost.TabSpec tabSpec = binding.tabhost.newTabSpec(mTextviewArray[i]).setIndicator(getTabItemView(i));
            binding.tabhost.addTab(tabSpec, fragmentArray[i], null);

        }
        //设置第一个改变字体颜色
        TextView tv = binding.tabhost.getTabWidget().getChildAt(0).findViewById(R.id.textview);
        tv.setTextColor(getResources().getColor(R.color.bai));


        binding.tabhost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                upDateTab(binding.tabhost);
            }
        });

    }

    /**
     * 当TabHost切换时，需要更新Tab的样式
     */
    private void upDateTab(final FragmentTabHost tabHost) {
        // Every tab's label is recoloured: the current tab gets R.color.bai and all others get
        // R.color.hong. This relies on each indicator containing R.id.textview, as getTabItemView
        // sets up.
        for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
            //tabhost.getTabWidget().getChildCount() 的值是 你tabhost的数量

            TextView tv = tabHost.getTabWidget().getChildAt(i).findViewById(R.id.textview);

            if (tabHost.getCurrentTab() == i) {//选中
                tv.setTextColor(getResources().getColor(R.color.bai));
            } else {//不选中
                tv.setTextColor(getResources().getColor(R.color.hong));
            }
        }

    }

    /**
     * 给Tab按钮设置文字
     */
    private View getTabItemView(int index) {
        // Inflates the tab_item_view layout for the indicator and sets its label from
        // mTextviewArray at the same index.
        View view = LayoutInflater.from(this).inflate(R.layout.tab_item_view, null);
        TextView textView = view.findViewById(R.id.textview);
        textView.setText(mTextviewArray[index]);
        return view;
    }

    public void play_onClick(View view){
        // Any exception here is caught and the tap then does nothing. That includes courseDetail
        // still being null because the reply has not arrived yet.
        try {
            String st=courseDetail.getTimes();
            // The player URL carries the course id and the logged-in user's id as query
            // parameters.
            String url=app.server+"app/course/play.jspx?courseId="+id+"&userId="+app.getLoginUser().getUserId();
            Log.i("dsfccds",url);
            if (url!=null)
            {
                Intent intent=new Intent(this, KejianActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("id",id);
                intent.putExtra("url",url);
                // preTime passes the course's times value, as a String, to KejianActivity.
                intent.putExtra("preTime",st);
                startActivity(intent);
            }
        }catch (Exception e)
        {

        }

    }
}
