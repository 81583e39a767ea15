/*
 * Sends one avatar image and the user id as a multipart form to the backend's uploadImage/
 * endpoint and reports the outcome through PZHttpCallBack. Each instance owns its own OkHttp
 * client with 30-second connect and read timeouts. A network failure passes the exception text to
 * fail, an HTTP error status passes the status code as text to fail, and any 2xx response passes
 * the body text to success.
 */
package com.dalvetro.jimmydialogue.tool;

import android.util.Log;

import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpCallBack;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 上传头像：multipart POST 到 uploadImage/，表单字段 userid 和 file(图片文件)。
 * 回调在 OkHttp 的后台线程上执行，调用方需自己切回主线程更新界面。
 */
public class ImageUpload {
    private static final String TAG = "ImageUpload";
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30000L, TimeUnit.MILLISECONDS)
            .readTimeout(30000L, TimeUnit.MILLISECONDS)
            .build();

    public void uploadImage(File file, String userId, final PZHttpCallBack pzHttpCallBack) {
        // A RequestBody created from a File reads the file when the request is written, not when
        // the body is built, so the file must still exist at that point.
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("userid", userId)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        Request request = new Request.Builder()
                .url(Constants.HttpRequestHeader + "uploadImage/")
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "头像上传失败:" + e);
                pzHttpCallBack.fail(e + "");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status check so it can be logged in both cases;
                // string() consumes the body, so it can only be read once.
                String result = response.body() != null ? response.body().string() : "";
                Log.d(TAG, "头像上传回传:" + result);
                if (response.isSuccessful()) {
                    pzHttpCallBack.success(result);
                } else {
                    pzHttpCallBack.fail(response.code() + "");
                }
            }
        });
    }
}
