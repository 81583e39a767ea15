/*
 * Builds question data for word-training exercises. createWSBean blanks out one letter of a word
 * and picks two different wrong letters. SevenUpset shuffles a word's characters into up to six
 * single-character slots. ElevenUpset shuffles a list of strings, strips their punctuation and
 * fills the same six slots. createWSBean draws from the shared Random field, while upset creates
 * its own Random on each call, and getInstance lazily creates the single shared instance.
 */
package com.dalvetro.jimmydialogue.activity.train.bean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class IsLandUtils {
    /**
     * volatile makes a thread that reads a non-null instance see a fully constructed object, which
     * the double-checked locking in getInstance relies on.
     */
    private volatile static IsLandUtils instance;

    Random random = new Random();

    /**
     * The outer null check skips locking once the instance exists; the inner check stops two
     * threads that both passed the outer check from creating two instances.
     */
    public static IsLandUtils getInstance() {
        if (instance == null) {
            synchronized (IsLandUtils.class) {
                if (instance == null) {
                    instance = new IsLandUtils();
                }
            }

        }
        return instance;
    }

    /**
     * word must be non-null because toLowerCase is called on it directly; any word shorter than
     * three characters is replaced with "apple". Example: "Cat" becomes "cat", and if position 1
     * is picked the result is showString "c_t" with selectString "a".
     */
    public WordSpellBean createWSBean(String word){
        String originWord = word.toLowerCase();
        if(originWord.length()<3){
            originWord = "apple";
        }
        WordSpellBean bean = new WordSpellBean();
        bean.setWholeString(originWord);
        //选择字母位置
        int selectPosition = random.nextInt(originWord.length());

        int count = 0;
        //判断是否为空格,为空格重选
        while (String.valueOf(originWord.charAt(selectPosition)).equals(" ")){
            if(count>=10)
            originWord = "apple";
            selectPosition = random.nextInt(originWord.length());
            count++;
        }

        // Set again because the loop may have replaced the word with "apple" after the first call.
        bean.setWholeString(originWord);
        bean.setSelectString(String.valueOf(originWord.charAt(selectPosition)));

        String showString= "";

        // Copies the word with only the chosen position replaced by "_", so "cat" with position 2
        // gives "ca_".
        for(int i = 0;i<originWord.length();i++){
            if(i==selectPosition){
                showString += "_";
            }else {
                showString += String.valueOf(originWord.charAt(i));
            }
        }
        bean.setShowString(showString);

        String[] pas = {"a","b","c","d","e","f","g","h","i","j","k","l","m","n","o","p","q","r","s","t","u","v","w","x","y","z"};

        // Leaves out the answer letter so neither distractor can equal it; if the chosen character
        // is not a to z, such as a digit, all 26 letters stay in the list.
        List<String> list = new ArrayList<>();
        for(int i = 0;i<26;i++){
            if(!pas[i].equals(bean.getSelectString()))
                list.add(pas[i]);
        }

        int other1 = random.nextInt(list.size());
        bean.setOtherString(list.get(other1));


        // Removing the first distractor by index keeps the second one different from it; at least
        // 24 letters remain, so the nextInt bound is never zero.
        list.remove(other1);

        int other2 =random.nextInt(list.size());
        bean.setOther2String(list.get(other2));

        return bean;
    }

    /**
     * showString keeps the input and wholeString holds the shuffled form; only lengths 3 to 6 fill
     * slots, so for any other length otherA to otherF all stay "". Example: "dog" shuffled to
     * "gdo" gives A "g", B "d", C "o".
     */
    public WordSevenBean SevenUpset(String str) {
        WordSevenBean bean = new WordSevenBean();
        bean.setShowString(str);
        //打乱原来的字符串
        String upsetString = upset(str);
        bean.setWholeString(upsetString);
        System.out.println(upsetString.length());
        if(upsetString.length()==3){
            bean.setOtherA(upsetString.substring(0, 1));
            bean.setOtherB(upsetString.substring(1, 2));
            bean.setOtherC(upsetString.substring(2, 3));
        }else if(upsetString.length()==4){
            bean.setOtherA(upsetString.substring(0, 1));
            bean.setOtherB(upsetString.substring(1, 2));
            bean.setOtherC(upsetString.substring(2, 3));
            bean.setOtherD(upsetString.substring(3, 4));
        }else if(upsetString.length()==5){
            bean.setOtherA(upsetString.substring(0, 1));
            bean.setOtherB(upsetString.substring(1, 2));
            bean.setOtherC(upsetString.substring(2, 3));
            bean.setOtherD(upsetString.substring(3, 4));
            bean.setOtherE(upsetString.substring(4, 5));
        }else if(upsetString.length()==6){
            bean.setOtherA(upsetString.substring(0, 1));
            bean.setOtherB(upsetString.substring(1, 2));
            bean.setOtherC(upsetString.substring(2, 3));
            bean.setOtherD(upsetString.substring(3, 4));
            bean.setOtherE(upsetString.substring(4, 5));
            bean.setOtherF(upsetString.substring(5, 6));
        }
        return bean;
    }

    //打乱
    public String upset(String str) {
        Random random = new Random();
        char[] arr = str.toCharArray();
        for (int i = 0; i < arr.length; i++) {
            int index = random.nextInt(arr.length);
            char temp = arr[i];
            arr[i] = arr[index];
            arr[index] = temp;
        }
       return Conversion(arr);
    }

    //将字符数组转化为字符串
    public String Conversion(char[] value)
    {
        StringBuilder sb = new StringBuilder();
        for(int i = 0;i < value.length;i++)
        {
            sb = sb.append(value[i]);
        }
        return sb.toString();
    }

    /**
     * The caller's list is shuffled in place, so the caller sees the new order afterwards.
     * showString and wholeString are never set here and stay "", and lists whose size is outside 3
     * to 6 fill no slots.
     */
    public WordSevenBean ElevenUpset(List<String> list){
        WordSevenBean bean = new WordSevenBean();
        //列表中元素位置打乱
        Collections.shuffle(list);

        List<String> upsetList = new ArrayList<>();
        for(int i = 0 ;i<list.size();i++){
            String tempString = formatString(list.get(i));
            upsetList.add(tempString);
        }
        if(upsetList.size()==3){
            bean.setOtherA(upsetList.get(0));
            bean.setOtherB(upsetList.get(1));
            bean.setOtherC(upsetList.get(2));
        }else if(upsetList.size()==4){
            bean.setOtherA(upsetList.get(0));
            bean.setOtherB(upsetList.get(1));
            bean.setOtherC(upsetList.get(2));
            bean.setOtherD(upsetList.get(3));
        }else if(upsetList.size()==5){
            bean.setOtherA(upsetList.get(0));
            bean.setOtherB(upsetList.get(1));
            bean.setOtherC(upsetList.get(2));
            bean.setOtherD(upsetList.get(3));
            bean.setOtherE(upsetList.get(4));
        }else if(upsetList.size()==6){
            bean.setOtherA(upsetList.get(0));
            bean.setOtherB(upsetList.get(1));
            bean.setOtherC(upsetList.get(2));
            bean.setOtherD(upsetList.get(3));
            bean.setOtherE(upsetList.get(4));
            bean.setOtherF(upsetList.get(5));
        }
        return bean;
    }

    /**
     * The character class removes ASCII and full-width punctuation, and the final "-" is a
     * literal. For example "hello," becomes "hello", while spaces, ASCII apostrophes and double
     * quotes are kept.
     */
    public String formatString(String str) {
        String regEx="[`~!@#$%^&*()+=|{}:;,\\[\\].<>/?~！@#￥%……&;*（）——+|{}【】‘；：”“’。，、？|-]";
        return str.replaceAll(regEx, "");
    }

}
