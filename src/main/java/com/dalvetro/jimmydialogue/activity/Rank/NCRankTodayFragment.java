/*
 * Shows today's ranking of users by conversation count in a scrolling list. initView resets the
 * list and calls getRank for page 1. getRank builds a JSON query signed with part of an MD5 hash
 * and posts it to the rank endpoint with the session cookie; its callback fills ncwList with the
 * current user's own entry first, then the ranked users. MyAdapter renders that same list plus a
 * trailing footer row, and tapping a row opens a profile. EndLessOnScrollListener is attached 300
 * ms after setup; it advances the fragment's currentPage near the end of the list and calls
 * getRank, which uses last1Load and loadedPageList to decide whether a request goes out.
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

/**
 * Holds the list state that the request callback, the adapter and the scroll listener all read and
 * write.
 */
public class NCRankTodayFragment extends Fragment {

    /**
     * The adapter holds this same list object. Once a response arrives, index 0 is the current
     * user's own entry and later entries follow in server order.
     */
    ArrayList <NCWbean> ncwList = new ArrayList<>();

    RecyclerView rcvRank;
    private RecyclerView.LayoutManager mLayoutManager;
    private MyAdapter mAdapter;
    /**
     * Page number sent as "page". getRank reads it and the scroll listener increments it, so both
     * share this one field.
     */
    int currentPage = 1;
    /**
     * Records pages below 4 that getRank has requested. A repeated request for the same page adds
     * a duplicate.
     */
    List <Integer> loadedPageList = new ArrayList<>();
    /**
     * Time in milliseconds of the last page-1 request. It is -1 until the first request, and the
     * scroll listener ignores scrolls while it is -1.
     */
    long last1Load = -1;


    TextView tvLoading;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the returned view itself.
        View viewroot = inflater.inflate(R.layout.fragment_ncrank_class,container,false);
        initView(viewroot);
        return viewroot;
    }

    private void initView(View viewroot) {


        rcvRank = viewroot.findViewById(R.id.nac_rcvRank);
        tvLoading = viewroot.findViewById(R.id.nac_tvMyInfo);

        // Clearing first makes a recreated view rebuild from the own-user entry, so the page is
        // reset to 1 before requesting.
        ncwList.clear();
        if (ncwList == null || ncwList.size() == 0) {
            currentPage = 1;
            getRank();
        }
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mAdapter = new MyAdapter(ncwList);
        rcvRank.setLayoutManager(mLayoutManager);
        rcvRank.setAdapter(mAdapter);

        // The Handler posts to the thread running initView. Because the listener is added 300 ms
        // later, scrolling in that window triggers no load.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rcvRank.addOnScrollListener(new EndLessOnScrollListener((LinearLayoutManager) mLayoutManager) {
                    @Override
                    public void onLoadMore(int currentPage) {
                        // The argument is ignored. getRank reads the fragment's currentPage field,
                        // which the listener has already incremented before this call.
                        getRank();
                    }
                });
            }
        }, 300);
    }

    /**
     * Sends one ranking request for currentPage and appends the parsed rows to ncwList in the
     * callback. Any currentPage above 1 returns at once, so a request only goes out while the page
     * is 1 or less.
     */
    public void getRank() {
        if (currentPage > 1){
            return;
        }
        // Stamping the time of each page-1 request lets the page-2 branch and the scroll listener
        // skip anything within 200 ms of it.
        if(currentPage == 1) {
            last1Load = System.currentTimeMillis();
        }else if (currentPage == 2){
            if (System.currentTimeMillis()-last1Load<200) {
                return ;
            }
        }else if (currentPage == 3){
            if (loadedPageList != null && !loadedPageList.contains(2)){
                currentPage =2;
            }
        }
        // Pages 1 to 3 are logged in loadedPageList before the request is built, so a page is
        // recorded even if building the request fails.
        if (currentPage<4) {
            if (loadedPageList == null) {
                loadedPageList = new ArrayList<>();
            }
            loadedPageList.add(currentPage);
        }
        // The pass value hashes userid, page, "today" and language concatenated in that order, so
        // those four must match the values sent. For example, userid "42", page 1 and language
        // "en" hash the string "421todayen".
        LinkedJsonObject linkedJsonObject = new LinkedJsonObject();
        try {
            linkedJsonObject.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            linkedJsonObject.put("page", String.valueOf(currentPage));
            linkedJsonObject.put("rankType", "today");
            String language = PZInfoUtils.getInstance().getInfo(Constants.User_Language, "");
            linkedJsonObject.put("language", language);
            String Md5 = MD5Util.getInstance().encrypt((PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + currentPage + "today" + language));
            // pass is the seven characters at indexes 2 to 8 of the hash string. A hash shorter
            // than 9 characters throws here, and the catch drops the request.
            linkedJsonObject.put("pass", Md5.substring(2, 9));
            RxLogTool.deubgLog("doLoginUrl:" + Constants.HttpRequestHeader + linkedJsonObject.linkedToString());
        } catch (Exception e) {
            // Any failure while building the query ends the call without a request, and tvLoading
            // keeps its current text.
            return;
        }
        Log.d("", "今日排名" + linkedJsonObject.linkedToString());
        // The whole URL-encoded query goes into the path after "rank/" rather than into a body.
        // The stored session id is sent as the cookie header.
        OkHttpUtils
                .post()
                .url(Constants.HttpRequestHeader + "rank/" + URLEncoder.encode(linkedJsonObject.linkedToString()))
                .addHeader("cookie", PZInfoUtils.getInstance().getInfo(Constants.User_SessionID, ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("", "获取今日排行榜失败" + e);
                        // Unlike the parse-failure path, this leaves tvLoading's visibility
                        // unchanged.
                        tvLoading.setText("加载失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The loading text is hidden on any response. A network error, or a
                        // response that fails to parse, shows it as the failure text.
                        tvLoading.setVisibility(View.GONE);
                        try {
                            Log.d("", "获取今日排行榜成功" + response);
                            // The first entry of the list is the current user's own rank
                            NCWbean beanFirst = new NCWbean();
                            JSONObject jsonObject = new JSONObject(response);
                            // With no rankInfo, a placeholder own entry with score "0" and order
                            // "暂无" is appended and no list is read. This happens even if the list
                            // already holds entries.
                            if (jsonObject.isNull("rankInfo")) {
                                beanFirst.setUserid(PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
                                beanFirst.setNickName(PZInfoUtils.getInstance().getInfo(Constants.User_Name, ""));
                                beanFirst.setImage(PZInfoUtils.getInstance().getInfo(Constants.User_Head, ""));
                                beanFirst.setCoin(PZInfoUtils.getInstance().getInfo(Constants.User_Coin, ""));
                                beanFirst.setScore("0");
                                beanFirst.setOrder("暂无");
                                ncwList.add(beanFirst);
                                mAdapter.updateData(ncwList);
                                return;
                            }
                            JSONObject rightClass = jsonObject.getJSONObject("rankInfo");
                            JSONArray jsonArray = rightClass.getJSONArray("rankInfoList");
                            // The own entry is added only to an empty list, so a later page does
                            // not add a second one. Its score and rank come from rankInfo, while
                            // its name, avatar and coin come from locally stored user info.
                            if (ncwList == null || ncwList.size() == 0) {
                                beanFirst.setUserid(PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
                                beanFirst.setNickName(PZInfoUtils.getInstance().getInfo(Constants.User_Name, ""));
                                beanFirst.setImage(PZInfoUtils.getInstance().getInfo(Constants.User_Head, ""));
                                beanFirst.setCoin(PZInfoUtils.getInstance().getInfo(Constants.User_Coin, ""));
                                beanFirst.setScore(rightClass.getString("talkNum"));
                                beanFirst.setOrder(rightClass.getString("rank"));
                                ncwList.add(beanFirst);
                            }
                            // A key missing from an entry leaves that field null. The adapter
                            // later shows a fallback for a null score, avatar or nickname.
                            if (jsonArray != null && jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    NCWbean wBean = new NCWbean();
                                    if (jsonObject1.has("userid")) {
                                        wBean.setUserid(jsonObject1.getString("userid"));
                                    }
                                    if (jsonObject1.has("nickName")) {
                                        wBean.setNickName(jsonObject1.getString("nickName"));
                                    }
                                    if (jsonObject1.has("avatar")) {
                                        wBean.setImage(jsonObject1.getString("avatar"));
                                    }
                                    if (jsonObject1.has("talkNum")) {
                                        // talkNum is rounded up to a whole number, so 12.3 becomes
                                        // "13" and 12.0 stays "12".
                                        wBean.setScore(String.valueOf((int) Math.ceil(jsonObject1.getDouble("talkNum"))));
                                    }
                                    if (jsonObject1.has("coin")) {
                                        wBean.setCoin(jsonObject1.getString("coin"));
                                    }
                                    ncwList.add(wBean);
                                }
                            }
                            // The adapter receives the same list object and redraws everything
                            // through notifyDataSetChanged.
                            mAdapter.updateData(ncwList);
                    } catch (Exception e) {
                        e.printStackTrace();
                        tvLoading.setText("加载失败");
                        tvLoading.setVisibility(View.VISIBLE);
                    }
                }

                }

                );

    }

    /**
     * Keeps entry 0, the own entry, on top and sorts the rest by todayScore, highest first. Every
     * other entry's todayScore must parse as an int, or parseInt throws.
     */
    void sortNcwList() {
        if (ncwList != null && ncwList.size() != 0) {
            //提取出第一个位置的数据
            NCWbean first = ncwList.get(0);
            ncwList.remove(0);
            //完成对一个集合进行排序
            if (ncwList != null) {
                Collections.sort(ncwList, new Comparator<NCWbean>() {
                    @Override
                    public int compare(NCWbean s1, NCWbean s2) {
                        int int1 = Integer.parseInt(s1.getTodayScore());
                        int int2 = Integer.parseInt(s2.getTodayScore());
                        return int2 - int1;
                    }
                });
            }
            ncwList.add(0, first);
        }
    }

    /**
     * One row of the ranking, with every value held as a string. score is the conversation count
     * the row shows, and order is read only for entry 0.
     */
    class NCWbean {
        String userid;
        String nickName;
        String image;
        String todayScore;
        String coin;
        String order;
        String score;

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
    }

    /**
     * Renders every entry of mData as a rank row, then one extra footer row after the last entry.
     */
    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<NCWbean> mData;
        /**
         * Set to 50 so the footer's type differs from the default type 0 returned by
         * super.getItemViewType.
         */
        private int TYPE_EMPTY_VIEW = 50;


        public MyAdapter(List<NCWbean> myList) {
            mData = myList;
        }

        public void updateData(List<NCWbean> myData) {
            mData = myData;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // The position one past the last entry is the footer. With 5 entries, positions 0 to 4
            // are rows and position 5 is the footer.
            if (mData != null && position == mData.size()) {
                return TYPE_EMPTY_VIEW;
            }
            return super.getItemViewType(position);
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView mStar, mPosition, mNick;
            ImageView mHead, mPositionTop3;
            RelativeLayout rlClick;

            public ViewHolder(View view) {
                super(view);
                mStar = view.findViewById(R.id.item_ncRank_starNum);
                mPosition = view.findViewById(R.id.item_ncRank_position);
                mPositionTop3 = view.findViewById(R.id.item_ncRank_position_top3);
                rlClick = view.findViewById(R.id.item_ncRank_rlClick);
                mHead = view.findViewById(R.id.item_ncRank_head);
                mNick = view.findViewById(R.id.item_ncRank_tvNick);
            }
        }

        public class FootEmptyViewHolder extends RecyclerView.ViewHolder {

            public FootEmptyViewHolder(View view) {
                super(view);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            if (viewType == TYPE_EMPTY_VIEW) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty, parent, false);
                return new FootEmptyViewHolder(view);
            } else {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ncrank, parent, false);
                return new ViewHolder(itemView);
            }
        }

        /**
         * One timestamp is shared by all rows, so for 800 ms after an accepted tap, taps on every
         * row are ignored.
         */
        long lastClick = 0;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof ViewHolder) {
                ViewHolder holder1 = (ViewHolder) holder;
                // This text is overwritten below for row 0 and rows 4 onward. Rows 1 to 3 hide
                // this view instead.
                holder1.mPosition.setText((position + 1) + "");
                final String itemUserId = mData.get(position).getUserid();
                String score = mData.get(position).getScore();
                if (score != null) {
                    if ("-1".equals(score)) {
                    }
                }
                // A null score or "-1" is shown as 0.
                String s = mData.get(position).getScore();
                if (s == null || "-1".equals(s)) {
                    s = "0";
                }
                holder1.mStar.setText("今日对话次数: " + s);
                holder1.rlClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        long l = System.currentTimeMillis();
                        if (l - lastClick < 800) {
                            return;
                        }
                        lastClick = l;
                        // For a null or empty userid, the tap only updates lastClick and opens
                        // nothing.
                        if (itemUserId != null && !"".equals(itemUserId)) {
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

                // The row whose userid matches the stored user id gets the highlight colour, so
                // the own entry and the user's row in the server list both stand out.
                if (PZInfoUtils.getInstance().getInfo(Constants.User_ID, "").equals(mData.get(position).getUserid())) {
                    holder1.mStar.setTextColor(Color.parseColor("#454C99"));
                    holder1.mNick.setTextColor(Color.parseColor("#454C99"));
                } else {
                    holder1.mStar.setTextColor(Color.parseColor("#9B601F"));
                    holder1.mNick.setTextColor(Color.parseColor("#9B601F"));
                }
                // Row 0 shows the server rank from order, or "暂无" when order is null, empty or
                // "-1". Rows 1 to 3 show medal images. Later rows print their position, which
                // equals the rank because row 0 is the own entry, so position 4 shows "4".
                if (position == 0) {
                    holder1.mPositionTop3.setVisibility(View.INVISIBLE);
                    holder1.mPosition.setVisibility(View.VISIBLE);
                    String order = mData.get(0).getOrder();

                    if (order == null || "".equals(order) || "-1".equals(order)) {
                        holder1.mPosition.setText("暂无");
                    } else {
                        holder1.mPosition.setText(order);
                    }
                } else if (position == 1) {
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
                    holder1.mPositionTop3.setVisibility(View.INVISIBLE);
                    holder1.mPosition.setVisibility(View.VISIBLE);
                    holder1.mPosition.setText(position + "");
                }
                String headUrl = mData.get(position).getImage();
                if (headUrl == null || "".equals(headUrl)) {
                    // An empty or null avatar becomes the literal string "null" before it is
                    // passed to returnHeadUrl.
                    headUrl = "null";
                }
                String nickName = mData.get(position).getNickName();
                if (nickName == null || "".equals(nickName)) {
                    nickName = "无名大侠";
                }
                // The image load is tied to the hosting activity through getActivity.
                Glide.with(getActivity()).load(PZInfoUtils.getInstance().returnHeadUrl(headUrl)).into(holder1.mHead);
                holder1.mNick.setText(nickName);
            } else if (holder instanceof FootEmptyViewHolder) {

            }


        }


        @Override
        public int getItemCount() {
            if (mData == null) {
                return 0;
            }
            // The extra 1 is the footer. A null list gives 0, so no footer is shown either.
            return mData.size() + 1;
        }
    }

    /**
     * Watches scroll position and calls onLoadMore once the last items come into view.
     */
    public abstract class EndLessOnScrollListener extends RecyclerView.OnScrollListener {
        private int previousTotal = 0; // The total number of items in the dataset after the last load
        private boolean loading = true; // True if we are still waiting for the last set of data to load.
        private int visibleItemCount, totalItemCount, firstVisibleItem;

        private LinearLayoutManager mLinearLayoutManager;

        public EndLessOnScrollListener(LinearLayoutManager linearLayoutManager) {
            this.mLinearLayoutManager = linearLayoutManager;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Scrolls before the first getRank call never trigger a load.
            if (last1Load == -1) {
                return;
            }
            // This repeats getRank's 200 ms guard for page 2, so the page is not advanced within
            // 200 ms of a page-1 request.
            if (currentPage == 2) {
                if (System.currentTimeMillis() - last1Load < 200) {
                    return;
                }
            }
            visibleItemCount = recyclerView.getChildCount();
            totalItemCount = mLinearLayoutManager.getItemCount();
            firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
            // loading is cleared only after the item count grows past previousTotal, so another
            // load waits until the previous one has added rows.
            if (loading) {
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                }
            }
            // For example, 21 items (20 rows plus the footer), 8 visible children and first
            // visible position 13 give 21 - 8 = 13 <= 13, so a load is triggered. The listener
            // then increments the fragment's currentPage, calls onLoadMore and sets loading to
            // true. If that call adds no rows, loading stays true and no further loads trigger.
            if (!loading && (totalItemCount - visibleItemCount)
                    <= (firstVisibleItem)) {
                // End has been reached

                currentPage++;

                onLoadMore(currentPage);

                loading = true;
            }
        }



        public abstract void onLoadMore(int currentPage);
    }
}
