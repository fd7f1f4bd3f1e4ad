/*
 * Exercises the game screen end to end. Touches are turned into board coordinates, the computer's
 * reply is awaited by pumping the main looper while its search runs in the background, and results
 * are read back as FEN strings from the board's GameLogic. State lives in two preference files:
 * the default one holds the last position and the settings, and "hq" holds the retract allowance.
 * The tests cover legal input, mate messages, search depth, retract limits and rewards, restart
 * with handicap, saving and restoring across destroy, settings applied on return, and the music
 * toggle across pause and resume.
 */
package com.example.haodichess.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.haodichess.R;
import com.example.haodichess.TestUtil;
import com.example.haodichess.core.GameBoardView;
import com.example.haodichess.core.GameLogic;
import com.example.haodichess.core.Position;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PlayGameActivityTest {
    private static final String START = Position.START_FEN;
    private ActivityController<PlayGameActivity> controller;
    private SharedPreferences prefs;
    private SharedPreferences hq;

    @Before
    public void setUp() {
        TestUtil.startHost();
        prefs = PreferenceManager.getDefaultSharedPreferences(TestUtil.app());
        hq = TestUtil.app().getSharedPreferences("hq", 0);
    }

    private PlayGameActivity start() {
        // Every start passes mAILevel -3, which computerToMoveOnOpeningSearchesAtTheChosenLevel
        // shows becomes a search of depth 1.
        Intent intent = new Intent(TestUtil.app(), PlayGameActivity.class).putExtra("mAILevel", -3);
        // The controller is kept so that tests can later pause, stop, restart or destroy this same
        // activity instance.
        controller = Robolectric.buildActivity(PlayGameActivity.class, intent).setup();
        TestUtil.idle();
        return controller.get();
    }

    private static GameBoardView board(Activity a) {
        return a.findViewById(R.id.game_board);
    }

    private static String fen(Activity a) {
        return board(a).getGameLogic().getCurrentFen();
    }

    /** Touches the two squares of an ICCS move, e.g. "h2e2", on the unturned board. */
    private static void touch(Activity a, String iccs) {
        GameBoardView v = board(a);
        // The board is a 9 by 10 grid of cells centred in the view, and the 8 by 9 gaps between
        // points are centred by half the leftover space. For a 900 by 1200 view, cell = min(100,
        // 120) = 100, the left margin is (900 - 800) / 2 = 50 and the top margin is (1200 - 900) /
        // 2 = 150, so h2 lands at x = 50 + 7 * 100 = 750 and y = 150 + 7 * 100 = 850.
        float cell = Math.min(v.getWidth() / 9f, v.getHeight() / 10f);
        // i takes the values 0 and 2, so the source square is touched first and then the target.
        // Only ACTION_DOWN events are sent, so both selecting and moving rely on down events
        // alone.
        for (int i = 0; i < 4; i += 2) {
            float x = (v.getWidth() - cell * 8) / 2 + (iccs.charAt(i) - 'a') * cell;
            float y = (v.getHeight() - cell * 9) / 2 + ('9' - iccs.charAt(i + 1)) * cell;
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        }
    }

    /** Runs the main looper (and its clock) until done, while the computer searches in the background. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The wait gives up after 20 seconds of real time. Each round advances the looper's clock
        // by 100 ms and sleeps 20 ms of wall time so that the background search can finish.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /**
     * Searches the view tree depth first for a TextView whose text equals the message exactly.
     */
    private static boolean shown(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shown(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static void waitForMessage(Activity a, int resId) throws InterruptedException {
        waitFor(() -> shown(a.getWindow().getDecorView(), a.getString(resId)));
    }

    private static void playH2e2(Activity a) throws InterruptedException {
        touch(a, "h2e2");
        // Done once the board has left START and the "w" side is to move again, which is after the
        // computer has answered.
        waitFor(() -> !fen(a).equals(START) && fen(a).contains(" w "));
    }

    @Test
    public void touchesTakeLegalMovesAndTheComputerAnswers() throws Exception {
        PlayGameActivity a = start();
        // a0a5 would pass through the red soldier on a3, so the touches must leave the board at
        // START.
        touch(a, "a0a5");
        assertEquals(START, fen(a));
        playH2e2(a);
        // The reply counts as legal if it equals one of black's legal moves after h2e2. Each
        // candidate is played on a fresh Position, compared, and undone.
        Position p = new Position();
        p.makeMove(Position.iccsToMove("h2e2"));
        boolean legalAnswer = false;
        for (int mv : p.legalMoves()) {
            p.makeMove(mv);
            legalAnswer |= p.toFen().equals(fen(a));
            p.undoMove();
        }
        assertTrue(fen(a), legalAnswer);
    }

    @Test
    public void mateEndsTheGameWithWinOrLoss() throws Exception {
        // In the first position, red's b0b9 mates along rank 9 while the chariot on a8 holds rank
        // 8. In the second, black is on move, so the computer plays first, and its mating b9b0 is
        // checked through the final FEN.
        prefs.edit().putString("PREF_LAST_FEN", "4k4/R8/9/9/9/9/9/9/9/1R1K5 w - - 0 1").commit();
        PlayGameActivity a = start();
        touch(a, "b0b9");
        waitForMessage(a, R.string.game_win);
        prefs.edit().putString("PREF_LAST_FEN", "1r1k5/9/9/9/9/9/9/9/r8/4K4 b - - 0 1").commit();
        PlayGameActivity b = start();
        waitForMessage(b, R.string.game_loss);
        assertEquals("3k5/9/9/9/9/9/9/9/r8/1r2K4 w - - 0 1", fen(b));
    }

    /**
     * getDeclaredField does not search superclasses, so the name must be declared on the object's
     * exact class.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @Test
    public void computerToMoveOnOpeningSearchesAtTheChosenLevel() throws Exception {
        prefs.edit().putString("PREF_LAST_FEN", "1r1k5/9/9/9/9/9/9/9/r8/4K4 b - - 0 1").commit();
        Intent intent = new Intent(TestUtil.app(), PlayGameActivity.class).putExtra("mAILevel", -3);
        // Only create() is run, so the activity never resumes. Main-looper tasks are run one at a
        // time, at most 100 of them, until GameLogic's mSearch field is set.
        controller = Robolectric.buildActivity(PlayGameActivity.class, intent).create();
        GameLogic logic = board(controller.get()).getGameLogic();
        Object search = field(logic, "mSearch");
        for (int i = 0; search == null && i < 100; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            search = field(logic, "mSearch");
        }
        assertEquals(1, field(search, "mMaxDepth"));
    }

    @Test
    public void retractSpendsTheAllowanceThenTheRewardAddsThree() throws Exception {
        PlayGameActivity a = start();
        playH2e2(a);
        View retract = a.findViewById(R.id.btn_hq);
        // One retract takes back both the player's move and the computer's reply, returning to
        // START, and leaves hqcount at 1. The second press, with nothing left to undo, still
        // spends one and brings it to 0. The third press finds none left and opens the dialog, and
        // iv_watch sets the count to 3.
        retract.performClick();
        assertEquals(START, fen(a));
        assertEquals(1, hq.getInt("hqcount", -1));
        retract.performClick();
        assertEquals(0, hq.getInt("hqcount", -1));
        assertNull(ShadowDialog.getLatestDialog());
        retract.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.iv_watch).performClick();
        TestUtil.idle();
        assertEquals(3, hq.getInt("hqcount", -1));
    }

    @Test
    public void membersRetractWithoutLimit() throws Exception {
        TestUtil.setMember("2099-12-31 23:59:59");
        PlayGameActivity a = start();
        for (int i = 0; i < 3; i++) {
            playH2e2(a);
            a.findViewById(R.id.btn_hq).performClick();
            assertEquals(START, fen(a));
        }
        // Three retracts by a member never write the hqcount key and never open the dialog.
        assertFalse(hq.contains("hqcount"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void restartUsesHandicapAndSideFromSettings() throws Exception {
        // Handicap "3" removes red's a0 chariot, and who-first true makes the computer take red
        // and move first. That is why the waits are for " b ", and why the restart FEN is checked
        // before the computer answers.
        prefs.edit().putString(TestUtil.app().getString(R.string.pref_handicap_key), "3")
                .putBoolean(TestUtil.app().getString(R.string.pref_who_first_key), true).commit();
        PlayGameActivity a = start();
        waitFor(() -> fen(a).contains(" b "));
        a.findViewById(R.id.btn_restart).performClick();
        assertEquals(START.replace("RNBAKABNR", "1NBAKABNR"), fen(a));
        waitForMessage(a, R.string.new_game_started);
        waitFor(() -> fen(a).contains(" b "));
    }

    @Test
    public void leavingSavesThePositionAndReopeningRestoresIt() throws Exception {
        PlayGameActivity a = start();
        playH2e2(a);
        String saved = fen(a);
        // After pause, stop and destroy, the current FEN is stored in PREF_LAST_FEN. A new start
        // shows the same position and the load_last_game_finish message.
        controller.pause().stop().destroy();
        assertEquals(saved, prefs.getString("PREF_LAST_FEN", ""));
        PlayGameActivity b = start();
        assertEquals(saved, fen(b));
        waitForMessage(b, R.string.load_last_game_finish);
    }

    /**
     * Draws the board onto a Canvas without a bitmap whose drawCircle records only the paint
     * colour of the first circle drawn. A colour of 0 marks that no circle has been seen yet.
     */
    private static int firstDiscColor(GameBoardView v) {
        int[] color = {0};
        v.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                color[0] = color[0] == 0 ? paint.getColor() : color[0];
            }
        });
        return color[0];
    }

    @Test
    public void settingsChangedOnTheSettingsScreenTakeEffectOnReturn() throws Exception {
        PlayGameActivity a = start();
        // With the default style the first disc colour is 0xFF263238, and after style "0" is
        // chosen it must be 0xFFF3D9A4.
        assertEquals(0xFF263238, firstDiscColor(board(a)));
        a.findViewById(R.id.btn_setting).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // The game screen is paused and stopped while SettingsActivity is in front, so the changes
        // must be picked up when it restarts and resumes.
        controller.pause().stop();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        // The settings fragment is found in android.R.id.content. ListPreference.setValue persists
        // the value into the default preferences that the game screen reads.
        PreferenceFragment screen = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
        ((ListPreference) screen.findPreference(a.getString(R.string.pref_piece_style_key))).setValue("0");
        ((ListPreference) screen.findPreference(a.getString(R.string.pref_handicap_key))).setValue("2");
        controller.restart().start().resume();
        TestUtil.idle();
        assertEquals(0xFFF3D9A4, firstDiscColor(board(a)));
        a.findViewById(R.id.btn_restart).performClick();
        // Handicap "2" removes black's two horses, the computer's side when the player moves
        // first, and it applies to the restarted game.
        assertEquals(START.replace("rnbakabnr", "r1bakab1r"), fen(a));
    }

    @Test
    public void voiceButtonTogglesTheMusic() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer that gets created is collected, so the test can follow both the first
        // player and the one made when the music is turned back on.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        PlayGameActivity a = start();
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        a.findViewById(R.id.btn_voice).performClick();
        assertEquals(ShadowMediaPlayer.State.STOPPED, players.get(0).getState());
        a.findViewById(R.id.btn_voice).performClick();
        // Turning the music off stops the first player. Turning it on creates a new player instead
        // of restarting the old one, which is why there are two.
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(players.size() - 1).getState());
        assertEquals(2, players.size());
        // Leaving pauses the music; coming back plays it again, unless the user turned it off.
        controller.pause().stop();
        assertEquals(ShadowMediaPlayer.State.PAUSED, players.get(1).getState());
        controller.restart().start().resume();
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());
        a.findViewById(R.id.btn_voice).performClick();
        // Once the user has turned the music off, leaving and returning keeps the second player
        // stopped.
        controller.pause().stop().restart().start().resume();
        assertEquals(ShadowMediaPlayer.State.STOPPED, players.get(1).getState());
    }
}
