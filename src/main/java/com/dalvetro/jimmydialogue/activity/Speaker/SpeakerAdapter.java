/*
 * Lists speaker names as selectable rows and marks one of them with a background. Until the user
 * taps a row, the marked row is the one matching the speaker preference stored for the adapter's
 * language. After a tap, only the tapped row is marked and an optional listener receives that
 * row's name. Every tap rebinds all rows through notifyDataSetChanged.
 */
package com.dalvetro.jimmydialogue.activity.Speaker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;

import java.util.List;

public class SpeakerAdapter extends RecyclerView.Adapter<SpeakerAdapter.InnerViewHolder> {
    //存放数据源
    private List<String> innerDialogueList;

    /**
     * -1 means no row has been tapped yet, which makes onBindViewHolder use the stored preference;
     * any other value is the adapter position of the last tap.
     */
    private int selectedItem = -1;
    //item点击事件监听对象
    private OnItemClickListener onItemClickListener;

    /**
     * Language code that picks the preference key: "zh", "en" and "kr" have their own keys, and
     * any other value falls back to the jp key. It must not be null, since equals is called on it.
     */
    private String language;

    public SpeakerAdapter(List<String> innerDialogueList, String language) {
        this.innerDialogueList = innerDialogueList;
        this.language = language;
    }

    //注册item点击事件监听
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public InnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //加载内部布局
        View innerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_speaker, parent, false);
        InnerViewHolder holder = new InnerViewHolder(innerView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SpeakerAdapter.InnerViewHolder holder, int position) {
        String innerDialogue = innerDialogueList.get(position);

        holder.bind(innerDialogue);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional and receives the name before the selection is updated.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(innerDialogue);
                }
                // 更新选中的内部item位置
                selectedItem = holder.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
        String speaker = "";
        // When nothing is stored, the empty default is used; for languages other than zh it then
        // matches only a row whose name is empty.
        if (language.equals("zh")){
            speaker = PZInfoUtils.getInstance().getInfo(Constants.zh_speaker,"");
        }else if (language.equals("en")){
            speaker = PZInfoUtils.getInstance().getInfo(Constants.en_speaker,"");
        }else if (language.equals("kr")){
            speaker = PZInfoUtils.getInstance().getInfo(Constants.kr_speaker,"");
        }else{
            speaker = PZInfoUtils.getInstance().getInfo(Constants.jp_speaker,"");
        }
        if (selectedItem == -1) {
            // For zh the stored value is a code, not a name. Each of three fixed codes maps to one
            // fixed name, and any other code, the empty default included, maps to a fourth name.
            if (language.equals("zh")){
                if ("101015".equals(speaker)){
                    if ("小萌".equals(innerDialogue)) {
                        holder.tv_name.setBackgroundResource(R.drawable.langu_bg);
                    } else {
                        holder.tv_name.setBackground(null);
                    }
                }else if ("301036".equals(speaker)){
                    if ("小柯".equals(innerDialogue)) {
                        holder.tv_name.setBackgroundResource(R.drawable.langu_bg);
                    } else {
                        holder.tv_name.setBackground(null);
                    }
                }else if ("301037".equals(speaker)){
                    if ("小静".equals(innerDialogue)) {
                        holder.tv_name.setBackgroundResource(R.drawable.langu_bg);
                    } else {
                        holder.tv_name.setBackground(null);
                    }
                }else{
                    if ("小薇".equals(innerDialogue)) {
                        holder.tv_name.setBackgroundResource(R.drawable.langu_bg);
                    } else {
                        holder.tv_name.setBackground(null);
                    }
                }
            }else{
                if (speaker.equals(innerDialogue)){
                    holder.tv_name.setBackgroundResource(R.drawable.langu_bg);
                }else{
                    holder.tv_name.setBackground(null);
                }
            }
        } else {
            // Once a row has been tapped the stored preference is ignored. The tap is not saved
            // here, so a new adapter starts from the preference again.
            if (position == selectedItem) {
                holder.tv_name.setBackgroundResource(R.drawable.langu_bg);
            } else {
                holder.tv_name.setBackgroundResource(android.R.color.transparent);
            }
        }
    }

    @Override
    public int getItemCount() {
        return innerDialogueList.size();
    }

    /**
     * 内部item事件监听接口
     */
    public interface OnItemClickListener {
        void onItemClick(String seat);
    }

    public static class InnerViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;

        public InnerViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }

        public void bind(String innerDialogue) {
            tv_name.setText(innerDialogue);
        }
    }
}
