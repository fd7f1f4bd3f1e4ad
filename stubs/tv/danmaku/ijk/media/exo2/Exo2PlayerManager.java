// Stand-in for GSYVideoPlayer's Exo2PlayerManager (not served by any registry here): only names
// the player kernel the app chooses; the stand-in always plays through the framework's VideoView.
package tv.danmaku.ijk.media.exo2;

/**
 * Has an empty body, unlike GSYVideoPlayer's class, which extends BasePlayerManager and drives
 * ExoPlayer.
 */
public class Exo2PlayerManager {
}
