// Stand-in for GSYVideoPlayer's OrientationUtils (not served by any registry here).
package com.shuyu.gsyvideoplayer.utils;

public class OrientationUtils {

    /** The stand-in follows no device rotation, so there is no listener to release. */
    public void releaseListener() {
    }
}
