/*
 * Binds a list of rows to a RecyclerView, where each row holds up to six level buttons. Level
 * numbers count down from the top of the list, so the first row shows the highest levels. For each
 * row it works out the level numbers from the row's position and hides buttons past the row's item
 * count. It picks a portrait and background from the row count and position, and marks each button
 * locked or unlocked from a per-level boolean in the "canju" SharedPreferences or from membership.
 * Tapping an unlocked button starts GuangkaActivity with the item's url, name and level. Tapping a
 * locked one records the level in choosegk and opens the reward dialog with the listener and
 * manager stored through setGMRewardedAdListener, or null if that setter was never called.
 */
package com.example.haodichess.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.example.haodichess.R;
import com.example.haodichess.activity.GuangkaActivity;
import com.example.haodichess.manager.preload.PreLoadRewardManager;
import com.example.haodichess.model.Guangka;
import com.example.haodichess.ui.MemberChoose;
import com.example.haodichess.view.AlertJsDialog;

import java.util.List;

public class GuangkaAdapter extends RecyclerView.Adapter<GuangkaAdapter.ViewHolder> {
    /**
     * Used for the preferences lookup, the membership check and starting GuangkaActivity, both at
     * bind time and inside the click listeners.
     */
    private Context context;
    /**
     * Each inner list is one row. Within a row the items run in reverse: the last item feeds
     * button 1 and index 0 feeds button 6 in a full row.
     */
    private List<List<Guangka>> list_all;
    /**
     * Level number of the most recent locked button tapped, set just before the reward dialog
     * opens; it stays 0 until such a tap happens.
     */
    private int choosegk;
    private GMRewardedAdListener gmRewardedAdListener;

    public void setChooseGk(int choosegk) {
        this.choosegk = choosegk;
    }

    public int getChoosegk() {
        return choosegk;
    }

    /**
     * The two fields are read inside the click listeners at tap time, not at bind time, so calling
     * this after rows are bound still reaches later dialogs.
     */
    public void setGMRewardedAdListener(GMRewardedAdListener gmRewardedAdListener, PreLoadRewardManager mPreLoadRewardManager) {
        this.gmRewardedAdListener = gmRewardedAdListener;
        this.mPreLoadRewardManager = mPreLoadRewardManager;
    }

    /**
     * Every row is rebound, not just changed ones, because each row's level numbers depend on the
     * total row count through position_all.
     */
    public void setList(List<List<Guangka>> list_all) {
        this.list_all = list_all;
        notifyDataSetChanged();
    }

    /**
     * Handed unchanged to AlertJsDialog.showJSDialog on each locked tap; null until
     * setGMRewardedAdListener runs.
     */
    private PreLoadRewardManager mPreLoadRewardManager;

    /**
     * Keeps the caller's list reference; later edits to that list reach the screen only after a
     * notify call or setList.
     */
    public GuangkaAdapter(Context context, List<List<Guangka>> list) {
        this.context = context;
        this.list_all = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //1,创建布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gk, parent, false);
        // The view was inflated with attachToRoot false because RecyclerView adds item views to
        // itself.
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Index of the last row; (position_all - position) * 6 is the level before this row's
        // first button. With 3 rows, position_all is 2, so row 0 gets base 12 and shows levels 13
        // to 18, while row 2 gets base 0 and shows levels 1 to 6.
        int position_all = list_all.size() - 1;
        //设置数据,绑定
        holder.btn_gk1.setText("第" + (((position_all) - position) * 6 + 1) + "关");
        holder.btn_gk2.setText("第" + (((position_all) - position) * 6 + 2) + "关");
        holder.btn_gk3.setText("第" + (((position_all) - position) * 6 + 3) + "关");
        holder.btn_gk4.setText("第" + (((position_all) - position) * 6 + 4) + "关");
        holder.btn_gk5.setText("第" + (((position_all) - position) * 6 + 5) + "关");
        holder.btn_gk6.setText("第" + (((position_all) - position) * 6 + 6) + "关");

        // Buttons past the row's size are hidden. With 4 items, buttons 5 and 6 are gone. A full
        // row of 6 hides nothing. A recycled holder may come from a shorter row, so all are shown
        // first.
        List<Guangka> list = list_all.get(position);
        holder.btn_gk2.setVisibility(View.VISIBLE);
        holder.btn_gk3.setVisibility(View.VISIBLE);
        holder.btn_gk4.setVisibility(View.VISIBLE);
        holder.btn_gk5.setVisibility(View.VISIBLE);
        holder.btn_gk6.setVisibility(View.VISIBLE);
        // A row of 0 or more than 6 items matches no branch, so all six buttons stay visible.
        if (list.size() == 1) {
            holder.btn_gk2.setVisibility(View.GONE);
            holder.btn_gk3.setVisibility(View.GONE);
            holder.btn_gk4.setVisibility(View.GONE);
            holder.btn_gk5.setVisibility(View.GONE);
            holder.btn_gk6.setVisibility(View.GONE);
        } else if (list.size() == 2) {
            holder.btn_gk3.setVisibility(View.GONE);
            holder.btn_gk4.setVisibility(View.GONE);
            holder.btn_gk5.setVisibility(View.GONE);
            holder.btn_gk6.setVisibility(View.GONE);
        } else if (list.size() == 3) {
            holder.btn_gk4.setVisibility(View.GONE);
            holder.btn_gk5.setVisibility(View.GONE);
            holder.btn_gk6.setVisibility(View.GONE);
        } else if (list.size() == 4) {
            holder.btn_gk5.setVisibility(View.GONE);
            holder.btn_gk6.setVisibility(View.GONE);
        } else if (list.size() == 5) {
            holder.btn_gk6.setVisibility(View.GONE);
        } else if (list.size() == 6) {

        }

        // Backgrounds depend on the total row count. The last row always gets four_bg, and rows
        // above it step up through three_bg, two_bg and one_bg. The last row never sets iv_gy.
        // With 1 row or more than 4 rows, neither the image nor the background is set here.
        if (list_all.size() == 2) {
            if (position == 0) {
                holder.iv_gy.setImageResource(R.drawable.zhaoyun);
                holder.layout_all_bg.setBackgroundResource(R.drawable.three_bg);
            } else {
                holder.layout_all_bg.setBackgroundResource(R.drawable.four_bg);
            }
        } else if (list_all.size() == 3) { //3
            if (position == 0) {
                holder.iv_gy.setImageResource(R.drawable.zhugeliang1);
                holder.layout_all_bg.setBackgroundResource(R.drawable.two_bg);
            } else if (position == 1) {
                holder.iv_gy.setImageResource(R.drawable.zhaoyun);
                holder.layout_all_bg.setBackgroundResource(R.drawable.three_bg);
            } else {
                holder.layout_all_bg.setBackgroundResource(R.drawable.four_bg);
            }
        } else if (list_all.size() == 4) { //4
            if (position == 0) {
                holder.iv_gy.setImageResource(R.drawable.zhugeliang2);
                holder.layout_all_bg.setBackgroundResource(R.drawable.one_bg);
            } else if (position == 1) {
                holder.iv_gy.setImageResource(R.drawable.zhugeliang1);
                holder.layout_all_bg.setBackgroundResource(R.drawable.two_bg);
            } else if (position == 2) {
                holder.iv_gy.setImageResource(R.drawable.zhaoyun);
                holder.layout_all_bg.setBackgroundResource(R.drawable.three_bg);
            } else {
                holder.layout_all_bg.setBackgroundResource(R.drawable.four_bg);
            }
        }
        // Keys are "cjgk" plus the level number, and a missing key reads as false. The flags are
        // read once per bind and captured by the click listeners, so a stored unlock shows only
        // after the row is rebound.
        SharedPreferences preferences = context.getSharedPreferences("canju", Context.MODE_PRIVATE);
        final boolean isjiesuo = preferences.getBoolean("cjgk" + (((position_all) - position) * 6 + 1), false);
        // Level 1 is always drawn unlocked. Membership is checked again on every bind, so a change
        // shows on the next rebind.
        if (isjiesuo || (((position_all) - position) * 6 + 1) == 1 || MemberChoose.isMember(context)) {
            holder.btn_gk1.setBackgroundResource(R.drawable.jiesuo_gk);
        } else {
            holder.btn_gk1.setBackgroundResource(R.drawable.no_jiesuo_gk);
        }
        final boolean isjiesuotwo = preferences.getBoolean("cjgk" + (((position_all) - position) * 6 + 2), false);
        if (isjiesuotwo || MemberChoose.isMember(context)) {
            holder.btn_gk2.setBackgroundResource(R.drawable.jiesuo_gk);
        } else {
            holder.btn_gk2.setBackgroundResource(R.drawable.no_jiesuo_gk);
        }
        final boolean isjiesuothree = preferences.getBoolean("cjgk" + (((position_all) - position) * 6 + 3), false);
        if (isjiesuothree || MemberChoose.isMember(context)) {
            holder.btn_gk3.setBackgroundResource(R.drawable.jiesuo_gk);
        } else {
            holder.btn_gk3.setBackgroundResource(R.drawable.no_jiesuo_gk);
        }
        final boolean isjiesuofour = preferences.getBoolean("cjgk" + (((position_all) - position) * 6 + 4), false);
        if (isjiesuofour || MemberChoose.isMember(context)) {
            holder.btn_gk4.setBackgroundResource(R.drawable.jiesuo_gk);
        } else {
            holder.btn_gk4.setBackgroundResource(R.drawable.no_jiesuo_gk);
        }
        final boolean isjiesuofive = preferences.getBoolean("cjgk" + (((position_all) - position) * 6 + 5), false);
        if (isjiesuofive || MemberChoose.isMember(context)) {
            holder.btn_gk5.setBackgroundResource(R.drawable.jiesuo_gk);
        } else {
            holder.btn_gk5.setBackgroundResource(R.drawable.no_jiesuo_gk);
        }
        final boolean isjiesuosix = preferences.getBoolean("cjgk" + (((position_all) - position) * 6 + 6), false);
        if (isjiesuosix || MemberChoose.isMember(context)) {
            holder.btn_gk6.setBackgroundResource(R.drawable.jiesuo_gk);
        } else {
            holder.btn_gk6.setBackgroundResource(R.drawable.no_jiesuo_gk);
        }

        // Membership is checked at tap time, but the unlock flag is the value captured when the
        // row was bound.
        holder.btn_gk1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MemberChoose.isMember(context)) {
                    int size = list_all.get(position).size();
                    Intent intent = new Intent(context, GuangkaActivity.class);
                    // Button 1 uses the last item of the row; with 4 items that is index 3.
                    intent.putExtra("url", list_all.get(position).get(size - 1).getUrl());
                    intent.putExtra("gk", (((position_all) - position) * 6 + 1));
                    intent.putExtra("name", list_all.get(position).get(size - 1).getName());
                    context.startActivity(intent);
                } else {
                    // Only global level 1 is free. Button 1 in any other row follows its stored
                    // flag.
                    if ((((position_all) - position) * 6 + 1) != 1) {
                        if (isjiesuo) {
                            int size = list_all.get(position).size();
                            Intent intent = new Intent(context, GuangkaActivity.class);
                            intent.putExtra("url", list_all.get(position).get(size - 1).getUrl());
                            intent.putExtra("gk", (((position_all) - position) * 6 + 1));
                            intent.putExtra("name", list_all.get(position).get(size - 1).getName());
                            context.startActivity(intent);
                        } else {
                            // The level is stored before the dialog opens so it can be read back
                            // through getChoosegk while the dialog is handled.
                            setChooseGk((((position_all) - position) * 6 + 1));
                            // The reward dialog receives the listener and manager given to
                            // setGMRewardedAdListener(GMRewardedAdListener, PreLoadRewardManager).
                            AlertJsDialog.showJSDialog(context, null, 1, "YOUR_REWARD_AD_ID", 1, null, null, gmRewardedAdListener, mPreLoadRewardManager);
                        }
                    } else {
                        int size = list_all.get(position).size();
                        Intent intent = new Intent(context, GuangkaActivity.class);
                        intent.putExtra("url", list_all.get(position).get(size - 1).getUrl());
                        intent.putExtra("gk", (((position_all) - position) * 6 + 1));
                        intent.putExtra("name", list_all.get(position).get(size - 1).getName());
                        context.startActivity(intent);
                    }
                }
            }
        });
        holder.btn_gk2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Button k reads index size - k. In a 4-item row, button 2 takes index 2. Buttons
                // hidden by the size checks cannot be tapped, so a visible button k in a row of at
                // most six items always has size - k at or above 0.
                int size = list_all.get(position).size();
                if (MemberChoose.isMember(context) || isjiesuotwo) {
                    Intent intent = new Intent(context, GuangkaActivity.class);
                    intent.putExtra("url", list_all.get(position).get(size - 2).getUrl());
                    intent.putExtra("gk", (((position_all) - position) * 6 + 2));
                    intent.putExtra("name", list_all.get(position).get(size - 2).getName());
                    context.startActivity(intent);
                } else {
                    // Same locked path as button 1: the level goes into choosegk, then the reward
                    // dialog opens with the shared listener and manager.
                    setChooseGk((((position_all) - position) * 6 + 2));
                    AlertJsDialog.showJSDialog(context, null, 1, "YOUR_REWARD_AD_ID", 1, null, null, gmRewardedAdListener, mPreLoadRewardManager);

                }
            }

        });
        holder.btn_gk3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MemberChoose.isMember(context) || isjiesuothree) {
                    int size = list_all.get(position).size();
                    Intent intent = new Intent(context, GuangkaActivity.class);
                    // Button 3 uses size - 3; in a 5-item row that is index 2.
                    intent.putExtra("url", list_all.get(position).get(size - 3).getUrl());
                    intent.putExtra("gk", (((position_all) - position) * 6 + 3));
                    intent.putExtra("name", list_all.get(position).get(size - 3).getName());
                    context.startActivity(intent);
                } else {
                    setChooseGk((((position_all) - position) * 6 + 3));
                    AlertJsDialog.showJSDialog(context, null, 1, "YOUR_REWARD_AD_ID", 1, null, null, gmRewardedAdListener, mPreLoadRewardManager);
                }
            }
        });
        holder.btn_gk4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MemberChoose.isMember(context) || isjiesuofour) {
                    int size = list_all.get(position).size();
                    Intent intent = new Intent(context, GuangkaActivity.class);
                    // Button 4 uses size - 4; in a full row of six this is index 2.
                    intent.putExtra("url", list_all.get(position).get(size - 4).getUrl());
                    intent.putExtra("gk", (((position_all) - position) * 6 + 4));
                    intent.putExtra("name", list_all.get(position).get(size - 4).getName());
                    context.startActivity(intent);
                } else {
                    setChooseGk((((position_all) - position) * 6 + 4));
                    AlertJsDialog.showJSDialog(context, null, 1, "YOUR_REWARD_AD_ID", 1, null, null, gmRewardedAdListener, mPreLoadRewardManager);

                }
            }
        });
        holder.btn_gk5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MemberChoose.isMember(context) || isjiesuofive) {
                    int size = list_all.get(position).size();
                    Intent intent = new Intent(context, GuangkaActivity.class);
                    // Button 5 uses size - 5, which is index 0 in a 5-item row and index 1 in a
                    // full row.
                    intent.putExtra("url", list_all.get(position).get(size - 5).getUrl());
                    intent.putExtra("gk", (((position_all) - position) * 6 + 5));
                    intent.putExtra("name", list_all.get(position).get(size - 5).getName());
                    context.startActivity(intent);
                } else {
                    setChooseGk((((position_all) - position) * 6 + 5));
                    AlertJsDialog.showJSDialog(context, null, 1, "YOUR_REWARD_AD_ID", 1, null, null, gmRewardedAdListener, mPreLoadRewardManager);
                }
            }
        });
        holder.btn_gk6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MemberChoose.isMember(context) || isjiesuosix) {
                    Intent intent = new Intent(context, GuangkaActivity.class);
                    // Button 6 reads index 0 directly. In a full row of six, that is the same item
                    // that size - 6 would give.
                    intent.putExtra("url", list_all.get(position).get(0).getUrl());
                    intent.putExtra("gk", (((position_all) - position) * 6 + 6));
                    intent.putExtra("name", list_all.get(position).get(0).getName());
                    context.startActivity(intent);
                } else {
                    setChooseGk((((position_all) - position) * 6 + 6));
                    AlertJsDialog.showJSDialog(context, null, 1, "YOUR_REWARD_AD_ID", 1, null, null, gmRewardedAdListener, mPreLoadRewardManager);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One RecyclerView item per row, so the item count is the number of inner lists rather
        // than the number of levels.
        return list_all.size();
    }

    /**
     * Holds the eight view lookups, done once per inflated item view, so each rebind reuses them
     * instead of searching the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        Button btn_gk1;
        Button btn_gk2;
        Button btn_gk3;
        Button btn_gk4;
        Button btn_gk5;
        Button btn_gk6;
        /**
         * Portrait set only for rows above the last one, and only when there are 2 to 4 rows.
         */
        ImageView iv_gy;
        /**
         * Receives the row background chosen in onBindViewHolder from the row count and position.
         */
        RelativeLayout layout_all_bg;

        public ViewHolder(@NonNull View itemView) {
            //itemview布局的最外围控件
            super(itemView);
            //控件绑定id
            btn_gk1 = itemView.findViewById(R.id.btn_tx1);
            // Ids btn_tx1 to btn_tx6 map in order onto btn_gk1 to btn_gk6, and that order decides
            // which level and item each button gets.
            btn_gk2 = itemView.findViewById(R.id.btn_tx2);
            btn_gk3 = itemView.findViewById(R.id.btn_tx3);
            btn_gk4 = itemView.findViewById(R.id.btn_tx4);
            btn_gk5 = itemView.findViewById(R.id.btn_tx5);
            btn_gk6 = itemView.findViewById(R.id.btn_tx6);
            iv_gy = itemView.findViewById(R.id.iv_gy);
            layout_all_bg = itemView.findViewById(R.id.layout_all_bg);
        }
    }
}
