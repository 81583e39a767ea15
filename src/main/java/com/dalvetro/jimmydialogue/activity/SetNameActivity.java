/*
 * Lets the user change their nickname. The button rejects empty input and input equal to the name
 * stored under User_Name, then sends updateUserName. Only a response with code 1 stores the new
 * name locally, shows a success toast and closes the screen. Tapping the content root hides the
 * soft keyboard, and the back icon just closes.
 */
package com.dalvetro.jimmydialogue.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpCallBack;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpManager;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;
import com.dalvetro.jimmydialogue.tool.others.ToastUtil;

public class SetNameActivity extends BaseActivity {

    private EditText EdName;
    private Button BtName;
    private ImageView Back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_name);
        initViews();
        // A click on the content root, rather than on a child view, hides the keyboard using that
        // view's window token.
        findViewById(android.R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final InputMethodManager imm = (InputMethodManager) SetNameActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });
    }

    void initViews(){
        EdName= (EditText) findViewById(R.id.setNick_et_edit);
        BtName= (Button) findViewById(R.id.setNick_bt_ok);
        Back=(ImageView) findViewById(R.id.userInfo_btn_back);

       BtName.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Only a truly empty field is rejected; text made of spaces passes this check.
               if (EdName.getText().toString().equals("")) {
                   ToastUtil.showShortToast("昵称不能为空");
                   return;
               }
               String oldNick = PZInfoUtils.getInstance().getInfo(Constants.User_Name, "");
               // Compares against the locally stored name, so an unchanged name makes no request.
               if (EdName.getText().toString().equals(oldNick)){
                   ToastUtil.showShortToast("设置的昵称与先前昵称一致,未修改");
                   return;
               }
               PZHttpManager.getInstance().updateUserName(EdName.getText().toString(), new PZHttpCallBack() {
                   @Override
                   public void success(String response) {
                       JsonParser parser = new JsonParser();
                       JsonObject json = parser.parse(response).getAsJsonObject();
                       // Only code 1 counts as success. Any other code leaves the screen open with
                       // no message.
                       int code = json.get("code").getAsInt();
                       if (code == 1) {
                           // The text is read again here, after the response arrives, and that
                           // text is what gets stored.
                           PZInfoUtils.getInstance().saveInfo(Constants.User_Name, EdName.getText().toString());
                           ToastUtil.showShortToast("设置名称成功");
                           finish();
                       }
                   }
                   @Override
                   public void fail(String error) {

                   }
               });

           }
       });
        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
