// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served by any registry here): a small
// player view that hands the playing on to the framework's VideoView.
package com.shuyu.gsyvideoplayer.video;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * The video with a title and back button at the top, a play/pause button in the middle and a
 * full-screen button at the bottom right.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private VideoView videoView;
    private ImageView startButton;
    private ImageView fullscreenButton;
    private ImageView backButton;
    private TextView titleTextView;
    private Dialog fullDialog;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(-1, -1, Gravity.CENTER));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(-2, -2, Gravity.TOP | Gravity.LEFT));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        LayoutParams titleParams = new LayoutParams(-1, -2, Gravity.TOP);
        titleParams.leftMargin = (int) (48 * getResources().getDisplayMetrics().density);
        addView(titleTextView, titleParams);
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        addView(startButton, new LayoutParams(-2, -2, Gravity.CENTER));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(fullscreenButton, new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.RIGHT));
        // Toggles play and pause; the app locks it with setClickable(false).
        startButton.setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                onVideoPause();
            } else {
                startPlayLogic();
            }
        });
        videoView.setOnCompletionListener(mp -> startButton.setImageResource(android.R.drawable.ic_media_play));
    }

    /** Sets the source and title; cacheWithPlay is not used, the stand-in keeps no cache. */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        GSYVideoManager.addPlayer(this);
        videoView.setVideoPath(url);
        titleTextView.setText(title);
        startButton.setImageResource(android.R.drawable.ic_media_play);
    }

    public void startPlayLogic() {
        videoView.start();
        startButton.setImageResource(android.R.drawable.ic_media_pause);
    }

    public void onVideoPause() {
        videoView.pause();
        startButton.setImageResource(android.R.drawable.ic_media_play);
    }

    /** Stops playing and lets go of the media (GSYVideoManager.releaseAllVideos). */
    public void release() {
        videoView.stopPlayback();
        startButton.setImageResource(android.R.drawable.ic_media_play);
    }

    public View getStartButton() {
        return startButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    /** The stand-in has no swipe gestures (seek, volume, brightness) to switch on. */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    /** The stand-in opens full screen without an animation. */
    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    /**
     * Moves this player into a full-screen dialog (no action bar, no status bar); the back key
     * puts it back in its place, playing on from where it was.
     */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (fullDialog != null) {
            return;
        }
        // Unlike GSYVideoPlayer, which builds a second player in the activity's content view and
        // needs the activity to pass back presses to GSYVideoManager.backFromWindowFull, this
        // moves the same view into a Dialog that handles back itself.
        final ViewGroup parent = (ViewGroup) getParent();
        final int index = parent.indexOfChild(this);
        final ViewGroup.LayoutParams params = getLayoutParams();
        int position = videoView.getCurrentPosition();
        boolean playing = videoView.isPlaying();
        parent.removeView(this);
        // The actionBar and statusBar flags are ignored: this theme always hides both, where
        // GSYVideoPlayer hides each only when its flag is true.
        fullDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            @Override
            public void onBackPressed() {
                int at = videoView.getCurrentPosition();
                boolean on = videoView.isPlaying();
                dismiss();
                fullDialog = null;
                ((ViewGroup) StandardGSYVideoPlayer.this.getParent()).removeView(StandardGSYVideoPlayer.this);
                parent.addView(StandardGSYVideoPlayer.this, index, params);
                playOn(at, on);
            }
        };
        fullDialog.setContentView(this);
        fullDialog.show();
        playOn(position, playing);
    }

    // A VideoView lets go of its media when its surface goes; it reopens at the new one.
    private void playOn(int position, boolean playing) {
        videoView.seekTo(position);
        if (playing) {
            startPlayLogic();
        }
    }
}
