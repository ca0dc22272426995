// A small stand-in for the xiandan CountDownTimer library (in.xiandan.countdowntimer), written from
// this app's calls: what a CountDownTimerSupport reports.
package in.xiandan.countdowntimer;

public interface OnCountDownTimerListener {
    void onTick(long millisUntilFinished);

    void onFinish();

    void onCancel();
}
