/*
 * Screen for typing a report: the back icon closes it, and the submit button validates the typed
 * text. Empty input is rejected with a toast, while accepted input shows a success toast and
 * closes the screen.
 */
package com.dalvetro.jimmydialogue.activity.User;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.BaseActivity;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;
import com.dalvetro.jimmydialogue.tool.others.ToastUtil;

public class ReportActivity extends BaseActivity {

    private ImageView homeFinIv;
    private EditText contentEt;

    private TextView submitBn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);

        initView();
    }

    private void initView() {
        contentEt = (EditText) findViewById(R.id.feedback_et_content);
        submitBn = (TextView) findViewById(R.id.feedback_btn_submit);
        homeFinIv = (ImageView) findViewById(R.id.home_iv_fin);
        homeFinIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        contentEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                s.toString();
            }
        });

        submitBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                String content = contentEt.getText().toString();
                //完成参数合法判断
                boolean isEmpty = PZInfoUtils.isEmptyMsg(content);
                if (isEmpty) {
                    ToastUtil.showShortToast("提交举报不能为空");
                } else {
                    if (content == null || content.equals("")) {
                        ToastUtil.showShortToast("请输入提交举报");
                    } else {
                        // The success toast is shown before `finish()`, so it stays visible after
                        // the screen closes.
                        ToastUtil.showShortToast("提交举报成功");
                        finish();
                    }

                }


            }
        });
    }
}
