/*
 * Runs the sign-in screen. onCreate records display metrics on the shared AppApplication, starts a
 * version check and prefills the saved user name. onlogin_click checks that both fields are
 * non-empty, then hands the name and the Ecryption.getMD5 form of the password to login. login
 * sends them through a RequestSerives built on app.server. Both replies come back as plain strings
 * that wrap a JSON object, so each handler cuts a fixed prefix and the last character before
 * parsing with Gson. A status of "1" stores account fields through SPUtils and opens HomeActivity.
 */
package com.dravavik.heliang.whceandroid;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.github.lanvetix.inputs.AndroidNextInputs;
import com.github.lanvetix.inputs.Scheme;
import com.github.lanvetix.inputs.WidgetAccess;
import com.github.lanvetix.inputs.verifiers.NotEmptyVerifier;
import com.dravavik.heliang.whceandroid.application.AppApplication;
import com.dravavik.heliang.whceandroid.application.BaseActivity;
import com.dravavik.heliang.whceandroid.beans.DownLoadBean;
import com.dravavik.heliang.whceandroid.beans.User;
import com.dravavik.heliang.whceandroid.homePage.HomeActivity;
import com.dravavik.heliang.whceandroid.userInterface.RequestSerives;
import com.dravavik.heliang.whceandroid.utils.Ecryption;
import com.dravavik.heliang.whceandroid.utils.SPUtils;
import com.dravavik.heliang.whceandroid.utils.UpdateDialog;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class LoginActivity extends BaseActivity {


    private AppApplication app;
    private EditText et_uname, et_pass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the orientation through BaseActivity before the layout is inflated.
        setActivity(this);
        setContentView(R.layout.activity_login);
        // app must be assigned before downLoad runs, because downLoad and login read the base URL
        // and tag through it.
        app = (AppApplication) getApplication();
        DisplayMetrics dm = getResources().getDisplayMetrics();

        // Screen density and pixel size are kept on the application object so that later screens
        // can read them without querying the display again.
        app.setDensity(dm.density);
        app.setPixelWidth(dm.widthPixels);
        app.setPixelHeight(dm.heightPixels);
        setTitle("武汉干部教育网络学院");

        downLoad();
        findView();
        // A password slot is still read, but after any successful login it holds "", so the
        // password field normally comes up blank.
        String uname = SPUtils.get(this, "uname", "");
        String passwd = SPUtils.get(this, "passwd", "");
        if (uname != null && !uname.equals("")) {
            et_uname.setText(uname);
            et_pass.setText(passwd);
        }
    }

    private void setTitle(String t) {
        TextView textView = findViewById(R.id.title_activity);
        textView.setText(t);
    }


    private void findView() {
        et_uname = findViewById(R.id.et_uname);
        et_pass = findViewById(R.id.et_pass);
    }

    /**
     * Called from the layout's click handler. Each verifier shows its message for an empty field,
     * and test() returns false in that case, so login is not called.
     */
    public void onlogin_click(View view) {
        AndroidNextInputs ins = new AndroidNextInputs();
        WidgetAccess wa = new WidgetAccess(this);
        ins.add(wa.findEditText(R.id.et_uname))
                .with(new Scheme(new NotEmptyVerifier()).msg("用户名不能为空"))
                .add(wa.findEditText(R.id.et_pass))
                .with(new Scheme(new NotEmptyVerifier()).msg("密码不能为空"));
        if (ins.test()) {
            login(et_uname.getText().toString(), Ecryption.getMD5(et_pass.getText().toString()));
        }
    }


    /**
     * A new Retrofit instance is built on each call. The scalars converter keeps the reply as a
     * raw String so that the wrapper can be trimmed by hand.
     */
    private void login(final String uname, String password) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(app.server)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        RequestSerives api = retrofit.create(RequestSerives.class);
        Call<String> call = api.login(app.sTag, uname, password, "1");
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // an error status, or a reply too short to hold its wrapper
                if (response.body() == null || response.body().length() < 9) {
                    // Routes short or empty replies to the same log and toast as a network
                    // failure.
                    onFailure(call, new HttpException(response));
                    return;
                }

                Log.e("===", "return:" + response.body().toString());
                String s = response.body().toString();
                // 去掉返回内容外层的包装，取出JSON
                String json = s.substring(8, s.length() - 1);
                User gson_user = new Gson().fromJson(json, User.class);
                app.setUser(gson_user);
                String result = "登录失败";
                // Reads back the User stored just above. Any status other than "1", "0" or "-2"
                // leaves the generic failure text.
                switch (app.getLoginUser().getStatus()) {
                    case "1":
                        result = "登录成功";
                        SPUtils.put(LoginActivity.this, "uname", uname);
                        // The password is not kept on the device: one saved by an earlier
                        // version is cleared.
                        SPUtils.put(LoginActivity.this, "passwd", "");
                        SPUtils.put(LoginActivity.this, "realname", gson_user.getRealname());

                        // realname and userId are read later by other screens. JiaoJuanActivity,
                        // for example, shows realname.
                        SPUtils.put(LoginActivity.this, "userId", gson_user.getUserId());
                        Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                        // finish() follows so that Back from the home screen does not return here.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                        break;
                    case "0":
                        result = "用户名或密码错误";
                        break;
                    case "-2":
                        result = "用户不存在";
                        break;
                }
                // The toast is shown in every case, including after a successful login has already
                // started HomeActivity.
                Toast.makeText(LoginActivity.this, result, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e("===", "请求失败" + t);
                Toast.makeText(LoginActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void downLoad() {
        //把本地版本号发给服务器，检查是否有新版本
        PackageInfo packageInfo = null;
        try {
            // Flag 0 requests no extra package data, since only versionName is needed.
            packageInfo = this.getPackageManager().getPackageInfo(this.getApplication().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String packageName = packageInfo.versionName;

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(app.server)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        RequestSerives api = retrofit.create(RequestSerives.class);
        // Sends the tag and the installed version name, and the server decides whether a newer
        // build exists.
        Call<String> call = api.downLoad(app.sTag, packageName);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    String s = response.body().toString();
                    // Here the wrapper is 5 leading characters plus the last one, unlike the 8
                    // used for the login reply.
                    String json = s.substring(5, s.length() - 1);
                    Log.e("===", "return:" + json);
                    DownLoadBean downLoadBean = new Gson().fromJson(json, DownLoadBean.class);
                    // Only status 1 opens the update dialog, passing the download path from
                    // getVpath. A reply that fails to parse lands in the empty catch, and nothing
                    // is shown.
                    if (downLoadBean.getStatus() == 1) {
                        showDialog(LoginActivity.this, "", downLoadBean.getVpath());
                    }
                } catch (Exception e) {

                }


            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e("===", "请求失败");
            }
        });
    }


    private void showDialog(Context context, String packageName, String url) {
        UpdateDialog.show(context, packageName, url);
    }


}
