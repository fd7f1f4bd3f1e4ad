// Stand-in for GSYVideoPlayer's GSYVideoManager (not served by any registry here): keeps the
// players that were set up, so that releaseAllVideos can stop them.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    /**
     * Each view here plays its own VideoView, unlike GSYVideoPlayer's one shared player; the weak
     * keys drop views that are gone.
     */
    private static final Set<StandardGSYVideoPlayer> players = Collections.newSetFromMap(new WeakHashMap<>());

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** The framework's player already plays android.resource:// addresses: nothing to switch on. */
    public void enableRawPlay(Context context) {
    }

    public static void addPlayer(StandardGSYVideoPlayer player) {
        players.add(player);
    }

    /** Stops every player and lets go of its media. */
    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : new ArrayList<>(players)) {
            player.release();
        }
        players.clear();
    }
}
