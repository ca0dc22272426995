/*
 * Fetches the logged-in user's learning archive and shows it. onCreate binds the layout and sends
 * a request keyed by the user id. The reply is unwrapped twice: first its outer wrapper, then a
 * further fixed number of characters at each end. The result is parsed by Gson into a UserAchives
 * object. That object is stored on the application and then bound to the layout from there.
 */
package com.dravavik.heliang.whceandroid.personal;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.dravavik.heliang.whceandroid.R;
import com.dravavik.heliang.whceandroid.application.AppApplication;
import com.dravavik.heliang.whceandroid.application.BaseActivity;
import com.dravavik.heliang.whceandroid.beans.UserAchives;
import com.dravavik.heliang.whceandroid.databinding.ActivityXuexidanganBinding;
import com.dravavik.heliang.whceandroid.userInterface.RequestSerives;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class XuexidanganActivity extends BaseActivity {

    private ActivityXuexidanganBinding binding;
    private String tag = "XuexidanganActivity";
    /**
     * The application object: it supplies the logged-in user and holds the parsed archive.
     */
    private AppApplication app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivity(this);
        app = (AppApplication)getApplication();
        binding = DataBindingUtil.setContentView(this,R.layout.activity_xuexidangan);
        getUserAchives();
    }

    private void setTitle(String title){
        TextView title_activity = findViewById(R.id.title_activity);
        title_activity.setText(title);
    }

    private void getUserAchives(){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppApplication.server)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        RequestSerives service = retrofit.create(RequestSerives.class);
        // Needs a logged-in user, because getLoginUser() is dereferenced directly.
        Call<String> call = service.get_user_archives(AppApplication.sTag,app.getLoginUser().getUserId());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // an error status, or a reply too short to hold its wrapper
                if (response.body() == null || response.body().length() < 9) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                Log.e(tag,"return:"+response.body().toString());
                String data = response.body().toString();
                String json = data.substring(8,data.length()-1);
                // A second cut on the already unwrapped text, from index 13 up to two characters
                // before its end. A 30-character json gives 15 characters.
                String archivesJson = json.substring(13,json.length()-2);
                UserAchives userAchives = new Gson().fromJson(archivesJson,UserAchives.class);
                // Replaces any archive the application held before.
                app.setUserAchives(userAchives);
                // The binding reads the copy just stored on the application, so the screen and the
                // application state match.
                binding.setUserAchives(app.getUserAchives());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e(tag,"请求失败");
                Toast.makeText(XuexidanganActivity.this,"请求失败",Toast.LENGTH_SHORT).show();
            }
        });
    }
}
