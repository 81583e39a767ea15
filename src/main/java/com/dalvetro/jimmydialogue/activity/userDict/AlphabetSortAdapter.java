/*
 * Backs a ListView of saved words grouped by first letter. getView shows a letter header only on
 * the first row of each group. It finds that row by comparing the row's uppercased first character
 * with the first index that has the same character. This works only when the list is sorted so
 * each letter's rows are contiguous. updateListView swaps in a new list and refreshes.
 */
package com.dalvetro.jimmydialogue.activity.userDict;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvetro.jimmydialogue.R;

import java.util.List;

/**
 * 按首字母分组的单词列表。每组第一行显示字母标题，列表需已按 fistLetter 排好序。
 */
public class AlphabetSortAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Replaced wholesale by updateListView. Every adapter method reads it directly, so it must
     * never be null.
     */
    private List<SortModel> mList;

    public AlphabetSortAdapter(Context context, List<SortModel> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * 当列表数据发生变化时，用此方法来更新ListView
     */
    public void updateListView(List<SortModel> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        final SortModel model = mList.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.alphabet_list_item, parent, false);
            holder = new ViewHolder();
            holder.tvFistletters = convertView.findViewById(R.id.tv_fistletters);
            holder.tvInfo = convertView.findViewById(R.id.tv_info);
            holder.dictYb = convertView.findViewById(R.id.dict_yb);
            holder.dictZh = convertView.findViewById(R.id.dict_zh);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 根据position获取分类的首字母的char ascii值；该分类第一次出现的位置显示字母标题
        int section = getSectionForPosition(position);
        // Example: rows with fistLetter "A", "A" and "B" give sections 65, 65 and 66. Rows 0 and 2
        // equal their group's first index and show a header, while row 1 does not. A row with an
        // empty letter gets section -1, which no character matches, so it shows no header.
        if (position == getPositionForSection(section)) {
            holder.tvFistletters.setVisibility(View.VISIBLE);
            holder.tvFistletters.setText(model.fistLetter);
        } else {
            // Hidden explicitly because recycled rows may still show a header left from an earlier
            // position.
            holder.tvFistletters.setVisibility(View.GONE);
        }
        holder.tvInfo.setText(model.info);
        holder.dictYb.setText(model.yb);
        holder.dictZh.setText(model.dst);
        return convertView;
    }

    /**
     * 该位置所在分组的首字母
     */
    public String getAlpha(int position) {
        // Returns the stored string as is, without uppercasing, unlike the section lookups.
        return mList.get(position).fistLetter;
    }

    /**
     * 根据分类的首字母的char ascii值获取其第一次出现该首字母的位置，没有时返回 -1
     */
    public int getPositionForSection(int section) {
        // A linear scan from the top, so each getView call costs time proportional to the list
        // length.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = mList.get(i).fistLetter;
            if (sortStr == null || sortStr.length() == 0) {
                continue;
            }
            // Uppercasing puts a lowercase first letter in the same section as its capital.
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的char ascii值
     */
    private int getSectionForPosition(int position) {
        String sortStr = mList.get(position).fistLetter;
        if (sortStr == null || sortStr.length() == 0) {
            // -1 can never equal a char value, so rows without a letter are never treated as a
            // group start.
            return -1;
        }
        return sortStr.toUpperCase().charAt(0);
    }

    static class ViewHolder {
        TextView tvFistletters;
        TextView tvInfo;
        TextView dictYb;
        TextView dictZh;
    }
}
