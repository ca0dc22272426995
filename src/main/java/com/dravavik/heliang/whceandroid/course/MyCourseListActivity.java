/*
 * Shows a course list that grows page by page. onCreate sets the layout and title and asks for the
 * first page; each reply sets pageNo and totalPage from the server, appends its courses to
 * courseListBeen and either creates the adapter or notifies it. The adapter's getView, when it
 * draws the last row, asks for the next page while pages remain and none is loading, so the fetch,
 * the counters and the loading flag form one loop. Subclasses change only the title and the
 * request.
 */
package com.dravavik.heliang.whceandroid.course;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravavik.heliang.whceandroid.R;
import com.dravavik.heliang.whceandroid.application.AppApplication;
import com.dravavik.heliang.whceandroid.application.BaseActivity;
import com.dravavik.heliang.whceandroid.beans.CourseList;
import com.dravavik.heliang.whceandroid.beans.CourseListBean;
import com.dravavik.heliang.whceandroid.databinding.ActivityCourseListBinding;
import com.dravavik.heliang.whceandroid.userInterface.RequestSerives;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 我的课程: the user's courses, loaded page by page as the list scrolls to its end.
 */
public class MyCourseListActivity extends BaseActivity {
    /**
     * Starts at 0, so the first request asks for page 0; each reply then overwrites it with the
     * server's page number.
     */
    private int pageNo = 0;
    /**
     * True from asking for the next page until its reply is handled, so that the last row drawn
     * again meanwhile asks for no more.
     */
    private boolean loading;
    /**
     * 0 until the first reply, so pageNo < totalPage is false and no further page is asked for
     * before then.
     */
    private int totalPage = 0;
    private String tag = "MyCourseListActivity";
    private ActivityCourseListBinding binding;
    /**
     * The one list shown: each page is appended to it, and the adapter holds this same list, so
     * notifyDataSetChanged is enough to show new rows.
     */
    private List<CourseListBean> courseListBeen = new ArrayList<>();
    private CourseList courseList;
    private AppApplication app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivity(this);
        app = (AppApplication) getApplication();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_list);
        setTitle(getListTitle());
        getCourseList();
    }

    protected String getListTitle() {
        return "我的课程";
    }

    /**
     * The request for one page of the list; TrainingClassCourseListActivity asks for a class's courses.
     */
    protected Call<String> requestCourses(RequestSerives request, int pageNo, String userId) {
        return request.get_mycourse_list(AppApplication.sTag, pageNo, userId);
    }

    private void setTitle(String title) {
        TextView tv = findViewById(R.id.title_activity);
        tv.setText(title);
    }

    private void getCourseList() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(AppApplication.server)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();

        RequestSerives request = retrofit.create(RequestSerives.class);
        // The overridable hook builds the call; it reads the current pageNo, which getView has
        // already advanced for a next page.
        Call<String> callBack = requestCourses(request, pageNo, app.getLoginUser().getUserId());
        callBack.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // an error status, or a reply too short to hold its wrapper
                if (response.body() == null || response.body().length() < 9) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // After logging, the body's first 8 characters and last character are stripped;
                // e.g. a 40-character body keeps characters 8 to 38.
                Log.e(tag, "return:" + response.body().toString());
                //json转化
                String jsonStr = response.body().toString();
                //截取json
                jsonStr = jsonStr.substring(8, jsonStr.length() - 1);
                Gson gson = new Gson();

                courseList = gson.fromJson(jsonStr, CourseList.class);
                // loading clears before the new rows are drawn, so the last row of the grown list
                // can ask for the following page.
                loading = false;
                // The server's page number replaces the local counter.
                pageNo = courseList.getPageNo();
                totalPage = courseList.getTotalPage();
                courseListBeen.addAll(courseList.getCourses());
                setListAdapter(courseListBeen);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Clearing loading lets a later draw of the last row try again.
                loading = false;
                Log.e(tag, "请求失败");
                Toast.makeText(MyCourseListActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Created on the reply for page 0 or 1 and reused for later pages.
     */
    private ListAdapter<CourseListBean> adapter;

    private void setListAdapter(List<CourseListBean> list) {
        // Page 0 or 1 creates the adapter; later pages only notify it.
        if (pageNo <= 1) {
            // 4 is the data-binding variable id of the item layout (BR.courseListBean).
            adapter = new ListAdapter<CourseListBean>(this, list, R.layout.list_item_course_list, 4);
            binding.setAdapter(adapter);
        } else adapter.notifyDataSetChanged();
    }

    /**
     * An inner class, so getView can read and change the activity's pageNo, totalPage and loading.
     */
    public class ListAdapter<T> extends BaseAdapter {
        private List<T> list;
        private Context context;
        private int layoutId;
        private int variableId;

        public ListAdapter(Context context, List<T> list, int layoutId, int variableId) {
            this.context = context;
            this.list = list;
            this.layoutId = layoutId;
            this.variableId = variableId;
        }

        @Override
        public int getCount() {
            return list != null ? list.size() : 0;
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // 显示到最后一项时加载下一页
            if (i == list.size() - 1) {
                // pageNo < totalPage stops at the last page: with totalPage 3, the reply for page
                // 2 sets pageNo 2, drawing the last row then asks for page 3, and once pageNo is 3
                // nothing more is requested.
                if (pageNo < totalPage && !loading) {
                    loading = true;
                    pageNo++;
                    // pageNo is advanced before the request, so requestCourses reads the next page
                    // number.
                    getCourseList();
                }
            }

            ViewDataBinding binding;
            if (view == null) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, viewGroup, false);
            } else {
                // A recycled row keeps its binding; the item is set on it again below.
                binding = DataBindingUtil.getBinding(view);
            }
            binding.setVariable(variableId, list.get(i));
            return binding.getRoot();
        }
    }
}
