/*
 * Lists the comments on one course. onCreateView inflates fragment_3 and reads the course id from
 * the application; every onStart requests the comments for that id, pulls the experiences array
 * out of the unwrapped reply, parses it into PinlunListBean items and sets a new ListAdapter on
 * the typed binding. A null or too-short reply goes to onFailure, which logs and shows a toast; a
 * reply whose JSON can't be read is only logged, leaving the earlier list on screen.
 */
package com.dravavik.heliang.whceandroid.course.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.dravavik.heliang.whceandroid.R;
import com.dravavik.heliang.whceandroid.application.AppApplication;
import com.dravavik.heliang.whceandroid.beans.GsonUtil;
import com.dravavik.heliang.whceandroid.beans.PinlunListBean;
import com.dravavik.heliang.whceandroid.databinding.Fragment3Binding;
import com.dravavik.heliang.whceandroid.userInterface.RequestSerives;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 学员评论 tab of CourseDetailActivity: the comments of the course the activity stores on the
 * application.
 */
public class FragmentPage3 extends Fragment {
    private String tag = "FragmentPage3";
    /**
     * The generated binding class, so the adapter is set through setAdapter rather than by
     * variable id.
     */
    private Fragment3Binding binding;
    private AppApplication app;
    private int id;

    public FragmentPage3() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_3, container, false);
        app = (AppApplication) getActivity().getApplication();
        // Read once when the view is made; onStart, which runs after this, sends it with each
        // request.
        id = app.getuId();
        return binding.getRoot();
    }

    /**
     * Refetched on every onStart, so a comment posted from PinlunActivity shows on return.
     */
    @Override
    public void onStart() {
        super.onStart();
        getPinlun();
    }

    private void getPinlun() {
        // A new Retrofit client with the scalars converter returns the body as a raw String for
        // the unwrapping below.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(AppApplication.server)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();

        RequestSerives request = retrofit.create(RequestSerives.class);
        Call<String> callBack = request.get_pinlun(AppApplication.sTag, id, 1);
        callBack.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // an error status, or a reply too short to hold its wrapper
                if (response.body() == null || response.body().length() < 9) {
                    // Null or short bodies reuse onFailure, so these errors end in the same toast.
                    onFailure(call, new HttpException(response));
                    return;
                }
                // After logging, the body's first 8 characters and last character are stripped;
                // the length check keeps both indexes valid, e.g. a 30-character body keeps
                // characters 8 through 28.
                Log.e(tag, "return:" + response.body().toString());
                //json转化
                String jsonStr = response.body().toString();
                //截取json
                jsonStr = jsonStr.substring(8, jsonStr.length() - 1);
                try {
                    // The comments are the "experiences" array of the reply.
                    String experiences = new JSONObject(jsonStr).getJSONArray("experiences").toString();
                    // Gson turns the array text into the bean list, which goes to the adapter as
                    // the same object.
                    List<PinlunListBean> list = GsonUtil.stringToList(experiences, PinlunListBean.class);
                    // A new adapter replaces the shown list. 37 is the data-binding variable id
                    // of the item layout (BR.pinlunListBean).
                    binding.setAdapter(new ListAdapter<>(binding.getRoot().getContext(), list, R.layout.list_item_pinlun_list, 37));
                } catch (JSONException e) {
                    // A parse error is only logged: no toast, and any adapter set earlier stays.
                    Log.e(tag, "解析失败");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e(tag, "请求失败");
                Toast.makeText(binding.getRoot().getContext(), "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Binds each element to a row of layoutId through setVariable, reusing the binding of a
     * recycled row.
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
                // New rows are inflated unattached, since the AdapterView attaches them.
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, viewGroup, false);
            } else {
                binding = DataBindingUtil.getBinding(view);
            }
            // Set on every call, so a recycled row drops the item it showed before.
            binding.setVariable(variableId, list.get(i));
            return binding.getRoot();
        }
    }
}
