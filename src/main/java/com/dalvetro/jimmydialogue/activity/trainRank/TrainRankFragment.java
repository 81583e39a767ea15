/*
 * Shows today's challenge ranking in a vertical list. initView empties the shared ncwList,
 * requests page 1 through getRank and binds MyAdapter to that same list. getRank posts the user
 * id, page and a hashed pass to the selfGameToadyRank endpoint. On reply it puts the current
 * user's own row at index 0, appends the server's ranked rows and refreshes the adapter. MyAdapter
 * draws index 0 as the user's own rank and the next three rows with medal images, and adds one
 * empty footer row. A scroll listener, attached 300 ms after setup, advances the shared
 * currentPage and calls getRank again when the end of the list is on screen.
 */
package com.dalvetro.jimmydialogue.activity.trainRank;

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

public class TrainRankFragment extends Fragment {

    /**
     * Shared by reference with MyAdapter, so rows added here are the rows drawn. After the first
     * successful reply, index 0 holds the current user's own row and later indexes hold server
     * rank rows in reply order.
     */
    ArrayList<NCWbean> ncwList = new ArrayList<>();
    RecyclerView rcvRank;
    private RecyclerView.LayoutManager mLayoutManager;
    private MyAdapter mAdapter;
    /**
     * Status text: hidden on any reply, and shown with a failure message on a network error.
     */
    TextView tvLoading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ncrank_class, container, false);
        initView(view);
        return view;
    }


    /**
     * Runs once per created view. It starts the first request, wires the list to the adapter and
     * defers the paging listener.
     */
    private void initView(View view) {
        rcvRank = view.findViewById(R.id.nac_rcvRank);
        tvLoading = view.findViewById(R.id.nac_tvMyInfo);
        // Cleared so a recreated view does not keep rows from an earlier view; the empty list then
        // leads to a page 1 request.
        ncwList.clear();
        if (ncwList == null || ncwList.size() == 0) {
            //初始化
            currentPage = 1;
            // The reply is handled in an asynchronous callback, so mAdapter is assigned below
            // before onResponse can use it.
            getRank();
        }
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // The adapter holds the same ArrayList instance as ncwList, so rows appended in onResponse
        // appear once notifyDataSetChanged runs.
        mAdapter = new MyAdapter(ncwList);
        rcvRank.setLayoutManager(mLayoutManager);
        rcvRank.setAdapter(mAdapter);


        // The listener is attached 300 ms later rather than at once; until then no scroll or
        // initial layout can trigger onLoadMore.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rcvRank.addOnScrollListener(new EndLessOnScrollListener(((LinearLayoutManager) mLayoutManager)) {
                    @Override
                    public void onLoadMore(int currentPage) {
                        getRank();
                    }
                });
            }
        }, 300);
    }

    /**
     * Page to request next. getRank reads it and EndLessOnScrollListener increments it, so both
     * share this one counter.
     */
    int currentPage = 1;
    /**
     * Pages below 4 that getRank has started requesting, appended in call order; duplicates are
     * not filtered.
     */
    List<Integer> loadedPageList = new ArrayList<>();
    /**
     * Time in ms of the last page 1 request. The value -1 means none yet and keeps the scroll
     * listener inactive.
     */
    long last1Load = -1;

    /**
     * Calls onLoadMore when the last rows are on screen, at most once per growth of the item
     * count. After a trigger, loading stays true until getItemCount exceeds the count recorded
     * last time.
     */
    public abstract class EndLessOnScrollListener extends RecyclerView.OnScrollListener {
        //用来标记上次总的数据量
        private int previousTotal = 0;
        //是否正在加载
        private boolean loading = true;
        //用来标记当前位置
        private int visibleItemCount, totalItemCount, firstVisibleItem;
        private LinearLayoutManager mLinearLayoutManager;

        public EndLessOnScrollListener(LinearLayoutManager linearLayoutManager) {
            this.mLinearLayoutManager = linearLayoutManager;
        }


        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // No page 1 request has been made yet, so there is nothing to page from.
            if (last1Load == -1) return;
            //第一页加载后200毫秒内不加载第二页(避免加载的太快)
            if (currentPage == 2) {
                if (System.currentTimeMillis() - last1Load < 200) {
                    return;
                }
            }
            //当前屏幕可见的总的条目数
            visibleItemCount = recyclerView.getChildCount();
            //当前总的数据量（item）
            totalItemCount = mLinearLayoutManager.getItemCount();
            //用来标记当前屏幕第一个条目的位置
            firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
            // getItemCount includes MyAdapter's footer row. For example, the own row plus 20
            // ranked rows gives 22; that exceeds previousTotal 0, so loading clears and 22 is
            // recorded.
            if (loading) {
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                }
            }
            // End test: the rows beyond the visible window number no more than the first visible
            // index. For example, 22 items, 9 visible and first visible 13 give 13 <= 13, so
            // currentPage goes up and onLoadMore runs.
            if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem) {
                currentPage++;
                onLoadMore(currentPage);
                // Set after the call, so the next trigger waits until the item count grows past
                // previousTotal.
                loading = true;
            }
        }

        //提供让使用者实现加载更多的abstract方法
        public abstract void onLoadMore(int currentPage);
    }


    /**
     * Returns without a request when currentPage is above 1. Otherwise it records the page 1 time
     * for the scroll listener, builds the signed parameters and posts them, then appends the reply
     * to ncwList.
     */
    public void getRank() {
        if (currentPage > 1) return;
        if (currentPage == 1) {
            // Read by EndLessOnScrollListener, which ignores scrolling until this is set and,
            // while currentPage is 2, for 200 ms after it.
            last1Load = System.currentTimeMillis();
        }
        if (currentPage == 2) {
            long curTime = System.currentTimeMillis();
            if (curTime - last1Load < 200) {
                return;
            }
        }
        if (currentPage == 3 && loadedPageList != null) {
            if (!loadedPageList.contains(2)) {
                currentPage = 2;
            }
        }
        if (currentPage < 4) {
            if (loadedPageList == null) {
                loadedPageList = new ArrayList<>();
            }
            loadedPageList.add(currentPage);
        }

        // Serialized by linkedToString for both the logged URL and the request path.
        LinkedJsonObject party = new LinkedJsonObject();
        try {
            party.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            party.put("page", String.valueOf(currentPage));
            // pass is the 7 characters at indexes 2 to 8 of the MD5 of the user id followed by the
            // page. For example, user id 42 on page 1 hashes the string 421.
            party.put("pass", MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + String.valueOf(currentPage)).substring(2, 9));
            // Built only for the debug log; the request URL is assembled separately below.
            String doLoginUrl = Constants.HttpRequestHeader + party.linkedToString();
            RxLogTool.deubgLog("doLoginUrl:" + doLoginUrl);
        } catch (Exception e) {
            // If building the parameters throws, no request is sent, and the list and status text
            // stay as they are.
            return;
        }
        // The JSON parameters are URL-encoded into the path, and the stored session id is sent as
        // the cookie header.
        OkHttpUtils
                .post()
                .url(Constants.HttpRequestHeader + "selfGameToadyRank/" + URLEncoder.encode(party.linkedToString()))
                .addHeader("cookie", PZInfoUtils.getInstance().getInfo(Constants.User_SessionID, ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("", "获取挑战今日排行榜失败" + e);
                        // The failure is shown only in the status text; ncwList and the adapter
                        // are left unchanged.
                        tvLoading.setText("获取排行榜失败");
                        tvLoading.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Hidden before parsing, so it stays hidden even if the body cannot be
                        // parsed.
                        tvLoading.setVisibility(View.GONE);
                        try {
                            Log.d("", "获取挑战今日排行榜成功" + response);
                            NCWbean ncWbean = new NCWbean();
                            JSONObject jsonObject = new JSONObject(response);
                            // isNull is true for a missing key or a JSON null. In that case only
                            // the user's own row is added, with score 0 and no rank, and no ranked
                            // rows follow.
                            if (jsonObject.isNull("rankInfo")) {//无排行
                                ncWbean.setUserid(PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
                                ncWbean.setNickName(PZInfoUtils.getInstance().getInfo(Constants.User_Name, ""));
                                ncWbean.setImage(PZInfoUtils.getInstance().getInfo(Constants.User_Head, ""));
                                ncWbean.setCoin(PZInfoUtils.getInstance().getInfo(Constants.User_Coin, ""));
                                ncWbean.setScore("0");
                                ncWbean.setOrder("暂无");
                                ncwList.add(ncWbean);
                                mAdapter.updateData(ncwList);
                                return;
                            }

                            // Both lookups run before the own row is built. A reply missing
                            // rankInfoList therefore adds nothing, and the catch block just
                            // redraws the current list.
                            JSONObject rankInfo = jsonObject.getJSONObject("rankInfo");
                            JSONArray rankArray = rankInfo.getJSONArray("rankInfoList");
                            // The own row is added only while the list is empty, which keeps it at
                            // index 0 where MyAdapter expects it. Its rank text comes from
                            // rankInfo.rank.
                            if (ncwList == null || ncwList.size() == 0) {//没自己项
                                ncWbean.setUserid(PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
                                ncWbean.setNickName(PZInfoUtils.getInstance().getInfo(Constants.User_Name, ""));
                                ncWbean.setImage(PZInfoUtils.getInstance().getInfo(Constants.User_Head, ""));
                                ncWbean.setCoin(PZInfoUtils.getInstance().getInfo(Constants.User_Coin, ""));
                                ncWbean.setScore(rankInfo.getString("score"));
                                ncWbean.setOrder(rankInfo.getString("rank"));
                                ncwList.add(ncWbean);
                            }
                            if (rankArray != null && rankArray.length() > 0) {
                                //处理本页
                                for (int i = 0; i < rankArray.length(); i++) {
                                    JSONObject itemObj = rankArray.getJSONObject(i);
                                    ncWbean = new NCWbean();
                                    // A key missing from an item leaves that field null.
                                    // onBindViewHolder supplies defaults for a null score, avatar
                                    // or nickname.
                                    if (itemObj.has("userid")) {
                                        ncWbean.setUserid(itemObj.getString("userid"));
                                    }
                                    if (itemObj.has("nickName")) {
                                        ncWbean.setNickName(itemObj.getString("nickName"));
                                    }
                                    if (itemObj.has("avatar")) {
                                        ncWbean.setImage(itemObj.getString("avatar"));
                                    }
                                    if (itemObj.has("score")) {
                                        // Fractional scores round up: 87.2 becomes 88, and -0.5
                                        // becomes 0.
                                        int jfInt = (int) Math.ceil(itemObj.getDouble("score"));
                                        ncWbean.setScore(String.valueOf(jfInt));
                                    }
                                    if (itemObj.has("coin")) {
                                        ncWbean.setCoin(itemObj.getString("coin"));
                                    }
                                    ncwList.add(ncWbean);
                                }
                            }

                            mAdapter.updateData(ncwList);

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Rows appended before the exception are kept and shown.
                            mAdapter.updateData(ncwList);
                        }
                    }
                });
    }

    /**
     * Binds ncwList rows plus one trailing footer row. Position 0 is drawn as the user's own rank,
     * and positions 1 to 3 get medal images.
     */
    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<NCWbean> mData;
        /**
         * View type of the extra footer row at position mData.size().
         */
        private int TYPE_EMPTY_VIEW = 999;

        public MyAdapter(List<NCWbean> mData) {
            this.mData = mData;
        }

        /**
         * Replaces the list reference and redraws every row. The fragment passes ncwList itself,
         * so the reference stays the same.
         */
        public void updateData(List<NCWbean> mData) {
            this.mData = mData;
            notifyDataSetChanged();

        }

        @Override
        public int getItemViewType(int position) {
            // The position one past the last data row is the footer that getItemCount counts.
            if (mData != null && position == mData.size()) {
                return TYPE_EMPTY_VIEW;
            }
            return super.getItemViewType(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_EMPTY_VIEW) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty, parent, false);
                return new FootEmptyViewHolder(v);
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ncrank, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Last accepted click time, shared by all rows, so a tap on any row blocks taps on every
         * row for 800 ms.
         */
        long lastClick = 0;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            if (holder instanceof ViewHolder) {
                final ViewHolder itemHolder = (ViewHolder) holder;
                ((ViewHolder) holder).mPosition.setText((position + 1) + "");
                // Captured once per bind so the click listener opens the profile of the row it was
                // bound to.
                final String itemUserId = mData.get(position).getUserid();
                String itemScore = mData.get(position).getScore();
                if (itemScore == null || "-1".equals(itemScore)) {

                }

                // A null or -1 score is shown as 0.
                String mStar = mData.get(position).getScore() == null ? "0" : mData.get(position).getScore();
                if ("-1".equals(mStar)) mStar = "0";
                ((ViewHolder) holder).mStar.setText("今日挑战积分: " + mStar);
                ((ViewHolder) holder).rlClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        long clickTime = System.currentTimeMillis();
                        // Taps within 800 ms of the last accepted tap are ignored; taps at 1000 ms
                        // and 1500 ms open one screen.
                        if (clickTime - lastClick < 800) return;
                        lastClick = clickTime;

                        // Rows without a user id open nothing. The user's own id opens their own
                        // profile, and any other id is passed on as fromId.
                        if (itemUserId != null && !"".equals(itemUserId)) {
                            if (PZInfoUtils.getInstance().getInfo(Constants.User_ID, "").equals(itemUserId)) {
                                Intent intent = new Intent(TrainRankFragment.this.getActivity(), MyUserInfoActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(TrainRankFragment.this.getActivity(), OtherUserInfoActivity.class);
                                intent.putExtra("fromId", itemUserId);
                                startActivity(intent);
                            }
                        }

                    }
                });
                // Both branches set colors because a recycled holder keeps the colors of the row
                // it last showed.
                if (PZInfoUtils.getInstance().getInfo(Constants.User_ID, "").equals(mData.get(position).getUserid())) {
                    itemHolder.mStar.setTextColor(Color.parseColor("#454C99"));
                    itemHolder.mNick.setTextColor(Color.parseColor("#454C99"));
                } else {
                    itemHolder.mStar.setTextColor(Color.parseColor("#9B601F"));
                    itemHolder.mNick.setTextColor(Color.parseColor("#9B601F"));
                }


                // Each branch sets the visibility of both position views, again because holders
                // are recycled.
                if (position == 0) {
                    //我的排名
                    itemHolder.mPositionTop3.setVisibility(View.INVISIBLE);
                    itemHolder.mPosition.setVisibility(View.VISIBLE);

                    // The own row shows the server's rank text, or 暂无 when that text is null,
                    // empty or -1.
                    String myOrder = mData.get(0).getOrder();
                    if (myOrder == null || "".equals(myOrder) || "-1".equals(myOrder)) {
                        itemHolder.mPosition.setText("暂无");
                    } else {
                        itemHolder.mPosition.setText(myOrder);
                    }

                } else if (position == 1) {
                    //top1
                    itemHolder.mPositionTop3.setVisibility(View.VISIBLE);
                    itemHolder.mPosition.setVisibility(View.INVISIBLE);
                    itemHolder.mPositionTop3.setImageResource(R.drawable.chart_1);
                } else if (position == 2) {
                    //top2
                    itemHolder.mPositionTop3.setVisibility(View.VISIBLE);
                    itemHolder.mPosition.setVisibility(View.INVISIBLE);
                    itemHolder.mPositionTop3.setImageResource(R.drawable.chart_2);
                } else if (position == 3) {
                    //top3
                    itemHolder.mPositionTop3.setVisibility(View.VISIBLE);
                    itemHolder.mPosition.setVisibility(View.INVISIBLE);
                    itemHolder.mPositionTop3.setImageResource(R.drawable.chart_3);
                } else {
                    itemHolder.mPositionTop3.setVisibility(View.INVISIBLE);
                    itemHolder.mPosition.setVisibility(View.VISIBLE);
                    // Index 0 is the own row, so ranked rows start at position 1 and the plain
                    // position is the shown rank; position 4 shows 4.
                    itemHolder.mPosition.setText("" + position);
                }
                // A null or empty avatar is passed to returnHeadUrl as the string null.
                String dynamicUserHead = mData.get(position).getImage() == null ? "null" : mData.get(position).getImage();
                //加载用户头像
                if (dynamicUserHead == null || "".equals(dynamicUserHead)) {
                    dynamicUserHead = "null";
                }
                // A null or empty nickname falls back to 无名大侠.
                String nickName = mData.get(position).getNickName() == null ? "无名大侠" : mData.get(position).getNickName();
                if (nickName == null || "".equals(nickName)) {
                    nickName = "无名大侠";
                }
                // Glide is bound to the hosting activity.
                Glide.with(TrainRankFragment.this.getActivity()).load(
                        PZInfoUtils.getInstance().returnHeadUrl(dynamicUserHead)
                ).into(itemHolder.mHead);
                itemHolder.mNick.setText(nickName);

            } else if (holder instanceof FootEmptyViewHolder) {

            }

        }

        @Override
        public int getItemCount() {
            // One more than the data size, for the footer. A null list shows no rows, not even the
            // footer.
            return mData == null ? 0 : mData.size() + 1;
        }

        /**
         * Holds the inflated item_empty view; onBindViewHolder leaves it as it is.
         */
        public class FootEmptyViewHolder extends RecyclerView.ViewHolder {

            public FootEmptyViewHolder(View itemView) {
                super(itemView);
            }
        }

        /**
         * Views of one item_ncrank row, looked up once when the holder is created.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView mStar;
            TextView mPosition;
            ImageView mPositionTop3;
            RelativeLayout rlClick;

            ImageView mHead;
            TextView mNick;

            public ViewHolder(View itemView) {
                super(itemView);
                mStar = itemView.findViewById(R.id.item_ncRank_starNum);
                mPosition = itemView.findViewById(R.id.item_ncRank_position);
                mPositionTop3 = itemView.findViewById(R.id.item_ncRank_position_top3);
                rlClick = itemView.findViewById(R.id.item_ncRank_rlClick);
                mHead = itemView.findViewById(R.id.item_ncRank_head);
                mNick = itemView.findViewById(R.id.item_ncRank_tvNick);


            }
        }
    }

    /**
     * Row data with every value kept as a string. order is set only on the own row, and this
     * file's fetch code never sets todayScore.
     */
    class NCWbean {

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

        public String getTodayScore() {
            return todayScore;
        }

        public void setTodayScore(String todayScore) {
            this.todayScore = todayScore;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        String userid;

        String nickName;

        String image;

        String todayScore;

        String order;

        String score;

        String coin;

    }

    void sortNcwList() {
        if (ncwList == null || ncwList.size() == 0) {
            return;
        }
        NCWbean ncWbean = ncwList.get(0);
        ncwList.remove(0);

        if (ncwList != null) {
            Collections.sort(ncwList, new Comparator<NCWbean>() {
                @Override
                public int compare(NCWbean o1, NCWbean o2) {
                    int o1TodayScore = Integer.parseInt(o1.getTodayScore());
                    int o2TodayScore = Integer.parseInt(o2.getTodayScore());
                    return o2TodayScore - o1TodayScore;
                }
            });
        }
        ncwList.add(0, ncWbean);
    }

}
