/*
 * Contract for turning an image at a Uri into a Bitmap, with any failure thrown as an Exception.
 */
package com.dalvetro.jimmydialogue.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public interface ImageDecoder {
    Bitmap decode(Context context, Uri uri) throws Exception;
}
