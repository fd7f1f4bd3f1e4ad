/*
 * Receives sounds, messages, thinking state and the end of the game from GameLogic, which skips
 * every call while no callback is set.
 */
package com.example.haodichess.core;

/**
 * What the game tells its screen. GameLogic calls these on the UI thread.
 */
public interface IGameCallback {

    /** Plays GameConfig.SOUND_RES_ARRAY[soundIndex]. */
    void postPlaySound(int soundIndex);

    void postShowMessage(String message);

    void postShowMessage(int resId);

    void postStartThink();

    void postEndThink();

    /** Called when a game ends. */
    void showIntertiaFullAd();
}
