/*
 * Screen whose rows close it, start account cancellation, show the privacy policy or user
 * agreement in a popup, copy a contact name to the clipboard, or open ReportActivity. The two
 * popups each live in their own field: a pop method builds and shows one, and a matching destroy
 * method dismisses it and clears the field. onDestroy calls both destroy methods. Cancelling the
 * account takes two steps: a full-screen confirm popup, then a PZHttpManager request whose success
 * response supplies the user fields that are stored before the screen finishes. The two agreement
 * texts are long fixed strings returned by plain methods.
 */
package com.dalvetro.jimmydialogue.activity.User;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.BaseActivity;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.Event.Event;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpCallBack;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpManager;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;
import com.dalvetro.jimmydialogue.tool.others.ToastUtil;
import com.dalvetro.jimmydialogue.utils.PZFastClickTool;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SaveUserActivity extends BaseActivity {

    ImageView back;
    /**
     * Each popup field is null when no popup of that kind is held. A pop method assigns it and a
     * destroy method clears it, so code that reads these fields must allow for null.
     */
    PopupWindow privatePop, cancelConfirmPop;
    RelativeLayout ivCancel, ivPrivate, ivUser, ivKef, ivReport, ivFeedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_user);
        ivCancel = findViewById(R.id.iv_set_cancelUser);
        ivPrivate = findViewById(R.id.iv_set_private);
        ivUser = findViewById(R.id.iv_set_user);
        ivKef = findViewById(R.id.iv_set_kef);
        ivReport = findViewById(R.id.iv_set_report);
        back = findViewById(R.id.iv_close);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The warning toast and the confirm popup appear together. The account is only cancelled
        // if the user then taps confirm inside the popup.
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showShortToast("注意：账号注销后永久删除，不可恢复！");
                popCancelConfirm();
            }
        });
        // Both agreement rows share popPrivate. The flag only chooses which title and text fill
        // the same popup layout.
        ivPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popPrivate(true);
            }
        });
        ivUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popPrivate(false);
            }
        });
        ivKef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If isFastClick reports true for this 300 ms interval, the tap is dropped, so
                // rapid repeated taps do not stack clipboard writes and toasts.
                if (PZFastClickTool.isFastClick(300)){
                    return;
                }
                // The application context is used for the clipboard service. The clip gets a null
                // label and holds only the plain text shown in the toast.
                ClipboardManager cmb = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(null, "示例学堂"));
                ToastUtil.showShortToast("联系方式已复制,搜索公众号:示例学堂");
            }
        });
        ivReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SaveUserActivity.this, ReportActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds a full-screen confirm popup over the decor view. No guard checks for a popup that is
     * already shown, so the field always points at the newest one. Listeners are attached only
     * after the popup has been shown without error.
     */
    void popCancelConfirm() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View decorView = this.getWindow().getDecorView();
        // The layout is inflated with no parent, so its own root layout params are not applied.
        // The PopupWindow size of MATCH_PARENT in both directions decides the final size instead.
        View view = inflater.inflate(R.layout.user_poptip, null);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        cancelConfirmPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cancelConfirmPop.setAnimationStyle(R.style.popwindow_anim_style);
        cancelConfirmPop.setBackgroundDrawable(new ColorDrawable(0));
        // If showAtLocation throws, for example because the window cannot take a popup at that
        // moment, the field is reset to null and the method returns. No button gets a listener,
        // and a later destroy call finds nothing to dismiss.
        try {
            cancelConfirmPop.showAtLocation(decorView, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            cancelConfirmPop = null;
            return;
        }
        TextView cansel = (TextView) view.findViewById(R.id.poptip_cancle);
        TextView confire = (TextView) view.findViewById(R.id.poptip_comfire);
        // Cancel only closes the popup. The 500 ms fast-click check keeps a double tap from
        // running the destroy call twice in a row.
        cansel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PZFastClickTool.isFastClick(500)){
                    return;
                }
                destroyCancelConfirmPop();
            }
        });
        // Confirm closes the popup before the request is sent, so the button can no longer be
        // tapped while the request is in flight.
        confire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PZFastClickTool.isFastClick(500)){
                    return;
                }
                destroyCancelConfirmPop();
                PZHttpManager.getInstance().cancelUser(new PZHttpCallBack() {
                    @Override
                    public void success(String result) {
                        // The success body must be a JSON object with a nested userInfo object.
                        // Every getJSONObject and getString call throws JSONException when its key
                        // is missing.
                        try {
                            JSONObject json = new JSONObject(result);
                            JSONObject userInfo = json.getJSONObject("userInfo");
                            // The fields are saved one by one, so a failure partway leaves a mix.
                            // For example, if avatar is missing, the id and name are already
                            // saved, the avatar, coin and language are not, and the catch block
                            // below is reached.
                            PZInfoUtils.getInstance().saveInfo(Constants.User_ID, userInfo.getString("userid"));
                            PZInfoUtils.getInstance().saveInfo(Constants.User_Name, userInfo.getString("nickName"));
                            PZInfoUtils.getInstance().saveInfo(Constants.User_Head, userInfo.getString("avatar"));
                            PZInfoUtils.getInstance().saveInfo(Constants.User_Coin, userInfo.getString("coin"));
                            PZInfoUtils.getInstance().saveInfo(Constants.User_Language, userInfo.getString("language"));
                            // The toast, the EventBus post and finish run only after all five
                            // fields were read and saved. Any JSONException skips them and leaves
                            // this screen open.
                            ToastUtil.showShortToast("原账号已注销成功!");
                            EventBus.getDefault().post(new Event("手机号登入成功"));
                            finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void fail(String errorResult) {

                    }
                });
            }
        });
    }

    /**
     * Shows one agreement text in a popup anchored to the bottom of the decor view. While a
     * privacy popup is showing, any further call returns at once, even one asking for the other
     * text. A popup that was built but is not showing is first released through destroyPop.
     */
    void popPrivate(boolean isPriv) {
        if (privatePop != null && privatePop.isShowing()) {
            return;
        }
        destroyPop();
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.cancel_pop_priv_layout, null);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // The popup fills the whole window. Since it does not take focus and ignores outside
        // touches, the cancel row is the way it is closed from this screen.
        privatePop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        privatePop.setFocusable(false); //设置PopupWindow不会抢占焦点
        privatePop.setOutsideTouchable(false); //PopupWindow不接收其外部区域的触摸事件
        privatePop.setAnimationStyle(R.style.privatePopAnim);
        TextView title = (TextView) view.findViewById(R.id.priv_title);
        TextView content = (TextView) view.findViewById(R.id.private_content);
        RelativeLayout cancel = (RelativeLayout) view.findViewById(R.id.rela_cancel_priv);
        // True selects the privacy policy title and text, and false selects the user agreement.
        // Both are plain strings set on the same two TextViews.
        if (isPriv) {
            title.setText("隐私协议");
            content.setText(getPrivateContent());
        } else {
            title.setText("用户使用协议");
            content.setText(getUserAgreement());
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same 300 ms fast-click check as the contact row guards the close action
                // against repeated taps.
                if (PZFastClickTool.isFastClick(300)){
                    return;
                }
                destroyPop();
            }
        });
        View decorView = this.getWindow().getDecorView();
        // A failed show is swallowed and privatePop stays non-null but not showing. The guard at
        // the top then lets the next call through, and destroyPop clears the leftover before a new
        // popup is built.
        try {
            privatePop.showAtLocation(decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } catch (Exception e) {

        }
    }

    /**
     * Dismisses the privacy popup only if it is showing, then drops the reference. If dismiss
     * throws, the exception is swallowed before the field is cleared, so the reference is kept.
     */
    void destroyPop() {
        try {
            if (privatePop != null) {
                if (privatePop.isShowing()) {
                    privatePop.dismiss();
                }
                privatePop = null;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Calls dismiss without checking isShowing. Because of the null check and the reset to null,
     * calling it a second time, as onDestroy may do after a tap, does nothing.
     */
    void destroyCancelConfirmPop() {
        if (cancelConfirmPop != null) {
            try {
                cancelConfirmPop.dismiss();
                cancelConfirmPop = null;
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Both popups are released here so neither stays attached to the window of an activity
        // that is being destroyed. Each destroy method tolerates a null field.
        super.onDestroy();
        destroyCancelConfirmPop();
        destroyPop();
    }


    /**
     * Returns the privacy policy shown when popPrivate is called with true. The text is built from
     * concatenated string literals, with line breaks marking its numbered sections.
     */
    String getPrivateContent() {
        return "生效日期：2024年1月3日\n" +
                "更新日期：2024年1月3日\n" +
                "开发者:示例软件开发公司\n" +
                "    吉米猫口语APP（以下称“本应用”）非常重视用户隐私政策并严格遵守相关的法律规定。请您仔细阅读《隐私政策》后再继续使用。如果您继续使用我们的服务，表示您已经充分阅读和理解我们协议的全部内容。\n" +
                "本应用尊重并保护所有使用服务用户的个人隐私权。为了给您提供更准确、更优质的服务，本应用会按照本隐私权政策的规定使用和披露您的个人信息。除本隐私权政策另有规定外，在未征得您事先许可的情况下，本应用不会将这些信息对外披露或向第三方提供。本应用会不时更新本隐私权政策。 您在同意本应用服务使用协议之时，即视为您已经同意本隐私权政策全部内容。\n" +
                "1. 适用范围\n" +
                "(a) 在您使用本应用网络服务，或访问本应用平台网页时，本应用自动接收并记录的您的浏览器和计算机上的信息，包括但不限于您的IP地址、浏览器的类型、使用的语言、访问日期和时间、软硬件特征信息及您需求的网页记录等数据；\n" +
                "(b) 本应用通过合法途径从商业伙伴处取得的用户个人数据。\n" +
                "(c) 本应用严禁用户发布不良信息，如裸露、色情和亵渎内容，发布的内容我们会进行审核，一经发现不良信息，会禁用该用户的所有权限，予以封号处理。\n" +
                "2. 信息使用\n" +
                "(a) 本应用不会向任何无关第三方提供、出售、出租、分享或交易您的个人登录信息。\n" +
                "(b) 本应用亦不允许任何第三方以任何手段收集、编辑、出售或者无偿传播您的个人信息。任何本应用平台用户如从事上述活动，一经发现，本应用有权立即终止与该用户的服务协议。\n" +
                "3. 信息披露\n" +
                "    在如下情况下，本应用将依据您的个人意愿或法律的规定全部或部分的披露您的个人信息：\n" +
                "(a) 未经您事先同意，我们不会向第三方披露；\n" +
                "(b) 为提供您所要求的产品和服务，而必须和第三方分享您的个人信息；\n" +
                "(c) 根据法律的有关规定，或者行政或司法机构的要求，向第三方或者行政、司法机构披露；\n" +
                "(d) 如您出现违反中国有关法律、法规或者本应用服务协议或相关规则的情况，需要向第三方披露；\n" +
                "(e) 如您是适格的知识产权投诉人并已提起投诉，应被投诉人要求，向被投诉人披露，以便双方处理可能的权利纠纷；\n" +
                "4. 信息存储和交换\n" +
                "    本应用收集的有关您的信息和资料将保存在本应用及（或）其关联公司的服务器上，这些信息和资料可能传送至您所在国家、地区或本应用收集信息和资料所在地的境外并在境外被访问、存储和展示。\n" +
                "5. 权限功能说明\n" +
                "(a) 设备信息，包含有:ANDROID ID,用于唯一设备账号的注册绑定，用户会员权益的绑定；\n" +
                "(b) 存储权限 用于保存和显示用户头像,缓存错误信息等；" +
                "(c) 访问网络连接，可能产生GPRS流量；\n" +
                "(d) 获取网络信息状态,用于提示用户注意流量消耗；\n" +
                "6.第三方SDK\n" +
                "    第三方SDK在产品在静默状态下或处在后台运行时，会按照一定的频率收集您的相关设备信息，并且第三方SDK的后台运行收集行为我们无法控制，此类信息的获取和使用将遵循SDK自身的隐私政策，但我们会尽合理的监督义务。\n" +
                "(a) UmengSDK 收集的信息 设备信息包含有:IMEI,AndroidID,OAID,GAID,MAC地址等,通过IMEI对用户进行唯一标识，进行用户数据统计分析，如：应用崩溃信息等，为您提供更好的应用服务，访问网络连接，可能产生GPRS流量，获取网络信息状态，提醒您当前网络状态\n" +
                "(b) 腾讯SDK 用于语音识别/语音合成/微信支付收集的信息 设备信息、语音数据、本SDK日志信息（操作记录、错误信息等）\n" +
                "(c) 谷歌SDK 用于语音合成收集的信息 设备信息、语音数据、本SDK日志信息（操作记录、错误信息等）\n" +
                "7.本隐私政策的更改\n" +
                "(a)如果决定更改隐私政策，我们会在本政策中、本公司网站中以及我们认为适当的位置发布这些更改，以便您了解我们如何收集、使用您的个人信息，哪些人可以访问这些信息，以及在什么情况下我们会透露这些信息。\n" +
                "(b)本公司保留随时修改本政策的权利，因此请经常查看。如对本政策作出重大更改，本公司会通过网站通知的形式告知方披露自己的个人信息，如联络方式或者邮政地址。请您妥善保护自己的个人信息，仅在必要的情形下向他人提供。如您发现自己的个人信息泄密，请您立即联络本应用客服，以便本应用采取相应措施。\n" +
                "8.账号注销\n" +
                "应用内提供账号注销功能，路径：个人信息界面-设置(右上角)-账号注销。\n" +
                "点击账号注销后，会弹出二次确认框，请慎重考虑后进行操作，账号注销后该账号数据将被永久删除。\n" +
                "9.开发者信息\n" +
                "应用名称：吉米猫口语\n" +
                "开发者名称：示例软件开发公司\n" +
                "联系方式： 微信公众号示例学堂\n" +
                "感谢您花时间了解我们的隐私政策！我们将尽全力保护您的个人信息和合法权益，再次感谢您的信任！";
    }

    /**
     * Returns the user agreement shown when popPrivate is called with false. The text is a single
     * concatenated literal with numbered sections, so editing it means changing this string.
     */
    String getUserAgreement() {
        return "一、特别提示\n" +
                "    在此特别提醒您（用户）在注册成为吉米猫口语APP用户之前，请认真阅读本《吉米猫口语APP用户服务协议》（以下简称“协议”），确保您充分理解本协议中各条款。请您审慎阅读并选择接受或不接受本协议。您同意并点击确认本协议条款且完成注册程序后，才能成为吉米猫口语APP的正式注册用户，并享受吉米猫口语APP的各类服务。您的注册、登录、使用等行为将视为对本协议的接受，并同意接受本协议各项条款的约束。若您不同意本协议，或对本协议中的条款存在任何疑问，请您立即停止吉米猫口语APP用户注册程序，并可以选择不使用本网站服务。 本协议约定吉米猫口语APP与用户之间关于“吉米猫口语APP”服务（以下简称“服务”）的权利义务。“用户”是指注册、登录、使用本服务的个人、单位。本协议可由吉米猫口语APP随时更新，更新后的协议条款一旦公布即代替原来的协议条款，恕不再另行通知，用户可在本APP中查阅最新版协议条款。在修改协议条款后，如果用户不接受修改后的条款，请立即停止使用吉米猫口语APP提供的服务，用户继续使用吉米猫口语APP提供的服务将被视为接受修改后的协议。\n" +
                "二、账号注册\n" +
                "1、鉴于“吉米猫口语APP”账号的绑定注册方式,您同意吉米猫口语APP在注册时将允许手机设备识别码等信息用于注册。\n" +
                "三、账户安全\n" +
                "1、用户一旦绑定成功,成为吉米猫口语APP的用户,并有权利使用自己的手机账号随时进行验证登录。\n" +
                "2、如果用户泄漏了验证码,有可能导致不利的法律后果,因此不管任何原因导致用户账户受到威胁,应该立即和吉米猫口语APP客服人员取得联系,否则后果自负。\n" +
                "四、用户声明与保证\n" +
                "1、用户承诺其为具有完全民事行为能力的民事主体,且具有达成交易履行其义务的能力。\n" +
                "2、用户通过使用吉米猫口语APP的过程中传播的任何內容,包括但不限于账号头像、名称、评论等,以及其他使用账号或本服务所产生的内容,不得违反国家相关法律制度,包含但不限于如下原则:\n" +
                "(1)违反宪法所确定的基本原则的；\n" +
                "(2)危害国家安全,泄露国家秘密,颠覆国家政权,破坏国家统一的；\n" +
                "(3)损害国家荣誉和利益的；\n" +
                "(4)煽动民族仇恨、民族歧视,破坏民族团结的；\n" +
                "(5)破坏国家宗教政策,宣扬邪教和封建迷信的；\n" +
                "(6)散布谣言,扰乱社公秩序,破坏社会稳定的；\n" +
                "(7)散布淫秽、色情、赌博、暴力、凶杀、恐怖或者教唆犯罪的；\n" +
                "(8)侮辱或者诽谤他人,侵害他人合法权益的;\n" +
                "(9)含有法律、行政法规禁止的其他内容的。\n" +
                "4、用户不得利用“吉米猫口语APP”发布、传播下干扰“吉米猫口语APP”的正常运营,以及侵犯其他用户或第三方合法权益的内容：\n" +
                "(1)含有任何性或性暗示的；\n" +
                "(2)含有辱骂、恐吓、威胁内容的；\n" +
                "(3)含有骚扰、垃圾广告、恶意信息、诱骗信息的；\n" +
                "(4)涉及他人隐私、个人信息或资料的；\n" +
                "(5)侵害他人名誉权、肖像权、知识产权、商业秘密等合法权利的；\n" +
                "(6)含有其他干扰本服务正常运营和侵犯其他用户或第三方合法权益内容的信息。\n" +
                "五、服务内容\n" +
                "1、吉米猫口语APP是由示例软件开发公司提供的学习平台,用户通过吉米猫口语APP学习思维百科知识。具体服务内容由吉米猫口语APP根据实际情况提供,包括但不限于:\n" +
                "(1)数据下载；\n" +
                "(2)账号登录；\n" +
                "(3)每日口语；\n" +
                "(4)情景对话；\n" +
                "(5)单词练习；\n" +
                "(6)用户等级；\n" +
                "(7)个人信息。\n" +
                "2、吉米猫口语APP有权随时审核或删除用户发布/传播的涉嫌违法或违反社会主义精神文明,或者被吉米猫口语APP认为不妥当的内容(包括但不限于文字、语音、图片、视频图文等)。\n" +
                "3、所有发给用户的通告及其他消息都可通过APP或者用户所提供的联系方式发送。\n" +
                "六、服务的终止\n" +
                "1、在下列情况下,吉米猫口语APP有权终止向用户提供服务；\n" +
                "（1）在用户违反本服务协议相关规定时，吉米猫口语APP有权终止向该用户提供服务，如在评论区发布不当言论；\n" +
                "（2）如吉米猫口语APP通过用户提供的信息与用户联系时，发现用户在注册时填写的联系方式已不存在或无法接通，吉米猫口语APP以其它联系方式通知用户更改，而用户在三个工作日内仍未能提供新的联系方式，吉米猫口语APP有权终止向该用户提供服务；\n" +
                "（3）用户不得通过程序或人工方式进行刷量或作弊，若发现用户有作弊行为，吉米猫口语APP将立即终止服务;\n" +
                "（4）本服务条款终止或更新时，用户明示不愿接受新的服务条款；\n" +
                "（5）以及其他吉米猫口语APP认为需要终止服务的情况。\n" +
                "2、服务终止后，吉米猫口语APP没有义务为用户保留原账号中或与之相关的任何信息，或转发任何未曾阋读或发送的信息给用户或第三方。\n" +
                "3、用户理解并同意，即便在本协议终止及用户的服务被终止后，吉米猫口语APP仍有权：\n" +
                "（1）继续续保存您的用户信息；\n" +
                "（2）继续向用户主张在其使用吉米猫口语app服务期间因违反法律法规、本协议及平台规则而应承担的责任。\n" +
                "七、服务的变更、中断\n" +
                "1、鉴于网络服务的特殊性，用户需同意吉米猫口语APP会变更、中断部分或全部的网络服务，并删除（不再保存）用户在使用过程中提交的任何资料，而无需通知用户，也无需对任何用户或任何第三方承担任何责任。\n" +
                "2、吉米猫口语APP需要定期或不定期地对提供网络服务的平台进行检测或者更新，如因此类情况而造成网络服务在合理时间内的中断，吉米猫口语APP无需为此承担任何责任。\n" +
                "八、服务条款修改\n" +
                "1、吉米猫口语APP有权随时修改本服务条款的任何内容，一旦本服务条款的任何内容发生变动，吉米猫口语APP将会通过适当方式向用户提示修改内容。\n" +
                "2、如果不同意吉米猫口语APP对本服务条款所做的修改，用户有权停止使用网络服务。\n" +
                "3、如果用户继续使用网络服务，则视为用户接受吉米猫口语APP对本服务条款所做的修改。\n" +
                "九、免责与赔偿声明\n" +
                "1、若吉米猫口语APP已经明示其服务提供方式发生变更并提醒用户应当注意事项，用户未按要求操作所产生的一切后果由用户自行承担。\n" +
                "2、用户明确同意其使用吉米猫口语APP所存在的风险将完全由其自己承担，因其使用吉米猫口语APP而产生的一切后果也由其自己承担。\n" +
                "3、用户同意保障和维护吉米猫口语APP及其他用户的利益，由于用户在使用吉米猫口语APP有违法、不真实、不正当、侵犯第三方合法权益的行为，或用户违反本协议项下的任何条款而给吉米猫口语APP及任何其他第三方造成损失，用户同意承担由此造成的损害赔偿责任。\n" +
                "十、隐私声明\n" +
                "1、适用范围：\n" +
                "（1）在用户使用吉米猫口语APP时，使用的昵称或头像。\n" +
                "2、信息使用：\n" +
                "（1）吉米猫口语APP不会向任何人出售或出借用户的个人信息，除非事先得到用户的许可；\n" +
                "（2）吉米猫口语APP亦不允许任何第三方以任何手段收集、编辑、出售或者无偿传播用户的个人信息。任何用户如从事上述活动，一经发现，吉米猫口语APP有权立即终止与该用户的服务协议，查封其账号；\n" +
                "（3）为达到服务用户的目的，吉米猫口语APP可能通过使用用户的个人信息，向用户提供服务，包括但不限于向用户发出产品和服务信息，或者与吉米猫口语APP合作伙伴共享信息以便他们向用户发送有关其产品和服务的信息。\n" +
                "3、信息披露：用户的个人信息将在下述情况下部分或全部被披露：\n" +
                "（1）经用用户同意，向第三方披露；\n" +
                "（2）根据法律的有关规定，或者行政或司法机构的要求，向第三方或者行政、司法机构披露；\n" +
                "（3）如果用户出现违反中国有关法律或者网站政策的情况，需要向第三方披露；\n" +
                "（4）为提供用户所要求的产品和服务，而必须和第三方分享用户的个人信息；\n" +
                "（5）其它吉米猫口语APP根据法律或者网站政策认为合适的披露；\n" +
                "（6）用户使用吉米猫口语APP时提供的银行账户信息，吉米猫口语APP将严格履行关保密约定。\n" +
                "十一、其他\n" +
                "1、吉米猫口语APP郑重提醒用户注意本协议中免除吉米猫口语APP来责任和和限制用户权利的条款，请用户仔细阅读，自主考虑风险。未成年人应在法定监护人的陪同下阅读本协议。\n" +
                "2、本协议的效力、解释及纠纷的解决，适用于中华人民共和国法律。若用户和吉米猫口语APP之间发生任何纠纷或争议，首先应友好协解决，协商不成的，用户同意将纠纷或争议提交吉米猫口语APP住所地有管辖权的人民法院管辖。\n" +
                "3、本协议的任何条款无论因何种原因无效或不具可执行性，其余条款仍有效，对双方具有约束力。\n" +
                "4、本协议最终解释权归示例软件开发公司所有，并且保留一切解释和修改的权力。\n" +
                "5、本协议自2024年1月3日起适用。";
    }
}
