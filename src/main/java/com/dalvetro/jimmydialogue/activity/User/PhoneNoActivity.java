/*
 * Binds a phone number to the account through an SMS code. The code button checks the number's
 * format, asks the server for a code, and starts a 60-second `TimeCount` on the button once the
 * response code is "1". The submit control sends the number and typed code to `isPhone`. On
 * response code "1` it saves the returned user id and the phone", empties the four chat-record
 * entries, posts an EventBus `Event` and closes the screen. Tapping the blank content area hides
 * the soft keyboard.
 */
package com.dalvetro.jimmydialogue.activity.User;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.BaseActivity;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.Event.Event;
import com.dalvetro.jimmydialogue.utils.MyToastUtil;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpCallBack;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpManager;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;
import com.dalvetro.jimmydialogue.utils.TimeCount;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PhoneNoActivity extends BaseActivity implements View.OnClickListener {
    private ImageView trainPrepareBack;
    private EditText registerPhoneEdit;
    private EditText registerCodeEdit;
    private TextView ivSendPhoneCode;
    private Button registerCodeButton;

    private TimeCount mTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_no);

        trainPrepareBack = (ImageView) findViewById(R.id.train_prepare_back);
        registerCodeEdit = (EditText) findViewById(R.id.register_code_edit);
        registerCodeButton = (Button) findViewById(R.id.register_code_button);
        registerPhoneEdit = (EditText) findViewById(R.id.register_phone_edit);
        ivSendPhoneCode = (TextView) findViewById(R.id.iv_send_phone_code);

        trainPrepareBack.setOnClickListener(this);
        registerCodeButton.setOnClickListener(this);
        registerPhoneEdit.setOnClickListener(this);
        ivSendPhoneCode.setOnClickListener(this);

        // Built with a 60000 ms total and a 1000 ms step for the send-code button, and started
        // only after a successful send.
        mTime = new TimeCount(60000, 1000, registerCodeButton);

        //默认 隐藏系统键盘
        findViewById(android.R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击空白处的时候,隐藏掉键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.train_prepare_back:
                finish();
                break;
            case R.id.register_code_button:
                // Accepts exactly 11 digits starting with 1 and a second digit from 3 to 9, e.g.
                // "13812345678" passes and "12812345678" fails; the ^ and $ anchors make find()
                // test the whole input.
                if (isMatchered("^1[3-9]\\d{9}$", registerPhoneEdit.getText().toString())) {
                    PZHttpManager.getInstance().sendPhoneCode( registerPhoneEdit.getText().toString(), new PZHttpCallBack() {
                        @Override
                        public void success(String msg) {
                            try {
                                JSONObject js = new JSONObject(msg);
                                // Any response code other than "1" does nothing visible, while
                                // unparsable JSON shows the send-failed toast.
                                if (js.getString("code").equals("1")){
                                    mTime.start();
                                }

                            } catch (Exception e) {
                                MyToastUtil.show("验证码发送失败");
                            }
                        }

                        @Override
                        public void fail(String msg) {
                            MyToastUtil.show("验证码发送失败");
                        }
                    });
                } else {
                    MyToastUtil.show("请输入正确的手机号");
                }
                break;
            case R.id.iv_send_phone_code:
                // An empty code stops here before any request; the phone number is sent as typed,
                // since the format check applies only to sending the code.
                if(registerCodeEdit.getText().toString() == null||registerCodeEdit.getText().toString().equals("")){
                    MyToastUtil.show("请输入验证码");
                    return;
                }

                String phone_no = registerPhoneEdit.getText().toString();
                String code_inp = registerCodeEdit.getText().toString();

                PZHttpManager.getInstance().isPhone(phone_no, code_inp,new PZHttpCallBack() {
                    @Override
                    public void fail(String msg) {
                        MyToastUtil.show("绑定手机号失败!");
                    }

                    @Override
                    public void success(String msg) {
                        try {
                            JSONObject js = new JSONObject(msg);
                            // Code "1" means bound, any other code means a wrong verification
                            // code, and a parse error or missing key shows the bind-failed toast.
                            if (js.getString("code").equals("1")){
                                //绑定成功

                                MyToastUtil.show("绑定手机号成功");

                                JSONObject subObj = js.getJSONObject("userInfo");
                                // The returned userid becomes the stored user id, and the four
                                // language chat-record entries are reset to empty.
                                PZInfoUtils.getInstance().saveInfo(Constants.User_ID, subObj.getString("userid"));//记录账号
                                PZInfoUtils.getInstance().saveInfo("phone_no", phone_no);//记录手机号
                                PZInfoUtils.getInstance().saveInfo(Constants.zh_chatting_records,"");
                                PZInfoUtils.getInstance().saveInfo(Constants.en_chatting_records,"");
                                PZInfoUtils.getInstance().saveInfo(Constants.kr_chatting_records,"");
                                PZInfoUtils.getInstance().saveInfo(Constants.jp_chatting_records,"");

                                // The event is posted before `finish()`, so EventBus subscribers
                                // are notified while this screen is still closing.
                                EventBus.getDefault().post(new Event("手机号登入成功"));
                                finish();

                            }else{
                                MyToastUtil.show("验证码错误，请重新输入");
                            }

                        } catch (Exception e) {
                            MyToastUtil.show("绑定手机号失败!");

                        }

                    }
                });

                break;
        }

    }

    /**
     * Compiles the regex on every call and uses find(), so a pattern without anchors would accept
     * a match anywhere inside the input.
     */
    public static boolean isMatchered(String regex, CharSequence
            input) {

        Pattern pattern = Pattern.compile(regex);


        Matcher matcher = pattern.matcher(input);


        boolean isMatched = matcher.find();

        return isMatched;
    }

}
