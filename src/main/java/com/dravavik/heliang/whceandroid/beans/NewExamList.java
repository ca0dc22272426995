/*
 * Models one page of exam entries from the server: the page number, the total page count and the
 * rows. Each ExamusersBean is a bindable row that formats its status, dates, pass result and image
 * URL for its layout. When a row is clicked, it asks the server whether the saved user may take
 * that exam, then asks the server to start it, then opens TheTestList with the examuserId it got
 * back. Both requests are Retrofit calls whose raw string replies are trimmed by fixed offsets and
 * parsed with Gson. A loading dialog kept on the row is shown while they run.
 */
package com.dravavik.heliang.whceandroid.beans;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.dravavik.heliang.whceandroid.TheTest.TheTestList;
import com.dravavik.heliang.whceandroid.application.AppApplication;
import com.dravavik.heliang.whceandroid.userInterface.RequestSerives;
import com.dravavik.heliang.whceandroid.utils.DialogUtil;
import com.dravavik.heliang.whceandroid.utils.SPUtils;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class NewExamList {

    private int               pageNo;
    private int               totalPage;
    /**
     * Gson fills this list from the reply, with one ExamusersBean for each entry in the array.
     */
    private List<ExamusersBean> examusers;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<ExamusersBean> getExamusers() {
        return examusers;
    }

    public void setExamusers(List<ExamusersBean> examusers) {
        this.examusers = examusers;
    }

    public static class ExamusersBean extends BaseObservable {

        private int    id;
        private String name;
        private int    status;
        private String startDate;
        private String endDate;
        private String titleImg;
        private boolean pass;
        /**
         * Holds the loading dialog between the two requests. getExamUserChecked sets it, and
         * examStart, which takes no dialog argument, closes whichever dialog the field holds when
         * its reply arrives.
         */
        private Dialog mDialog;


        /**
         * Gives the pass result as text: 通过 when pass is true, otherwise 未通过.
         */
        public String isPass_1() {
            return pass?"通过":" 未通过";
        }

        public boolean isPass() {
            return pass;
        }

        public void setPass(boolean pass) {
            this.pass = pass;
        }

        /**
         * The user id is read from SPUtils under the key userId, with an empty string given as the
         * default.
         */
        public void click(View view){
            Context mContext = view.getContext();
            Log.e("ExamListBean","点击了："+id);
            Log.e("ExameListBean","跳到考试");
        /**
         * 跳转 任务
         */
            getExamUserChecked(mContext, id, SPUtils.get(mContext,"userId",""));
        }

        private void getExamUserChecked(final Context mContext, Integer examId, String userId) {
            // The dialog is stored in the field rather than a local so that examStart can reach it
            // later.
            mDialog = DialogUtil.createLoadingDialog(mContext, "加载中...");
            // A new Retrofit instance is built per request. The scalars converter returns the body
            // as a raw String, so it is unwrapped and parsed by hand.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(AppApplication.server)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
            RequestSerives request = retrofit.create(RequestSerives.class);//这里采用的是Java的动态代理模式
            Call<String> call = request.getExamUserChecked(AppApplication.sTag,examId, userId);//传入我们请求的键值对的值
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // an error status, or a reply too short to hold its wrapper
                    if (response.body() == null || response.body().length() < 9) {
                        // Reuses onFailure's toast and dialog close. The 9-character minimum keeps
                        // substring(8, length - 1) valid: at 9 characters it yields an empty
                        // string, and at 8 it would throw.
                        onFailure(call, new HttpException(response));
                        return;
                    }
                    //上面的response就是服务端返回的. 通过call.enqueue 方法回调
                    Log.e("return", "return:" + response.body().toString());
                    String content = response.body().toString();
                    //去掉外层的包装
                    content = content.substring(8, content.length() - 1);
                    //转换成实体类
                    Gson gson = new Gson();
                    // The substring keeps everything but the first 8 characters and the last one.
                    // A 40-character body leaves the 31 characters at positions 8 to 38 for Gson
                    // to parse.
                    ExamUserCheckedBean examUserCheckedBean = gson.fromJson(content, ExamUserCheckedBean.class);
                    // Status 0 means the user may not take the exam, and the server's message is
                    // shown. Any other status supplies the examuserId used by examStart.
                    if(examUserCheckedBean.getStatus() == 0){
                        Toast.makeText(mContext,examUserCheckedBean.getMessage(),Toast.LENGTH_SHORT).show();
                    }else{
                        examStart(mContext,examUserCheckedBean.getExamuserId());
                    }
                    // examStart only queues its request, so this runs before that reply comes
                    // back.
                    DialogUtil.closeDialog(mDialog);
                }
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Toast.makeText(mContext,"请求失败",Toast.LENGTH_SHORT).show();
                    DialogUtil.closeDialog(mDialog);
                }
            });
        }
        /**
         * Second step: sends sTag and examuserId to start the exam, and on a non-zero status opens
         * TheTestList.
         */
        private void examStart(final Context mContext , final Integer examuserId){
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(AppApplication.server)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
            RequestSerives request = retrofit.create(RequestSerives.class);//这里采用的是Java的动态代理模式
            Call<String> call = request.examStart(AppApplication.sTag,examuserId);//传入我们请求的键值对的值
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // an error status, or a reply too short to hold its wrapper
                    if (response.body() == null || response.body().length() < 9) {
                        onFailure(call, new HttpException(response));
                        return;
                    }
                    //上面的response就是服务端返回的. 通过call.enqueue 方法回调
                    Log.e("return", "return:" + response.body().toString());
                    String content = response.body().toString();
                    //去掉外层的包装
                    content = content.substring(8, content.length() - 1);
                    //转换成实体类
                    Gson gson = new Gson();
                    ExamStartBean examStartBean = gson.fromJson(content, ExamStartBean.class);
                    // Closes the dialog before branching, so it is gone whether a toast or the new
                    // screen follows.
                    DialogUtil.closeDialog(mDialog);
                    // Status 0 means the questions could not be generated. Otherwise the test list
                    // opens with examuserId under the key examuserId.
                    if(examStartBean.getStatus() == 0){
                        Toast.makeText(mContext,"生成试题失败",Toast.LENGTH_SHORT).show();
                    }else{
                        mContext.startActivity(new Intent(mContext, TheTestList.class)
                                .putExtra("examuserId",examuserId));
                    }
                    DialogUtil.closeDialog(mDialog);
                }
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Toast.makeText(mContext,"请求失败",Toast.LENGTH_SHORT).show();
                    DialogUtil.closeDialog(mDialog);
                }
            });
        }


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
        @Bindable
        public String getStartDate() {
            return "开始时间："+startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public int getStatus() {
            return status;
        }
        /**
         * Maps status 0, 1 and 2 to 未开始, 已开始 and 已结束 with padding spaces. Any other status gives
         * an empty string.
         */
        @Bindable
        public String getStatusString() {
            String status1 = "";
            switch (status){
                case 0:
                    status1 = " 未开始 ";break;
                case 1:
                    status1 = " 已开始 ";break;
                case 2:
                    status1 = " 已结束 ";break;
            }
            return status1;
        }
        @Bindable
        public int getStatusColor() {
            // The starting value equals the one for case 2, so any status other than 0 or 1 gets
            // that same colour int.
            int color = 0xff000aaa;
            switch (status){
                case 0:
                    color = 0xff2fa4e7;break;
                case 1:
                    color = 0xff26c072;break;
                case 2:
                    color = 0xff000aaa;break;
            }
            return color;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
        @Bindable
        public String getEndDate() {
            return "结束时间："+endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }
        @Bindable
        public String getTitleImg() {
            // Puts AppApplication.server in front of the stored path to give the full URL that the
            // png_img adapter loads.
            return AppApplication.server+titleImg;
        }

        /**
         * bingding_image_url图片加载
         */
        @BindingAdapter({"png_img"})
        public static void loadImage(ImageView view,String url){
            // Picasso loads the URL in the background and sets the image on the view once it is
            // ready.
            Picasso.with(view.getContext())
                    .load(url)
                    .into(view);
        }

        public void setTitleImg(String titleImg) {
            this.titleImg = titleImg;
        }
    }
}
