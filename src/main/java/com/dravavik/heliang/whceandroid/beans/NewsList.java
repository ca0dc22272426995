/*
 * Holds one page of news for data binding: the current page number, the total page count and the
 * NewsListContent items on that page. Each is exposed through a bindable getter with no further
 * logic.
 */
package com.dravavik.heliang.whceandroid.beans;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

public class NewsList extends BaseObservable {

    private int totalPage;
    private int pageNo;
    private List<NewsListContent> contents;
    @Bindable
    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
    @Bindable
    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
    @Bindable
    public List<NewsListContent> getContents() {
        return contents;
    }

    public void setContents(List<NewsListContent> contents) {
        this.contents = contents;
    }
}
