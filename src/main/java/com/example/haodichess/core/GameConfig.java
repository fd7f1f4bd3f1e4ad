/*
 * Names the game's sounds as indexes into SOUND_RES_ARRAY; GameLogic passes such an index to
 * IGameCallback.postPlaySound.
 */
package com.example.haodichess.core;

import com.example.haodichess.R;

/**
 * The game's sounds: SOUND_RES_ARRAY holds the raw clips, the SOUND_* constants index it.
 */
public class GameConfig {

    public static final int SOUND_MOVE = 0;
    public static final int SOUND_CAPTURE = 1;
    public static final int SOUND_CHECK = 2;
    public static final int SOUND_WIN = 3;
    public static final int SOUND_LOSS = 4;
    public static final int SOUND_DRAW = 5;
    public static final int SOUND_ILLEGAL = 6;

    /**
     * The order must match the SOUND_ constants, e.g. index 3 plays chess_win.
     */
    public static final int[] SOUND_RES_ARRAY = {
            R.raw.chess_move, R.raw.chess_capture, R.raw.chess_check, R.raw.chess_win,
            R.raw.chess_loss, R.raw.chess_draw, R.raw.chess_illegal
    };
}
