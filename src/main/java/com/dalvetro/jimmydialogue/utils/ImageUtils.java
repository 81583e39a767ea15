/*
 * Turns the Uri in a picker result Intent into a file path, either straight from the Uri or from
 * the MediaStore DATA column.
 */
package com.dalvetro.jimmydialogue.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class ImageUtils {

    /**
     * 把相册选图返回的 Uri 转成图片文件的真实路径。
     * content:// 从 MediaStore 查 DATA 列；file:// 直接取路径；查不到时返回 null。
     */
    public static String getRealPath(Context context, Intent data) {
        Uri uri = data.getData();
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String[] projection = {MediaStore.Images.Media.DATA};
            // Only the DATA column is queried; a null cursor, an empty result or any other scheme,
            // such as http, leaves path null.
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                }
                cursor.close();
            }
        }
        return path;
    }
}
