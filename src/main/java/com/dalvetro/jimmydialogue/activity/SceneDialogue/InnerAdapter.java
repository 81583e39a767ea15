/*
 * Binds a list of Dialogues to item_inner rows. Each row shows the name, loads the icon with Glide
 * from a fixed base address plus the item's icon value, and sets three star images from the item's
 * numeric score. Tapping a row passes its position to the listener set through
 * setOnItemClickListener.
 */
package com.dalvetro.jimmydialogue.activity.SceneDialogue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.SceneDialogue.Bean.Dialogues;

import java.util.List;

public class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.InnerViewHolder> {

    private Context context;
    /**
     * Held by reference, so getItemCount and binding read the list directly.
     */
    private List<Dialogues> innerDialogueList;

    // 声明接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    // 声明监听器
    private OnItemClickListener onItemClickListener;

    /**
     * The context is kept only so bind can pass it to Glide.
     */
    public InnerAdapter(List<Dialogues> innerDialogueList, Context context) {
        this.innerDialogueList = innerDialogueList;
        this.context = context;
    }

    // 设置监听器
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public InnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_inner, parent, false);
        return new InnerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerViewHolder holder, int position) {
        // Passes the stored context, rather than the parent's, to bind.
        holder.bind(innerDialogueList.get(position), context);

        // 设置item的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener has been set.
                if (onItemClickListener != null) {
                    // 触发回调
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return innerDialogueList.size();
    }

    // 内部类ViewHolder
    public static class InnerViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private ImageView iv_icon;

        private ImageView scene_star1, scene_star2, scene_star3;

        /**
         * Prefix joined to the item's icon value with no separator. Because it ends in a slash, an
         * icon value such as a.png is appended directly after it.
         */
        String iconHttp = "https://media.example/";

        public InnerViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            scene_star1 = itemView.findViewById(R.id.scene_star1);
            scene_star2 = itemView.findViewById(R.id.scene_star2);
            scene_star3 = itemView.findViewById(R.id.scene_star3);

        }

        public void bind(final Dialogues innerDialogue, Context context) {
        tv_name.setText(innerDialogue.getName());
            Glide.with(context)
                    .load(iconHttp + innerDialogue.getIcon()) // 图片URL
                    .into(iv_icon); // 目标ImageView

//评星并设置其背景图片
            int dialScore = Integer.parseInt(innerDialogue.getScore());
            // The number of stars using the _o drawables falls with the score. For example, 95
            // gives three, 85 gives two, 70 gives one and 59 gives none. All three images are
            // reset in every branch, so a recycled holder keeps no stars from an earlier item.
            if (dialScore >= 90) {
                scene_star1.setBackgroundResource(R.drawable.scene_star_o1);
                scene_star2.setBackgroundResource(R.drawable.scene_star_o2);
                scene_star3.setBackgroundResource(R.drawable.scene_star_o3);
            } else if (dialScore < 90 && dialScore >= 80) {
                scene_star1.setBackgroundResource(R.drawable.scene_star_o1);
                scene_star2.setBackgroundResource(R.drawable.scene_star_o2);
                scene_star3.setBackgroundResource(R.drawable.scene_star3);
            } else if (dialScore < 80 && dialScore >= 60) {
                scene_star1.setBackgroundResource(R.drawable.scene_star_o1);
                scene_star2.setBackgroundResource(R.drawable.scene_star2);
                scene_star3.setBackgroundResource(R.drawable.scene_star3);
            } else if (dialScore < 60) {
                scene_star1.setBackgroundResource(R.drawable.scene_star1);
                scene_star2.setBackgroundResource(R.drawable.scene_star2);
                scene_star3.setBackgroundResource(R.drawable.scene_star3);
            }
        }
    }
}
