/*
 * Asks whether to update and, on acceptance, downloads the file at url on a new background thread
 * into the app's private files directory. When the download ends, a Handler on the main looper
 * posts the next step back to the main thread: on success it starts the package installer with a
 * FileProvider content URI, on failure it shows a toast. show builds the prompt, downLoad picks
 * the target file and copies the bytes, and install builds the view intent, so no UI call runs on
 * the download thread.
 */
package com.dravavik.heliang.whceandroid.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Offers a new version; accepting downloads the APK into files/apk/ and hands it to the installer
 * through UpdateApkFileProvider (authority packageName + ".fileprovider").
 */
public class UpdateDialog {
    /**
     * Static helpers only; the constructor throws, so even a reflective call cannot make an
     * instance.
     */
    private UpdateDialog(){
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void show(final Context context, String packageName, final String url){
        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage("有新版本可以下载，是否立即更新？")
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runs on the main thread when the button is tapped; downLoad only starts
                        // a thread and returns, so the dialog closes at once.
                        downLoad(context, url);
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    /**
     * The file is named after the last segment of url, for example .../download/x.apk -> apk/x.apk.
     */
    private static void downLoad(final Context context, final String url){
        // Resolved before the thread starts, so the copy and the posted install use the same File.
        final File file = new File(context.getFilesDir(), "apk/" + Uri.parse(url).getLastPathSegment());
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    // Creates files/apk/ when it is missing; the result is ignored, so an existing
                    // directory is fine, and a directory that cannot be made shows up as an
                    // exception when the output stream opens.
                    file.getParentFile().mkdirs();
                    // Throws for an error status, which ends in the failure toast below.
                    InputStream in = conn.getInputStream();
                    OutputStream out = new FileOutputStream(file);
                    try {
                        // Copies in 8 KB chunks until read returns -1 at the end of the stream;
                        // the output stream is not in append mode, so an older file of the same
                        // name is overwritten.
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                    } finally {
                        out.close();
                        in.close();
                    }
                    // Install is posted only after both streams are closed, so the installer reads
                    // a complete file.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            install(context, file);
                        }
                    });
                } catch (Exception e) {
                    Log.e("UpdateDialog", "下载失败", e);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                } finally {
                    // Runs on success and on failure; conn is still null only when building the
                    // URL or opening the connection threw.
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    private static void install(Context context, File file){
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for this authority.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI; NEW_TASK is required when
        // context is not an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
