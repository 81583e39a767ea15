/*
 * Wraps external storage and file I/O. It checks that storage is mounted, reports the storage root
 * and its total and free bytes, reads, writes and copies whole files, deletes file trees, and
 * loads asset files. Most of the static methods call isMounted first and return null, false or 0
 * when storage is not mounted. The read, write and copy methods report an IOException by printing
 * the stack trace and returning that same fallback instead of throwing. getByteFromAssets is an
 * instance method that stores its result in Assetsbuffer, so each instance keeps the last asset it
 * read.
 */
package com.dalvetro.jimmydialogue.SJUtils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SDCardUtils {
    /**
     * Holds the last array built by getByteFromAssets. If a later read fails before assignment,
     * the field keeps its earlier value, which starts as null.
     */
    byte[] Assetsbuffer;

    public static boolean isMounted() {
        // The state string is compared with equals, so only the read-write mounted state counts;
        // read-only media gives false.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /***
     * 获取根目录
     */
    public static String getRoot() {
        if (isMounted()) {
            // 获取SD卡根目录getExternalStorageDirectory
            File sdRoot = Environment.getExternalStorageDirectory();
            return sdRoot.getAbsolutePath();
        }
        // Returns null when storage is not mounted. getTotalSize and getAvailableSize check
        // isMounted first so they never pass null to StatFs.
        return null;
    }

    /***
     * 获取总容量
     */
    public static long getTotalSize() {
        if (isMounted()) {
            StatFs fs = new StatFs(getRoot());

            long count = fs.getBlockCount();
            long size = fs.getBlockSize();
            // Block count times block size, both held as long so the product does not overflow
            // int. For example, 1,000,000 blocks of 4096 bytes gives 4,096,000,000.
            return count * size;
        }
        return 0;
    }

    /***
     * 获取可用容量
     */
    public static long getAvailableSize() {
        if (isMounted()) {
            StatFs fs = new StatFs(getRoot());

            // Same product as getTotalSize, but counting only the blocks available to
            // applications.
            long count = fs.getAvailableBlocks();
            long size = fs.getBlockSize();
            return count * size;
        }

        return 0;
    }

    /***
     * 读取SD卡文件-通过全路径读取
     */
    // 文件路径是一个全名，包括全路径和文件名称
    public static byte[] readFile(File file) {

        if (isMounted()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                // 字节数组输出流
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Reads 1 KB chunks into a growing in-memory buffer, so the whole file ends up in
                // memory. A 2,500-byte file takes reads of 1024, 1024 and 452 bytes.
                byte[] buffer = new byte[1024];
                int len = -1;
                while ((len = fis.read(buffer)) != -1) {//虚拟机的内存不足时会抛出内存溢出
                    // 从0开始写，写到len的位置结束
                    baos.write(buffer, 0, len);
                }
                byte[] data = baos.toByteArray();
                return data;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {

                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            // Reached only after an IOException, once the finally block has closed the stream.
            return null;
        } else {
            return null;
        }
    }

    /**
     * 写入文件
     *
     * @param data 字节数据
     * @param file 文件路径(全路径)
     */
    public static boolean writeFile(byte[] data, File file) {
        if (isMounted()) {

            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                // FileOutputStream replaces any existing content of the file. The finally block
                // closes the stream before true reaches the caller.
                fos.write(data);

                return true;

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            return false;
        }
        return false;

    }

    /***
     * 文件拷贝
     */
    public static boolean copyFile(String src, String dest) {

        if (isMounted()) {
            BufferedInputStream bis = null;
            BufferedOutputStream bos = null;
            int data = -1;

            try {
                // Each input stream is wrapped as soon as it opens, so the finally block can close
                // it through bis or bos.
                InputStream is = new FileInputStream(src);
                bis = new BufferedInputStream(is);
                OutputStream os = new FileOutputStream(dest);
                bos = new BufferedOutputStream(os);
                // Copies one byte per call; the buffered wrappers batch the actual reads and
                // writes on the file.
                while ((data = bis.read()) != -1) {
                    bos.write(data);
                }
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (bos != null) {
                    try {
                        // Closing bos flushes its remaining buffered bytes into dest.
                        bos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (bis != null) {
                    try {
                        bis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

            return false;
        } else {
            return false;
        }
    }

    /***
     * 文件或文件夹是否存在
     */
    public static boolean FileIsExists(Context context, String localTemp) {
        File filesDir = context.getFilesDir();
        // Only the given path is checked. exists is true for both files and directories.
        File f = new File(localTemp);// true or false
        if (f.exists()) {
            return true;
        } else {
            return false;
        }
    }

    /***
     * 删除文件或者文件夹
     */
    public void deleteFile(File file) {
        // Deletes depth first: each child goes before its directory, because File.delete fails on
        // a non-empty directory.
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                // 如果它是一个目录
                File files[] = file.listFiles(); // 声明目录下所有的文件 files[];
                for (int i = 0; i < files.length; i++) { // 遍历目录下所有的文件
                    deleteFile(files[i]); // 把每个文件用这个方法进行迭代
                }
            }
            file.delete();
        } else {
            Log.i("ADGN", "文件不存在");
        }
    }
    public static long getFileSize(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            try {
                // For a FileInputStream just opened, available() is taken as the file length. A
                // missing file gives 0, and a failure to open propagates to the caller.
                size = fis.available();
            } finally {
                fis.close();
            }
        } else {
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    public long getFileSizeFromAssets(String filename,Context context) {
        // Starts at 1, so a failed asset open returns 1 rather than 0.
        long length = 1;
        try {
            InputStream is = context.getResources().getAssets().open(filename);
            try {
                length = is.available() ;
            } finally {
                is.close();
            }
        } catch (Exception e) {
            Log.i("ADGN","获取Assets长度错误"+filename);
            e.printStackTrace();
        }
        return length;
    }
    /**
     * Allocates available() bytes and reads until they are filled or the stream ends.
     */
    public byte[] getByteFromAssets(String filename,Context context) {
             try {
            InputStream is = context.getResources().getAssets().open(filename);
            try {
                // The buffer is sized by available(). The loop keeps reading because one read may
                // return fewer bytes than asked, and it stops early if read returns -1.
                int length = is.available() ;
                byte[] buf = new byte[length];
                int off = 0;
                int n;
                while (off < length && (n = is.read(buf, off, length - off)) != -1) {
                    off += n;
                }
                Assetsbuffer = buf;
            } finally {
                is.close();
            }
                    } catch (Exception e) {
                        Log.i("ADGN","获取Assets的Byte数据错误"+filename);
                        e.printStackTrace();
                    }
        return Assetsbuffer;
    }
}
