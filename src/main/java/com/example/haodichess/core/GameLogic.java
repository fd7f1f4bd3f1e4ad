/*
 * Runs one game. It holds the Position, the player's selection and the last move, and switches
 * turns between touches and a computer search. A valid touch plays the player's move; then think
 * runs a Search on a new thread and posts the result to the main looper, where play applies it.
 * stopThinking and the identity check on mSearch drop a result from a search cancelled by restart
 * or retract.
 */
package com.example.haodichess.core;

import android.os.Handler;
import android.os.Looper;

import com.example.haodichess.R;

/**
 * A game against the computer: takes the player's moves from board touches, lets the computer answer
 * from a background thread (its move is played on the UI thread), and tells the callback about sounds,
 * messages and the end of the game.
 */
public class GameLogic {

    // The computer's back rank for handicaps 0 none, 1 one horse, 2 both horses, 3 one chariot less.
    private static final String[] HANDICAP_ROWS = {"rnbakabnr", "r1bakabnr", "r1bakab1r", "1nbakabnr"};
    // {search depth, time limit in ms, evaluation noise} for the levels -3, -1, 1, 3 and 4.
    private static final int[][] LEVELS = {{1, 1000, 200}, {2, 1000, 60}, {3, 1500, 20}, {5, 2000, 0}, {8, 2500, 0}};

    private final GameBoardView mView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one instance so removeCallbacks in stopThinking can find a think posted by restart;
     * a new method reference would not match it.
     */
    private final Runnable mThink = this::think;
    private IGameCallback mCallback;
    private Position mPosition = new Position();
    private int mComputerSide = 1;
    private int[] mLevel = LEVELS[0];
    private int mSelected;
    private int mLastMove;
    private boolean mGameOver;
    private Search mSearch; // the computer's running search, null while it is not thinking

    GameLogic(GameBoardView view) {
        mView = view;
    }

    public void setCallback(IGameCallback callback) {
        mCallback = callback;
    }

    /** The computer's strength: -3, -1, 1, 3 or 4, weakest to strongest. */
    public void setLevel(int level) {
        // Levels between the listed ones go to the next stronger entry. For example, 2 uses {5,
        // 2000, 0} and 0 uses {3, 1500, 20}.
        mLevel = LEVELS[level <= -3 ? 0 : level <= -1 ? 1 : level <= 1 ? 2 : level <= 3 ? 3 : 4];
    }

    /** A new game; with computerFlip the computer plays red and moves first, and the board is turned. */
    public void restart(boolean computerFlip, int handicapIndex) {
        // An out-of-range handicap means no handicap. With handicap 1 and the computer playing
        // black, the FEN starts r1bakabnr/9/...; with the computer playing red, the upper-case row
        // replaces red's RNBAKABNR.
        String row = HANDICAP_ROWS[handicapIndex > 0 && handicapIndex < HANDICAP_ROWS.length ? handicapIndex : 0];
        restart(computerFlip, computerFlip ? Position.START_FEN.replace("RNBAKABNR", row.toUpperCase())
                : row + Position.START_FEN.substring(9));
    }

    /** Goes on from a saved position. */
    public void restart(boolean computerFlip, String fen) {
        stopThinking();
        mComputerSide = computerFlip ? 0 : 1;
        mPosition = new Position(fen);
        mSelected = 0;
        mLastMove = 0;
        // A saved position may already be lost for the side to move; then no search starts and
        // touches are ignored.
        mGameOver = mPosition.isMate();
        mView.invalidate();
        if (!mGameOver && mPosition.sd == mComputerSide) {
            mHandler.post(mThink); // from the main looper, so a level set after restart still counts
        }
    }

    /** Takes back the player's last move and the computer's answer to it (or its search). */
    public void retract() {
        // On the computer's turn only the player's move needs undoing; on the player's turn the
        // computer's answer is undone as well. With too little history nothing happens.
        int undo = mPosition.sd == mComputerSide ? 1 : 2;
        if (mPosition.historySize() < undo) {
            return;
        }
        stopThinking();
        for (int i = 0; i < undo; i++) {
            mPosition.undoMove();
        }
        mGameOver = false;
        mSelected = 0;
        mLastMove = mPosition.lastMove();
        mView.invalidate();
    }

    public String getCurrentFen() {
        return mPosition.toFen();
    }

    Position getPosition() {
        return mPosition;
    }

    int getSelected() {
        return mSelected;
    }

    int getLastMove() {
        return mLastMove;
    }

    boolean isFlipped() {
        return mComputerSide == 0;
    }

    /** Selects one of the player's pieces or moves the selected one to sq. */
    void onSquareTouched(int sq) {
        // Touches are ignored after the game has ended, while the computer thinks and on its turn.
        if (mGameOver || mSearch != null || mPosition.sd == mComputerSide) {
            return;
        }
        if ((mPosition.squares[sq] & Position.sideTag(mPosition.sd)) != 0) {
            mSelected = sq;
            mView.invalidate();
        } else if (mSelected != 0) {
            int mv = Position.move(mSelected, sq);
            // An illegal move, including one that leaves the player's own king in check, keeps the
            // selection and plays the illegal sound.
            if (mPosition.isLegal(mv)) {
                play(mv);
                if (!mGameOver) {
                    // Called directly here, not posted, so the search has started before this
                    // touch returns.
                    think();
                }
            } else {
                sound(GameConfig.SOUND_ILLEGAL);
            }
        }
    }

    private void play(int mv) {
        boolean capture = mPosition.squares[Position.dst(mv)] != 0;
        mPosition.makeMove(mv);
        mLastMove = mv;
        mSelected = 0;
        mView.invalidate();
        if (mPosition.isMate()) {
            // After the move the mated side is to move, so when that side is the computer, the
            // player has won.
            boolean won = mPosition.sd == mComputerSide;
            endGame(won ? GameConfig.SOUND_WIN : GameConfig.SOUND_LOSS, won ? R.string.game_win : R.string.game_loss);
        } else if (mPosition.isDraw()) {
            endGame(GameConfig.SOUND_DRAW, R.string.game_draw);
        } else if (mPosition.inCheck()) {
            sound(GameConfig.SOUND_CHECK);
            message(R.string.game_check);
        } else {
            sound(capture ? GameConfig.SOUND_CAPTURE : GameConfig.SOUND_MOVE);
        }
    }

    private void endGame(int soundIndex, int resId) {
        mGameOver = true;
        sound(soundIndex);
        message(resId);
        if (mCallback != null) {
            mCallback.showIntertiaFullAd();
        }
    }

    private void think() {
        final Search search = new Search(mPosition, mLevel[0], mLevel[1], mLevel[2]);
        mSearch = search;
        if (mCallback != null) {
            mCallback.postStartThink();
        }
        Thread thread = new Thread(() -> {
            final int mv = search.bestMove();
            mHandler.post(() -> {
                // Identity is checked, not null. After stopThinking and a new think, mSearch is a
                // different object, so this old result is dropped.
                if (mSearch != search) {
                    return; // restarted or retracted meanwhile
                }
                mSearch = null;
                if (mCallback != null) {
                    mCallback.postEndThink();
                }
                play(mv);
            });
        });
        thread.setDaemon(true);
        thread.start();
    }

    private void stopThinking() {
        // First removes a think posted by restart that has not run yet, then cancels a running
        // search.
        mHandler.removeCallbacks(mThink);
        if (mSearch != null) {
            mSearch.cancel();
            mSearch = null;
            if (mCallback != null) {
                mCallback.postEndThink();
            }
        }
    }

    private void sound(int soundIndex) {
        if (mCallback != null) {
            mCallback.postPlaySound(soundIndex);
        }
    }

    private void message(int resId) {
        if (mCallback != null) {
            mCallback.postShowMessage(resId);
        }
    }
}
