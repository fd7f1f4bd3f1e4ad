/*
 * Binds each Fruit to a row of item_fruit and decides on each tap whether the video may play at
 * once. The player comes in through the constructor. The category number count and the reward
 * objects are set afterwards through setGMRewardedAdLoadCallback. The "video" preferences hold one
 * boolean per unlocked category, and the tap reads it again on every press.
 */
package com.example.haodichess.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.example.haodichess.ChessModel.Fruit;
import com.example.haodichess.R;
import com.example.haodichess.manager.AdRewardManager;
import com.example.haodichess.manager.preload.PreLoadRewardManager;
import com.example.haodichess.ui.MemberChoose;
import com.example.haodichess.view.AlertJsDialog;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

/**
 * One row per video of a category. A tap puts that video on the player; it plays for members, in
 * the open categories 1 and 2 and in a category unlocked by a reward ("video" preferences,
 * "gk" + count), otherwise the reward
 * dialog opens and the listener's verified reward unlocks the category and plays it.
 */
public class FruitAdapter extends RecyclerView.Adapter<FruitAdapter.ViewHolder> {
    private static final int AdapterType = 2;
    private Context context;
    private List<Fruit> list;
    private StandardGSYVideoPlayer standardGSYVideoPlayer;

    private PreLoadRewardManager mPreLoadRewardManager;
    private GMRewardedAdListener gmRewardedAdListener;
    private AdRewardManager adRewardManager;
    /**
     * The category number. Categories up to 2 always play, and the number also names the unlock
     * flag, e.g. count 5 reads "gk5". Until the setter runs it is 0, which passes the open test.
     */
    private int count;

    public FruitAdapter(Context context, List<Fruit> list, StandardGSYVideoPlayer standardGSYVideoPlayer) {
        this.context = context;
        this.list = list;
        this.standardGSYVideoPlayer = standardGSYVideoPlayer;
    }

    /**
     * Hands over what the reward dialog needs for non-members. The load callback is not kept: the
     * preload manager loads and reports on its own.
     */
    public void setGMRewardedAdLoadCallback(GMRewardedAdLoadCallback rewardLoadCallback, PreLoadRewardManager mPreLoadRewardManager,
                                            GMRewardedAdListener gmRewardedAdListener, AdRewardManager adRewardManager, int count) {
        // Kept for the tap: AlertJsDialog receives them when a non-member opens a locked category.
        this.mPreLoadRewardManager = mPreLoadRewardManager;
        this.gmRewardedAdListener = gmRewardedAdListener;
        this.adRewardManager = adRewardManager;
        this.count = count;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fruit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Fruit fruit = list.get(position);
        holder.tv_name.setText(fruit.getName());
        holder.itemView.setOnClickListener(v -> {
            // The video is set up before the check, so the player already holds the tapped video
            // when the reward dialog opens instead of playback.
            standardGSYVideoPlayer.setUp(fruit.getUrl(), true, fruit.getName());
            SharedPreferences sp_gk = context.getSharedPreferences("video", Context.MODE_PRIVATE);
            // Membership is tested first. For example, a non-member in category 3 plays only when
            // "gk3" is true; otherwise the dialog opens.
            if (MemberChoose.isMember(context) || count <= 2 || sp_gk.getBoolean("gk" + count, false)) {
                standardGSYVideoPlayer.startPlayLogic();
            } else {
                AlertJsDialog.showJSDialog(context, list, AdapterType, "YOUR_REWARD_AD_UNIT_ID", count, adRewardManager,
                        standardGSYVideoPlayer, gmRewardedAdListener, mPreLoadRewardManager);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The title view is looked up once per holder and reused for every video later bound
            // to it.
            tv_name = itemView.findViewById(R.id.tv_fruit_name);
        }
    }
}
