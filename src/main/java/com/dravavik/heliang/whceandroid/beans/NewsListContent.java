package com.dravavik.heliang.whceandroid.beans;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dravavik.heliang.whceandroid.news.NewsDetailActivity;

/**
 * One row of a news page; click() is wired to the row view from the layout.
 */
public class NewsListContent extends BaseObservable {
    /**
     * Sent as the "id" extra of the detail screen; getId exposes it too.
     */
    private int    id;
    private String title;
    private String date;

    /**
     * Opens the news detail under the extra "id". FLAG_ACTIVITY_NEW_TASK is added because the
     * view's context may not be an Activity.
     */
    public void click(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public int getId() {
        return id;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getDate() {
        return date;
    }

    /**
     * Calls no notifyPropertyChanged, so set it before the row is bound.
     */
    public void setDate(String date) {
        this.date = date;
    }
}
