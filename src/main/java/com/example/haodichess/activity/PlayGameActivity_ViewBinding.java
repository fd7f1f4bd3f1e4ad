/*
 * Binds PlayGameActivity's mGameBoard to the game_board view as a GameBoardView; the one-argument
 * constructor searches the window's decor view. unbind clears the field and drops the target, and
 * a second call throws IllegalStateException.
 */
package com.example.haodichess.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.haodichess.R;
import com.example.haodichess.core.GameBoardView;

public class PlayGameActivity_ViewBinding implements Unbinder {
  private PlayGameActivity target;

  public PlayGameActivity_ViewBinding(PlayGameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlayGameActivity_ViewBinding(PlayGameActivity target, View source) {
    this.target = target;

    target.mGameBoard = Utils.findRequiredViewAsType(source, R.id.game_board, "field 'mGameBoard'", GameBoardView.class);
  }

  @Override
  public void unbind() {
    PlayGameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGameBoard = null;
  }
}
