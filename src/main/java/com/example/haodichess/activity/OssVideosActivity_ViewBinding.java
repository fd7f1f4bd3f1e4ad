/*
 * Fills OssVideosActivity's player and list fields from the layout and clears them again on
 * unbind. The one-argument constructor searches the activity's whole window. unbind may run once
 * only; a second call throws IllegalStateException.
 */
package com.example.haodichess.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.haodichess.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Binds standardGSYVideoPlayer from video_player and recyclerView from list.
 */
public class OssVideosActivity_ViewBinding implements Unbinder {
  private OssVideosActivity target;

  public OssVideosActivity_ViewBinding(OssVideosActivity target) {
    // The decor view holds the activity's whole content, so both ids are found wherever they sit
    // in its layout.
    this(target, target.getWindow().getDecorView());
  }

  public OssVideosActivity_ViewBinding(OssVideosActivity target, View source) {
    this.target = target;

    target.standardGSYVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'standardGSYVideoPlayer'", StandardGSYVideoPlayer.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OssVideosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.standardGSYVideoPlayer = null;
    target.recyclerView = null;
  }
}
