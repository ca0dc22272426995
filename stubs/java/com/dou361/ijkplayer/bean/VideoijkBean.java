// A small stand-in for the dou361 ijkplayer library (com.dou361.ijkplayer), written from this app's
// calls: one play source, a stream label and its url.
package com.dou361.ijkplayer.bean;

public class VideoijkBean {
    private String stream;
    private String url;

    public void setStream(String stream) {
        this.stream = stream;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
