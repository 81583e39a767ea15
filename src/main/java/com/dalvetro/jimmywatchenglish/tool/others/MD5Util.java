/*
 * Computes the MD5 digest of a string and returns it as lowercase hex, through one lazily created
 * shared instance. Callers obtain that instance with getInstance and then call encrypt, which
 * keeps no state between calls.
 */
package com.dalvetro.jimmywatchenglish.tool.others;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 加密工具类
 */
public class MD5Util {
    protected static volatile MD5Util instance;

    /**
     * Double-checked locking: the volatile field and the second null check inside the lock ensure
     * only one instance is created even when threads race on the first call.
     */
    public static MD5Util getInstance() {
        if(instance==null){
            synchronized (MD5Util.class){
                if(instance==null){
                    instance=new MD5Util();
                }
            }
        }
        return instance;
    }
    /**
     * 对传进来的字段进行 md5 加密
     *
     * @param s 待加密的字符串
     * @return 加密后的十六进制字符串,算法不可用时返回原字符串
     */
    public String encrypt(String s) {
        // Starting from the input means the original string is returned unchanged if MD5 is
        // unavailable; a null input throws NullPointerException at getBytes, which is not caught.
        String result = s;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII text can hash differently
            // on platforms with different defaults.
            md.update(result.getBytes());
            byte byteData[] = md.digest();
            StringBuffer sb = new StringBuffer("");
            for (int i = 0; i < byteData.length; i++) {
                // Java bytes are signed, so adding 256 maps them into 0..255: for example -1
                // becomes 255 and prints as "ff".
                int intData = byteData[i];
                if (intData < 0) {
                    intData = intData + 256;
                }
                // Values below 16 would print as a single hex digit, so a "0" is added first: 10
                // becomes "0a". Every one of the 16 digest bytes therefore yields two characters,
                // giving 32 in total.
                if (intData < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(intData));
            }
            result = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }
}
