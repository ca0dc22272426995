// A small stand-in for the ijkplayer media player interface (tv.danmaku.ijk.media.player), written
// from this app's calls: only the info listener that PlayerView reports to.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }
}
