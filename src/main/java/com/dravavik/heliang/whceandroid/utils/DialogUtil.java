package com.dravavik.heliang.whceandroid.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small loading dialog: a spinner and a message, built in code.
 */
public class DialogUtil {
    /**
     * Only static helpers; even a reflective call to this constructor throws.
     */
    private DialogUtil(){
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Builds, shows and returns the dialog. It cannot be cancelled by the user, so every path of
     * the caller must close it with closeDialog.
     */
    public static Dialog createLoadingDialog(Context context, String msg){
        // 16 dp in pixels, cut down by the cast: density 1.5 gives 24, 2.0 gives 32, 0.75 gives
        // 12.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        ProgressBar progressBar = new ProgressBar(context);
        layout.addView(progressBar);
        TextView textView = new TextView(context);
        textView.setText(msg);
        // Left padding only, to space the text from the spinner.
        textView.setPadding(padding, 0, 0, 0);
        layout.addView(textView);

        Dialog dialog = new Dialog(context);
        // Must come before setContentView; requesting a window feature after the content is set
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(layout);
        dialog.show();
        return dialog;
    }

    /**
     * Accepts null and a dialog that is already closed.
     */
    public static void closeDialog(Dialog dialog){
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
