/*
 * Shows the all-time ranking as a scrolling list. getRank posts a signed request, and its response
 * callback appends the user's own row and then each ranked user to ncwList. MyAdapter renders that
 * list plus one blank footer row. currentPage and last1Load are shared between getRank and
 * EndLessOnScrollListener, which raises currentPage and calls getRank when the list is scrolled
 * near its end. The adapter and sortNcwList both treat index 0 of ncwList as the current user's
 * own entry, and tapping a row opens the matching profile screen.
 */
package com.dalvetro.jimmydialogue.activity.Rank;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.User.MyUserInfoActivity;
import com.dalvetro.jimmydialogue.activity.User.OtherUserInfoActivity;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;
import com.dalvetro.jimmydialogue.tool.others.RxTool.RxLogTool;
import com.dalvetro.jimmywatchenglish.tool.others.LinkedJsonObject;
import com.dalvetro.jimmywatchenglish.tool.others.MD5Util;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

//app 内累计排行
public class NCRankAllFragment extends Fragment {
    RecyclerView rcvRank;
    private RecyclerView.LayoutManager mLayoutManager;
    private MyAdapter mAdapter;
    TextView tvLoading;
    /**
     * Backing list shared with MyAdapter by reference; rows are appended to it only in the getRank
     * response callback.
     */
    ArrayList<NCWbean> ncwList = new ArrayList<>();
    /**
     * Page to request next, starting at 1; the scroll listener raises it before calling getRank.
     */
    int currentPage = 1;
    List<Integer> loadedPageList = new ArrayList<>();//已加载的页
    /**
     * Stays -1 until the first page-1 request, and onScrolled ignores all scrolling until then.
     */
    long last1Load = -1;//上次加载时间

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getRank only starts an asynchronous request, so its callback, which uses tvLoading and
        // mAdapter, is expected to run after initView has assigned them.
        View v = inflater.inflate(R.layout.fragment_ncrank_class, container, false);
        getRank();
        initView(v);
        return v;
    }

    private void initView(View v) {
        rcvRank = v.findViewById(R.id.nac_rcvRank);
        tvLoading = v.findViewById(R.id.nac_tvMyInfo);
        // Cleared before the adapter is built, so a recreated view does not show rows from an
        // earlier load; the fragment and its list can outlive the view.
        ncwList.clear();
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mAdapter = new MyAdapter(ncwList);
        rcvRank.setLayoutManager(mLayoutManager);
        rcvRank.setAdapter(mAdapter);

        // The scroll listener is attached 300 ms later, so scroll callbacks fired during the first
        // layout do not reach it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This cast holds because mLayoutManager was created as a LinearLayoutManager just
                // above.
                rcvRank.addOnScrollListener(new EndLessOnScrollListener((LinearLayoutManager) mLayoutManager) {
                    @Override
                    public void onLoadMore(int currentPage) {
                        //拉到底时加载下一页
                        getRank();
                    }
                });
            }
        }, 300);

    }

    /**
     * Builds the query for currentPage, signs it and posts it; results are appended to ncwList in
     * the callback, never replacing earlier rows.
     */
    public void getRank() {

        // Only page 1 is ever requested: once the scroll listener has raised currentPage above 1,
        // every call returns here without a request.
        if (currentPage > 1){
            return;
        }

        // Stamps the page-1 request time, which also unlocks onScrolled in the scroll listener.
        if (currentPage == 1){
            last1Load = System.currentTimeMillis();
        }
        if (currentPage == 2 && (System.currentTimeMillis() - last1Load < 200) ){
            //快速滑动，舍弃中间页码
            return;
        }
        if (currentPage == 3 && loadedPageList != null && !loadedPageList.contains(2)) {
            currentPage = 2;
        }

        // Records the page that is about to be requested.
        if (currentPage < 4){
            if (loadedPageList == null) {
                loadedPageList = new ArrayList<>();
            }
            loadedPageList.add(currentPage);
        }

        LinkedJsonObject linkedJsonObject = new LinkedJsonObject();
        try {
            String userId = PZInfoUtils.getInstance().getInfo(Constants.User_ID, "");
            linkedJsonObject.put("userid", userId);
            linkedJsonObject.put("page", String.valueOf(currentPage));
            linkedJsonObject.put("rankType", "total");

            String lang = PZInfoUtils.getInstance().getInfo(Constants.User_Language, "");
            linkedJsonObject.put("language", lang);

            // The signature input is userid, page, the literal total and the language, joined with
            // no separators: for example, user 42, page 1 and language en give 421totalen.
            String userPassTemp = PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + String.valueOf(currentPage) +
                    "total" + lang;
            String userPass = MD5Util.getInstance().encrypt(userPassTemp);
            // Only characters 2 through 8 of the digest, seven characters in all, are sent as
            // pass.
            linkedJsonObject.put("pass", userPass.substring(2, 9));

            RxLogTool.deubgLog("doLoginUrl:" + Constants.HttpRequestHeader + linkedJsonObject.linkedToString());
        } catch (Exception e) {
            // Any failure while building the parameters drops the request without a message.
            return;
        }

        // Sent as a POST with all parameters URL-encoded into the rank/ path, and the stored
        // session id as the cookie header.
        OkHttpUtils//
                .post()//
                .url(Constants.HttpRequestHeader + "rank/" + URLEncoder.encode(linkedJsonObject.linkedToString()))//
                .addHeader("cookie", PZInfoUtils.getInstance().getInfo(Constants.User_SessionID, ""))//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("", "获取累计排行榜失败" + e);
                        // On a network error the loading view stays visible and shows a failure
                        // message.
                        tvLoading.setText("加载失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Hidden as soon as any response arrives; it is shown again only if
                        // parsing fails below.
                        tvLoading.setVisibility(View.GONE);
                        try {
                            Log.d("", "获取世界排行榜成功" + response);
                            // Created on every response but added to the list only when the list
                            // is still empty.
                            NCWbean wbean = new NCWbean();
                            JSONObject root = new JSONObject(response);
                            JSONObject rankInfo = root.getJSONObject("rankInfo");
                            JSONArray rankInfoList = rankInfo.getJSONArray("rankInfoList");
                            // The own row is inserted only into an empty list, which keeps it at
                            // index 0; its talkNum and rank come from rankInfo itself, not from
                            // rankInfoList.
                            if (ncwList == null || ncwList.size() == 0) {
                                //第一页添加自己的
                                wbean.setUserid(PZInfoUtils.getInstance().getInfo(Constants.User_ID,""));
                                wbean.setNickName(PZInfoUtils.getInstance().getInfo(Constants.User_Name, ""));
                                wbean.setImage(PZInfoUtils.getInstance().getInfo(Constants.User_Head, ""));
                                wbean.setCoin(PZInfoUtils.getInstance().getInfo(Constants.User_Coin, ""));
                                wbean.setScore(rankInfo.getString("talkNum"));
                                wbean.setOrder(rankInfo.getString("rank"));
                                ncwList.add(wbean);
                            }

                            // Each entry copies only the keys it has; a missing key leaves that
                            // field null, and onBindViewHolder substitutes defaults for the name
                            // and avatar.
                            if (rankInfoList != null && rankInfoList.length() > 0) {
                                for (int i = 0; i < rankInfoList.length(); i++) {
                                    JSONObject rankInfoListInfo = rankInfoList.getJSONObject(i);
                                    NCWbean userItem = new NCWbean();
                                    if (rankInfoListInfo.has("userid")) {
                                        userItem.setUserid(rankInfoListInfo.getString("userid"));
                                    }
                                    if (rankInfoListInfo.has("nickName")) {
                                        userItem.setNickName(rankInfoListInfo.getString("nickName"));
                                    }
                                    if (rankInfoListInfo.has("avatar")) {
                                        userItem.setImage(rankInfoListInfo.getString("avatar"));
                                    }
                                    if (rankInfoListInfo.has("talkNum")) {
                                        // talkNum is rounded up to a whole number: for example,
                                        // 12.3 becomes 13.
                                        userItem.setScore(String.valueOf((int) Math.ceil(rankInfoListInfo.getDouble("talkNum"))));
                                    }
                                    if (rankInfoListInfo.has("coin")) {
                                        userItem.setCoin(rankInfoListInfo.getString("coin"));
                                    }
                                    ncwList.add(userItem);
                                }
                            }
                            // Passes the same list instance, so this call only triggers a full
                            // redraw.
                            mAdapter.updateData(ncwList);
                        } catch (Exception e) {
                            // Rows appended before the failing entry stay in ncwList, but no
                            // redraw is triggered for them.
                            e.printStackTrace();
                            tvLoading.setText("加载失败");
                            tvLoading.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }

    //继承于RecyclerView.OnScrollListener，滑动到底部时加载更多
    public abstract class EndLessOnScrollListener extends RecyclerView.OnScrollListener {

        private int previousTotal = 0; // 上次记录的总条目数
        private boolean loading = true; // 是否正在加载。在开始的时候设置的true
        private int firstVisibleItem; //第一个可见条目的索引。
        private int visibleItemCount; //可见条目的个数。
        private int totalItemCount; //总条目数
        private LinearLayoutManager mLinearLayoutManager;

        public EndLessOnScrollListener(LinearLayoutManager linearLayoutManager) {
            this.mLinearLayoutManager = linearLayoutManager;

        }

        //这里需要重写 onScrolled()方法，里面有 dx和dy。正负值判断方向。
        //经过左右滚动和上下滚动的时候，都会调用到。
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // No scroll-driven load can happen until getRank has stamped the first page-1 request.
            if (last1Load == -1){
                return;
            }
            // While currentPage is 2, scrolling within 200 ms of the page-1 request is ignored.
            if (currentPage == 2 && (System.currentTimeMillis() - last1Load < 200) ){
                //快速滑动，舍弃中间页码
                return;
            }

            // getChildCount counts the row views currently laid out, and that number is used as
            // the visible row count.
            visibleItemCount = recyclerView.getChildCount();
            totalItemCount = mLinearLayoutManager.getItemCount();
            firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

            //如果正在加载的标志true，且条目数已增加，则加载结束
            if (loading) {
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                }
            }
            //如果正在加载为false,并且已滑动到底部，就加载下一页
            if (!loading && (totalItemCount - visibleItemCount) <= firstVisibleItem) {
                // currentPage here is the fragment's field, not the onLoadMore parameter. Example:
                // 21 items (20 rows plus the footer), 8 child views and first visible index 13
                // give 21 - 8 = 13 <= 13, so the next page is requested; loading then stays true
                // until the item count grows past 21.
                currentPage++;
                onLoadMore(currentPage);
                loading = true;
            }


        }

        /**
         * Called with the page number already incremented; the fragment's implementation ignores
         * the argument and getRank reads currentPage itself.
         */
        public abstract void onLoadMore(int currentPage);
    }

    //自己的条目保持在首位，其余按分数从高到低排序
    void sortNcwList() {
        // An empty list returns here, so get(0) below only runs when there is at least one row.
        if (ncwList == null || ncwList.size() == 0) {
            return;
        }

        // Index 0 is taken to be the own row, because getRank inserts it first.
        NCWbean myItem = ncwList.get(0);

        ncwList.remove(0);

        if (ncwList != null){
            // Every remaining score must parse as an int; a null or non-numeric score makes
            // parseInt throw.
            Collections.sort(ncwList, new Comparator<NCWbean>() {
                @Override
                public int compare(NCWbean o1, NCWbean o2) {
                    int score1 = Integer.parseInt(o1.getScore());
                    int score2 = Integer.parseInt(o2.getScore());

                    // Sorts in descending order: scores 30 and 50 give 50 - 30 = 20 > 0, so the
                    // entry with 50 sorts first.
                    return score2 - score1;
                }
            });
        }

        // The own row is put back at the front after sorting.
        ncwList.add(0, myItem);

    }

    /**
     * Renders the rows of mData plus one trailing blank footer row; row 0 is the user's own entry.
     */
    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<NCWbean> mData;
        /**
         * The footer only needs a type distinct from the default view type 0.
         */
        private int TYPE_EMPTY_VIEW = 50;

        /**
         * Shared by all rows, so the 800 ms click guard applies across the whole list, not per
         * row.
         */
        long lastClick = 0;

        public MyAdapter(List<NCWbean> mData) {
            this.mData = mData;
        }

        /**
         * 刷新数据
         *
         * @param mData
         */
        public void updateData(List<NCWbean> mData) {
            this.mData = mData;
            notifyDataSetChanged();
        }

        /**
         * 最后一个位置返回 TYPE_EMPTY_VIEW，作为底部的空白条目
         *
         * @param position
         * @return
         */
        @Override
        public int getItemViewType(int position) {
            // position == size is the extra slot that getItemCount adds: for example, with 20
            // rows, position 20 is the footer.
            if (mData != null && position == mData.size()) {
                return TYPE_EMPTY_VIEW;
            } else {
                return super.getItemViewType(position);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_EMPTY_VIEW) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty, parent, false);
                return new FootEmptyViewHolder(v);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ncrank, parent, false);
                return new ViewHolder(view);

            }
        }

        // 绑定 View，这里是根据返回的这个position的类型，从而进行绑定的， 每个item的类型由 getItemViewType 的方法的返回值指定
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof ViewHolder) {

                ViewHolder holder1 = (ViewHolder) holder;

                // Default rank text; each branch below either replaces it or hides this view.
                holder1.mPosition.setText("" + (position + 1));


                final String itemUserId = mData.get(position).getUserid();
                String score = mData.get(position).getScore();
                // A score of -1 is shown as 0.
                if ("-1".equals(score)) {
                    score = "0";
                }
                holder1.mStar.setText("累计对话次数: " + score);
                holder1.rlClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        long nowTime = System.currentTimeMillis();
                        // A click within 800 ms of the last accepted click on any row is ignored.
                        if (nowTime - lastClick < 800){
                            return;
                        }
                        lastClick = nowTime;

                        // Rows with no user id do nothing when tapped.
                        if (itemUserId != null && !"".equals(itemUserId)) {
                            // The own id opens the personal page; any other id is passed as fromId
                            // to the other-user page.
                            if (PZInfoUtils.getInstance().getInfo(Constants.User_ID, "").equals(itemUserId)) {
                                //跳自己的个人信息页面
                                Intent intent = new Intent(getActivity(), MyUserInfoActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getActivity(), OtherUserInfoActivity.class);
                                intent.putExtra("fromId", itemUserId);
                                startActivity(intent);
                            }
                        }
                    }
                });

                // Both branches set colours because holders are recycled and would otherwise keep
                // the previous row's colour.
                if (PZInfoUtils.getInstance().getInfo(Constants.User_ID, "").equals(mData.get(position).getUserid())) {
                    //标蓝色
                    holder1.mStar.setTextColor(Color.parseColor("#454C99"));
                    holder1.mNick.setTextColor(Color.parseColor("#454C99"));
                } else {
                    //标黄色
                    holder1.mStar.setTextColor(Color.parseColor("#9B601F"));
                    holder1.mNick.setTextColor(Color.parseColor("#9B601F"));
                }

                // Row 0 shows the rank sent by the server rather than its list position; a null,
                // empty or -1 rank shows 暂无.
                if (position == 0) {
                    //绘制第一个，只绘制名次
                    holder1.mPositionTop3.setVisibility(View.INVISIBLE);
                    holder1.mPosition.setVisibility(View.VISIBLE);
                    String order = mData.get(0).getOrder();
                    if (order == null || "".equals(order) || "-1".equals(order)) {
                        holder1.mPosition.setText("暂无");
                    } else {
                        holder1.mPosition.setText(order);
                    }

                } else if (position == 1) {
                    // Positions 1 to 3 show the chart_1 to chart_3 images instead of a number.
                    holder1.mPositionTop3.setVisibility(View.VISIBLE);
                    holder1.mPosition.setVisibility(View.INVISIBLE);
                    holder1.mPositionTop3.setImageResource(R.drawable.chart_1);
                } else if (position == 2) {
                    holder1.mPositionTop3.setVisibility(View.VISIBLE);
                    holder1.mPosition.setVisibility(View.INVISIBLE);
                    holder1.mPositionTop3.setImageResource(R.drawable.chart_2);
                } else if (position == 3) {
                    holder1.mPositionTop3.setVisibility(View.VISIBLE);
                    holder1.mPosition.setVisibility(View.INVISIBLE);
                    holder1.mPositionTop3.setImageResource(R.drawable.chart_3);
                } else {
                    //绘制名次
                    holder1.mPositionTop3.setVisibility(View.INVISIBLE);
                    holder1.mPosition.setVisibility(View.VISIBLE);
                    // Since row 0 is the own entry, list position n is shown as rank n: for
                    // example, position 4 shows 4.
                    holder1.mPosition.setText("" + position);
                }

                String imageUrl = mData.get(position).getImage();
                // An empty avatar becomes the literal string null before it is passed to
                // returnHeadUrl.
                if (imageUrl == null || "".equals(imageUrl)) {
                    imageUrl = "null";
                }
                String name = mData.get(position).getNickName();
                if (name == null || "".equals(name)) {
                    name = "无名大侠";
                }

                Glide.with(getActivity()).load(PZInfoUtils.getInstance().returnHeadUrl(imageUrl)).into(holder1.mHead);
                holder1.mNick.setText(name);
            } else if (holder instanceof FootEmptyViewHolder) {
            }
        }


        @Override
        public int getItemCount() {
            // One more than the data size, for the footer; a null list shows no rows.
            return mData == null ? 0 : mData.size() + 1;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView mStar;
            ImageView mPositionTop3;
            TextView mPosition;
            RelativeLayout rlClick;
            ImageView mHead;
            TextView mNick;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mStar = (TextView) itemView.findViewById(R.id.item_ncRank_starNum);
                mPosition = (TextView) itemView.findViewById(R.id.item_ncRank_position);
                mPositionTop3 = (ImageView) itemView.findViewById(R.id.item_ncRank_position_top3);
                rlClick = (RelativeLayout) itemView.findViewById(R.id.item_ncRank_rlClick);
                mHead = (ImageView) itemView.findViewById(R.id.item_ncRank_head);
                mNick = (TextView) itemView.findViewById(R.id.item_ncRank_tvNick);

            }
        }

        /**
         * Holder for the blank footer; nothing is bound to it.
         */
        public class FootEmptyViewHolder extends RecyclerView.ViewHolder {
            public FootEmptyViewHolder(View itemView) {
                super(itemView);
            }
        }

    }

    /**
     * Holds one ranking row. All values are kept as strings taken from the response or from stored
     * user info, and order is set only on the own row.
     */
    class NCWbean {
        String userid;
        String nickName;
        String image;
        String score;
        String order;
        String coin;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        @Override
        public String toString() {
            return "NCWbean{" +
                    "userid='" + userid + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", image='" + image + '\'' +
                    ", score='" + score + '\'' +
                    ", order='" + order + '\'' +
                    ", coin='" + coin + '\'' +
                    '}';
        }
    }
}
