/*
 * Collects free-text feedback and sends it with PZHttpManager.submitFeedback. onCreate inflates
 * the layout and calls initView, which binds the views and wires the close icon, the text field
 * and the submit button. A click on the root content view hides the soft keyboard. Submission
 * checks the text first, and the callback either closes the screen on success or leaves it open on
 * failure.
 */
package com.dalvetro.jimmydialogue.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpCallBack;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpManager;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;

public class FeedbackActivity extends BaseActivity {
    private EditText contentEt;
    private TextView submitBn;
    private ImageView homeFinIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initView();

        // Taps that reach the root content view, meaning ones no child consumed, dismiss the
        // keyboard through the clicked view's window token; flag 0 passes no extra hide options.
        findViewById(android.R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });
    }

    /**
     * Must run after setContentView, since each findViewById here looks up a view in the inflated
     * layout, and the listeners registered below read the fields it assigns.
     */
    private void initView(){
        contentEt = findViewById(R.id.feedback_et_content);
        submitBn = findViewById(R.id.feedback_btn_submit);
        homeFinIv = findViewById(R.id.home_iv_fin);

        homeFinIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen without sending anything typed.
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                editable.toString();
            }
        });
        submitBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time, so whatever is in the field when submit is pressed is what
                // gets sent.
                String content = contentEt.getText().toString();
                // Two guards run in turn, and each shows its own toast and returns before any
                // network call: first PZInfoUtils.isEmptyMsg, then an explicit null or
                // empty-string check.
                if (PZInfoUtils.isEmptyMsg(content)) {
                    Toast.makeText(FeedbackActivity.this,"反馈意见不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(content == null || content.equals("")){
                    Toast.makeText(FeedbackActivity.this,"请输入反馈意见", Toast.LENGTH_SHORT).show();
                    return;
                }

                Log.d("ADGN","反馈的意见是:"+content);
                // On failure a toast is shown: the screen stays open and the typed text is kept, so
                // the user can submit again.
                PZHttpManager.getInstance().submitFeedback(content, new PZHttpCallBack() {
                    @Override
                    public void success(String json) {
                        Toast.makeText(FeedbackActivity.this,"意见反馈成功",Toast.LENGTH_SHORT).show();
                        // Finishing only here ties closing the screen to a submission the server
                        // reported as successful.
                        finish();
                    }

                    @Override
                    public void fail(String error) {
                        Toast.makeText(FeedbackActivity.this,"意见反馈失败，请稍后重试",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
