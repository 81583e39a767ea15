/*
 * Converts lesson JSON into a LessonBean and a flattened list of WordInfoBean items, builds audio
 * URLs for words and their example sentences, and produces random orders of numeric strings.
 * exchangeLessonBean output feeds exchangeQuestions, whose WordInfoBean items are what the URL
 * methods read. A single shared instance holds the one Random used by both random methods.
 */
package com.dalvetro.jimmydialogue.activity.train;

import android.util.Log;

import com.dalvetro.jimmydialogue.activity.train.bean.LessonBean;
import com.dalvetro.jimmydialogue.activity.train.bean.WordInfoBean;
import com.dalvetro.jimmydialogue.tool.others.RxTool.RxLogTool;
import com.dalvetro.jimmywatchenglish.tool.others.MyTimeManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrainQuestionUtils {
    /**
     * volatile together with the second null check inside the lock makes lazy creation happen
     * once, even when several threads call getInstance at the same time.
     */
    private volatile static TrainQuestionUtils trainQuestionUtils;
    public static TrainQuestionUtils getInstance() {
        if (trainQuestionUtils == null) {
            synchronized (TrainQuestionUtils.class) {
                if (trainQuestionUtils == null) {
                    trainQuestionUtils = new TrainQuestionUtils();
                }
            }
        }
        return trainQuestionUtils;
    }
    Random random=new Random();
    /**
     * Each entry of the dict array becomes its own Lessons with id equal to its index, holding
     * exactly one Lesson whose fields come from src, dst and yb and whose three sentences come
     * from example1 to example3 and their _cn partners.
     */
    public LessonBean exchangeLessonBean(String content){
        com.dalvetro.jimmydialogue.activity.train.bean.LessonBean oldLessons = new com.dalvetro.jimmydialogue.activity.train.bean.LessonBean();
        try {
            JSONObject jsonAllObject=new JSONObject(content);
            RxLogTool.deubgLog("塞入时间前："+jsonAllObject.toString());
            // The time put here only changes the parsed JSONObject that is logged; the returned
            // bean gets its time separately below.
            jsonAllObject.put("time", MyTimeManager.getTodayyyyMMdd());
            RxLogTool.deubgLog("塞入时间后："+jsonAllObject.get("time"));
            JSONArray jsonArray=jsonAllObject.getJSONArray("dict");
            List<LessonBean.Lessons> oldLessonsLists=new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject=jsonArray.getJSONObject(i);
                List<LessonBean.Lesson> lessonList=new ArrayList<>();

                LessonBean.Lessons oldLessons1=new LessonBean.Lessons();
                LessonBean.Lesson tempWord=new LessonBean.Lesson();
                List<LessonBean.Sentence> sentences=new ArrayList<>();
                tempWord.setI(String.valueOf(i));
                tempWord.setE(jsonObject.getString("src"));
                tempWord.setC(jsonObject.getString("dst"));
                tempWord.setY(jsonObject.getString("yb"));

                for(int j=0;j<3;j++){
                    LessonBean.Sentence sentence =new LessonBean.Sentence();
                    sentence.setI(String.valueOf(j));
                    if(j==0){
                        sentence.setEp(jsonObject.getString("example1"));
                        sentence.setEp_c(jsonObject.getString("example1_cn"));
                    }else if(j==1){
                        sentence.setEp(jsonObject.getString("example2"));
                        sentence.setEp_c(jsonObject.getString("example2_cn"));
                    }else {
                        sentence.setEp(jsonObject.getString("example3"));
                        sentence.setEp_c(jsonObject.getString("example3_cn"));
                    }
                    sentences.add(sentence);
                }
                tempWord.setJ(sentences);
                lessonList.add(tempWord);
                oldLessons1.setId(String.valueOf(i));
                oldLessons1.setLesson(lessonList);
                oldLessonsLists.add(oldLessons1);
            }
            // Time and lessons are set only once every entry has parsed; any exception, e.g. a
            // dict entry missing example2_cn, is swallowed and the bean is returned without either
            // being set here.
            oldLessons.setTime(MyTimeManager.getTodayyyyMMdd());
            oldLessons.setLessons(oldLessonsLists);
        }catch (Exception e){

        }
        return oldLessons;
    }
    /**
     * Flattens every Lesson of every Lessons into one list in order, tagging each with its parent
     * Lessons id; for beans built by exchangeLessonBean that id equals the word's own index, since
     * each Lessons holds one Lesson.
     */
    public ArrayList<WordInfoBean> exchangeQuestions(LessonBean oldLessons){
        ArrayList<WordInfoBean> newQuestionList=new ArrayList<>();
        //转换
        for (int i = 0; i < oldLessons.getLessons().size(); i++) {
            for (int j = 0; j < oldLessons.getLessons().get(i).getLesson().size(); j++) {
                LessonBean.Lesson lesson = oldLessons.getLessons().get(i).getLesson().get(j);
                WordInfoBean wordInfoBean=new WordInfoBean();
                wordInfoBean.setC(lesson.getC());
                wordInfoBean.setE(lesson.getE());
                wordInfoBean.setI(lesson.getI());
                wordInfoBean.setJ(lesson.getJ());
                wordInfoBean.setY(lesson.getY());
                wordInfoBean.setLessonId(oldLessons.getLessons().get(i).getId());
                newQuestionList.add(wordInfoBean);
            }
        }
        return newQuestionList;

    }
    /**
     * Picks questionCategorySize distinct values from "3" to max without replacement, e.g. size 2
     * and max 5 draws two of "3", "4", "5". size must not exceed max minus 2, or nextInt is called
     * on an empty list and throws.
     */
    public ArrayList<String> getTrainRandomProject(int questionCategorySize,int max){
        ArrayList<String> originArr=new ArrayList<>();
        for(int i=3;i<=max;i++){
            originArr.add(String.valueOf(i));
        }
        ArrayList<String> strings=new ArrayList<>();
        for(int i=0;i<questionCategorySize;i++){
            int n = random.nextInt(originArr.size());
            String temp=originArr.get(n);
            strings.add(temp);
            originArr.remove(n);
        }
        return strings;
    }
    /**
     * The first two calls only log the word; the URL is the dictionary mp3 base path followed by
     * the English text inserted as is and .mp3.
     */
    public String getEnMediaUrl(WordInfoBean wordInfoBean){
        try {
            RxLogTool.deubgLog("getEnMediaUrl:"+wordInfoBean.logDetail());
        }catch (Exception e){
            RxLogTool.deubgLog("getEnMediaUrl:"+e.getLocalizedMessage());
        }

        Log.d("TAG", "getEnMediaUrl: "+wordInfoBean.getE());

        return "https://media.example/dict/mp3/"+wordInfoBean.getE()+".mp3";
    }
    /**
     * An i of 0 or 1 picks example1 or example2; any other value, including negatives, picks
     * example3.
     */
    public String getEnSentence(WordInfoBean wordInfoBean, int i){
        RxLogTool.deubgLog("getEnSentence:"+wordInfoBean.logDetail());
        String temp;
        if(i==0){
            temp="_example1.mp3";
        }else if(i==1){
            temp="_example2.mp3";
        }else{
            temp="_example3.mp3";
        }
        return "https://media.example/dict/mp3/"+wordInfoBean.getE()+temp;
    }
    /**
     * Builds the path from the lesson id, the word index and the id of sentence i, ending in
     * c.mp3; i must be a valid index into getJ() or get throws.
     */
    public String getCnSentence(WordInfoBean wordInfoBean, int i){
        RxLogTool.deubgLog("getCnSentence:"+wordInfoBean.logDetail());
        return "https://lessons.example/lessonAdmin/lessons/lesson_"+wordInfoBean.getLessonId()+"/voices/j_"+wordInfoBean.getI()+"_"+wordInfoBean.getJ().get(i).getI()+"c.mp3";
    }
    /**
     * Returns every value from min to max inclusive as strings in random order, e.g. 1 to 3 might
     * give "2", "3", "1"; min greater than max gives an empty list.
     */
    public ArrayList<String>  getRandomNumArray(int min,int max){
        ArrayList<String> nums=new ArrayList<>();
        for(int i=min;i<=max;i++){
            nums.add(String.valueOf(i));
        }
        ArrayList<String> finalNums=new ArrayList<>();
        // 随机取出全部数字，直到列表为空
        while(!nums.isEmpty()) {
            int n = random.nextInt(nums.size());
            String tempStr=nums.get(n);
            finalNums.add(tempStr);
            nums.remove(n);

        }

        return finalNums;
    }
}
