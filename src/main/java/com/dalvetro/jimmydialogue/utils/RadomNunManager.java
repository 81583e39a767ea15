/*
 * Produces the random numbers, letters and orderings used to build questions. Each randomWord
 * overload fills n slots with distinct random lowercase letters that avoid the given letters. It
 * then uses randomArray to pick which of the first four slots receive the given letters, so they
 * land at random among positions 0 to 3. randomArray is a partial shuffle; returnSettedArray also
 * uses it to mix all unit numbers when PublicManager.nowSelectClass is 6. randomCommon and
 * randomNum give distinct or single values in a range.
 */
package com.dalvetro.jimmydialogue.utils;

import java.util.Random;

/**
 * 与题目相关的随机数、随机字母在此类中生成
 */
public class RadomNunManager {

    public static int ClassNO=2;



    /**
     * 生成一组指定数量的不重复随机数(取值范围为 min 到 max-1)
     */
    public static int[] randomCommon(int min, int max, int n) {
        // len counts the values in [min, max), so n above len could never be filled with distinct
        // values and null is returned; n equal to len returns a permutation of the whole range,
        // and n of 0 returns an empty array.
        int len = max - min;

        if (n > len || max < min) {
            return null;
        }

        int[] result = new int[n];
        int count = 0;
        while (count < n) {
            // Math.random() lies in [0,1), so the cast gives 0..len-1 and adding min gives
            // min..max-1; for example, min 2 and max 5 yield 2, 3 or 4.
            int num = (int) (Math.random() * len) + min;
            boolean flag = true;
            // A candidate is compared against every filled slot of result; a match discards it and the
            // while loop draws again until n values are accepted.
            for (int j = 0; j < count; j++) {
                if (num == result[j]) {
                    flag = false;
                    break;
                }
            }
            if (flag) {
                result[count] = num;
                count++;
            }
        }
        return result;
    }


    /**
     * 生成指定数量的不重复随机字母(26个小写字母),
     * 再把给定的两个字母随机放入其中
     */
    public static String[] randomWord( String real ,String change ,int n) {
        // n must be at least 4 because the log lines read result[0] to result[3]. If real and
        // change are two different lowercase letters, only 24 other letters can be accepted, so an
        // n above 24 never finishes.
        String[] result = new String[n];
        String key = "abcdefghijklmnopqrstuvwxyz";
        int i = 0;
        while (i < n) {
            //生成
            String index = "" + key.charAt((int) (Math.random() * 26));
            //与给定字母相同时重新生成
            if (index.equals(real)||index.equals(change)){
                LogUtils.i("SPELLRW","生成CongTU!!!!");
                index = "" + key.charAt((int) (Math.random() * 26));
            }
            if (index.equals(real)||index.equals(change)){
                LogUtils.i("SPELLRW","生成CongTU!!!!");
                index = "" + key.charAt((int) (Math.random() * 26));
            }
            if (index.equals(real)||index.equals(change)){
                LogUtils.i("SPELLRW","生成CongTU!!!!");
                index = "" + key.charAt((int) (Math.random() * 26));
            }
            if (index.equals(real)||index.equals(change)){
                LogUtils.i("SPELLRW","生@@@成CongTU!!!!");
                index = "" + key.charAt((int) (Math.random() * 26));
            }
            if (index.equals(real)||index.equals(change)){
                LogUtils.i("SPELLRW","生@@@成CongTU!!!!");
                index = "" + key.charAt((int) (Math.random() * 26));
            }
            if (index.equals(real)||index.equals(change)){
                LogUtils.i("SPELLRW","生@@@成CongTU!!!!");
                index = "" + key.charAt((int) (Math.random() * 26));
            }
            if (index.equals(real)||index.equals(change)){
                LogUtils.i("SPELLRW","生@@@成CongTU!!!!");
                index = "" + key.charAt((int) (Math.random() * 26));
            }

            boolean bl = true;
            // Unfilled slots of result are still null and index.equals(null) is false, so only
            // filled slots can match; a rejected letter leaves i unchanged and the while loop
            // draws again.
            for (int j = 0; j < n; j++) {
                if(index.equals(result[j])||index.equals(real)||index.equals(change)){
                    LogUtils.i("SPELLRW","生成的随机数冲突了!!!!!!");
                    bl=false;
                    break;
                }
            }
            if (bl){
                result[i] = index;
                i++;
            }
        }

        LogUtils.i("SPELL","原先生成的随机数"+result[0]+"..."+result[1]+"..."+result[2]+"..."+result[3]);
        //随机选出放置给定字母的位置
        int[] wz = randomArray(0, 3, 2);
        for (int k = 0; k < n; k++) {
            if (k == wz[0]){
                result[k] = real;
            }
            if ((k == wz[1])){
                result[k] = change;
            }
        }

        LogUtils.i("SPELLRW","2位替换后生成的随机数"+result[0]+"..."+result[1]+"..."+result[2] +"..."+result[3]);
        return result;
    }


    /**
     * 生成指定数量的不重复随机字母(26个小写字母),
     * 再把给定的三个字母随机放入其中
     */
    public static String[] randomWord( String real ,String change,String real2,int n) {
        // Same scheme as the two-letter version, with real2 also excluded; with three distinct
        // lowercase letters given, n above 23 never finishes, and n below 4 breaks the log line.
        String[] result = new String[n];
        String key = "abcdefghijklmnopqrstuvwxyz";
        int i = 0;
        while (i < n) {
            //生成
            String index = "" + key.charAt((int) (Math.random() * 26));
            //与给定字母相同时重新生成
            if (index.equals(real)||index.equals(change)||index.equals(real2)){
                LogUtils.i("SPELLRW","生成CongTU!!!!");
                index = "" + key.charAt((int) (Math.random() * 26));
            }
            if (index.equals(real)||index.equals(change)||index.equals(real2)){
                LogUtils.i("SPELLRW","生成CongTU!!!!");
                index = "" + key.charAt((int) (Math.random() * 26));
            }
            if (index.equals(real)||index.equals(change)||index.equals(real2)){
                LogUtils.i("SPELLRW","生成CongTU!!!!");
                index = "" + key.charAt((int) (Math.random() * 26));
            }
            if (index.equals(real)||index.equals(change)||index.equals(real2)){
                LogUtils.i("SPELLRW","生成CongTU!!!!");
                index = "" + key.charAt((int) (Math.random() * 26));
            }
            if (index.equals(real)||index.equals(change)||index.equals(real2)){
                LogUtils.i("SPELLRW","生成CongTU!!!!");
                index = "" + key.charAt((int) (Math.random() * 26));
            }
            if (index.equals(real)||index.equals(change)||index.equals(real2)){
                LogUtils.i("SPELLRW","生成CongTU!!!!");
                index = "" + key.charAt((int) (Math.random() * 26));
            }
            if (index.equals(real)||index.equals(change)||index.equals(real2)){
                LogUtils.i("SPELLRW","生成CongTU!!!!");
                index = "" + key.charAt((int) (Math.random() * 26));
            }

            boolean bl = true;
            for (int j = 0; j < n; j++) {
                if(index.equals(result[j])||index.equals(real)||index.equals(change)||index.equals(real2)){
                    LogUtils.i("SPELLRW","生成的随机数冲突了!!!!!!");
                    bl=false;
                    break;
                }
            }
            if (bl){
                result[i] = index;
                i++;
            }
        }

        LogUtils.i("SPELL","原先生成的随机数"+result[0]+"..."+result[1]+"..."+result[2]+"..."+result[3]);
        //随机选出放置给定字母的位置
        int[] wz = randomArray(0, 3, 3);
        for (int k = 0; k < n; k++) {
            if (k == wz[0]){
                result[k] = real;
            }
            if ((k == wz[1])){
                result[k] = change;
            }
            if ((k == wz[2])){
                result[k] = real2;
            }
        }

        LogUtils.i("SPELLRW","3位替换后生成的随机数"+result[0]+"..."+result[1]+"..."+result[2] +"..."+result[3]);
        return result;
    }

    /**
     * 生成指定数量的不重复随机字母(26个小写字母),
     * 再把给定的四个字母随机放入其中
     */
    public static String[] randomWord( String real ,String change,String real2,String real3,int n) {
        // With four distinct lowercase letters given, n above 22 never finishes, and n below 4
        // breaks the log line.
        String[] result = new String[n];
        String key = "abcdefghijklmnopqrstuvwxyz";
        int i = 0;
        while (i < n) {
            //生成
            String index = "" + key.charAt((int) (Math.random() * 26));
            //与给定字母相同时重新生成
            if (index.equals(real)||index.equals(change)||index.equals(real2)||index.equals(real3)){
                LogUtils.i("SPELLRW","生成CongTU!!!!");
                index = "" + key.charAt((int) (Math.random() * 26));
            }
            if (index.equals(real)||index.equals(change)||index.equals(real2)||index.equals(real3)){
                LogUtils.i("SPELLRW","生成CongTU!!!!");
                index = "" + key.charAt((int) (Math.random() * 26));
            }
            if (index.equals(real)||index.equals(change)||index.equals(real2)||index.equals(real3)){
                LogUtils.i("SPELLRW","生成CongTU!!!!");
                index = "" + key.charAt((int) (Math.random() * 26));
            }
            if (index.equals(real)||index.equals(change)||index.equals(real2)||index.equals(real3)){
                LogUtils.i("SPELLRW","生成CongTU!!!!");
                index = "" + key.charAt((int) (Math.random() * 26));
            }
            if (index.equals(real)||index.equals(change)||index.equals(real2)||index.equals(real3)){
                LogUtils.i("SPELLRW","生成CongTU!!!!");
                index = "" + key.charAt((int) (Math.random() * 26));
            }
            if (index.equals(real)||index.equals(change)||index.equals(real2)||index.equals(real3)){
                LogUtils.i("SPELLRW","生成CongTU!!!!");
                index = "" + key.charAt((int) (Math.random() * 26));
            }
            if (index.equals(real)||index.equals(change)||index.equals(real2)||index.equals(real3)){
                LogUtils.i("SPELLRW","生成CongTU!!!!");
                index = "" + key.charAt((int) (Math.random() * 26));
            }
            if (index.equals(real)||index.equals(change)||index.equals(real2)||index.equals(real3)){
                LogUtils.i("SPELLRW","生成CongTU!!!!");
                index = "" + key.charAt((int) (Math.random() * 26));
            }
            if (index.equals(real)||index.equals(change)||index.equals(real2)||index.equals(real3)){
                LogUtils.i("SPELLRW","生成CongTU!!!!");
                index = "" + key.charAt((int) (Math.random() * 26));
            }
            if (index.equals(real)||index.equals(change)||index.equals(real2)||index.equals(real3)){
                LogUtils.i("SPELLRW","生成CongTU!!!!");
                index = "" + key.charAt((int) (Math.random() * 26));
            }

            // The redraws above only lower the chance of a clash; this check rejects letters equal
            // to earlier picks, real, change, real2 or real3, and the outer loop draws again.
            boolean bl = true;
            for (int j = 0; j < n; j++) {
                if(index.equals(result[j])||index.equals(real)||index.equals(change)||index.equals(real2)||index.equals(real3)){
                    LogUtils.i("SPELLRW","生成的随机数冲突了!!!!!!");
                    bl=false;
                    break;
                }
            }
            if (bl){
                result[i] = index;
                i++;
            }
        }

        LogUtils.i("SPELL","原先生成的随机数"+result[0]+"..."+result[1]+"..."+result[2]+"..."+result[3]);
        //随机选出放置给定字母的位置
        int[] wz = randomArray(0, 3, 4);
        for (int k = 0; k < n; k++) {
            if (k == wz[0]){
                result[k] = real;
            }
            if ((k == wz[1])){
                result[k] = change;
            }
            if ((k == wz[2])){
                result[k] = real2;
            }
            if ((k == wz[3])){
                result[k] = real3;
            }
        }

        LogUtils.i("SPELLRW","4位替换后生成的随机数"+result[0]+"..."+result[1]+"..."+result[2] +"..."+result[3]);
        return result;
    }


    /**
     * 生成一组随机排列
     */
    public static int[] randomArray(int min, int max, int n) {

        // A max of 0 or less returns n zeros before the range checks, even when min is lower; for
        // example, randomArray(-3, 0, 2) gives {0, 0}.
        if (max <= 0) {
            int[] n1 = new int[n];
            for (int i = 0; i < n; i++) {
                n1[i] = 0;
            }
            return n1;
        }
        //数组个数要大于生成个数
        int len = max - min + 1;
        if (max < min || n > len) {
            return null;
        }
        // 初始化给定范围的待选数组
        int[] source = new int[len];
        for (int i = min; i < min + len; i++) {
            source[i - min] = i;
        }

        int[] result = new int[n];
        Random rd = new Random();
        int index = 0;
        // For example, min 0, max 3 and n 2 start with source {0,1,2,3}; drawing index 1 yields 1
        // and copies 3 into slot 1, giving {0,3,2,3} with three live entries, so the next pick
        // comes from 0, 3 or 2 and never repeats.
        for (int i = 0; i < result.length; i++) {
            // len-- takes the modulus with the current count of unpicked values, then shrinks it
            // so that source[len] below is the last unpicked one; a negative nextInt gives a
            // remainder in -(len-1)..0, which Math.abs maps into 0..len-1.
            index = Math.abs(rd.nextInt() % len--);
            result[i] = source[index];

            // 用末尾未选中的数填补已选位置
            source[index] = source[len];
        }
        return result;
    }

    /**
     * 生成一个数范围内的随机数
     */
    public static int randomNum(int min, int max) {

        int len = max - min + 1;

        if (max < min) {
            return min;
        }

        // Both ends are included: min 3 and max 5 give len 3, min + Math.random()*3 lies in [3,
        // 6), and the cast truncates to 3, 4 or 5.
        return (int) (min + Math.random() * len);
    }

    /**
     * 此方法将selectClass中设定的单元组合起来
     */
    public static int[] returnSettedArray(int nunberOfUnits)  {

        int[] yuanshu =null;
        // The list depends only on PublicManager.nowSelectClass; any value outside 1 to 6 returns
        // null, and cases 1 to 5 come back in their listed order.
        switch (PublicManager.nowSelectClass) {

            case 1:
                yuanshu = new int[]{1, 2, 3, 4,5};
                break;
            case 2:
                yuanshu = new int[]{53, 54, 55, 56,57,58,60};
                break;
            case 3:
                yuanshu = new int[]{78, 79, 80, 81,83,82,86};
                break;
            case 4:
                yuanshu = new int[]{99, 101, 118, 133,135,137,139,141,144,151};
                break;
            case 5:
                yuanshu = new int[]{117, 119, 120, 121 ,122 , 123,152, 153, 154, 155, 156};
                break;
            case 6://全

                yuanshu = new int[]{1, 2, 3, 4,5,6,8,35,36,37,53, 54, 55, 56,57,58,60,78, 79, 80, 81,83,82,86,99, 101, 118, 133,135,137,139,141,144,151,117, 119, 120, 121 ,122 , 123,152, 153, 154, 155, 156};
                // ordered keeps the listed order to read from while yuanshu is overwritten in
                // place; randomArray(0, length - 1, length) draws every index once, so each unit
                // number is written exactly once in shuffled order.
                int[] ordered = yuanshu.clone();
                int[] wz = randomArray(0, yuanshu.length - 1, yuanshu.length);
               for (int i = 0; i < wz.length; i++) {
                    yuanshu[i] = ordered[wz[i]];
                }
                break;
        }
        return yuanshu;
    }


}
