/*
 * Shows the "all" tab of a challenge leaderboard: on creation it requests rank page 1, turns the
 * reply into NCWbean rows in the shared ncwList and hands that list to MyAdapter. Index 0 of
 * ncwList is the signed-in user's own row, built from stored user info plus the reply's userScore
 * and rank, and later indices are ranked entries in reply order. EndLessOnScrollListener watches
 * for the end of the list, advances currentPage and calls getRank again. getRank and the listener
 * share currentPage, last1Load and loadedPageList. The adapter draws index 0 with the user's rank
 * text, indices 1 to 3 with medal images and later rows with their index, then adds one blank
 * footer row.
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

/**
 * 挑战排行榜的“全部”页
 */

public class TrainRankAllFragment extends Fragment {

    RecyclerView rcvRank;
    TextView tvLoading;
    /**
     * Shared with MyAdapter by reference: the adapter is built on this list and updateData
     * receives it again, so rows appended by each response are the rows it draws.
     */
    ArrayList<NCWbean> ncwList = new ArrayList<>();
    private RecyclerView.LayoutManager mLayoutManager;
    private MyAdapter mAdapter;
    //排行榜当前页数
    int currentPage = 1;
    /**
     * Page numbers getRank has recorded as requested; it is only ever appended to, so the same
     * page can appear more than once.
     */
    List<Integer> loadedPageList = new ArrayList<>();
    /**
     * Time in milliseconds of the latest page-1 request, or -1 before any; the scroll listener
     * ignores scrolls while it is -1, and at page 2 within 200 ms of it.
     */
    long last1Load = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ncrank_class, container, false);
        // getRank only starts the asynchronous request; tvLoading and mAdapter, which its
        // callbacks use, are assigned by initView on the next line in this same call.
        getRank();
        initView(view);
        return view;
    }

    private void initView(View view) {
        rcvRank = view.findViewById(R.id.nac_rcvRank);
        tvLoading = view.findViewById(R.id.nac_tvMyInfo);
        // Clearing before the new adapter is built means the first response finds the list empty
        // and inserts the user's own row at index 0.
        ncwList.clear();
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mAdapter = new MyAdapter(ncwList);
        rcvRank.setLayoutManager(mLayoutManager);
        rcvRank.setAdapter(mAdapter);

        // The scroll listener is attached 300 ms later; each end-of-list event it reports calls
        // getRank after the listener has already advanced currentPage.
        new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				rcvRank.addOnScrollListener(new EndLessOnScrollListener((LinearLayoutManager) mLayoutManager) {
					@Override
					public void onLoadMore(int current_page) {
						getRank();
					}
				});
			}
		},300);
    }

    public void getRank() {
        // currentPage starts at 1 and only the scroll listener raises it, so a request is sent
        // only while it is still 1; once the listener has moved it to 2 or more, every call
        // returns here.
        if (currentPage > 1) {
            return;
        }
        if (currentPage == 1) {
            // Marks when page 1 was requested; onScrolled reads this to know a first load has
            // begun.
            last1Load = System.currentTimeMillis();
        }
        if (currentPage == 2) {
            if (System.currentTimeMillis() - last1Load < 200) {
                return;
            }
        }
        if(currentPage == 3){
            if(loadedPageList != null&&!loadedPageList.contains(2)){
                currentPage = 2;
            }
        }
        if (currentPage < 4) {
            if (loadedPageList == null) {
                loadedPageList = new ArrayList<>();
            }
            loadedPageList.add(currentPage);
        }
        LinkedJsonObject linkedJsonObject = new LinkedJsonObject();
        try {
            // The body is ordered JSON holding the stored user id, the page as a string and a
            // derived pass value; a missing stored id falls back to the empty string.
            linkedJsonObject.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            linkedJsonObject.put("page", String.valueOf(currentPage));
            // pass is the seven characters at indices 2 to 8 of MD5Util's encrypt result for the
            // user id followed by the page number; for user id 42 and page 1 the input is "421".
            linkedJsonObject.put("pass", MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + String.valueOf(currentPage)).substring(2, 9));
            RxLogTool.deubgLog("doLoginUrl:" + Constants.HttpRequestHeader + linkedJsonObject.linkedToString());
        } catch (Exception e) {
            // A failure while building the body ends the call with no request, the loading text
            // unchanged and the page already added to loadedPageList.
            return;
        }
        // The JSON text is URL-encoded and appended to the selfGameRank/ path rather than sent as
        // a form body, and the stored session id goes in the cookie header.
        OkHttpUtils
                .post()
                .url(Constants.HttpRequestHeader + "selfGameRank/" + URLEncoder.encode(linkedJsonObject.linkedToString()))
                .addHeader("cookie", PZInfoUtils.getInstance().getInfo(Constants.User_SessionID, ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the loading text turns into the failure text and the list is
                        // not changed.
                        Log.d("", "获取挑战排行榜失败" + e);
                        tvLoading.setText("获取排行榜失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The loading text is hidden as soon as any response arrives. If parsing
                        // it fails below, it shows again as the failure text.
                        tvLoading.setVisibility(View.GONE);
                        try {
                            Log.d("", "获取挑战排行榜成功" + response);
                            NCWbean myselfBean = new NCWbean();
                            // The reply must hold a rankInfo object containing a rankInfoList
                            // array; if either is missing, getJSONObject or getJSONArray throws
                            // and the catch below shows the failure text.
                            JSONObject object = new JSONObject(response);
                            object = object.getJSONObject("rankInfo");
                            //列表数据
                            JSONArray jsonArray = object.getJSONArray("rankInfoList");
                            //我的基本数据
                            if(ncwList == null||ncwList.size() == 0) {
                                myselfBean.setUserid(PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
                                myselfBean.setNickName(PZInfoUtils.getInstance().getInfo(Constants.User_Name, ""));
                                myselfBean.setImage(PZInfoUtils.getInstance().getInfo(Constants.User_Head, ""));
                                myselfBean.setCoin(PZInfoUtils.getInstance().getInfo(Constants.User_Coin, ""));
                                myselfBean.setScore(object.getString("userScore"));
                                myselfBean.setOrder(object.getString("rank"));
                                ncwList.add(myselfBean);
                            }
                            // Each entry becomes a row appended after the existing ones; a key
                            // absent from an entry leaves that field null.
                            if (jsonArray != null && jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    NCWbean ncwbean = new NCWbean();
                                    if (jsonObject.has("userid")) {
                                        ncwbean.setUserid(jsonObject.getString("userid"));
                                    }
                                    if (jsonObject.has("nickName")) {
                                        ncwbean.setNickName(jsonObject.getString("nickName"));
                                    }
                                    if (jsonObject.has("avatar")) {
                                        ncwbean.setImage(jsonObject.getString("avatar"));
                                    }
                                    if (jsonObject.has("score")) {
                                        // Scores are rounded up to whole numbers: 12.2 becomes
                                        // "13" and 12.0 stays "12".
                                        ncwbean.setScore(String.valueOf((int) Math.ceil(jsonObject.getDouble("score"))));
                                    }
                                    if (jsonObject.has("coin")) {
                                        ncwbean.setCoin(jsonObject.getString("coin"));
                                    }
                                    ncwList.add(ncwbean);
                                }
                            }
                            // The same list object goes back to the adapter, whose updateData
                            // calls notifyDataSetChanged so every row and the footer are bound
                            // again.
                            mAdapter.updateData(ncwList);
                        } catch (Exception e) {
                            e.printStackTrace();
                            tvLoading.setText("获取排行榜失败");
                            tvLoading.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    //对挑战排行榜排序
    void sortNcwList() {
        if (ncwList == null) {
            return;
        } else if (ncwList.size() != 0) {
            // Takes the own row out of index 0, sorts the rest by score from highest to lowest and
            // puts the own row back at index 0, so it never moves; scores 5, 9, 7 after it become
            // 9, 7, 5.
            NCWbean temp = ncwList.get(0);
            ncwList.remove(0);
            if (ncwList != null) {
                Collections.sort(ncwList, new Comparator<NCWbean>() {
                    @Override
                    public int compare(NCWbean o1, NCWbean o2) {
                        // Scores go through Integer.parseInt, so a row whose score is null or not
                        // a whole number makes the sort throw NumberFormatException.
                        int offsetScore1 = Integer.parseInt(o1.getScore());
                        int offsetScore2 = Integer.parseInt(o2.getScore());
                        return offsetScore2 - offsetScore1;
                    }
                });
            }
            ncwList.add(0, temp);
        }
    }


    /**
     * One leaderboard row with every value kept as a string; order is set only on the own row at
     * index 0, from the reply's rank field.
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

    /**
     * Renders ncwList followed by one blank footer row after the last entry.
     */
    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<NCWbean> mData;
        // 底部空白布局
        private int TYPE_EMPTY_VIEW = 999;
        /**
         * Time of the last accepted row click, shared by all rows, so a click on any row within
         * 800 ms of the previous accepted one is ignored.
         */
        long lastClick = 0;

        public MyAdapter(List<NCWbean> mData) {
            this.mData = mData;
        }

        public void updateData(List<NCWbean> lstBannerInfo) {
            mData = lstBannerInfo;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // The position equal to the data size is the footer: with 5 rows, positions 0 to 4 are
            // entries and 5 is the footer. Other positions keep the default type 0, which differs
            // from 999.
            if (mData != null && position == mData.size()) {
                return TYPE_EMPTY_VIEW;
            } else {
                return super.getItemViewType(position);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_EMPTY_VIEW) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty, parent, false);
                return new FootEmptyViewHolder(view);
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ncrank, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ViewHolder) {
                ((ViewHolder) holder).mPosition.setText("" + (position + 1));
                String userId = mData.get(position).getUserid();
                String starNum = mData.get(position).getScore();
                // A score of "-1" is shown as 0; any other value is shown as it is.
                if ("-1".equals(starNum)) {
                    starNum = "0";
                }
                String starNum2 = starNum;
                ((ViewHolder) holder).mStar.setText("挑战积分: " + starNum2);
                ((ViewHolder) holder).rlClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        long currentTime = System.currentTimeMillis();
                        if (currentTime - lastClick < 800) {
                            return;
                        }
                        lastClick = currentTime;
                        // Rows without a user id open nothing; the signed-in user's id opens
                        // MyUserInfoActivity, and any other id opens OtherUserInfoActivity with
                        // the id as the fromId extra.
                        if (userId == null || "".equals(userId)) {
                            return;
                        }
                        if (PZInfoUtils.getInstance().getInfo(Constants.User_ID, "").equals(userId)) {
                            Intent intent = new Intent(getActivity(), MyUserInfoActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), OtherUserInfoActivity.class);
                            intent.putExtra("fromId", userId);
                            startActivity(intent);
                        }
                    }
                });
                // Rows of the signed-in user, the own row and any matching ranked entry, get one
                // text colour and every other row another; both branches set it because recycled
                // holders keep the colour last set.
                if (PZInfoUtils.getInstance().getInfo(Constants.User_ID, "").equals(mData.get(position).getUserid())) {
                    ((ViewHolder) holder).mStar.setTextColor(Color.parseColor("#454C99"));
                    ((ViewHolder) holder).mNick.setTextColor(Color.parseColor("#454C99"));
                } else {
                    ((ViewHolder) holder).mStar.setTextColor(Color.parseColor("#9B601F"));
                    ((ViewHolder) holder).mNick.setTextColor(Color.parseColor("#9B601F"));
                }
                // Index 0 shows the server rank, or 暂无 when it is missing, empty or "-1"; indices
                // 1 to 3 show chart_1 to chart_3; from index 4 the index is the shown rank, since
                // the own row shifts each entry down one, making index 4 the fourth ranked entry.
                if (position == 0) {
                    ((ViewHolder) holder).mPositionTop3.setVisibility(View.INVISIBLE);
                    ((ViewHolder) holder).mPosition.setVisibility(View.VISIBLE);
                    String order = mData.get(0).getOrder();
                    if (order == null || "".equals(order) || "-1".equals(order)) {
                        ((ViewHolder) holder).mPosition.setText("暂无");
                    } else {
                        ((ViewHolder) holder).mPosition.setText(order);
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
                String head = mData.get(position).getImage();
                // An empty avatar is passed to returnHeadUrl as the text "null", and an empty
                // nickname is shown as 无名大侠.
                if (head == null || "".equals(head)) {
                    head = "null";
                }
                String nick = mData.get(position).getNickName();
                if (nick == null || "".equals(nick)) {
                    nick = "无名大侠";
                }
                Glide.with(getActivity())
                        .load(PZInfoUtils.getInstance().returnHeadUrl(head))
                        .into(((ViewHolder) holder).mHead);
                ((ViewHolder) holder).mNick.setText(nick);
            } else if (holder instanceof FootEmptyViewHolder) {

            }
        }

        @Override
        public int getItemCount() {
            // One more than the data size for the footer, so an empty list still shows one footer
            // row; a null list shows nothing.
            return mData == null ? 0 : mData.size() + 1;
        }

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

        /**
         * Holder for the footer row; onBindViewHolder binds nothing to it.
         */
        public class FootEmptyViewHolder extends RecyclerView.ViewHolder {
            public FootEmptyViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * recyclerview滚动到底部时加载更多
     */
    public abstract class EndLessOnScrollListener extends RecyclerView.OnScrollListener {

        private int previousTotal = 0;      // 总的条数
        private boolean loading = true;        // 正在加载
        private int visibleItemCount;       // 列表可见的条数
        private int totalItemCount;         // 列表加载完成的总条数
        private int firstVisibleItem;       // 列表加载完成的第一条数据position

        private LinearLayoutManager mLinearLayoutManager; // 列表布局方式

        public EndLessOnScrollListener(LinearLayoutManager linearLayoutManager) {
            this.mLinearLayoutManager = linearLayoutManager;
        }

        // 列表滚动了
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // No scroll is acted on until getRank has stamped last1Load for page 1.
            if (last1Load == -1) {
                return;
            }
            // Right after the page has advanced to 2, scrolls within 200 ms of the page-1 request
            // are ignored.
            if (currentPage == 2) {
                if (System.currentTimeMillis() - last1Load < 200) {
                    return;
                }
            }
            // 可见的条数
            visibleItemCount = recyclerView.getChildCount();       // 列表可见的条数 (当前屏幕最多呈现的数据）
            totalItemCount = mLinearLayoutManager.getItemCount();  // 列表加载完成的总条数（总加载的数据）
            firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();   // 列表加载完成第一条数据的position

            // 如果正在加载，并且底层数据更新了，取消加载状态
            if (loading) {             // 正在加载
                // With previousTotal at 0, the first scroll that sees any item, even only the
                // footer, clears loading; after a load, it clears again only when the item count
                // grows past the stored total.
                if (totalItemCount > previousTotal) {  // 总条数大于列表现已呈现的条数，说明底层数据已经更新
                    loading = false;
                    previousTotal = totalItemCount;      // 重置数据
                }
            }

            // 判断是否滚动到底部
            if (!loading && (totalItemCount - visibleItemCount) <= firstVisibleItem) {
                // 页数+1
                currentPage++;
                // 开始重新获取数据
                onLoadMore(currentPage);
                // End check example: 21 items (20 rows plus the footer), 8 visible and first
                // visible index 13 gives 21 - 8 = 13 <= 13, so the page advances. loading then
                // stays true until the item count grows, so the page is not advanced again before
                // that.
                loading = true;
            }
        }

        /**
         * Receives the already advanced page number; the fragment's implementation calls getRank,
         * which reads currentPage itself and ignores this argument.
         */
        public abstract void onLoadMore(int current_page);
    }

}
