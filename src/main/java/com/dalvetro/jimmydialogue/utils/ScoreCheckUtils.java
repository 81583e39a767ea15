/*
 * Loads a per-course score and check-in record from a JSON string kept in shared preferences into
 * a map keyed by course name, such as "course66", once at construction. A lazily created singleton
 * hands out the map's beans, lists the course numbers, and answers whether a course or today has
 * been checked in. Nothing here writes back to preferences, so the map reflects the stored JSON as
 * of construction.
 */
package com.dalvetro.jimmydialogue.utils;

import android.content.Context;

import com.dalvetro.jimmywatchenglish.Beans.ScoreCheckBean;
import com.dalvetro.jimmywatchenglish.tool.others.MyTimeManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ScoreCheckUtils {
    Context context;
    private Map<String, ScoreCheckBean> datas = new HashMap<>();

    public ScoreCheckUtils(Context context) {
        this.context = context;
//解析最新每课每课打卡
        String json = SharedPrefsStrListUtil.getStringValue(context, "ScoreCheckJson", "{\"code\":\"2077\",\"score\":[ ],\"desc\":\"\"} ");
        LogUtils.i("IIIII", "json:" + json);
        try {
//            对本地解析
            JSONObject jsonObject = new JSONObject(json);
            String scoreStr = jsonObject.getString("score");
            LogUtils.i("IIIII", "score:" + scoreStr);
            // "score" must be an object whose keys are course names and whose values are course
            // objects; its text is parsed again here.
            JSONObject object0 = new JSONObject(scoreStr);
//            获取到课程名的数组 例如[ "course66", "course67", "course68" ]
            JSONArray courseNameArray = object0.names();
            datas.clear();
//            循环解析每个bean
            for (int i = 0; i < courseNameArray.length(); i++) {
                String courseName = courseNameArray.getString(i);
                LogUtils.i("IIIII", "课程名:" + courseName);
                String course = object0.getString(courseName);
                JSONObject object1 = new JSONObject(course);
                // optString yields an empty string for a missing field, so none of these bean
                // fields is null.
                String courseCode = object1.optString("courseCode");
                String oralScore = object1.optString("oralScore");
                String score = object1.optString("score");
                String checked = object1.optString("checked");
                String checkInTime = object1.optString("checkInTime");
                String time = object1.optString("time");
                LogUtils.i("IIIII", "解析:" + courseCode + "..." + oralScore + "..." + score + "..." + checked + "..." + checkInTime + "..." + time);
                ScoreCheckBean scoreCheckBean = new ScoreCheckBean();
                scoreCheckBean.setCourseCode(courseCode);
                scoreCheckBean.setOralScore(oralScore);
                scoreCheckBean.setScore(score);
                scoreCheckBean.setChecked(checked);
                scoreCheckBean.setCheckInTime(checkInTime);
                scoreCheckBean.setTime(time);

                datas.put(courseName, scoreCheckBean);
            }


        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.i("IIIII", "每课成绩解析出错" + e.toString() + "666" + e.getMessage());
        }
    }

    private static volatile ScoreCheckUtils instance;

    /**
     * Double-checked locking on the volatile field builds one instance; the context passed on any
     * later call is ignored.
     */
    public static ScoreCheckUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (ScoreCheckUtils.class) {
                if (instance == null) {
                    instance = new ScoreCheckUtils(context);
                }
            }
        }
        return instance;
    }

    public ScoreCheckBean getScoreCheckBean(String courseName) {
        // Concatenating with an empty string turns a null name into the key "null" instead of
        // passing null.
        return datas.get("" + courseName);
    }

    public boolean isTodayDakaed() {
        boolean IsTodayDakaed = false;
//        永久性本地持久 判断。
        List<String> checkInList = new ArrayList<>();
        if (datas != null && datas.size() > 0) {
            for (String name : datas.keySet()) {
                ScoreCheckBean scoreCheckBean = datas.get(name);
                if (scoreCheckBean.getChecked().equals("1")) {
                    checkInList.add(scoreCheckBean.getCheckInTime());
                }
            }
            if (checkInList.size() > 0) {
                for (int i = 0; i < checkInList.size(); i++) {
                    // The loop does not stop at a match, so the result is true if any checked
                    // course has a check-in time on today's date.
                    String timeNow = MyTimeManager.getTodayyyyMMdd();
                    String timeCheck = MyTimeManager.getyyyyMMddTime(checkInList.get(i));
                    LogUtils.i("IIIII", "今天时间" + timeNow + "   打卡时间" + timeCheck);
                    if (timeNow.equals(timeCheck)) {
                        IsTodayDakaed = true;
                        LogUtils.i("IIIII", "今天时间打卡了!!!!!!!!!!!!!");
//                            有打卡
                    }
                }
            }
        }
        LogUtils.i("IIIII", "服务器:今天时间打卡了嘛:" + IsTodayDakaed);
//        临时性本地判断今天有没有打卡
        String lastDakaDay = SharedPrefsStrListUtil.getStringValue(context, "lastDakaDay", "");
        LogUtils.i("IIIII", "本地:保存的上次打卡时间:" + lastDakaDay);

        // The saved last check-in day, compared with today's yyyyMMdd string, can make the result
        // true even when no parsed course was checked in today.
        IsTodayDakaed = lastDakaDay.equals(MyTimeManager.getTodayyyyMMdd()) || IsTodayDakaed;
        LogUtils.i("IIIII", "本地:今天时间打卡了嘛:" + IsTodayDakaed);
        return IsTodayDakaed;

    }

    public ArrayList<String> getLearnList() {
        ArrayList<String> courseList = new ArrayList<>();
        if (datas != null && datas.size() > 0) {
            for (String name : datas.keySet()) {
                // Stripping the prefix turns "course66" into "66"; the order follows HashMap
                // iteration and is not fixed.
                courseList.add(name.replace("course", ""));
                LogUtils.i("网络保存的课程有" + name.replace("course", ""));
            }
        }
        return courseList;
    }

    public ScoreCheckBean getSCB(int weekid) {
        ScoreCheckBean scoreCheckBean = new ScoreCheckBean();
        // For weekid 66 this looks up "course66" and returns null when that course is absent.
        scoreCheckBean = datas.get("course" + weekid);
        return scoreCheckBean;
    }

    public boolean getIsCourseDakaed(String weekid) {
        // Starting at true means a course with no entry counts as checked in; only an entry whose
        // checked value is not "1" gives false.
        boolean isCourseDakaed = true;
        ScoreCheckBean scoreCheckBean = datas.get("course" + weekid);
        if (null != scoreCheckBean) {
            if (!"1".equals(scoreCheckBean.getChecked())) {
                isCourseDakaed = false;
            }
        } else {
            LogUtils.i("DDDD", weekid + "为空");
        }
        return isCourseDakaed;
    }
}
