/*
 * Small numeric helpers reached through one shared, lazily created instance: trimming trailing
 * zeros from decimal strings, listing 1 to n as strings, and listing a number's divisors above 1
 * in shuffled order. The instance holds one Random, which the divisor shuffle draws from.
 */
package com.dalvetro.jimmydialogue.tool.others;

import com.dalvetro.jimmydialogue.tool.others.RxTool.RxLogTool;

import java.util.ArrayList;
import java.util.Random;

public class MathUtil {
    private static volatile MathUtil mathUtil = null;

    /**
     * Double-checked locking on the volatile field means concurrent first calls create only one
     * instance.
     */
    public static MathUtil getInstance() {
        if (mathUtil == null) {
            synchronized (MathUtil.class) {
                if (mathUtil == null) {
                    mathUtil = new MathUtil();
                }
            }
        }
        return mathUtil;
    }

    Random random = new Random();

    /**
     * Zeros and then a bare trailing dot are dropped only when a dot appears after position 0. For
     * example, "12.500" gives "12.5" and "3.00" gives "3", while "100" and ".50" come back
     * unchanged.
     */
    public String  subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * 初始化1到n的数字列表
     */
    public ArrayList<String> initNumList(int n) {
        ArrayList<String> numList = new ArrayList<>();
        if(n<=0){
            return numList;
        }
        for (int i = 1; i <= n; i++) {
            numList.add(String.valueOf(i));
        }
        return numList;
    }

    /**
     * 求出大于1的所有约数并以随机顺序输出
     */
    public ArrayList<String> divideAxactly(int num) {
        boolean flag = false;
        ArrayList<String> divisor = new ArrayList<>();
        // Walks i from num down to 2, so a num of 1, 0 or below yields an empty list. For 12 it
        // collects 12, 6, 4, 3, 2.
        for (int i = num; i > 1; i--) {
            flag = true;
            if (num % i == 0) {
                RxLogTool.deubgLog("num % i = 0: num" + num + "  i:" + i);
                // Rejects i if it is already in the list. With an empty list the loop body never
                // runs and flag stays true.
                for (int j = 0; j < divisor.size(); j++) {
                    if (i != Integer.parseInt(divisor.get(j))) {
                        flag = true;
                    }
                    else{
                        flag=false;
                        break;
                    }
                }
                if (flag) {
                    divisor.add(String.valueOf(i));
                }
            }
        }
        ArrayList<String> arrayList2 = new ArrayList<>();
        int count = divisor.size();
        // Each pass moves one randomly chosen remaining entry into the result and removes it from
        // the source, so the output is a random permutation with no repeats.
        for (int j = 0; j < count; j++) {
            int index = random.nextInt(divisor.size());
            arrayList2.add(divisor.get(index));
            divisor.remove(index);
        }
        return arrayList2;
    }
}
