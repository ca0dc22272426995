/*
 * Shows a paged news list for one channel. onCreate reads "channelId" (default 1), titles the
 * screen for channels 1 to 3, and requests the page in pageNo. Each reply is unwrapped and parsed
 * into a NewsList, and its rows are appended to newsListContentList. The adapter is then created
 * for the first page or refreshed for later ones. Drawing the last row while pages remain triggers
 * the next request through getNewsList. Retrofit on Android calls back on the main thread, so
 * pageNo, totalPage and loading are shared between the callback and the adapter without locking.
 */
package com.dravavik.heliang.whceandroid.news;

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
import com.dravavik.heliang.whceandroid.beans.NewsList;
import com.dravavik.heliang.whceandroid.beans.NewsListContent;
import com.dravavik.heliang.whceandroid.databinding.ActivityNewsListBinding;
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

public class NewsListActivity extends BaseActivity {

    private ActivityNewsListBinding binding;
    private String tag = "NewsListActivity";
    private List<NewsListContent> newsListContentList = new ArrayList<>();
    private NewsList newsList;
    private NewsListAdapter<NewsListContent> adapter;
    private AppApplication app;

    private int channelId = 1;
    private int typeId = 1;
    /**
     * 0 is sent for the first request. After that it is replaced by the page number the server
     * reports.
     */
    private int pageNo = 0;
    /**
     * True from asking for the next page until its reply is handled, so that the last row drawn
     * again meanwhile asks for no more.
     */
    private boolean loading;
    /**
     * Stays 0 until the first reply arrives, so no further page can be requested before then.
     */
    private int totalPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivity(this);
        app = (AppApplication)getApplication();
        binding = DataBindingUtil.setContentView(this,R.layout.activity_news_list);
        channelId = getIntent().getIntExtra("channelId",1);
        // Any other channel id leaves the title as the layout sets it, because there is no default
        // case.
        switch (channelId){
            case 1:
                setTitle("通知公告");
                break;
            case 2:
                setTitle("工作动态");
                break;
            case 3:
                setTitle("干教咨询");
                break;
        }

        findView();
        getNewsList();
    }

    private void setTitle(String title){
        TextView title_activity = findViewById(R.id.title_activity);
        title_activity.setText(title);
    }

    private void findView(){

    }

    private void getNewsList(){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppApplication.server)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        RequestSerives service = retrofit.create(RequestSerives.class);
        Call<String> call = service.get_content_list(AppApplication.sTag,channelId,typeId,pageNo);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // an error status, or a reply too short to hold its wrapper
                if (response.body() == null || response.body().length() < 9) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                Log.e("===","return:"+response.body().toString());
                String data = response.body().toString();
                String json = data.substring(8,data.length()-1);
                newsList = new Gson().fromJson(json,NewsList.class);
                // Cleared before the list grows, so a later draw of the new last row can ask for
                // the next page.
                loading = false;
                // The server's page number replaces the local increment made in getView.
                pageNo = newsList.getPageNo();
                totalPage = newsList.getTotalPage();
                newsListContentList.addAll(newsList.getContents());
                // Loops over the whole accumulated list each time, so earlier rows are split
                // again. Keeping only the text before the first '.' does not change them a second
                // time: "10:30:00.0" becomes "10:30:00", and a value with no dot stays whole.
                for (int i = 0;i<newsListContentList.size();i++){
                    newsListContentList.get(i).setDate(newsListContentList.get(i).getDate().toString().split("\\.")[0]);
                }

                // The same list object is passed every time. The adapter holds it by reference, so
                // it sees appended rows after notifyDataSetChanged.
                setListAdapter(newsListContentList);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loading = false;
                Log.e("===","请求失败");
                Toast.makeText(NewsListActivity.this,"请求失败",Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setListAdapter(List<NewsListContent> newsListContentList){
        // The adapter is created and bound when the reply reports page 0 or 1. Later pages only
        // refresh the existing adapter.
        if (pageNo <= 1) {
            // 12: data-binding variable id of the list item
            adapter = new NewsListAdapter<>(this, newsListContentList, R.layout.list_item_news_list,12);
            binding.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A generic adapter that binds each item to its row layout through variableId. It reads the
     * caller's list directly rather than a copy.
     */
    public class NewsListAdapter<T> extends BaseAdapter {
        private Context context;
        private List<T> list;
        private int layoutId;
        private int variableId;

        public NewsListAdapter(Context context, List<T> list, int layoutId, int variableId) {
            this.context = context;
            this.list = list;
            this.layoutId = layoutId;
            this.variableId = variableId;
        }

        @Override
        public int getCount() {
            if (null != list) {
                return list.size();
            } else
                return 0;
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position serves as the id, so ids are not stable if items are inserted.
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            //判断拉动滚动条是否到底，如果到底则继续进行下一页的展示
            //判断条件有两个 第一，是当前索引值为集合长度-1，第二是该页不是最后一页
            if(position==list.size()-1&&pageNo<totalPage&&!loading){
                loading = true;
                // This incremented number is what the request sends. The reply's own page number
                // then overwrites it.
                pageNo++;
                getNewsList();
            }
            ViewDataBinding binding;
            // A recycled row keeps its binding, so only a new row is inflated.
            if (convertView == null) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
            } else {
                binding = DataBindingUtil.getBinding(convertView);
            }
            binding.setVariable(variableId, list.get(position));
            return binding.getRoot();
        }

    }
}
