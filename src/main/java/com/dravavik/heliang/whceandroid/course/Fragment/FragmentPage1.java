/*
 * Shows one course's details in a data-bound layout. onCreateView inflates the layout from
 * getLayoutId() and reads the course id from the application; onStart then fetches the course for
 * that id and the login user's id and sets it on the binding by variable id. Because the binding
 * is typed as the generic ViewDataBinding and the layout comes from an overridable method,
 * FragmentPage2 reuses all of this with another layout.
 */
package com.dravavik.heliang.whceandroid.course.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.dravavik.heliang.whceandroid.R;
import com.dravavik.heliang.whceandroid.application.AppApplication;
import com.dravavik.heliang.whceandroid.beans.CourseDetail;
import com.dravavik.heliang.whceandroid.beans.GsonUtil;
import com.dravavik.heliang.whceandroid.userInterface.RequestSerives;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 课程信息 tab of CourseDetailActivity, for the course id the activity stores on the application;
 * FragmentPage2 shows the same course in its own layout.
 */
public class FragmentPage1 extends Fragment {
    private String tag = "FragmentPage1";
    /**
     * Generic rather than a generated class, so any layout returned by getLayoutId() fits.
     */
    private ViewDataBinding binding;
    private AppApplication app;
    private int id;

    public FragmentPage1() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        app = (AppApplication) getActivity().getApplication();
        // Read once here; onCreateView runs before onStart, so getCourse has the id, but a later
        // change on the application shows only after the view is created again.
        id = app.getuId();
        return binding.getRoot();
    }

    protected int getLayoutId() {
        return R.layout.fragment_1;
    }

    /**
     * Refetched on every onStart, as CourseDetailActivity does.
     */
    @Override
    public void onStart() {
        super.onStart();
        getCourse();
    }

    private void getCourse() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(AppApplication.server)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();

        RequestSerives request = retrofit.create(RequestSerives.class);
        Call<String> callBack = request.get_course(AppApplication.sTag, id, app.getLoginUser().getUserId());
        callBack.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // an error status, or a reply too short to hold its wrapper
                if (response.body() == null || response.body().length() < 9) {
                    // Bad replies share onFailure's log and toast.
                    onFailure(call, new HttpException(response));
                    return;
                }
                // After logging, the first 8 characters and the last one are stripped, and the
                // length check keeps both indexes in range.
                Log.e(tag, "return:" + response.body().toString());
                //json转化
                String jsonStr = response.body().toString();
                //截取json
                jsonStr = jsonStr.substring(8, jsonStr.length() - 1);
                // GsonUtil parses the remaining object; setting it on the binding then refreshes
                // the layout's course fields.
                CourseDetail courseDetail = GsonUtil.stringToObject(jsonStr, CourseDetail.class);
                // 61 is the data-binding variable id of the course in both layouts (BR.courseDetail).
                binding.setVariable(61, courseDetail);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e(tag, "请求失败");
                Toast.makeText(binding.getRoot().getContext(), "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
