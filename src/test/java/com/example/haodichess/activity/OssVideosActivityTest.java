/*
 * Checks the video list screen as it is reached from the main screen's video tab. open() clicks
 * through MainActivity, takes the intent that MainActivity would start, overwrites its category
 * count, and builds OssVideosActivity from that intent. Rows are tapped through a freshly bound
 * view holder, and assertPlaying reads back the player's video path and start-button icon. With
 * count 3, a non-member who taps a later title gets a dialog and a paused player, and dismissing
 * the dialog stores a flag and starts playback, while a member plays at once.
 */
package com.example.haodichess.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.haodichess.ChessModel.Fruit;
import com.example.haodichess.MainActivity;
import com.example.haodichess.R;
import com.example.haodichess.TestUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OssVideosActivityTest {
    private OssVideosActivity act;
    /**
     * The titles as the video tab sent them, so an index here is the same as the adapter position.
     */
    private List<Fruit> fruits;

    // Category 1's videos as the video tab sends them, under the given category count (a locked one
    // comes when the tab's reward video fails to show).
    private void open(int count) {
        TestUtil.startHost();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_dashboard).performClick();
        TestUtil.idle();
        main.findViewById(R.id.view1).performClick();
        android.content.Intent intent = shadowOf(main).getNextStartedActivity();
        // The list is read before the count is changed, and the screen is built from this same
        // intent, so its titles and URLs match fruits.
        fruits = (List<Fruit>) intent.getSerializableExtra("list");
        intent.putExtra("count", count);
        act = Robolectric.buildActivity(OssVideosActivity.class, intent).setup().get();
        TestUtil.idle();
    }

    // The player holds this video and shows the pause control (it is playing).
    private void assertPlaying(int index, boolean playing) {
        StandardGSYVideoPlayer player = act.findViewById(R.id.video_player);
        // The player's first child is taken as the VideoView, and its path must be the tapped
        // title's URL.
        assertEquals(fruits.get(index).getUrl(), shadowOf((VideoView) player.getChildAt(0)).getVideoPath());
        int icon = shadowOf(((ImageView) player.getStartButton()).getDrawable()).getCreatedFromResId();
        // The start button shows the pause icon while the video plays and the play icon while it
        // waits.
        assertEquals(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play, icon);
    }

    // Taps a row of the list as bound and returns its title.
    private String tap(int index) {
        RecyclerView list = act.findViewById(R.id.list);
        // Instead of relying on laid-out rows, a new holder of view type 0 is created and bound to
        // the index, so any position can be tapped even if it was never scrolled into view.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, index);
        row.itemView.performClick();
        TestUtil.idle();
        return ((TextView) row.itemView.findViewById(R.id.tv_fruit_name)).getText().toString();
    }

    @Test
    public void openCategoryPlaysLockedNeedsVerifiedReward() {
        // With count 1, tapping title 1 plays it at once and no dialog appears.
        open(1);
        tap(1);
        assertPlaying(1, true);
        assertNull(ShadowDialog.getLatestDialog());
        // With count 3, the first title plays on opening and the list holds 12 titles. Tapping
        // title 1 loads it but leaves it paused behind a dialog.
        open(3);
        assertPlaying(0, true);
        assertEquals(12, ((RecyclerView) act.findViewById(R.id.list)).getAdapter().getItemCount());
        assertEquals(fruits.get(1).getName(), tap(1));
        assertPlaying(1, false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.iv_cancel).performClick();
        TestUtil.idle();
        // Dismissing through iv_cancel sets gk3 in the "video" preferences and starts the chosen
        // title. Title 3 then plays without a second dialog.
        assertTrue(act.getSharedPreferences("video", Context.MODE_PRIVATE).getBoolean("gk3", false));
        assertPlaying(1, true);
        tap(3);
        assertPlaying(3, true);
    }

    @Test
    public void memberTapPlaysThatTitle() {
        // With a membership date far ahead, the same count-3 list plays any tapped title directly.
        TestUtil.setMember("2099-12-31 23:59:59");
        open(3);
        tap(2);
        assertPlaying(2, true);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
