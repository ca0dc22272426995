/*
 * Loads all training classes from get_peixunban one page at a time into a data-bound list.
 * getTrainingClass sends pageNo, strips the reply's wrapper and parses the JSON, then appends the
 * records to the activity's single shared list. setListAdapter then builds the adapter on the
 * first page and only refreshes it after that. The adapter's getView asks for the next page when
 * the last row is drawn, guarded by loading and by pageNo < totalPage. Each reply overwrites
 * pageNo and totalPage with the server's values.
 */
package com.dravavik.heliang.whceandroid.trainingClass;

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
import com.dravavik.heliang.whceandroid.beans.TrainingClassList;
import com.dravavik.heliang.whceandroid.beans.TrainingClassListBean;
import com.dravavik.heliang.whceandroid.databinding.ActivityTrainingClassListBinding;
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
 * 全部培训班
 */
public class TrainingClassListActivity extends BaseActivity {
    /**
     * Log tag used for the reply and failure messages.
     */
    private String tag = "TrainingClassListActi";
    private AppApplication app;
    // data binding
    private ActivityTrainingClassListBinding binding;
    // Bean
    private TrainingClassList trainingClassList;
    // 列表的集合
    private List<TrainingClassListBean> trainingClassListBeen = new ArrayList<>();
    // Adapter
    private ListAdapter<TrainingClassListBean> adapter;
    // 后端需要的值，实际页数，总页数
    private int pageNo = 0;
    /**
     * True from asking for the next page until its reply is handled, so that the last row drawn
     * again meanwhile asks for no more.
     */
    private boolean loading;
    /**
     * 0 until the first reply, so no further page is asked for before it arrives.
     */
    private int totalPage = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivity(this);
        app = (AppApplication) getApplication();
        // 绑定布局
        binding = DataBindingUtil.setContentView(this, R.layout.activity_training_class_list);
        // 设置标题
        setTitle("全部培训班");
        // 获取培训班数据
        getTrainingClass();
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    private void setTitle(String title) {
        TextView titleContent = findViewById(R.id.title_activity);
        titleContent.setText(title);
    }

    /**
     * 获取培训班数据
     */
    private void getTrainingClass() {
        // A new Retrofit is built for each page. The scalars converter returns the body as a
        // String to be parsed by hand.
        Retrofit.Builder builder = new Retrofit.Builder()
                // 设置网址
                .baseUrl(AppApplication.server)
                // 添加转换器，String类型
                .addConverterFactory(ScalarsConverterFactory.create());
        //创建Retrofit
        Retrofit retrofit = builder.build();
        //创建访问接口的对象
        RequestSerives requestSerives = retrofit.create(RequestSerives.class);
        //获取培训班列表,三个参数
        Call<String> call = requestSerives.get_peixunban(AppApplication.sTag, app.getLoginUser().getUserId(), pageNo);
        //网络请求
        call.enqueue(new Callback<String>() {
            // Retrofit on Android calls this on the main thread, the same thread as getView, so
            // the paging fields are never changed from two threads at once.
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // an error status, or a reply too short to hold its wrapper
                if (response.body() == null || response.body().length() < 9) {
                    // Goes through onFailure, which clears loading so that reaching the last row
                    // can ask again.
                    onFailure(call, new HttpException(response));
                    return;
                }
                Log.e(tag, "return:" + response.body().toString());
                String result = response.body().toString();
                // Strips an 8-character prefix and one trailing character to get the JSON.
                String strResult = result.substring(8, result.length() - 1);
                // The field is replaced by each page's parsed object; the rows themselves are kept
                // in the list.
                Gson gson = new Gson();
                // 转化为Bean类
                trainingClassList = gson.fromJson(strResult, TrainingClassList.class);
                // Cleared before pageNo is replaced; the adapter is refreshed below in the same
                // callback.
                loading = false;
                // The server's page number replaces the local one, so setListAdapter checks the
                // page just received.
                pageNo = trainingClassList.getPageNo();
                totalPage = trainingClassList.getTotalPage();
                // 向list中添加数据
                trainingClassListBeen.addAll(trainingClassList.getTrainingclassusers());
                // 更新listView
                setListAdapter(trainingClassListBeen);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Clears loading on any failure, including the too-short replies routed here.
                loading = false;
                Log.e(tag, "请求失败");
                Toast.makeText(TrainingClassListActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 更新列表
     * @param trainingClassListBeen 列表数据
     */
    private void setListAdapter(List<TrainingClassListBean> trainingClassListBeen) {
        // Page 0 or 1 builds the adapter over the same list object, so later pages only need a
        // refresh. For replies numbered 1, 2 and 3, the first creates the adapter and the next two
        // call notifyDataSetChanged.
        if (pageNo <= 1) {
            // 5 为子项布局中数据变量的绑定 Id
            adapter = new ListAdapter<>(TrainingClassListActivity.this, trainingClassListBeen, R.layout.list_item_trainingclass_list, 5);
            // Hands the adapter to the layout's data-binding variable.
            binding.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * 设置列表适配器
     *
     * @param <T> 列表元素类型
     */
    public class ListAdapter<T> extends BaseAdapter {
        /**
         * 上下文
         */
        private Context context;
        /**
         * 数据的列表
         */
        private List<T> list;
        /**
         * 布局的Id
         */
        private int layoutId;
        /**
         * 变量的Id
         */
        private int variableId;

        /**
         * 构造函数
         *
         * @param context    上下文
         * @param list       数据列表
         * @param layoutId   布局Id号
         * @param variableId 变量Id号
         */
        public ListAdapter(Context context, List<T> list, int layoutId, int variableId) {
            // Keeps the caller's list by reference, so rows added to it by the activity appear
            // after a refresh.
            this.context = context;
            this.list = list;
            this.layoutId = layoutId;
            this.variableId = variableId;
        }

        @Override
        public int getCount() {
            // A null list shows no rows.
            if (list != null) {
                return list.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            // No bounds check: position must be below getCount().
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as its id.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewDataBinding binding;
            // 在滑到最后一个时，加载下面的数据
            if (position == list.size() - 1) {
                // Reaching the last row asks for the next page while pages remain and no page is
                // loading.
                if (pageNo < totalPage && !loading) {
                    // Set before the request, so the last row drawn again meanwhile does not send
                    // a second one.
                    loading = true;
                    // For example, pageNo 1 and totalPage 3 request page 2; after that reply, the
                    // last row requests page 3; then 3 < 3 is false and paging stops.
                    pageNo ++;
                    getTrainingClass();
                }
            }
            // 生成分配的子项布局
            if (convertView == null) {
                // Without a recycled view, a new row binding is inflated from layoutId.
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
            } else {
                // A recycled view is one this adapter inflated, so it already carries its binding.
                binding = DataBindingUtil.getBinding(convertView);
            }
            // 将数据放入子布局中
            binding.setVariable(variableId, list.get(position));
            // The binding's root view is the row returned to the list.
            return binding.getRoot();
        }
    }
}
