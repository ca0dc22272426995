/*
 * Shows the exam list fetched from the server one page at a time, and loads the next page when the
 * user scrolls to the end. onCreate binds the layout and asks for the first page. getCourseList
 * sends an asynchronous request for pageNo, cuts a fixed wrapper off the text reply, parses it
 * with Gson and passes the rows to setListAdapter. setListAdapter either builds a new adapter or
 * appends the rows to the current one. The inner adapter's getView starts the next request when
 * the last row is drawn; pageNo, totalPage and loading are shared between the callback and the
 * adapter to keep requests in order.
 */
package com.dravavik.heliang.whceandroid.exam;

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
import com.dravavik.heliang.whceandroid.beans.ExamList;
import com.dravavik.heliang.whceandroid.beans.ExamListBean;
import com.dravavik.heliang.whceandroid.databinding.ActivityExamListBinding;
import com.dravavik.heliang.whceandroid.userInterface.RequestSerives;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ExamListActivity extends BaseActivity{

    private ActivityExamListBinding binding;


    private String tag = "ExamListActivity";



    private AppApplication app;

    /**
     * Built for the first page and then kept; later pages are added to its list instead of
     * replacing it.
     */
    private ListAdapter<ExamListBean> adapter;

    /**
     * The page to request; it is bumped before each further request, then overwritten by the page
     * number the server reports.
     */
    private int pageNo = 0;
    /**
     * True from asking for the next page until its reply is handled, so that the last row drawn
     * again meanwhile asks for no more.
     */
    private boolean loading;

    /**
     * Page count from the last reply; it is 0 until a reply arrives, so getView asks for no
     * further page before then.
     */
    private int totalPage = 0;

    private ExamList examList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (AppApplication) getApplication();
        setActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exam_list);
        setTitle("考试列表");
        // First request, sent with pageNo still 0.
        getCourseList();
    }

    private void setTitle(String title){
        TextView title_activity = findViewById(R.id.title_activity);
        title_activity.setText(title);
    }

    private void getCourseList() {

        // A new client is built on every call, with the scalars converter so the body comes back
        // as a raw String.
        Retrofit rep = new Retrofit.Builder()
                .baseUrl(AppApplication.server)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();

        RequestSerives serives = rep.create(RequestSerives.class);

        Call<String> call = serives.get_kaoshi(AppApplication.sTag, pageNo);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // an error status, or a reply too short to hold its wrapper
                if (response.body() == null || response.body().length() < 9) {
                    // Sends a bad reply down the error path so that loading is cleared and the
                    // toast is shown.
                    onFailure(call, new HttpException(response));
                    return;
                }
                Log.e(tag,"return:" + response.body().toString());
                String result = response.body().toString();
                // The body is cut to drop its first 8 characters and its last character, leaving
                // the JSON object inside.
                result = result.substring(8, result.length() - 1);
                Gson gson = new Gson();
                examList = gson.fromJson(result, ExamList.class);
                // Cleared before the adapter is updated, so the next draw of the last row may ask
                // again.
                loading = false;
                // For example, after a scroll bumps pageNo to 2, a reply of pageNo 2 and totalPage
                // 5 means the next scroll to the end asks for page 3.
                pageNo = examList.getPageNo();
                totalPage = examList.getTotalPage();

                setListAdapter(examList.getExamusers());

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // pageNo is not rolled back, so the next draw of the last row asks again for the
                // page that failed.
                loading = false;
                Log.e(tag,"请求失败");
                Toast.makeText(ExamListActivity.this,"请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setListAdapter(List<ExamListBean> lists) {
        // A reported page of 0 or 1 counts as the first page, and a fresh adapter replaces the old
        // one together with its rows.
        if(pageNo <= 1) {
            // Raw adapter using the exam row layout; 51 is passed as the binding variable id that
            // each row's item is set into.
            adapter = new ListAdapter(this, lists, R.layout.list_item_exam_list, 51);
            binding.setAdapter(adapter);
        }else {
            // append the newly loaded page to the shown list
            if (lists != null && adapter.list != null) adapter.list.addAll(lists);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * An inner class, so it reads and updates the activity's pageNo, totalPage and loading;
     * setListAdapter reaches into its list directly to append pages.
     */
    public class ListAdapter<T> extends BaseAdapter {

        private Context context;
        private List<T> list;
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
            // A reply with no rows gives an empty list and no crash here.
            if (list != null) return list.size();
            return 0;
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id.
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            // Reaching the last row while pages remain and no page is loading bumps pageNo and
            // starts the next request.
            if(i == list.size() - 1 && pageNo < totalPage && !loading){
                loading = true;
                pageNo++;
                getCourseList();
            }
            ViewDataBinding binding;
            // A recycled convertView already holds its binding, so only new rows inflate the
            // layout.
            if (convertView == null) binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
            else binding = DataBindingUtil.getBinding(convertView);
            // Rebinds the row to the item at position i, which replaces whatever a recycled view
            // showed before.
            binding.setVariable(variableId, list.get(i));
            return binding.getRoot();
        }
    }
}
