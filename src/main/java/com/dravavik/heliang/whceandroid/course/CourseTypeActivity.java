/*
 * Shows the course categories in a list. onCreate sets the layout and title, then fetches all
 * categories in one request; the reply is cut out of its wrapper, parsed into CourseTypeBean items
 * and bound through a data-binding ListAdapter. Tapping a row runs the bean's click(), which opens
 * CourseListActivity for that category. A failed request only logs and shows a toast, and the list
 * stays empty.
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
import com.dravavik.heliang.whceandroid.beans.CourseTypeBean;
import com.dravavik.heliang.whceandroid.beans.GsonUtil;
import com.dravavik.heliang.whceandroid.databinding.ActivityCourseTypeBinding;
import com.dravavik.heliang.whceandroid.userInterface.RequestSerives;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 课程分类: the categories come in one reply, a JSON array; a row opens CourseListActivity.
 */
public class CourseTypeActivity extends BaseActivity {
    private String tag = "CourseTypeActivity";
    private AppApplication app;
    private ActivityCourseTypeBinding binding;
    private List<CourseTypeBean> courseTypeBeen = new ArrayList<>();
    /**
     * Created only when a reply arrives; until then the layout has no adapter.
     */
    private ListAdapter<CourseTypeBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivity(this);
        app = (AppApplication) getApplication();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_type);
        setTitle("课程分类");
        getCourseType();
    }

    private void setTitle(String title) {
        TextView tv = findViewById(R.id.title_activity);
        tv.setText(title);
    }

    private void getCourseType() {
        // A new Retrofit client is built per request; the scalars converter hands back the raw
        // body as a String, so the wrapper can be cut off by hand.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(AppApplication.server)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();

        RequestSerives request = retrofit.create(RequestSerives.class);
        Call<String> callBack = request.get_course_type_list(AppApplication.sTag, "1");
        callBack.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // an error status, or a reply too short to hold its wrapper
                if (response.body() == null || response.body().length() < 9) {
                    // Sending bad replies through onFailure keeps one error path: a log line and a
                    // toast.
                    onFailure(call, new HttpException(response));
                    return;
                }
                // After logging, the first 8 characters and the last one are cut off; the length
                // check above keeps both indexes valid, e.g. a 20-character body leaves the 11
                // characters at indexes 8 to 18.
                Log.e(tag, "return:" + response.body().toString());
                //json转化
                String jsonStr = response.body().toString();
                //截取json
                jsonStr = jsonStr.substring(8, jsonStr.length() - 1);
                // The reply is a JSON array, not an object.
                courseTypeBeen = GsonUtil.stringToList(jsonStr, CourseTypeBean.class);
                // 46 is the data-binding variable id of the item layout (BR.courseTypeBean).
                adapter = new ListAdapter<>(CourseTypeActivity.this, courseTypeBeen, R.layout.list_item_course_type_list, 46);
                // The new list and adapter replace any earlier ones; Retrofit runs this callback
                // on Android's main thread, where the view can be changed.
                binding.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e(tag, "请求失败");
                Toast.makeText(CourseTypeActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Binds each element to one row layout through a data-binding variable id, so one class serves
     * any item type and layout.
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
            // A null list counts as empty.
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
            ViewDataBinding binding;
            if (view == null) {
                // A new row is inflated with its binding; attachToRoot is false because the
                // AdapterView adds the row itself.
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, viewGroup, false);
            } else {
                // A recycled row was inflated by this adapter, so its binding can be looked up
                // from the view.
                binding = DataBindingUtil.getBinding(view);
            }
            // The item is set on every call, so a recycled row shows its new position's data.
            binding.setVariable(variableId, list.get(i));
            return binding.getRoot();
        }
    }
}
