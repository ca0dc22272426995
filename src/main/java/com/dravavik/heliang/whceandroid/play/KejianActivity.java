/*
 * Shows a courseware page: the URL from the intent is loaded into a WebView with JavaScript on and
 * settings that scale the page to fit the screen.
 */
package com.dravavik.heliang.whceandroid.play;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.dravavik.heliang.whceandroid.R;
import com.dravavik.heliang.whceandroid.application.BaseActivity;

/**
 * 课件活动
 */
public class KejianActivity extends BaseActivity {
    private WebView webView;
    private String url;
    private String preTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivity(this);
        //1.设置主视图
        setContentView(R.layout.activity_kejian);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        // Logs the URL that will be loaded.
        Log.e("return",url);
        preTime = intent.getStringExtra("preTime");
        webView = findViewById(R.id.wv);
        WebSettings webSettings = webView.getSettings();
        // Wide viewport together with overview mode starts the page zoomed out to the screen
        // width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // 让WebView能够执行javaScript
        webSettings.setJavaScriptEnabled(true);
        // 设置自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Renders the WebView through a hardware layer.
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // 加载页面
        webView.loadUrl(url);
    }


    /**
     * 设置标题
     *
     * @param title 标题
     */
    private void setTitle(String title) {
        // Fills the title view of the activity_kejian layout.
        TextView titleContent = findViewById(R.id.title_activity);
        titleContent.setText(title);
    }
}
