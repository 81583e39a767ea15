/*
 * Contract for decoders that open an image Uri in init, which returns a Point, then decode Rect
 * areas of it into Bitmaps and can report readiness and be recycled.
 */
package com.dalvetro.jimmydialogue.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

public interface ImageRegionDecoder {
    Point init(Context context, Uri uri) throws Exception;

    Bitmap decodeRegion(Rect rect, int i);

    boolean isReady();

    void recycle();
}
