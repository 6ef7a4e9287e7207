// Stand-in for GSYVideoPlayer's ExoPlayer cache kernel (tv.danmaku.ijk.media.exo2, gsyVideoPlayer-exo2; not
// served): the cache a screen names with CacheFactory.setCacheManager; nothing is cached on the host.
package tv.danmaku.ijk.media.exo2;

public class ExoPlayerCacheManager {
}
