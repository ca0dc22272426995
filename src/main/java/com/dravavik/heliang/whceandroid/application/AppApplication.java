/*
 * Holds process-wide state for the app: the server base URL that every Retrofit call uses, the
 * request tag, the logged-in User and UserAchives, and display metrics. The base URL is assigned
 * in onCreate, which runs before any activity.
 */
package com.dravavik.heliang.whceandroid.application;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.dravavik.heliang.whceandroid.beans.User;
import com.dravavik.heliang.whceandroid.beans.UserAchives;

public class AppApplication extends Application {


    public static String cheshi = "http://203.0.113.18:8085/portal_new/";
    public static String cheshiWithoutHttp = "203.0.113.18:8085/portal_new/";
    /**
     * The field is static but is read through the instance as app.server. It stays null until
     * onCreate assigns it.
     */
    public static String server;
    public static String serverWithoutHttp;
    /**
     * Defaults to 0 until setuId is called.
     */
    private int uId =0;

    public int getuId() {
        return uId;
    }

    public void setuId(int uId) {
        this.uId = uId;
    }



    /**
     * Stays null until LoginActivity parses a login reply. It is replaced on every login attempt,
     * including failed ones.
     */
    private User user;
    private UserAchives userAchives;

    private int pixelWidth;
    private int pixelHeight;
    private float density;

    /**
     * Sent as the first argument of both the login and version-check requests.
     */
    public static String sTag = "Android";

    @Override
    public void onCreate() {
        super.onCreate();
        server = "http://www.elearn.example/";
        serverWithoutHttp = "www.elearn.example/";
        Log.e("AppApplication",server);

    }


    public User getLoginUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }


    public UserAchives getUserAchives() {
        return userAchives;
    }

    public void setUserAchives(UserAchives userAchives) {
        this.userAchives = userAchives;
    }

    public int getPixelWidth() {
        return pixelWidth;
    }

    public void setPixelWidth(int pixelWidth) {
        this.pixelWidth = pixelWidth;
    }

    public int getPixelHeight() {
        return pixelHeight;
    }
    public void setPixelHeight(int pixelHeight) {
        this.pixelHeight = pixelHeight;
    }

    public float getDensity() {
        return density;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    /**
     * Returns the application itself, a context that outlives any single activity.
     */
    public Context getContext() {
        return this;
    }

}
