/*
 * Wraps each backend call of the app in one method on a lazily created singleton. Most methods put
 * their arguments and the saved user id into a LinkedJsonObject, add a pass field derived from an
 * MD5Util digest of those same values, URL-encode the JSON text into the path after
 * Constants.HttpRequestHeader and an endpoint name, and post it with OkHttpUtils. Results come
 * back later through PZHttpCallBack. State is shared outside the object: profile, speaker, coin
 * and dialogue data go to PZInfoUtils, while dictionary and lesson JSON go to SPUtils. Some calls
 * chain others: collecting or removing a word refreshes the dictionary, and a dictionary fetch can
 * in turn fetch lessons.
 */
package com.dalvetro.jimmydialogue.tool.PZHttpUtil;

import android.os.Build;
import android.util.Log;

import com.dalvetro.jimmydialogue.Bean.WXOrderBean;
import com.dalvetro.jimmydialogue.MyApplication;
import com.dalvetro.jimmydialogue.activity.train.TrainConstants;
import com.dalvetro.jimmydialogue.activity.train.bean.LessonBean;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.SPUtils;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;
import com.dalvetro.jimmydialogue.tool.others.RxTool.RxDeviceTool;
import com.dalvetro.jimmydialogue.tool.others.RxTool.RxLogTool;
import com.dalvetro.jimmydialogue.utils.GsonUtil;
import com.dalvetro.jimmywatchenglish.tool.others.MyTimeManager;
import com.dalvetro.jimmywatchenglish.tool.others.LinkedJsonObject;
import com.dalvetro.jimmywatchenglish.tool.others.MD5Util;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description:
 * 通讯接口管理类
 */
public class PZHttpManager {
    /**
     * 单例模式：双重校验锁
     */

    private static volatile PZHttpManager instance;

    /**
     * Double-checked locking. The unsynchronised first null test keeps every later call free of
     * the lock. The second test inside the lock stops two threads that both saw null from each
     * building an instance. The field is volatile so that a thread reading it outside the lock
     * never sees a half-constructed object. The methods below read their inputs from arguments and
     * PZInfoUtils, not from fields of this object, so one shared instance serves all callers.
     */
    public static PZHttpManager getInstance() {

        if (instance == null) {
            synchronized (PZHttpManager.class) {
                if (instance == null) {
                    instance = new PZHttpManager();
                }
            }
        }
        return instance;
    }

    /**
     * join/{JSON} //用户注册
     */
    public void userAccountReg(boolean isAndroidId, final PZHttpCallBack pzHttpCallBack) {
        // The manufacturer string is sent as brand and also mixed into pass. Both must come from
        // the same read, or the two would disagree.
        String brand = Build.MANUFACTURER;
        String deviceid;
        // With isAndroidId true, the id comes from the device's Android ID, so repeated
        // registrations from one device send the same deviceid. Otherwise a fresh, unrepeatable id
        // is made for each call.
        if (isAndroidId) {
            deviceid = RxDeviceTool.getAndroidId(MyApplication.getAppContext());//安卓ID
        } else {
            Random random = new Random();
            // nextInt(1000) returns 0 to 999, so adding 1 gives 1 to 1000. The pieces are joined
            // with no separator. For example, a clock value of 5000 and a draw of 42 give the
            // fixed prefix followed by 500042.
            int rand = random.nextInt(1000) + 1;
            deviceid = "HuaWei" + System.currentTimeMillis() + String.valueOf(rand);
        }
        // The payload is filled in a fixed order. pass is always put last and covers the preceding
        // values in that same order, so adding, removing or reordering a field means changing the
        // pass concatenation to match.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("deviceid", deviceid);
            job.put("platform", Constants.Platform);
            job.put("nation", "cn");
            job.put("localLanguage", "zh");
            job.put("brand", brand);
            // The five values are concatenated in put order and passed to MD5Util's encrypt.
            // substring(2, 9) then keeps the seven characters at indices 2 to 8. For a result
            // beginning 0a1b2c3d4e, that keeps 1b2c3d4. A result shorter than nine characters
            // would make substring throw, which the catch below handles. Every other request here
            // that sends pass derives it the same way from its own fields.
            job.put("pass", (MD5Util.getInstance().encrypt(deviceid + Constants.Platform + "cn" + "zh" + brand).substring(2, 9)));
        } catch (Exception e) {
            // The catch reports fail with an empty message but does not return. The post below
            // still runs with whatever fields were put before the exception, so the caller can
            // receive a second callback afterwards.
            pzHttpCallBack.fail("");
        }
        Log.d("账号注册信息:", job.linkedToString());
        // The whole JSON text becomes a single path segment after join/ and is sent as a POST with
        // no body. The single-argument URLEncoder.encode uses the platform default charset and
        // writes spaces as +. The call is asynchronous: this method returns at once, and one of
        // the two overrides below runs when the request finishes.
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "join/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // e + "" turns the exception into its toString text, its class name
                        // followed by its message. The caller receives a string, never the
                        // exception object.
                        pzHttpCallBack.fail(e + "");
                        Log.d("注册回传失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // success is delivered before the profile fields are saved. Code inside
                        // the callback that reads PZInfoUtils therefore still sees the values from
                        // before this response.
                        pzHttpCallBack.success(response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getJSONObject and getString throw JSONException when a key is
                            // missing or of the wrong type. The catch then skips the remaining
                            // saves. Saves already made stay in place, and the caller has already
                            // been told success.
                            JSONObject userInfo = jsonObject.getJSONObject("userInfo");
                            // Later requests read User_ID back as their userid and mix it into
                            // pass. Until a registration or login saves it, they send an empty
                            // userid, because their getInfo default is "".
                            PZInfoUtils.getInstance().saveInfo(Constants.User_ID, userInfo.getString("userid"));
                            PZInfoUtils.getInstance().saveInfo(Constants.User_Name, userInfo.getString("nickName"));
                            PZInfoUtils.getInstance().saveInfo(Constants.User_Head, userInfo.getString("avatar"));
                            PZInfoUtils.getInstance().saveInfo(Constants.User_Coin, userInfo.getString("coin"));
                            PZInfoUtils.getInstance().saveInfo(Constants.User_Language, userInfo.getString("language"));
                            PZInfoUtils.getInstance().saveInfo(Constants.User_Language, userInfo.getString("language"));
                            // speakTopics reads this saved model back, sends it as a field and
                            // folds it into its pass.
                            PZInfoUtils.getInstance().saveInfo(Constants.User_Model, userInfo.getString("model"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Log.d("注册回传数据", response);
                    }
                });
    }

    /**
     * @Description: 注销账号
     */
    public void cancelUser(final PZHttpCallBack pzHttpCallBack) {
        // Builds the same five-field payload as userAccountReg, always using the Android ID, so
        // pass comes out the same for the same device. The only difference in the request is the
        // joinNew/ path in place of join/.
        String brand = Build.MANUFACTURER;
        String deviceid = RxDeviceTool.getAndroidId(MyApplication.getAppContext());//安卓ID
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("deviceid", deviceid);
            job.put("platform", Constants.Platform);
            job.put("nation", "cn");
            job.put("localLanguage", "zh");
            job.put("brand", brand);
            job.put("pass", (MD5Util.getInstance().encrypt(deviceid + Constants.Platform + "cn" + "zh" + brand).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("账号注销信息:", job.linkedToString());
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "joinNew/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pzHttpCallBack.fail(e + "");
                        Log.d("注销回传失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // As in registration, success comes before the saves. This path stores
                        // five profile fields and leaves User_Model unchanged.
                        pzHttpCallBack.success(response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONObject userInfo = jsonObject.getJSONObject("userInfo");
                            PZInfoUtils.getInstance().saveInfo(Constants.User_ID, userInfo.getString("userid"));
                            PZInfoUtils.getInstance().saveInfo(Constants.User_Name, userInfo.getString("nickName"));
                            PZInfoUtils.getInstance().saveInfo(Constants.User_Head, userInfo.getString("avatar"));
                            PZInfoUtils.getInstance().saveInfo(Constants.User_Coin, userInfo.getString("coin"));
                            PZInfoUtils.getInstance().saveInfo(Constants.User_Language, userInfo.getString("language"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Log.d("注销回传数据", response);
                    }
                });
    }

    /**
     * @Description: 用户登录
     */
    public void userLogin(String userid, final PZHttpCallBack pzHttpCallBack) {
        // Logs in with an existing user id. pass covers the id followed by the manufacturer, which
        // is sent under the key from.
        final LinkedJsonObject job = new LinkedJsonObject();
        String brand = Build.MANUFACTURER;
        try {
            job.put("userid", userid);
            job.put("from", brand);
            job.put("pass", (MD5Util.getInstance().encrypt(userid + brand).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("登录信息:", job.linkedToString());
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "login/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pzHttpCallBack.fail(e + "");
                        Log.d("登录失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // success is delivered and the response logged before anything is cached.
                        // The saves that follow therefore cannot be seen from inside the callback.
                        pzHttpCallBack.success(response);
                        Log.d("登录数据", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONObject userInfo = jsonObject.getJSONObject("userInfo");
                            PZInfoUtils.getInstance().saveInfo(Constants.User_ID, userInfo.getString("userid"));
                            PZInfoUtils.getInstance().saveInfo(Constants.User_Name, userInfo.getString("nickName"));
                            PZInfoUtils.getInstance().saveInfo(Constants.User_Head, userInfo.getString("avatar"));
                            PZInfoUtils.getInstance().saveInfo(Constants.User_Coin, userInfo.getString("coin"));
                            PZInfoUtils.getInstance().saveInfo(Constants.User_Language, userInfo.getString("language"));
                            // speaker_info is a nested object holding one speaker code per
                            // language key: en, zh, jp and kr. If any of those keys is missing,
                            // the exception stops the saves at that point. The lesson level, book,
                            // phone number and model then keep their earlier stored values.
                            JSONObject speaker_info = userInfo.getJSONObject("speaker_info");
                            PZInfoUtils.getInstance().saveInfo(Constants.en_speaker, speaker_info.getString("en"));
                            PZInfoUtils.getInstance().saveInfo(Constants.zh_speaker, speaker_info.getString("zh"));
                            PZInfoUtils.getInstance().saveInfo(Constants.jp_speaker, speaker_info.getString("jp"));
                            PZInfoUtils.getInstance().saveInfo(Constants.kr_speaker, speaker_info.getString("kr"));
                            PZInfoUtils.getInstance().saveInfo(Constants.User_LessonLevel, userInfo.getString("lessonLevel"));
                            PZInfoUtils.getInstance().saveInfo(Constants.User_DictBook, userInfo.getString("book"));
                            // The phone number is stored under a literal key rather than a
                            // Constants entry. Any reader elsewhere must use exactly the same
                            // string.
                            PZInfoUtils.getInstance().saveInfo("phone_no", userInfo.getString("phoneNo"));
                            PZInfoUtils.getInstance().saveInfo(Constants.User_Model, userInfo.getString("model"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * userOfLanguage/{JSON} //获取当前用户信息
     */
    public void userinfo(String language, final PZHttpCallBack pzHttpCallBack) {
        // Fetches the signed-in user's profile for one language. The user id comes from the saved
        // User_ID and is sent as "" when none has been saved, both as the field and inside the
        // pass concatenation.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("language", language);
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + language).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("账号信息:", Constants.HttpRequestHeader + "userOfLanguage/" + job.linkedToString());
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "userOfLanguage/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pzHttpCallBack.fail(e + "");
                        Log.d("注册回传失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("账号回传数据", response);
                        // The response is logged and passed to success first. The cached profile
                        // fields are then refreshed from userInfo, including lesson level and
                        // book, but not the speakers or model that userLogin stores.
                        pzHttpCallBack.success(response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONObject userInfo = jsonObject.getJSONObject("userInfo");
                            PZInfoUtils.getInstance().getInfo(Constants.User_Name, userInfo.getString("nickName"));
                            PZInfoUtils.getInstance().saveInfo(Constants.User_ID, userInfo.getString("userid"));
                            PZInfoUtils.getInstance().saveInfo(Constants.User_Name, userInfo.getString("nickName"));
                            PZInfoUtils.getInstance().saveInfo(Constants.User_Head, userInfo.getString("avatar"));
                            PZInfoUtils.getInstance().saveInfo(Constants.User_Coin, userInfo.getString("coin"));
                            PZInfoUtils.getInstance().saveInfo(Constants.User_Language, userInfo.getString("language"));
                            PZInfoUtils.getInstance().saveInfo(Constants.User_LessonLevel, userInfo.getString("lessonLevel"));
                            PZInfoUtils.getInstance().saveInfo(Constants.User_DictBook, userInfo.getString("book"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * userOfLanguage/{JSON} //获取他人信息
     */
    public void otherInfo(String otherid, String language, final PZHttpCallBack pzHttpCallBack) {
        // Posts to the same userOfLanguage/ endpoint as userinfo, but with another user's id taken
        // from the argument. Nothing is cached, so the signed-in user's saved profile is left
        // untouched.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", otherid);
            job.put("language", language);
            job.put("pass", (MD5Util.getInstance().encrypt(otherid + language).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("账号信息:", job.linkedToString());
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "userOfLanguage/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pzHttpCallBack.fail(e + "");
                        Log.d("个人信息失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The raw response is handed over unparsed, so the caller parses any
                        // fields it needs.
                        pzHttpCallBack.success(response);
                        Log.d("账号回传数据", response);
                    }
                });
    }

    /**
     * upinfo/{JSON} //点赞信息
     */
    public void getLikeData(String userid, final PZHttpCallBack pzHttpCallBack) {
        // Takes the user id as an argument instead of reading the saved one, so it can query any
        // user. pass is derived from that id alone.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", userid);
            job.put("pass", (MD5Util.getInstance().encrypt(userid).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("点赞信息:", job.linkedToString());
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "upinfo/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pzHttpCallBack.fail(e + "");
                        Log.d("点赞信息失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        pzHttpCallBack.success(response);
                        Log.d("点赞信息数据", response);
                    }
                });
    }

    /**
     * comment/{JSON} //用户反馈
     */
    public void submitFeedback(String comment, final PZHttpCallBack pzHttpCallBack) {
        // The feedback text is put into the JSON and into pass verbatim. With the single-argument
        // encoder used below, spaces in it reach the path as +, unlike the requests that
        // post-process the encoding.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("comment", comment);
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + comment).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("反馈信息:", job.linkedToString());
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "comment/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pzHttpCallBack.fail(e + "");
                        Log.d("反馈失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        pzHttpCallBack.success(response);
                        Log.d("反馈成功", response);
                    }
                });
    }

    /**
     * language/{JSON} //设置语言
     */
    public void lanGuAge(String language, final PZHttpCallBack pzHttpCallBack) {
        // Sends the chosen language to the server and stores nothing locally. User_Language
        // changes only when a later registration, login or userinfo response is saved.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("language", language);
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + language).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("设置语言", job.linkedToString());
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "language/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pzHttpCallBack.fail(e + "");
                        Log.d("设置语言失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        pzHttpCallBack.success(response);
                        Log.d("设置语言成功", response);
                    }
                });
    }

    /**
     * speaker/{JSON} //发音人列表
     */
    public void GetSpeaker(final PZHttpCallBack pzHttpCallBack) {
        // Requests the speaker list. Only the saved user id is sent and signed.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "")).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("发音人列表", job.linkedToString());
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "speaker/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pzHttpCallBack.fail(e + "");
                        Log.d("发音人列表失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The speakers and speaker_code values are cached as strings, exactly as
                        // getString returns them, after success has already been delivered. If
                        // either key is missing, the JSONException is caught and printed, and that
                        // cache is not updated.
                        pzHttpCallBack.success(response);
                        Log.d("发音人列表成功", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            PZInfoUtils.getInstance().saveInfo(Constants.Speakers, jsonObject.getString("speakers"));
                            PZInfoUtils.getInstance().saveInfo(Constants.Speakers_code, jsonObject.getString("speaker_code"));
                            Log.d("TAG", "Speakers: " + PZInfoUtils.getInstance().getInfo(Constants.Speakers, ""));
                            Log.d("TAG", "Speakers_code: " + PZInfoUtils.getInstance().getInfo(Constants.Speakers_code, ""));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * speaker_update/{JSON} //更新发音人
     */
    public void saveSpeaker(String language, String speaker_code, final PZHttpCallBack pzHttpCallBack) {
        // Updates the speaker for one language on the server only. The per-language speaker keys
        // saved by userLogin are not touched here, so they are refreshed on the next login.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("language", language);
            job.put("speaker_code", speaker_code);
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + language + speaker_code).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("更新发音人", job.linkedToString());
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "speaker_update/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pzHttpCallBack.fail(e + "");
                        Log.d("更新发音人失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        pzHttpCallBack.success(response);
                        Log.d("更新发音人成功", response);
                    }
                });
    }

    /**
     * nickname/{JSON} //设置昵称
     */
    public void updateUserName(String nickName, final PZHttpCallBack pzHttpCallBack) {
        // Sends the new nickname and caches nothing. User_Name changes locally only when a later
        // login or userinfo response is saved.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("nickName", nickName);
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + nickName).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("设置昵称信息:", job.linkedToString());
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "nickname/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pzHttpCallBack.fail(e + "");
                        Log.d("设置昵称失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        pzHttpCallBack.success(response);
                        Log.d("设置昵称成功", response);
                    }
                });
    }

    /**
     * up/{JSON} //给他人点赞
     */
    public void giveLikeThUser(String toid, final PZHttpCallBack pzHttpCallBack) {
        // The saved id is sent as fromid and the argument as toid. pass covers both in that order.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("fromid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("toid", toid);
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + toid).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("点赞信息:", job.linkedToString());
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "up/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pzHttpCallBack.fail(e + "");
                        Log.d("点赞失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        pzHttpCallBack.success(response);
                        Log.d("点赞成功", response);
                    }
                });
    }

    /**
     * age/{JSON} //设置年龄
     */
    public void submitAiAge(String age, final PZHttpCallBack pzHttpCallBack) {
        // The age arrives as a string and is sent and signed verbatim, with no parsing or range
        // check in this method.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("age", age);
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + age).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("设置AI 年龄:", job.linkedToString());
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "age/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pzHttpCallBack.fail(e + "");
                        Log.d("设置AI 年龄失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        pzHttpCallBack.success(response);
                        Log.d("设置AI 年龄成功", response);
                    }
                });
    }

    /**
     * speak/{JSON} //对话
     */

    public void speakTopics(String language, String message, final PZHttpCallBack pzHttpCallBack) {
        // Sends one chat message. The model saved by registration or login is added as a field and
        // folded into pass after the message. When no model has been saved, it is sent as "" in
        // both places.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("language", language);
            job.put("message", message);
            job.put("model", PZInfoUtils.getInstance().getInfo(Constants.User_Model, ""));
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + language + message + PZInfoUtils.getInstance().getInfo(Constants.User_Model, "")).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("对话", Constants.HttpRequestHeader + "speak/" + job.linkedToString());
        // Encodes with an explicit UTF-8 charset, then replaces + with %20. URLEncoder writes a
        // space as +, which in a path segment would stay a literal plus, whereas a real plus in
        // the text was already written as %2B and is untouched by the replace. For example, hi
        // there becomes hi+there and then hi%20there.
        try {
            // 对 job.linkedToString() 进行 URL 编码
            String encodedString = URLEncoder.encode(job.linkedToString(), StandardCharsets.UTF_8.toString());
            // 进一步处理可能的不兼容问题
            encodedString = encodedString.replace("+", "%20");
            OkHttpUtils.post()
                    .url(Constants.HttpRequestHeader + "speak/" + encodedString)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.d("对话失败", e.getLocalizedMessage());
                            pzHttpCallBack.fail(e + "");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.d("对话成功", response);
                            pzHttpCallBack.success(response);
                        }
                    });
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this exception does not
            // occur. The catch is there because encode(String, String) declares it as checked. On
            // this path neither callback would be called.
            e.printStackTrace();
        }
    }

    /**
     * randTopic/{JSON} //随机话题
     */
    public void randomTopics(String language, final PZHttpCallBack pzHttpCallBack) {
        // Asks for a random topic in the given language. The payload is logged inside the try, so
        // the log is skipped if building the payload throws. The response is passed on unparsed.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("language", language);
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + language).substring(2, 9)));
            Log.d("随机话题", job.linkedToString());
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "randTopic/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("随机话题失败", e.getLocalizedMessage());
                        pzHttpCallBack.fail(e + "");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("随机话题成功", response);
                        pzHttpCallBack.success(response);
                    }
                });
    }

    /**
     * translate/{JSON} //翻译，成功后保存剩余的智慧豆
     */
    public void translateTopics(String text, String free, String to_lang, final PZHttpCallBack pzHttpCallBack) {
        // The argument order is text, free, to_lang, but the fields are put, and pass is
        // concatenated, as userid, free, text, to_lang. A caller swapping the first two arguments
        // would send and sign them under the wrong keys.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("free", free);
            job.put("text", text);
            job.put("to_lang", to_lang);
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + free + text + to_lang).substring(2, 9)));
            Log.d("翻译", job.linkedToString());
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        try {
            // 对 job.linkedToString() 进行 URL 编码
            String encodedString = URLEncoder.encode(job.linkedToString(), StandardCharsets.UTF_8.toString());
            // 进一步处理可能的不兼容问题
            encodedString = encodedString.replace("+", "%20");

            OkHttpUtils.post()
                    .url(Constants.HttpRequestHeader + "translate/" + encodedString)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.d("翻译失败", e.getLocalizedMessage());
                            pzHttpCallBack.fail(e + "");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Unlike most calls here, the remaining balance is saved from restCoin
                            // before success fires, so the callback can read the new coin value
                            // from PZInfoUtils. A response without restCoin skips the save, but
                            // success is still delivered.
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                PZInfoUtils.getInstance().saveInfo(Constants.User_Coin, jsonObject.getString("restCoin"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Log.d("翻译成功", response);
                            pzHttpCallBack.success(response);
                        }
                    });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * example/{JSON} //获取例句，成功后保存剩余的智慧豆
     */
    public void exampleTopics(String language, String messageList, final PZHttpCallBack pzHttpCallBack) {
        // The messageList argument is sent under the key message. pass is the user id, language
        // and that text in put order.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("language", language);
            job.put("message", messageList);
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + language + messageList).substring(2, 9)));
            Log.d("例句", job.linkedToString());
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        try {
            // 对 job.linkedToString() 进行 URL 编码
            String encodedString = URLEncoder.encode(job.linkedToString(), StandardCharsets.UTF_8.toString());
            // 进一步处理可能的不兼容问题
            encodedString = encodedString.replace("+", "%20");

            OkHttpUtils.post()
                    .url(Constants.HttpRequestHeader + "example/" + encodedString)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.d("例句失败", e.getLocalizedMessage());
                            pzHttpCallBack.fail(e + "");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // As in translateTopics, the balance from restCoin is stored before
                            // success, so a listener can read the updated coin count straight
                            // away.
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                PZInfoUtils.getInstance().saveInfo(Constants.User_Coin, jsonObject.getString("restCoin"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Log.d("获取例句成功", response);
                            pzHttpCallBack.success(response);
                        }
                    });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * userDict/{JSON} //获取用户词典，本地没有课程数据时顺便拉取课程
     */
    public void userDict(final PZHttpCallBack pzHttpCallBack) {
        // Fetches the user's saved word dictionary. Only the user id is sent and signed.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "")).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("用户词典", job.linkedToString());
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "userDict/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pzHttpCallBack.fail(e + "");
                        Log.d("用户词典失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("用户词典成功", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getJSONObject throws when dict is missing or is not an object. The
                            // catch then prints the exception, and neither success nor fail
                            // reaches the caller, so a caller waiting on this result gets no
                            // answer.
                            JSONObject jsonArray = jsonObject.getJSONObject("dict");
                            if (jsonArray == null) {
                                return;
                            }
                            // The full response, not just the dict part, is cached under
                            // userDictContent. The refreshes triggered by userCollect and
                            // userRemoveCollect overwrite this same entry.
                            SPUtils.saveString(TrainConstants.userDictContent, response);
                            // When no lesson JSON has been cached yet, lessons are fetched as a
                            // side effect with a callback that ignores the result. getLessons
                            // caches its own successful result. The dictionary success below does
                            // not wait for that fetch to finish.
                            if (SPUtils.getString(TrainConstants.TrainLessonContent, "").equals("")) {
                                PZHttpManager.getInstance().getLessons(new PZHttpCallBack() {
                                    @Override
                                    public void success(String message) {

                                    }

                                    @Override
                                    public void fail(String message) {

                                    }
                                });
                            }
                            // success comes after the cache write, so the callback can read the
                            // new dictionary from SPUtils.
                            pzHttpCallBack.success(response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //保存字典
    public void userCollectDict(String text, String word, String to_lang, final PZHttpCallBack pzHttpCallBack) {
        // Saves a word with its source text and target language. The UTF-8 encoding with %20 is
        // used here because the text field can contain spaces and non-ASCII characters.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("text", text);
            job.put("word", word);
            job.put("to_lang", to_lang);
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + text + word + to_lang).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("字典", Constants.HttpRequestHeader + "dict/" + job.linkedToString());
        try {
            // 对 job.linkedToString() 进行 URL 编码
            String encodedString = URLEncoder.encode(job.linkedToString(), StandardCharsets.UTF_8.toString());
            // 进一步处理可能的不兼容问题
            encodedString = encodedString.replace("+", "%20");
            Log.d("字典", Constants.HttpRequestHeader + "dict/" + encodedString);
            OkHttpUtils.post()
                    .url(Constants.HttpRequestHeader + "dict/" + encodedString)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            pzHttpCallBack.fail(e + "");
                            Log.d("字典失败", String.valueOf(e));
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            pzHttpCallBack.success(response);
                            Log.d("字典成功", response);
                        }
                    });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    //收藏单词，成功后刷新用户词典
    public void userCollect(String word, final PZHttpCallBack pzHttpCallBack) {
        // Marks a word as collected. The word goes into the JSON and into pass after the user id.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("word", word);
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + word).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("收藏单词", job.linkedToString());
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "collect/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pzHttpCallBack.fail(e + "");
                        Log.d("收藏单词失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        pzHttpCallBack.success(response);
                        Log.d("收藏单词成功", response);
                        // After a successful collect, the dictionary is fetched again so that the
                        // cached userDictContent is replaced with the server's current copy. The
                        // outer success has already been delivered by then, and the refresh's own
                        // result is ignored.
                        PZHttpManager.getInstance().userDict(new PZHttpCallBack() {
                            @Override
                            public void success(String message) {

                            }

                            @Override
                            public void fail(String message) {

                            }
                        });
                    }
                });
    }

    //删除收藏单词，成功后刷新用户词典
    public void userRemoveCollect(String word, final PZHttpCallBack pzHttpCallBack) {
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("word", word);
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + word).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("删除收藏单词", job.linkedToString());
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "remove/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pzHttpCallBack.fail(e + "");
                        Log.d("删除收藏单词失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        pzHttpCallBack.success(response);
                        // Removal triggers the same dictionary refresh as collecting. Here it is
                        // started after success and before the log.
                        PZHttpManager.getInstance().userDict(new PZHttpCallBack() {
                            @Override
                            public void success(String message) {

                            }

                            @Override
                            public void fail(String message) {

                            }
                        });
                        Log.d("删除收藏单词成功", response);
                    }
                });
    }

    //单个单词查询
    public void getDict(String word, final PZHttpCallBack pzHttpCallBack) {
        // Looks up one word without any user id. pass is derived from the word alone.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("word", word);
            job.put("pass", (MD5Util.getInstance().encrypt(word).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("单个单词查询", job.linkedToString());
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "dictWord/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pzHttpCallBack.fail(e + "");
                        Log.d("查询单词失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        pzHttpCallBack.success(response);
                        Log.d("查询单词成功", response);
                    }
                });
    }

    //随机返回30个单词
    public void getLessons(final PZHttpCallBack pzHttpCallBack) {
        // Fetches a batch of lesson words and caches them as TrainLessonContent. userDict and
        // bookUpdate call this with callbacks that ignore the result, so the cache write is the
        // effect they rely on.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "")).substring(2, 9)));
        } catch (Exception e) {
        }
        Log.d("随机返回30个单词", job.linkedToString());

        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "randDict/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("随机返回30个单词失败", e.getLocalizedMessage());
                        pzHttpCallBack.fail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("随机返回30个单词成功", response);
                        try {
                            // The parsed copy gains a time field holding today's date. That copy
                            // is only logged; the string cached further down is the response as
                            // received.
                            JSONObject jsonObject1 = new JSONObject(response);
                            RxLogTool.deubgLog("塞入时间前：" + jsonObject1.toString());
                            jsonObject1.put("time", MyTimeManager.getTodayyyyMMdd());
                            RxLogTool.deubgLog("塞入时间后：" + jsonObject1.get("time"));
                            // getJSONArray throws when dict is missing or not an array. The outer
                            // catch then turns that into fail with the exception's message.
                            JSONArray jsonArray = jsonObject1.getJSONArray("dict");
                            LessonBean lessonBean = new LessonBean();
                            if (jsonArray == null) {
                                return;
                            }
                            // Each dict entry becomes one Lessons holding a single Lesson. The
                            // array index becomes both ids, and src, dst and yb fill E, C and Y.
                            // The inner loop always adds three Sentences, taken from example1 to
                            // example3 and their _cn partners. For example, an array of 30 entries
                            // yields 30 Lessons with ids "0" to "29", each carrying Sentences with
                            // ids "0", "1" and "2".
                            List<LessonBean.Lessons> lessonList = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                List<LessonBean.Lesson> lesson = new ArrayList<>();
                                LessonBean.Lessons lessons = new LessonBean.Lessons();
                                LessonBean.Lesson lesson1 = new LessonBean.Lesson();
                                List<LessonBean.Sentence> sentenceList = new ArrayList<>();
                                lesson1.setI(String.valueOf(i));
                                lesson1.setE(jsonObject.getString("src"));
                                lesson1.setC(jsonObject.getString("dst"));
                                lesson1.setY(jsonObject.getString("yb"));
                                for (int j = 0; j < 3; j++) {
                                    LessonBean.Sentence sentence = new LessonBean.Sentence();
                                    sentence.setI(String.valueOf(j));
                                    if (j == 0) {
                                        sentence.setEp(jsonObject.getString("example1"));
                                        sentence.setEp_c(jsonObject.getString("example1_cn"));
                                    } else if (j == 1) {
                                        sentence.setEp(jsonObject.getString("example2"));
                                        sentence.setEp_c(jsonObject.getString("example2_cn"));
                                    } else {
                                        sentence.setEp(jsonObject.getString("example3"));
                                        sentence.setEp_c(jsonObject.getString("example3_cn"));
                                    }
                                    sentenceList.add(sentence);
                                }
                                lesson1.setJ(sentenceList);
                                lesson.add(lesson1);
                                lessons.setId(String.valueOf(i));
                                lessons.setLesson(lesson);
                                lessonList.add(lessons);
                            }
                            lessonBean.setTime(MyTimeManager.getTodayyyyMMdd());
                            lessonBean.setLessons(lessonList);
                            // lessonBean serves only this emptiness check, and its size equals the
                            // dict array length. An empty array ends in fail with the empty-data
                            // message and nothing cached. Otherwise the raw response is saved
                            // before success is delivered.
                            if (lessonBean.getLessons().size() > 0) {
                                SPUtils.saveString(TrainConstants.TrainLessonContent, response);
                                pzHttpCallBack.success(response);
                                return;
                            }
                            pzHttpCallBack.fail("课程数据为空");
                        } catch (Exception e) {
                            // Any missing src, dst, yb or example field aborts the whole batch.
                            // Nothing is cached, and the caller gets the exception's message.
                            pzHttpCallBack.fail(e.getLocalizedMessage());
                        }
                    }
                });
    }

    /**
     * @Description: 单词挑战
     */

    public void selfGame(String result, final PZHttpCallBack pzHttpCallBack) {
        // Submits a challenge result as one string. It is sent and signed verbatim, and the
        // response is passed on unparsed.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("result", result);
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + result).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("挑战结果提交", job.linkedToString());
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "selfGame/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pzHttpCallBack.fail(e + "");
                        Log.d("挑战结果提交失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        pzHttpCallBack.success(response);
                        Log.d("挑战结果提交成功", response);
                    }
                });
    }

    /**
     * @Description: 获得聊天消息
     */
    public void messageList(String language, final PZHttpCallBack pzHttpCallBack) {
        // Requests the chat history for one language. Nothing is cached; the caller parses the raw
        // response.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("language", language);
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + language).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("聊天消息提交", job.linkedToString());
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "messageList/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pzHttpCallBack.fail(e + "");
                        Log.d("聊天消息失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        pzHttpCallBack.success(response);
                        Log.d("聊天消息成功", response);
                    }
                });
    }

    /**
     * @Description: 获得聊天例句
     */
    public void exampleChat(String language, String messageList, String choosed, final PZHttpCallBack pzHttpCallBack) {
        // The keys do not follow the parameter names: the messageList argument is sent as free,
        // and choosed is sent as messageList. pass concatenates userid, messageList, choosed and
        // language, which matches the put order of the keys.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("free", messageList);
            job.put("messageList", choosed);
            job.put("language", language);
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + messageList + choosed + language).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("聊天例句提交", job.linkedToString());
        try {

            // 对 job.linkedToString() 进行 URL 编码
            String encodedString = URLEncoder.encode(job.linkedToString(), StandardCharsets.UTF_8.toString());
            // 进一步处理可能的不兼容问题
            encodedString = encodedString.replace("+", "%20");
            Log.d("聊天例句提交", Constants.HttpRequestHeader + "exampleChat/" + encodedString);
            OkHttpUtils.post()
                    .url(Constants.HttpRequestHeader + "exampleChat/" + encodedString)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            pzHttpCallBack.fail(e + "");
                            Log.d("聊天例句失败", String.valueOf(e));
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            pzHttpCallBack.success(response);
                            Log.d("聊天例句成功", response);
                        }
                    });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * @Description: 加入和退出每日口语
     */
    public void inLesson(String inLesson, final PZHttpCallBack pzHttpCallBack) {
        // The argument is sent under the key level. The request goes to the inLesson/ path,
        // separate from updateLessonLevel even though that one uses the same key.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("level", inLesson);
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + inLesson).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("加入/退出每日口语", job.linkedToString());
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "inLesson/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pzHttpCallBack.fail(e + "");
                        Log.d("加入/退出每日口语失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        pzHttpCallBack.success(response);
                        Log.d("加入/退出每日口语成功", response);
                    }
                });
    }

    /**
     * @Description: 设置英语水平等级
     */
    public void updateLessonLevel(String level, final PZHttpCallBack pzHttpCallBack) {
        // Sends the new level only. The cached User_LessonLevel keeps its old value until a later
        // login or userinfo response is saved.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("level", level);
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + level).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("设置英语水平等级", job.linkedToString());
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "updateLessonLevel/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pzHttpCallBack.fail(e + "");
                        Log.d("设置英语水平等级失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        pzHttpCallBack.success(response);
                        Log.d("设置英语水平等级成功", response);
                    }
                });
    }

    /**
     * @Description: 获得课程列表
     */
    public void getLessonList(String id, final PZHttpCallBack pzHttpCallBack) {
        // The id argument is sent under the key level and signed after the user id.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("level", id);
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + id).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("获得课程列表", job.linkedToString());
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "getLessonList/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pzHttpCallBack.fail(e + "");
                        Log.d("获得课程列表失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        pzHttpCallBack.success(response);
                        Log.d("获得课程列表成功", response);
                    }
                });
    }

    /**
     * @Description: 获得课程详细列表
     */
    public void getLesson(String id, String level, final PZHttpCallBack pzHttpCallBack) {
        // The id argument is sent as level and the level argument as lessonid. pass concatenates
        // id then level, matching that put order.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("level", id);
            job.put("lessonid", level);
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + id + level).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("获得单节口语课内容", job.linkedToString());
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "getLesson/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pzHttpCallBack.fail(e + "");
                        Log.d("获得单节口语课内容失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        pzHttpCallBack.success(response);
                        Log.d("获得单节口语课内容成功", response);
                    }
                });
    }

    /**
     * @Description: 每日口语扣智慧豆
     */
    public void cost(String level, final PZHttpCallBack pzHttpCallBack) {
        // The level argument is sent under the key costType and signed after the user id.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("costType", level);
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + level).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("每日口语扣智慧豆", job.linkedToString());
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "cost/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pzHttpCallBack.fail(e + "");
                        Log.d("每日口语扣智慧豆失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // success is delivered first. The value then stored as the coin balance is
                        // read from the response's code field; if that key is missing, the save is
                        // skipped and only the stack trace is printed.
                        try {
                            pzHttpCallBack.success(response);
                            Log.d("每日口语扣智慧豆成功", response);
                            JSONObject jsonObject = new JSONObject(response);
                            PZInfoUtils.getInstance().saveInfo(Constants.User_Coin, jsonObject.getString("code"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * @Description: 提交每日口语成绩
     */
    public void dayScore(String level, String lessonid, String score, final PZHttpCallBack pzHttpCallBack) {
        // Sends level, lesson id and score as strings. pass covers them in that order after the
        // user id.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("level", level);
            job.put("lessonid", lessonid);
            job.put("score", score);
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + level + lessonid + score).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("提交每日口语成绩", job.linkedToString());
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "dayScore/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pzHttpCallBack.fail(e + "");
                        Log.d("提交每日口语成绩失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        pzHttpCallBack.success(response);
                        Log.d("提交每日口语成绩成功", response);
                    }
                });
    }

    /**
     * @Description: 情景对话列表
     */
    public void dialogueTitle(final PZHttpCallBack pzHttpCallBack) {
        // The level comes from the saved Spoken_Grade and is sent as "" when none is stored. That
        // same value goes into both the level field and pass.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("level", PZInfoUtils.getInstance().getInfo(Constants.Spoken_Grade, ""));
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + PZInfoUtils.getInstance().getInfo(Constants.Spoken_Grade, "")).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("情景对话列表", job.linkedToString());
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "dialogueTitle/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pzHttpCallBack.fail(e + "");
                        Log.d("情景对话列表失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("情景对话列表成功", response);
                        // The raw response is cached as User_DialogueTitle before success, so the
                        // callback can read it back from PZInfoUtils.
                        PZInfoUtils.getInstance().saveInfo(Constants.User_DialogueTitle, response);
                        pzHttpCallBack.success(response);
                    }
                });
    }

    /**
     * Requests the list of word books. Only the user id is sent and signed, and the response is
     * passed on unparsed.
     */
    public void books(final PZHttpCallBack pzHttpCallBack) {
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "")).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("单词书列表", job.linkedToString());
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "books/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pzHttpCallBack.fail(e + "");
                        Log.d("单词书列表失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("单词书列表成功", response);
                        pzHttpCallBack.success(response);
                    }
                });
    }

    /**
     * Sets the user's word book. The cached User_DictBook is not updated here.
     */
    public void bookUpdate(String book, final PZHttpCallBack pzHttpCallBack) {
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("book", book);
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + book).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("设置单词书", job.linkedToString());
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "bookUpdate/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pzHttpCallBack.fail(e + "");
                        Log.d("设置单词书失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        pzHttpCallBack.success(response);
                        // A successful book change fetches lessons unconditionally, unlike
                        // userDict, which fetches only when none are cached. A successful fetch
                        // overwrites TrainLessonContent.
                        PZHttpManager.getInstance().getLessons(new PZHttpCallBack() {
                            @Override
                            public void success(String message) {

                            }

                            @Override
                            public void fail(String message) {

                            }
                        });
                        Log.d("设置单词书成功", response);
                    }
                });
    }

    /**
     * @Description: 获得情景对话单节内容
     */
    public void dialogueContent(String classid, String dialogueid, final PZHttpCallBack pzHttpCallBack) {
        // Along with the two ids, the saved Spoken_Grade is sent as level. pass concatenates user
        // id, grade, classid and dialogueid in that order.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("level", PZInfoUtils.getInstance().getInfo(Constants.Spoken_Grade, ""));
            job.put("classid", classid);
            job.put("dialogueid", dialogueid);
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + PZInfoUtils.getInstance().getInfo(Constants.Spoken_Grade, "") + classid + dialogueid).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("情景对话单节内容", job.linkedToString());
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "dialogueContent/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pzHttpCallBack.fail(e + "");
                        Log.d("情景对话单节内容失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("情景对话单节内容容成功", response);
                        pzHttpCallBack.success(response);
                    }
                });
    }

    /**
     * @param desc
     * @param aiRole    ai扮演的角色,字符串传
     * @param userRole  用户需要扮演的角色
     * @param talkData  会话内容
     * @param pzHttpCallBack
     * @Description: 情景对话 发消息
     */
    public void dialogueChat(String desc, String aiRole, String userRole, String talkData, String language, final PZHttpCallBack pzHttpCallBack) {
        // Sends one turn of a role-play chat. talkData goes out as a single string, so the caller
        // serialises the conversation before calling. The UTF-8 encoding with %20 is used because
        // these texts usually contain spaces.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("desc", desc);
            job.put("ai_role", aiRole);
            job.put("user_role", userRole);
            job.put("talkData", talkData);
            job.put("language", language);
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + desc + aiRole + userRole + talkData + language).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("TAG", "dialogueChat: https://api.example/pyapi/");
        Log.d("情景对话 发消息", "dialogueChat/" + job.linkedToString());
        // These logs show the JSON before and after default-charset encoding, for comparison. The
        // request itself uses the UTF-8 string built below.
        Log.d("情景对话 发消息", "dialogueChat/" + URLEncoder.encode(job.linkedToString()));

        try {
            // 对 job.linkedToString() 进行 URL 编码
            String encodedString = URLEncoder.encode(job.linkedToString(), StandardCharsets.UTF_8.toString());
            // 进一步处理可能的不兼容问题
            encodedString = encodedString.replace("+", "%20");    // 替换加号为 %20

            Log.d("情景对话 发消息", "encoded:   " + encodedString);

            OkHttpUtils.post().url(Constants.HttpRequestHeader + "dialogueChat/" + encodedString).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    pzHttpCallBack.fail(e + "");
                    Log.d("情景对话 发消息失败", String.valueOf(e));
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.d("情景对话 发消息成功", response);
                    pzHttpCallBack.success(response);
                }
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    /**
     * @param desc
     * @param userRole  用户需要扮演的角色
     * @param talkData  会话内容
     * @param classid   会话单元id
     * @param dialogueid
     * @param pzHttpCallBack
     * @Description: 情景对话 评分
     */
    public void dialogueScore(String desc, String userRole, String talkData, String classid, String dialogueid, final PZHttpCallBack pzHttpCallBack) {
        // Requests a score for a finished role-play. The fields and pass follow the same order:
        // user id, desc, user role, talk data, classid, dialogueid.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("desc", desc);
            job.put("user_role", userRole);
            job.put("talkData", talkData);
            job.put("classid", classid);
            job.put("dialogueid", dialogueid);
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + desc + userRole + talkData + classid + dialogueid).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("情景对话 评分", "dialogueScore/" + job.linkedToString());
        Log.d("情景对话 评分", "dialogueScore/" + URLEncoder.encode(job.linkedToString()));
        try {
            // 对 job.linkedToString() 进行 URL 编码
            String encodedString = URLEncoder.encode(job.linkedToString(), StandardCharsets.UTF_8.toString());

            // 进一步处理可能的不兼容问题
            encodedString = encodedString.replace("+", "%20");

            Log.d("情景对话 评分", "encoded:   " + encodedString);
            // Timeouts are given in milliseconds, so 30000L is 30 seconds for both connecting and
            // reading. The client is handed to OkHttpUtils.initClient immediately before this
            // post.
            OkHttpClient updateOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30000L, TimeUnit.MILLISECONDS)//设置请求超时时间
                    .readTimeout(30000L, TimeUnit.MILLISECONDS)//设置读取超时时间
                    .build();
            OkHttpUtils.initClient(updateOkHttpClient);
            OkHttpUtils.post()
                    .url(Constants.HttpRequestHeader + "dialogueScore/" + encodedString)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            pzHttpCallBack.fail(e + "");
                            Log.d("情景对话 评分失败", String.valueOf(e));
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.d("情景对话 评分成功", response);
                            pzHttpCallBack.success(response);
                        }
                    });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the phone number and code to the phoneLogin/ path. The response is passed on as is,
     * and nothing is cached here.
     */
    public void isPhone(String phoneNum, String phoneCode, final PZHttpCallBack pzHttpCallBack) {
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("phoneNo", phoneNum);
            job.put("phoneCode", phoneCode);
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + phoneNum + phoneCode).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("手机号绑定", "phoneLogin/" + job.linkedToString());
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "phoneLogin/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pzHttpCallBack.fail(e + "");
                        Log.d("手机号绑定失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("手机号绑定成功", response);
                        pzHttpCallBack.success(response);
                    }
                });
    }

    /**
     * Asks for a code for the given phone number. The user id and number are signed in that order.
     */
    public void sendPhoneCode(String phoneNum, final PZHttpCallBack pzHttpCallBack) {
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("phoneNo", phoneNum);
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + phoneNum).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("手机验证码", "phoneCode/" + job.linkedToString());
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "phoneCode/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pzHttpCallBack.fail(e + "");
                        Log.d("手机验证码失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("手机验证码成功", response);
                        pzHttpCallBack.success(response);
                    }
                });
    }

    //设置对话等级
    public void updateTalkLevel(String talkLevel, final PZHttpCallBack pzHttpCallBack) {
        // The talk level is sent under the key level, the same key several lesson calls use, but
        // on its own path.
        final LinkedJsonObject job = new LinkedJsonObject();
        try {
            job.put("userid", PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            job.put("level", talkLevel);
            job.put("pass", (MD5Util.getInstance().encrypt(PZInfoUtils.getInstance().getInfo(Constants.User_ID, "") + talkLevel).substring(2, 9)));
        } catch (Exception e) {
            pzHttpCallBack.fail("");
        }
        Log.d("设置对话难度", job.linkedToString());
        OkHttpUtils.post()
                .url(Constants.HttpRequestHeader + "updateTalkLevel/" + URLEncoder.encode(job.linkedToString()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pzHttpCallBack.fail(e + "");
                        Log.d("设置对话难度失败", String.valueOf(e));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        pzHttpCallBack.success(response);
                        Log.d("设置对话难度成功", response);
                    }
                });
    }

    //微信支付
    public void getWXOrder(final PZHttpCallBack pzHttpCallBack, String price) {
        // Unlike the other requests, this is a GET with query parameters and no pass field, and
        // the callback comes first in the parameter list. The user id defaults to "0" here rather
        // than "".
        OkHttpUtils.get()
                .url(Constants.WxOrderUrl + "?userid=" + PZInfoUtils.getInstance().getInfo(Constants.User_ID, "0") + "&price=" + price)
                .build()
                .execute(new Callback() {
                    // This override of the generic Callback's parse step receives the raw
                    // Response, and its return value is what onResponse receives. The body is read
                    // once with string(); an OkHttp body cannot be read a second time.
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        try {
                            // 手动解析 JSON 数据
                            String responseData = response.body().string();
                            Log.d("json微信支付获取订单接口", responseData);
                            // The order JSON is mapped onto WXOrderBean, and its fields are copied
                            // into a PayReq. The timestamp is converted with String.valueOf
                            // because PayReq holds it as a string.
                            WXOrderBean wxOrderBean = GsonUtil.parseJsonToBean(responseData, WXOrderBean.class);
                            PayReq req = new PayReq();
                            req.appId = "YOUR_WECHAT_APP_ID";
                            req.partnerId = wxOrderBean.getPartnerid();
                            req.prepayId = wxOrderBean.getPrepayid();
                            req.packageValue = wxOrderBean.getPackageX();
                            req.nonceStr = wxOrderBean.getNoncestr();
                            req.timeStamp = String.valueOf(wxOrderBean.getTimestamp());
                            req.sign = wxOrderBean.getSign();
                            // The pay request is sent through the API object from MyApplication
                            // before the cookie step. Payment is therefore started even if reading
                            // Set-Cookie later throws and "error" is returned.
                            MyApplication.getApi().sendReq(req);
                            // Takes the first Set-Cookie value and keeps the text before its first
                            // semicolon, so PHPSESSID=abc123; path=/ gives PHPSESSID=abc123. With
                            // no such header, get(0) throws; with no semicolon, indexOf returns -1
                            // and substring throws. Both cases land in the catch.
                            String sessionid = response.headers().values("Set-Cookie").get(0);
                            return sessionid.substring(0, sessionid.indexOf(";"));
                        } catch (Exception e) {
                            RxLogTool.deubgLog("登录回传数据解析错误:" + e.toString());
                            return "error";
                        }
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        // Only a value containing PHPSESSID= is saved as the session id, together
                        // with the current time in milliseconds as COOKIE_UPDATE_TIME. Anything
                        // else, including "error", goes to success unchanged.
                        if (response.toString().contains("PHPSESSID=")) {
                            PZInfoUtils.getInstance().saveInfo(Constants.User_SessionID, response.toString());
                            PZInfoUtils.getInstance().saveInfo(Constants.COOKIE_UPDATE_TIME, String.valueOf(System.currentTimeMillis()));
                            RxLogTool.deubgLog("更新sessionid:" + response.toString());
                        }

                        pzHttpCallBack.success(response.toString());
                    }

                    // Network failures end here, and pzHttpCallBack is not called on this path.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    String COOKIE = "cookie";
    private String url;

}
