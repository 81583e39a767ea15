/*
 * Shows a list of user avatars and opens the tapped user's profile. The owning screen passes in a
 * list, and `updateData` can swap in a new one. Each bind looks up the `LikeBean` at that position
 * and loads its avatar through Glide. Each bind also attaches a click handler that starts either
 * the signed-in user's own profile or `OtherUserInfoActivity`, passing the tapped id as "fromId".
 * All rows share one `lastClick` timestamp, so fast taps on any of them are throttled together.
 */
package com.dalvetro.jimmydialogue.activity.User;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvetro.jimmydialogue.Bean.LikeListBean.LikeBean;
import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;

import java.util.List;

public class LikeAdapter extends RecyclerView.Adapter<LikeAdapter.ViewHolder> {

    Context context;


    private List<LikeBean> mData;

    private int TYPE_EMPTY_VIEW = 999;


    public LikeAdapter( Context context, List<LikeBean> mData) {

        this.context = context;
        this.mData = mData;
    }


    /**
     * Replaces the adapter's list reference with the caller's list and redraws every row, so later
     * changes to that list show only after another notify.
     */
    public void updateData(List<LikeBean> data) {

        mData = data;
        this.notifyDataSetChanged();
    }

    /**
     * Positions inside the list get the default view type; 999 is returned only for the slot one
     * past the last item.
     */
    @Override
    public int getItemViewType(int position) {
        if (mData != null && position == mData.size()) {
            return TYPE_EMPTY_VIEW;
        }
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {



        View view;
       
        // The same avatar layout is inflated whatever the view type.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_like_head, parent, false);


        return new ViewHolder(view);

    }

    /**
     * Shared by every row: a tap within 800 ms of the last accepted tap on any row is ignored,
     * e.g. taps at 1000 ms and 1500 ms give 500 < 800, so the second does nothing.
     */
    long lastClick = 0;

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

      
        holder.itemLikeHeadRlClick.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                long nowTime =  System.currentTimeMillis();
                if(nowTime - lastClick < 800){
                    return;
                }
                lastClick  = nowTime;

                // The row's position is captured at bind time, and the list is read when the tap
                // happens.
                String fromid = mData.get(position).getFromid();
                Intent intent = new Intent(context, OtherUserInfoActivity.class);

                String ids = PZInfoUtils.getInstance().getInfo(Constants.User_ID, "");

                // When the tapped user's id equals the stored signed-in id, the target switches to
                // the user's own profile screen.
                if(ids.equals(fromid)){
                    intent = new Intent(context, MyUserInfoActivity.class);
                }

                intent.putExtra("earnest","0");

                Log.d("LLAA","自己的ID:"+PZInfoUtils.getInstance().getInfo(Constants.User_ID, "")+"" +
                        "自己的ID2:"+ PZInfoUtils.getInstance().getInfo(Constants.User_ID, "")+"" +
                        "fromId:"+fromid);

                intent.putExtra("fromId", fromid);

                // Inside `OtherUserInfoActivity`, `CLEAR_TOP` closes the activities above an
                // existing instance in the task instead of stacking another profile screen.
                if(context instanceof OtherUserInfoActivity){
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }


                context.startActivity(intent);


                if(context instanceof MyUserInfoActivity){// 自己是自己
                    
                 

                }else if(context instanceof OtherUserInfoActivity){//在 他人主页 点击他人头像，不需要操作其它操作


                }else{



                }

            }
        });

        String head_url = mData.get(position).getImage();
        // A null or empty avatar is turned into the literal text "null" before URL resolution, so
        // `returnHeadUrl` never receives null from here.
        if(head_url == null || "".equals(head_url)) head_url = "null";

        setHeadView(context,holder.itemLikeHeadIvHead,head_url);
    }


    @Override
    public int getItemCount() {

        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView itemLikeHeadIvHead;
        private RelativeLayout itemLikeHeadRlClick;

        public ViewHolder(View view) {
            super(view);
          
            itemLikeHeadRlClick =  (RelativeLayout)view.findViewById(R.id.item_likeHead_rlClick);
         
            itemLikeHeadIvHead =  (ImageView)view.findViewById(R.id.item_likeHead_iv_head);

        }
    }


    /**
     * Logs and returns if the image view was not found; otherwise it resolves the stored avatar
     * value to a URL via `returnHeadUrl` and lets Glide load it.
     */
    public void setHeadView(Context context, ImageView ivHead, String headImg){
        if (ivHead == null) {
            Log.d("USHV", "ivHead == null");
            return;
        }

        Glide.with(context).load(PZInfoUtils.getInstance().returnHeadUrl(headImg)).into(ivHead);

    }


}
