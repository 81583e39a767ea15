/*
 * Lists Dialogue names in item_outer rows and keeps one row marked as selected. Tapping a row
 * first notifies the listener, then moves the selection and asks RecyclerView to rebind the old
 * and new rows. The rebind runs onBindViewHolder again, which applies the scene_bg3 background to
 * the selected row and a transparent one to every other row.
 */
package com.dalvetro.jimmydialogue.activity.SceneDialogue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.SceneDialogue.Bean.Dialogue;

import java.util.List;

public class OuterAdapter extends RecyclerView.Adapter<OuterAdapter.OuterViewHolder> {
    /**
     * Held by reference, and the adapter reads it directly for counts and binding.
     */
    private List<Dialogue> dialogueList;

    // 声明接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    public OuterAdapter(List<Dialogue> dialogueList) {
        this.dialogueList = dialogueList;
    }

    // 设置监听器
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Starts at 0, so the first row is highlighted before any tap. A single index means at most
     * one row is highlighted.
     */
    private int selectedPosition = 0;

    @NonNull
    @Override
    public OuterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_outer, parent, false);
        return new OuterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OuterViewHolder holder, int position) {
        holder.bind(dialogueList.get(position));

        // 设置item的点击事件监听器
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 触发回调
                if (onItemClickListener != null) {
                    // The listener receives the position captured at bind time, while the
                    // selection below uses getAdapterPosition.
                    onItemClickListener.onItemClick(position);
                }

                // 更新选中位置
                int previousPosition = selectedPosition;
                selectedPosition = holder.getAdapterPosition();

                // 通知旧选中位置需要更新样式
                notifyItemChanged(previousPosition);
                // 通知新选中位置需要更新样式
                notifyItemChanged(selectedPosition);

            }
        });

        // 根据是否选中的位置设置背景
        if (selectedPosition == position) {
          holder.outer_rv.setBackgroundResource(R.drawable.scene_bg3); // 选中时设置为特定背景
        } else {
            // A color of 0 is fully transparent.
            holder.outer_rv.setBackgroundColor(0); // 未选中时设置为透明
        }
    }

    @Override
    public int getItemCount() {
        return dialogueList.size();
    }

    public static class OuterViewHolder extends RecyclerView.ViewHolder {
        private TextView nameTextView;
        private RelativeLayout outer_rv;

        public OuterViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.nameTextView);
            outer_rv = itemView.findViewById(R.id.outer_rv);
        }

        /**
         * Sets only the name, because the selection background is handled in onBindViewHolder.
         */
        public void bind(final Dialogue dialogue) {

            nameTextView.setText(dialogue.getName());
        }
    }
}
