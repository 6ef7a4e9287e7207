// Stand-in for GSYVideoPlayer's ExoPlayer kernel (tv.danmaku.ijk.media.exo2, gsyVideoPlayer-exo2; not served): the
// kernel a screen names with PlayerFactory.setPlayManager. The playing itself is media3 ExoPlayer's (served).
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
