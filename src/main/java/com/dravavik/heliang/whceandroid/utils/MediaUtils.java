/*
 * Asks other players to pause, or lets them resume, by requesting or abandoning transient audio
 * focus, and reports whether the system granted the change.
 */
package com.dravavik.heliang.whceandroid.utils;

import android.content.Context;
import android.media.AudioManager;

public class MediaUtils {
    private MediaUtils(){
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Both calls pass a null listener, so the app gets no focus-loss callbacks. The result is true
     * only when AUDIOFOCUS_REQUEST_GRANTED comes back.
     */
    public static boolean muteAudioFocus(Context context, boolean bMute){
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        boolean bool = false;
        if(bMute){
            int result = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            bool = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }else{
            int result = audioManager.abandonAudioFocus(null);
            bool = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }
        return bool;
    }

}
