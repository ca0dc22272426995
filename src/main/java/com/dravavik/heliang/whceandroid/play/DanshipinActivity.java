/*
 * Plays one video from the intent's URL, starting at the second given by preTime, and reports how
 * far the user has watched to the server. onCreate reads the extras and calls video(), which
 * builds the PlayerView, seeks and starts playback. onCreate then sends the starting second at
 * once through sendTime. On the first rendering-start event a Timer checks the position every 20 s
 * and sends it only when it passes the last second sent, which is kept in preTime. The lifecycle
 * callbacks pass each event on to the player, switch audio focus, and hold the screen wake lock
 * until a back press or destroy.
 */
package com.dravavik.heliang.whceandroid.play;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Toast;

import com.dou361.ijkplayer.bean.VideoijkBean;
import com.dou361.ijkplayer.widget.PlayerView;
import com.dravavik.heliang.whceandroid.R;
import com.dravavik.heliang.whceandroid.application.AppApplication;
import com.dravavik.heliang.whceandroid.application.BaseActivity;
import com.dravavik.heliang.whceandroid.userInterface.RequestSerives;
import com.dravavik.heliang.whceandroid.utils.MediaUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 视频播放Activity
 */
public class DanshipinActivity extends BaseActivity {
    // 播放器
    private PlayerView player;
    /**
     * The activity itself, passed to MediaUtils in onPause and onResume.
     */
    private Context mContext;
    // 视频地址
    private String url;
    // 从上次结束处播放
    private String preTime;
    // 待空布局填充的view
    private View rootView;
    private String tag = "DanshipinActivity";
    // 供网络请求使用的userId和courseId
    private AppApplication app;
    // 视频播放链接
    private List<VideoijkBean> list;
    // 视频id
    private int id;
    /**
     * Held while the activity is open: acquired in onCreate and on every resume, not counted, so
     * one release, on a back press or at destroy, lets it go.
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * Sends the progress every 20 s once playback has started; cancelled at destroy.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivity(this);
        app = (AppApplication) getApplication();
        mContext = this;
        //这里可换成自己的布局
        rootView = getLayoutInflater().from(this).inflate(R.layout.activity_danshipin, null);
        // rootView is kept in a field because video() both measures it and hands it to PlayerView
        // as the player's container.
        setContentView(rootView);
        setTitle("正在播放");
        // 获取传过来的参数
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent; this value goes with every progress report.
        id = intent.getIntExtra("id", 0);
        url = intent.getStringExtra("url");
        // preTime must be a decimal integer string of seconds: it is parsed here for the first
        // report, in video() for the seek and in each timer tick, and a null or non-numeric value
        // throws NumberFormatException.
        preTime = intent.getStringExtra("preTime");
        video();
        // 发送播放时间
        sendTime(Integer.valueOf(preTime));
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    private void setTitle(String title) {
        // Looks the view up in the content set in onCreate, so it only works after setContentView.
        TextView titleContent = findViewById(R.id.title_activity);
        titleContent.setText(title);
    }

    /**
     * 视频播放
     */
    private void video() {
        // Runs on every layout pass and compares the whole window's root height with this content
        // view's height.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // For example, a root of 1920 px and a content view of 1700 px give 220 > 100, so
                // the navigation bar is shown; equal heights give 0, so it is hidden.
                int height = rootView.getRootView().getHeight() - rootView.getHeight();
                if (height > 100) {
                    rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                } else {
                    rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
            }
        });
        // Android系统的电源管理
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // 通过PowerManager阻止系统睡眠，保持屏幕常亮
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "liveTAG");
        // Not reference counted: this acquire and the one in each onResume hold it once.
        wakeLock.setReferenceCounted(false);
        // Acquired with no timeout, so it stays held until one of the release calls runs.
        wakeLock.acquire();
        list = new ArrayList<>();
        // 本地视频存储位置
        String videoPath = getLocalVideoPath("my_video.mp4");
        if (!new File(videoPath).exists()) {
            String url = this.url;
        }
        // Both quality entries below play this same intent URL, so switching between them changes
        // only the label.
        String url = this.url;
        VideoijkBean m1 = new VideoijkBean();
        m1.setStream("标清");
        m1.setUrl(url);
        VideoijkBean m2 = new VideoijkBean();
        m2.setStream("高清");
        m2.setUrl(url);
        list.add(m1);
        list.add(m2);
        // The anonymous subclass flips the duration bar orientation between 1 and 0 depending on
        // whether getScreenOrientation() is 1. The chain then seeks to preTime seconds times 1000
        // before startPlay, e.g. "75" seeks to 75000 ms.
        player = new PlayerView(this, rootView) {
            @Override
            public PlayerView toggleProcessDurationOrientation() {
                hideSteam(getScreenOrientation() == 1);
                return setProcessDurationOrientation(getScreenOrientation() != 1 ? 1 : 0);
            }

            // Only delegates to the superclass.
            @Override
            public PlayerView setPlaySource(List<VideoijkBean> list) {
                return super.setPlaySource(list);
            }
        }.setProcessDurationOrientation(0)
                .setScaleType(1)
                .forbidTouch(false)
                .hideSteam(true)
                .hideCenterPlayer(true)
                .setPlaySource(list)
                .setChargeTie(false, 60)
                .hideRotation(true)
                .setSlide(false)
                .seekTo(Integer.parseInt(preTime) * 1000)
                .startPlay();
        // 设置监听，定时发送播放进度
        player.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
                // Logs every info event, not only the rendering start handled below.
                Log.i("2222222222222", "what=" + what);
                Log.i("2222222222222", "preTime=" + preTime);
                // Only the first playback start starts the timer, so repeated events add no
                // parallel senders.
                if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && timer == null) {
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // Stays 0 while paused, so a paused player sends nothing.
                            int p = 0;
                            // Runs on the Timer thread, not the UI thread; onDestroy cancels the
                            // timer.
                            if (player.isPlaying()) {
                                // 当前播放位置(ms)
                                p = player.getCurrentPosition();
                                // p is in milliseconds and integer division truncates, e.g. 45999
                                // ms logs 45 seconds.
                                Log.e(tag, "当前进度：" + String.valueOf(p / 1000) + "秒");
                                Log.i("2222222222222", "p=" + p / 1000);
                                // Compared with the last second sent. With preTime "60" and p =
                                // 81500, 81 > 60, so preTime becomes "81" and 81 is sent. A seek
                                // back to 30 s sends nothing until playback passes 81 again.
                                if (p / 1000 > Integer.valueOf(preTime)) {
                                    // preTime is updated before sending, so the next tick compares
                                    // against the new value whether or not the request succeeds.
                                    preTime = "" + p / 1000;
                                    // 如果播放时间增加了，才发送
                                    sendTime(p / 1000);
                                }
                            }
                        }
                        // 20秒后，每隔20秒
                    }, 20000, 20000);
                }
                return false;
            }
        });
    }

    /**
     * 网络请求，发送所看时间
     *
     * @param timeSec 视频所看时间：秒
     */
    private void sendTime(int timeSec) {
        // Builds a new Retrofit for each report. The scalars converter delivers the reply body as
        // a raw String.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(AppApplication.server)
                .addConverterFactory(ScalarsConverterFactory.create());
        Retrofit retrofit = builder.build();
        RequestSerives requestSerives = retrofit.create(RequestSerives.class);
        // The seconds are widened to long for the request; the user id comes from the logged-in
        // user held by the application.
        Call<String> call = requestSerives.send_time(AppApplication.sTag, id, app.getLoginUser().getUserId(), (long) timeSec);
        // Asynchronous. Retrofit on Android runs these callbacks on the main thread, which is why
        // onFailure can show a Toast.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // an error status, or a reply too short to hold its wrapper
                if (response.body() == null || response.body().length() < 9) {
                    // Reuses onFailure, so an unusable reply shows the same failure toast as a
                    // network error.
                    onFailure(call, new HttpException(response));
                    return;
                }
                Log.e(tag, "return:" + response.body().toString());
                String result = response.body().toString();
                // Drops the first 8 characters and the last one of the body. The result is not
                // used.
                String strResult = result.substring(8, result.length() - 1);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Failures are only logged and shown; nothing is retried, and the next tick sends
                // a later second.
                Log.e(tag, "请求失败");
                Toast.makeText(DanshipinActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //外置存储权限一定要给
    private String getLocalVideoPath(String vitamioName) {
        // Joins the external storage root with the given file name, e.g. "<root>/my_video.mp4".
        String localPath = null;
        String sdcardPath = Environment.getExternalStorageDirectory().getPath();
        localPath = sdcardPath + File.separator + vitamioName;
        return localPath;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the player and calls muteAudioFocus with true; onResume undoes both with false.
        if (player != null)
            player.onPause();
        MediaUtils.muteAudioFocus(mContext, true);
    }

    @Override
    protected void onResume() {
        // Also re-acquires the wake lock; because it is not reference counted, acquiring it while
        // already held changes nothing.
        super.onResume();
        if (player != null)
            player.onResume();
        MediaUtils.muteAudioFocus(mContext, false);
        if (wakeLock != null) {
            wakeLock.acquire();
        }

    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops further ticks from reading the player after it is destroyed.
        super.onDestroy();
        if (player != null)
            player.onDestroy();
        if (timer != null)
            timer.cancel();
        if (wakeLock != null)
            wakeLock.release();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Passes the new configuration to the player.
        super.onConfigurationChanged(newConfig);
        if (player != null)
            player.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; when it returns true the activity stays open and
        // the wake lock stays held.
        if (player != null && player.onBackPressed()) {
            return;
        }
        super.onBackPressed();
        if (wakeLock != null) {
            // Released on a back press the player does not consume; other ways of leaving release
            // it in onDestroy.
            wakeLock.release();
        }
    }
}
