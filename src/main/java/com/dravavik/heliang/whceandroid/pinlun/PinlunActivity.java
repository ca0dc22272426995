/*
 * Posts a comment. onCreate reads the integer "id" extra and finds the text box. send_onClick
 * rejects empty text and otherwise calls sendPinlun, which sends the id, the logged-in user's id
 * and the text. The reply is unwrapped and read with org.json. A "status" of 1 shows a success
 * toast and closes the screen. Any other value, or a reply that cannot be read, shows a retry
 * toast and keeps the screen open.
 */
package com.dravavik.heliang.whceandroid.pinlun;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dravavik.heliang.whceandroid.R;
import com.dravavik.heliang.whceandroid.application.AppApplication;
import com.dravavik.heliang.whceandroid.application.BaseActivity;
import com.dravavik.heliang.whceandroid.userInterface.RequestSerives;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class PinlunActivity extends BaseActivity {

    String tag="PinlunActi";
    int id;
    EditText et_pinlun;
    private AppApplication app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivity(this);
        app = (AppApplication)getApplication();
        setContentView(R.layout.activity_pinlun);
        setTitle("发表评论");
        // Defaults to 0 when the intent has no "id". It is sent as the comment's target.
        id = getIntent().getIntExtra("id",0);

        et_pinlun = findViewById(R.id.et_pinlun);


    }

    private void setTitle(String title){
        TextView title_activity = findViewById(R.id.title_activity);
        title_activity.setText(title);
    }

    /**
     * Public with a single View parameter, the form Android needs for a click handler named in a
     * layout. Only empty text is refused, so text made only of spaces is still sent.
     */
    public void send_onClick(View view){
        String content = et_pinlun.getText().toString();
        if ((content==null)||(content.length()<=0)){
            Toast.makeText(PinlunActivity.this,"说点什么吧",Toast.LENGTH_SHORT).show();
        }else{
            sendPinlun(content);
        }
    }

    private void sendPinlun(String content){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppApplication.server)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        RequestSerives service = retrofit.create(RequestSerives.class);
        // Needs a logged-in user, because getLoginUser() is dereferenced directly.
        Call<String> call = service.send_pinlun(AppApplication.sTag,id,app.getLoginUser().getUserId(),content);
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
                try {
                    // Throws JSONException if the unwrapped text is not a JSON object. The catch
                    // below then reports a failed post.
                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.getInt("status");
                    // Only exactly 1 counts as success.
                    if (status==1){
                        Toast.makeText(PinlunActivity.this,"发表成功",Toast.LENGTH_SHORT).show();
                        // The screen closes only on success, so after a failure the typed text
                        // stays in the box for a retry.
                        finish();
                    }else{
                        Toast.makeText(PinlunActivity.this,"发表失败，请重试",Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // A reply without a numeric "status" tells nothing of the comment, so it is
                    // reported as not posted.
                    e.printStackTrace();
                    Toast.makeText(PinlunActivity.this,"发表失败，请重试",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e(tag,"请求失败");
                Toast.makeText(PinlunActivity.this,"请求失败",Toast.LENGTH_SHORT).show();
            }
        });
    }
}
