// A small stand-in for the dou361 ijkplayer library (com.dou361.ijkplayer), written from this app's
// calls: a plain stand-in for the video renderer. It draws nothing; it keeps the play source and
// the seek position, and its position advances with the clock while playing.
package com.dou361.ijkplayer.widget;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.dou361.ijkplayer.bean.VideoijkBean;

import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class PlayerView {
    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<VideoijkBean> playSource;
    private IMediaPlayer.OnInfoListener onInfoListener;
    /**
     * Position in ms when playback last started; the elapsed time since startUptime is added
     * while playing.
     */
    private long seekPosition;
    private long startUptime;
    private boolean playing;
    private boolean paused;

    /**
     * rootView is ignored here; the library finds its player views in it.
     */
    public PlayerView(Activity activity, View rootView) {
        this.activity = activity;
    }

    public PlayerView setPlaySource(List<VideoijkBean> list) {
        this.playSource = list;
        return this;
    }

    public PlayerView setOnInfoListener(IMediaPlayer.OnInfoListener onInfoListener) {
        this.onInfoListener = onInfoListener;
        return this;
    }

    public synchronized PlayerView seekTo(int position) {
        seekPosition = position;
        startUptime = SystemClock.uptimeMillis();
        return this;
    }

    /**
     * Starts playing from the seek position. The start is reported to the info listener from the
     * main thread afterwards, so a listener set right after this call receives it.
     */
    public PlayerView startPlay() {
        synchronized (this) {
            startUptime = SystemClock.uptimeMillis();
            playing = true;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onInfoListener != null) {
                    onInfoListener.onInfo(null, IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
                }
            }
        });
        return this;
    }

    public synchronized boolean isPlaying() {
        return playing;
    }

    public synchronized int getCurrentPosition() {
        if (playing) {
            return (int) (seekPosition + SystemClock.uptimeMillis() - startUptime);
        }
        return (int) seekPosition;
    }

    public int getScreenOrientation() {
        return activity.getResources().getConfiguration().orientation;
    }

    /**
     * Empty here; in the library these setters change how the player looks and behaves.
     */
    public PlayerView toggleProcessDurationOrientation() {
        return this;
    }

    public PlayerView setProcessDurationOrientation(int orientation) {
        return this;
    }

    public PlayerView setScaleType(int scaleType) {
        return this;
    }

    public PlayerView forbidTouch(boolean forbid) {
        return this;
    }

    public PlayerView hideSteam(boolean hide) {
        return this;
    }

    public PlayerView hideCenterPlayer(boolean hide) {
        return this;
    }

    public PlayerView setChargeTie(boolean isCharge, int maxPlaytime) {
        return this;
    }

    public PlayerView hideRotation(boolean hide) {
        return this;
    }

    public PlayerView setSlide(boolean slide) {
        return this;
    }

    /**
     * Pauses, keeping the position.
     */
    public synchronized void onPause() {
        if (playing) {
            seekPosition = getCurrentPosition();
            playing = false;
            paused = true;
        }
    }

    /**
     * Resumes what onPause paused.
     */
    public synchronized void onResume() {
        if (paused) {
            startUptime = SystemClock.uptimeMillis();
            playing = true;
            paused = false;
        }
    }

    public synchronized void onDestroy() {
        if (playing) {
            seekPosition = getCurrentPosition();
        }
        playing = false;
        paused = false;
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    /**
     * Always false here; the library returns true when back only leaves full screen.
     */
    public boolean onBackPressed() {
        return false;
    }
}
