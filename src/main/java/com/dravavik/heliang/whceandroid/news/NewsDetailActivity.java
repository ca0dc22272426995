/*
 * Shows one news item in a web view. onCreate reads the integer "id" extra, sets the screen title,
 * finds the WebView, then requests that item asynchronously. The reply text has its wrapper cut
 * off and is parsed by Gson into a NewsDetail. That object is bound to the layout, and its text is
 * loaded into the WebView as HTML. When a page finishes loading, an injected script resizes images
 * and span text. findView must run before get_content, because the reply handler uses webView.
 */
package com.dravavik.heliang.whceandroid.news;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.dravavik.heliang.whceandroid.R;
import com.dravavik.heliang.whceandroid.application.AppApplication;
import com.dravavik.heliang.whceandroid.application.BaseActivity;
import com.dravavik.heliang.whceandroid.beans.NewsDetail;
import com.dravavik.heliang.whceandroid.databinding.ActivityNewsDetailBinding;
import com.dravavik.heliang.whceandroid.userInterface.RequestSerives;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class NewsDetailActivity extends BaseActivity {

    private ActivityNewsDetailBinding binding;

    private WebView webView;
    private String tag = "NewsDetailActivity";
    /**
     * Set only in onResponse, and null until the first good reply has been parsed.
     */
    private NewsDetail news;
    private int id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_detail);
        setActivity(this);
        setTitle("正文");
        // If the launching intent has no "id" extra, 0 is sent to the server.
        id = getIntent().getIntExtra("id",0);
        findView();
        get_content();
    }

    private void setTitle(String title){
        TextView title_activity = findViewById(R.id.title_activity);
        title_activity.setText(title);
    }

    private void findView(){
        webView = findViewById(R.id.webView);
    }

    private void get_content(){
        // A new client is built for each request. The scalars converter returns the body as a raw
        // String, so the wrapper can be cut off by hand.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppApplication.server)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        RequestSerives service = retrofit.create(RequestSerives.class);
        Call<String> call = service.get_content(AppApplication.sTag,id);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // an error status, or a reply too short to hold its wrapper
                if (response.body() == null || response.body().length() < 9) {
                    // Empty or short replies go through the same toast path as network errors.
                    onFailure(call, new HttpException(response));
                    return;
                }
                Log.e(tag,"return:"+response.body().toString());
                String tmp = response.body().toString();
                // Keeps the characters from index 8 up to, but not including, the last one. A
                // 20-character body gives 11 characters.
                String json = tmp.substring(8,tmp.length()-1);
                Gson gson = new Gson();
                news = gson.fromJson(json,NewsDetail.class);
                binding.setNews(news);

                String data = news.getTxt();
                // Needed so the script that imgReset injects through a javascript: URL can run.
                webView.getSettings().setJavaScriptEnabled(true);

                //复写WebViewClient类使得页面跳转时依然在该webView中显示
                webView.setWebViewClient(new MyWebViewClient());
                // Relative image and link addresses in the HTML resolve against the server
                // address, and "about:blank" becomes the history URL.
                webView.loadDataWithBaseURL(AppApplication.server,data,  "text/html",   "UTF-8",  "about:blank");
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e(tag,"请求失败");
                Toast.makeText(NewsDetailActivity.this,"请求失败",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Keeps followed links inside this WebView and restyles every page once it has loaded.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Runs after every finished load, including pages reached by links, so each one gets
            // the same sizing.
            imgReset();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the URL here keeps the system from handling the
            // navigation itself.
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Runs in the page currently shown. Images are limited to the page width with their height
     * kept in proportion, and every span is set to 20px text.
     */
    private void imgReset() {
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                " {var img = objs[i];   " +
                "    img.style.maxWidth = '100%';img.style.fontSize = '30px'; img.style.height = 'auto';  " +
                "}" +
                "" +
                "var spans = document.getElementsByTagName('span'); " +
                "for(var i=0;i<spans.length;i++) " +
                " {var span = spans[i]; " +
                "   span.style.fontSize = '20px'; " +
                "}" +
                "})()");
    }

}
