// Stand-in for GSYVideoPlayer's PlayerFactory (not served by any registry here).
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    /** The stand-in has one kernel, the framework's VideoView, so the choice changes nothing. */
    public static void setPlayManager(Class<?> playManager) {
    }
}
