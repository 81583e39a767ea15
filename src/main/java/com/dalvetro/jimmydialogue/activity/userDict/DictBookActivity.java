/*
 * Shows the server's word books in a list and lets the user switch the current book. onCreate
 * wires the close button and row clicks before getBooks starts the request, and the list fills
 * only when the response arrives. A row click is dropped when PZFastClickTool reports a fast click
 * or when the book is already current. Otherwise updateBook sends the id, and only a code of "1"
 * saves it and redraws. The adapter keeps no mark state of its own: it re-reads the saved id on
 * every bind, so saving the id and calling notifyDataSetChanged moves the mark.
 */
package com.dalvetro.jimmydialogue.activity.userDict;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.BaseActivity;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpCallBack;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpManager;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;
import com.dalvetro.jimmydialogue.tool.others.ToastUtil;
import com.dalvetro.jimmydialogue.utils.PZFastClickTool;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单词书：列出服务器上的单词书（books），点选后设为当前单词书（bookUpdate）。
 * 当前单词书是 User_DictBook 中保存的 id，行上的 book_grade 标记只在该行显示。
 * 服务器返回 {"books":[{"id":"1","name":"..."}]}；bookUpdate 返回 code 为 1 表示成功。
 */
public class DictBookActivity extends BaseActivity {
    private ImageView iv_close;
    private ListView bookListView;
    private BookAdapter bookAdapter;
    /**
     * Shared with BookAdapter by reference. getBooks changes this list in place, so the adapter
     * shows the new rows after notifyDataSetChanged.
     */
    private List<Book> bookList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dict_book);
        iv_close = findViewById(R.id.iv_close);
        bookListView = findViewById(R.id.book_listview);
        bookAdapter = new BookAdapter(this, bookList);
        bookListView.setAdapter(bookAdapter);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bookListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (PZFastClickTool.isFastClick(500)) {
                    return;
                }
                // The position indexes bookList directly. This is valid because the adapter shows
                // that same list with no extra rows.
                Book book = bookList.get(position);
                // Choosing the current book again sends nothing.
                if (book.id.equals(PZInfoUtils.getInstance().getInfo(Constants.User_DictBook, ""))) {
                    return;
                }
                updateBook(book);
            }
        });
        // Called last, after the adapter and listeners exist, so the response callback has an
        // adapter to notify.
        getBooks();
    }

    /**
     * 获取单词书列表
     */
    private void getBooks() {
        PZHttpManager.getInstance().books(new PZHttpCallBack() {
            @Override
            public void success(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray books = jsonObject.getJSONArray("books");
                    // Clearing happens only after the array has been read, so a response without
                    // books throws first and leaves the old rows in place.
                    bookList.clear();
                    for (int i = 0; i < books.length(); i++) {
                        JSONObject object = books.getJSONObject(i);
                        Book book = new Book();
                        // getString throws if id or name is missing. The loop then stops partway,
                        // the rows added so far stay, and notifyDataSetChanged is skipped.
                        book.id = object.getString("id");
                        book.name = object.getString("name");
                        bookList.add(book);
                    }
                    bookAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void fail(String error) {
                // On failure the list is left unchanged, and only a toast is shown.
                ToastUtil.showShortToast("获取单词书失败，请重试");
            }
        });
    }

    /**
     * 设置单词书；成功后保存到 User_DictBook 并刷新标记
     */
    private void updateBook(final Book book) {
        // The book is final so the callback can still read its id and name when the response
        // arrives.
        PZHttpManager.getInstance().bookUpdate(book.id, new PZHttpCallBack() {
            @Override
            public void success(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // org.json getString turns a numeric code into text, so both 1 and "1" count
                    // as success. Any other value shows the failure toast.
                    if (jsonObject.getString("code").equals("1")) {
                        // Saved before notifyDataSetChanged because getView reads this stored id
                        // to decide where the mark goes.
                        PZInfoUtils.getInstance().saveInfo(Constants.User_DictBook, book.id);
                        bookAdapter.notifyDataSetChanged();
                        ToastUtil.showShortToast("已切换到《" + book.name + "》");
                    } else {
                        ToastUtil.showShortToast("设置单词书失败，请重试");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void fail(String error) {
                ToastUtil.showShortToast("设置单词书失败，请重试");
            }
        });
    }

    /**
     * A plain id and name pair filled from one entry of the books array.
     */
    private static class Book {
        String id;
        String name;
    }

    private static class BookAdapter extends BaseAdapter {
        private Context context;
        private List<Book> list;

        BookAdapter(Context context, List<Book> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_dict_book, parent, false);
                holder = new ViewHolder();
                holder.bookGrade = convertView.findViewById(R.id.book_grade);
                holder.tvName = convertView.findViewById(R.id.tv_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            Book book = list.get(position);
            holder.tvName.setText(book.name);
            // Set on every bind so a recycled row never keeps another row's mark.
            if (book.id.equals(PZInfoUtils.getInstance().getInfo(Constants.User_DictBook, ""))) {
                holder.bookGrade.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the mark's space, so the names stay aligned
                // across rows.
                holder.bookGrade.setVisibility(View.INVISIBLE);
            }
            return convertView;
        }

        static class ViewHolder {
            ImageView bookGrade;
            TextView tvName;
        }
    }
}
