/*
 * Adapts a list to an AdapterView: the count and items come straight from the list passed in, and
 * getView hands each row, with any recycled view, to the subclass's getItemView. The list is held
 * by reference, not copied, so changes made to it show after notifyDataSetChanged.
 */
package com.dravavik.heliang.whceandroid.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A BaseAdapter over a list; subclasses build each row in getItemView.
 */
public abstract class FuAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDragDatas;

    public FuAdapter(Context context, List<T> datas) {
        this.mContext = context;
        this.mDragDatas = datas;
    }

    @Override
    public int getCount() {
        return mDragDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDragDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView, parent);
    }

    public abstract View getItemView(int position, View convertView, ViewGroup parent);
}
