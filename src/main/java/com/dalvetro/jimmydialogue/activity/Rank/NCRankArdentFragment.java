/*
 * Shows a ranking list fetched from the server's "rank/" endpoint with rank type "complete". The
 * signed-in user's own entry sits on the first row and the returned users follow it. initView
 * builds the RecyclerView and calls getRank, whose OkHttp callback appends parsed NCWbean rows to
 * ncwList and tells MyAdapter to redraw; the adapter holds that same list object. currentPage is
 * shared by getRank and the EndLessOnScrollListener attached 300 ms later, which raises it when
 * the list end is reached, while getRank sends a request only while currentPage is 1.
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
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class NCRankArdentFragment extends Fragment {
    RecyclerView rcvRank;
    private RecyclerView.LayoutManager mLayoutManager;
    private MyAdapter mAdapter;
    /**
     * Row data for the adapter: index 0 is the signed-in user's own entry, added only when the
     * list is empty at parse time, and later indexes are server rows in the order received.
     */
    ArrayList<NCWbean> ncwList = new ArrayList<>();
    /**
     * Page number sent with each request; the scroll listener increments it, and getRank only
     * proceeds while it is 1.
     */
    int currentPage = 1;
    /**
     * Page numbers below 4 for which getRank has built a request.
     */
    List<Integer> loadedPageList = new ArrayList<>();
    /**
     * Time in milliseconds of the last page-1 request; it stays -1 until getRank first runs, and
     * the scroll listener does nothing while it is -1.
     */
    long last1Load = -1;
    /**
     * Status text that is hidden once a response arrives and shows the failure text when a request
     * or its parsing fails.
     */
    TextView tvLoading;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ncrank_class, container, false);
        initView(view);
        return view;
    }

    /**
     * getRank is called before the adapter exists, which works because its result arrives later
     * through the asynchronous callback that uses mAdapter.
     */
    private void initView(View view) {
        rcvRank = view.findViewById(R.id.nac_rcvRank);
        tvLoading=view.findViewById(R.id.nac_tvMyInfo);
        // After clearing, the list is always empty at the check below, so each new view resets to
        // page 1, requests the ranking again and lets the parser re-add the own-user row.
        ncwList.clear();
        if (ncwList == null || ncwList.size() == 0) {
            currentPage = 1;
            getRank();
        }
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mAdapter = new MyAdapter(ncwList);
        rcvRank.setLayoutManager(mLayoutManager);
        rcvRank.setAdapter(mAdapter);
        // The scroll listener is attached only after 300 ms on this thread's Handler, so scrolling
        // in that window starts no load; by then last1Load has already been set by the getRank
        // call above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rcvRank.addOnScrollListener(new EndLessOnScrollListener((LinearLayoutManager) mLayoutManager) {
                    @Override
                    public void onLoadMore(int currentPage) {
                        getRank();
                    }
                });
            }
        }, 300);

    }

    /**
     * Builds the signed request for the current page and posts it; the response is parsed into
     * ncwList in the callback, not returned.
     */
    public void getRank() {
        Log.d("TAG", "getRank: "+currentPage);
        // Any page above 1 returns here without a request, so only the first page is ever fetched.
        if (currentPage > 1) {
            return;
        }
        if (currentPage == 1) {
            last1Load = System.currentTimeMillis();
        }
        if (currentPage == 2) {
            if (System.currentTimeMillis() - last1Load < 200) {
                return;
            }
        }
        if (currentPage == 3) {
            if (loadedPageList != null) {
                if (!loadedPageList.contains(2)) {
                    currentPage = 2;
                }
            }
        }
        // Records the page number of this request when it is 1 to 3.
        if (currentPage < 4) {
            if (loadedPageList == null) {
                loadedPageList = new ArrayList<>();
            }
            loadedPageList.add(currentPage);
        }
        LinkedJsonObject object = new LinkedJsonObject();
        try {
            object.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            object.put("page", String.valueOf(currentPage));
            object.put("rankType", "complete");
            String language = PZInfoUtils.getInstance().getInfo(Constants.User_Language, "");
            object.put("language", language);
            // The pass value is the 7 characters at indexes 2 through 8 of the MD5Util result over
            // userid, page, the literal "complete" and language joined in that order; for example
            // userid "42", page 1 and language "en" hash the string "421completeen".
            object.put("pass", MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + currentPage + "complete" + language).substring(2, 9));
            RxLogTool.deubgLog("doLoginUrl:" + Constants.HttpRequestHeader + object.linkedToString());
        } catch (Exception e) {
            // If building the JSON fails, no request is sent and the loading text is left
            // unchanged.
            return;
        }
        // The whole JSON string is URL-encoded into the path after "rank/", and the stored session
        // id is sent as the cookie header.
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "rank/" + URLEncoder.encode(object.linkedToString()))
                .addHeader("cookie", PZInfoUtils.getInstance().getInfo(Constants.User_SessionID, ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("", "获取达标排行榜失败" + e);
                        // Only the text changes here; the view's visibility stays as it was.
                        tvLoading.setText("加载失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The loading text is hidden on any response. An error, or a response that
                        // fails to parse below, shows it as the failure text.
                        tvLoading.setVisibility(View.GONE);

                        try {
                            Log.d("", "获取SSR卡排行榜成功" + response);
                            NCWbean rankBean;
                            JSONObject jsonObject = new JSONObject(response);
                            // The "rankInfo" object carries the user's own "talkNum" and "rank"
                            // next to "rankInfoList"; a missing key throws and lands in the catch
                            // below.
                            jsonObject = jsonObject.getJSONObject("rankInfo");
                            JSONArray jsonArray = jsonObject.getJSONArray("rankInfoList");
                            // The own-user row is built from locally stored profile values plus
                            // the response's talkNum and rank. It is added only when nothing is in
                            // the list yet, so it is always index 0.
                            if (ncwList == null || ncwList.size() == 0) {
                                rankBean = new NCWbean();
                                rankBean.setUserid(PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
                                rankBean.setNickName(PZInfoUtils.getInstance().getInfo(Constants.User_Name, ""));
                                rankBean.setImage(PZInfoUtils.getInstance().getInfo(Constants.User_Head, ""));
                                rankBean.setCoin(PZInfoUtils.getInstance().getInfo(Constants.User_Coin, ""));
                                rankBean.setScore(jsonObject.getString("talkNum"));
                                rankBean.setOrder(jsonObject.getString("rank"));
                                ncwList.add(rankBean);
                            }
                            // Each server entry sets only the fields it contains, so absent keys
                            // leave null in the bean, and the adapter substitutes defaults for an
                            // empty name or avatar. Server rows never set order.
                            if (jsonArray != null && jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    jsonObject = jsonArray.getJSONObject(i);
                                    rankBean = new NCWbean();
                                    if (jsonObject.has("userid")) {
                                        rankBean.setUserid(jsonObject.getString("userid"));
                                    }
                                    if (jsonObject.has("nickName")) {
                                        rankBean.setNickName(jsonObject.getString("nickName"));
                                    }
                                    if (jsonObject.has("avatar")) {
                                        rankBean.setImage(jsonObject.getString("avatar"));
                                    }
                                    if (jsonObject.has("talkNum")) {
                                        // talkNum is rounded up to a whole number before display,
                                        // e.g. 12.3 becomes "13" and 7.0 becomes "7".
                                        rankBean.setScore(String.valueOf((int) Math.ceil(jsonObject.getDouble("talkNum"))));
                                    }
                                    if (jsonObject.has("coin")) {
                                        rankBean.setCoin(jsonObject.getString("coin"));
                                    }
                                    ncwList.add(rankBean);
                                }
                            }
                            // Passes the same list object the adapter already holds, so this
                            // mainly triggers notifyDataSetChanged for a full redraw.
                            mAdapter.updateData(ncwList);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Rows added before a parse failure stay in ncwList without a redraw
                            // being requested here.
                            tvLoading.setText("加载失败");
                            tvLoading.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Shows one row per NCWbean plus one trailing empty footer row; getItemCount and
     * getItemViewType both rely on the footer sitting at index mData.size().
     */
    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<NCWbean> mData;
        /**
         * View type for the footer; normal rows get the superclass's default type 0.
         */
        private int TYPE_EMPTY_VIEW = 50;

        public MyAdapter(List<NCWbean> data) {
            mData = data;

        }

        public void updateData(List<NCWbean> data) {
            mData = data;
            notifyDataSetChanged();
        }

        /**
         * Example: with 5 rows, getItemCount is 6, and position 5 gets the footer type.
         */
        @Override
        public int getItemViewType(int position) {
            if (mData != null && position == mData.size()) {
                return TYPE_EMPTY_VIEW;
            }
            return super.getItemViewType(position);
        }

        /**
         * Shared by every row's click listener, so two taps on any rows within 800 ms open only
         * one profile screen.
         */
        long lastClick = 0;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_EMPTY_VIEW) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty, parent, false);
                return new FootEmptyViewHolder(view);
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ncrank, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            if (holder instanceof ViewHolder) {

                ((ViewHolder) holder).mPosition.setText("" + (position + 1));
                // Captured as final for the click listener, so the listener opens the profile of
                // the user bound at this moment.
                final String itemUserId = mData.get(position).getUserid();
                String star = mData.get(position).getScore();
                // A score of "-1" is shown as 0 days.
                if ("-1".equals(star)) {
                    star = "0";
                }
                ((ViewHolder) holder).mStar.setText("达标天数: " + star);
                ((ViewHolder) holder).rlClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        long now = System.currentTimeMillis();
                        if ((now - lastClick) < 800) {
                            return;
                        }
                        lastClick = now;
                        //到对应的人的详情里去
                        if (itemUserId != null && !"".equals(itemUserId)) {
                            // The signed-in user's own id opens their own profile screen, and any
                            // other non-empty id opens the other-user screen with that id as the
                            // "fromId" extra; a null or empty id does nothing.
                            if (PZInfoUtils.getInstance().getInfo(Constants.User_ID, "").equals(itemUserId)) {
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
                //是否是自己换颜色
                if (PZInfoUtils.getInstance().getInfo(Constants.User_ID, "").equals(mData.get(position).getUserid())) {
                    //把自己标成蓝色
                    ((ViewHolder) holder).mStar.setTextColor(Color.parseColor("#454C99"));
                    ((ViewHolder) holder).mNick.setTextColor(Color.parseColor("#454C99"));
                } else {
                    ((ViewHolder) holder).mStar.setTextColor(Color.parseColor("#9B601F"));
                    ((ViewHolder) holder).mNick.setTextColor(Color.parseColor("#9B601F"));
                }
                // Row 0 is the own-user entry and shows its server rank from order. Rows 1 to 3
                // show medal images chart_1 to chart_3, and later rows show their index as the
                // rank, because the own-user row shifts every server row down by one. Rows 0 and
                // above 3 replace the position+1 text set earlier, and rows 1 to 3 hide it.
                // Visibility is set in every branch because holders are recycled across positions.
                if (position == 0) {
                    //给第一个设置没有或者自己的排名
                    ((ViewHolder) holder).mPositionTop3.setVisibility(View.INVISIBLE);
                    ((ViewHolder) holder).mPosition.setVisibility(View.VISIBLE);
                    // A missing, empty or "-1" order shows "暂无" instead of a number.
                    String myOrder = mData.get(0).getOrder();
                    if (myOrder == null || "".equals(myOrder) || "-1".equals(myOrder)) {
                        myOrder = "暂无";
                        ((ViewHolder) holder).mPosition.setText(myOrder);
                    } else {
                        ((ViewHolder) holder).mPosition.setText(myOrder);
                    }
                } else if (position == 1) {
                    ((ViewHolder) holder).mPositionTop3.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).mPosition.setVisibility(View.INVISIBLE);
                    ((ViewHolder) holder).mPositionTop3.setImageResource(R.drawable.chart_1);
                } else if (position == 2) {
                    ((ViewHolder) holder).mPositionTop3.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).mPosition.setVisibility(View.INVISIBLE);
                    ((ViewHolder) holder).mPositionTop3.setImageResource(R.drawable.chart_2);
                } else if (position == 3) {
                    ((ViewHolder) holder).mPositionTop3.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).mPosition.setVisibility(View.INVISIBLE);
                    ((ViewHolder) holder).mPositionTop3.setImageResource(R.drawable.chart_3);
                } else {
                    ((ViewHolder) holder).mPositionTop3.setVisibility(View.INVISIBLE);
                    ((ViewHolder) holder).mPosition.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).mPosition.setText("" + position);
                }
                // An empty or missing avatar is passed to returnHeadUrl as the literal string
                // "null".
                String itemHead = mData.get(position).getImage();
                if (itemHead == null || "".equals(itemHead)) {
                    itemHead = "null";
                }
                String nickName = mData.get(position).getNickName();
                if (nickName == null || "".equals(nickName)) {
                    nickName = "无名大侠";
                }
                // Glide loads into the recycled ImageView, replacing any image from the row it was
                // bound to before.
                Glide.with(getActivity()).load(PZInfoUtils.getInstance().returnHeadUrl(itemHead)).into(((ViewHolder) holder).mHead);
                ((ViewHolder) holder).mNick.setText(nickName);
            } else if (holder instanceof FootEmptyViewHolder) {
            }
        }


        @Override
        public int getItemCount() {
            // The extra item is the footer, so an empty list still shows one footer row, while
            // null data shows nothing.
            return mData == null ? 0 : mData.size() + 1;
        }


        /**
         * Holds the views of one ranking row, looked up once when the row view is inflated.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            ImageView mHead;
            TextView mNick;
            TextView mStar;
            TextView mPosition;
            ImageView mPositionTop3;
            RelativeLayout rlClick;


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

        /**
         * Footer holder with nothing to bind; onBindViewHolder leaves it unchanged.
         */
        public class FootEmptyViewHolder extends RecyclerView.ViewHolder {

            public FootEmptyViewHolder(View itemView) {
                super(itemView);
            }
        }


    }

    /**
     * Requests a further page when the list is scrolled to its end. It reads and increments the
     * fragment's currentPage and last1Load directly rather than keeping its own page count.
     */
    public abstract class EndLessOnScrollListener extends RecyclerView.OnScrollListener {


        // The total number of items in the dataset after the last load
        private int previousTotal = 0;
        // True if we are still waiting for the last set of data to load.
        private boolean loading = true;
        /**
         * Recomputed on each scroll callback.
         */
        private int visibleItemCount, totalItemCount, firstVisibleItem;

        private LinearLayoutManager mLinearLayoutManager;

        public EndLessOnScrollListener(LinearLayoutManager linearLayoutManager) {
            this.mLinearLayoutManager = linearLayoutManager;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // No page has been requested yet, so scrolling cannot advance the page.
            if (last1Load == -1) {
                return;
            }
            // Scrolls at page 2 within 200 ms of the first-page request are ignored.
            if (currentPage == 2) {
                if (System.currentTimeMillis() - last1Load < 200) {
                    return;
                }
            }
            visibleItemCount = recyclerView.getChildCount();
            totalItemCount = mLinearLayoutManager.getItemCount();
            firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

            // After a load is triggered, loading stays true until the item count grows beyond the
            // count recorded then, so further scrolling at the end requests nothing until new rows
            // arrive.
            if (loading) {
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                }
            }
            // The end counts as reached when the items before the first visible one cover all
            // items not on screen. Example: total 21 (20 rows plus footer), 8 visible, first
            // visible 13 gives 21 - 8 = 13 <= 13, so currentPage goes from 1 to 2.
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem)) {
                // End has been reached
                currentPage++;

                // onLoadMore receives the already incremented page; in this fragment it calls
                // getRank, which reads currentPage itself.
                onLoadMore(currentPage);

                loading = true;
            }
        }

        public abstract void onLoadMore(int currentPage);
    }

    /**
     * Plain holder for one ranking row. All values are kept as strings, and order is set only on
     * the own-user row built in getRank.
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
