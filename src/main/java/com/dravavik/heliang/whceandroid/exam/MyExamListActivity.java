/*
 * Shows the signed-in user's own exam records one page at a time, and loads more when the last row
 * comes into view. onCreate binds the layout and sends the first request. getCourseList asks for
 * pageNo together with the logged-in user's id, cuts a fixed wrapper off the reply and parses it
 * with Gson. setListAdapter starts a new adapter for the first page and appends the rows of later
 * pages. The inner adapter's getView bumps pageNo and calls getCourseList again, and the loading
 * flag keeps only one request in flight.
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

public class MyExamListActivity extends BaseActivity{
    private ActivityExamListBinding binding;


    private String tag = "MyExamListActivity";



    private AppApplication app;

    /**
     * Replaced on the first page and reused for later pages, whose rows are added to its list.
     */
    private ListAdapter<ExamListBean> adapter;

    /**
     * Sent with each request, bumped by getView before a further one, and reset to the page number
     * the server returns.
     */
    private int pageNo = 0;
    /**
     * True from asking for the next page until its reply is handled, so that the last row drawn
     * again meanwhile asks for no more.
     */
    private boolean loading;

    /**
     * Stays 0 until the first reply arrives, which keeps getView from paging before any data
     * exists.
     */
    private int totalPage = 0;

    private ExamList examList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (AppApplication) getApplication();
        setActivity(this);
        // Uses the same screen layout as the full exam list; only the row layout differs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exam_list);
        setTitle("考试列表");
        // Initial load, with pageNo still 0.
        getCourseList();
    }

    private void setTitle(String title){
        TextView title_activity = findViewById(R.id.title_activity);
        title_activity.setText(title);
    }

    private void getCourseList() {

        // Built fresh on every request; the scalars converter hands back the body as plain text.
        Retrofit rep = new Retrofit.Builder()
                .baseUrl(AppApplication.server)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();

        RequestSerives serives = rep.create(RequestSerives.class);

        // Needs a logged-in user in the application, because its id is read here without a check.
        Call<String> call = serives.get_mykaoshi(AppApplication.sTag, pageNo, app.getLoginUser().getUserId());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // an error status, or a reply too short to hold its wrapper
                if (response.body() == null || response.body().length() < 9) {
                    // Handles a missing or short body like a failed request: the flag is reset and
                    // a toast appears.
                    onFailure(call, new HttpException(response));
                    return;
                }
                Log.e(tag,"return:" + response.body().toString());
                String result = response.body().toString();
                // The first 8 characters and the last character are removed to leave the JSON
                // object.
                result = result.substring(8, result.length() - 1);
                Gson gson = new Gson();
                examList = gson.fromJson(result, ExamList.class);
                // Reset before the list is updated, so the next time the last row is drawn a
                // request can go out.
                loading = false;
                // The server's page number wins over the local bump; with pageNo 3 and totalPage 3
                // reported, no further request is made.
                pageNo = examList.getPageNo();
                totalPage = examList.getTotalPage();

                setListAdapter(examList.getExamusers());

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // The bumped pageNo is kept, so the same page is asked for again the next time the
                // last row is drawn.
                loading = false;
                Log.e(tag,"请求失败");
                Toast.makeText(MyExamListActivity.this,"请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setListAdapter(List<ExamListBean> lists) {
        // A page of 0 or 1 is taken as a fresh start and swaps in a new adapter.
        if(pageNo <= 1) {
            // The constructor takes the context, the rows, the row layout for the user's own exams
            // and the binding variable id 51.
            adapter = new ListAdapter(this, lists, R.layout.list_item_my_exam_list, 51);
            binding.setAdapter(adapter);
        }else {
            // append the newly loaded page to the shown list
            if (lists != null && adapter.list != null) adapter.list.addAll(lists);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Inner adapter that inflates a data-binding row layout and sets each item into variableId; it
     * shares paging state with the activity, and the activity appends to its list.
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
            // A null list shows no rows.
            if (list != null) return list.size();
            return 0;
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
        public View getView(int i, View convertView, ViewGroup parent) {
            // Showing the last row while pages remain and no page is loading starts the next load.
            if(i == list.size() - 1 && pageNo < totalPage && !loading){
                loading = true;
                pageNo++;
                getCourseList();
            }
            ViewDataBinding binding;
            // Inflates only when there is no recycled view; otherwise the binding stored on
            // convertView is reused.
            if (convertView == null) binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
            else binding = DataBindingUtil.getBinding(convertView);
            // The item at i overwrites whatever a reused row showed before.
            binding.setVariable(variableId, list.get(i));
            return binding.getRoot();
        }
    }


}
