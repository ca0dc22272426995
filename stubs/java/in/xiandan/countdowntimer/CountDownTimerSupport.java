// A small stand-in for the xiandan CountDownTimer library (in.xiandan.countdowntimer), written from
// this app's calls: counts down on the main thread.
package in.xiandan.countdowntimer;

import android.os.Handler;
import android.os.Looper;

/**
 * After start(), ticks on the main thread every interval with the time left, down to a last
 * onTick(0), then onFinish, unless stop() comes first.
 */
public class CountDownTimerSupport {
    private final long interval;
    private long millisLeft;
    private OnCountDownTimerListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CountDownTimerSupport(long millisInFuture, long interval) {
        this.millisLeft = millisInFuture;
        this.interval = interval;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    public void start() {
        handler.postDelayed(tick, interval);
    }

    /**
     * Stops ticking; the listener hears onCancel.
     */
    public void stop() {
        handler.removeCallbacks(tick);
        if (listener != null) {
            listener.onCancel();
        }
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            millisLeft = Math.max(0, millisLeft - interval);
            if (listener != null) {
                listener.onTick(millisLeft);
            }
            if (millisLeft > 0) {
                handler.postDelayed(this, interval);
            } else if (listener != null) {
                listener.onFinish();
            }
        }
    };
}
