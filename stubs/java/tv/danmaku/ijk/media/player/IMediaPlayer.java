// A small stand-in for the ijkplayer media player interface (tv.danmaku.ijk.media.player), written
// from this app's calls: only the info listener that PlayerView reports to, and its start code.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
    /**
     * The info code reported when playback starts.
     */
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }
}
