// Stand-in for okhttputils, which no registry serves: builds a POST with an empty form body.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.FormBody;
import okhttp3.Request;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    @Override
    public RequestCall build() {
        Request request = new Request.Builder()
                .url(url)
                .headers(headers.build())
                .post(new FormBody.Builder().build())
                .build();
        return new RequestCall(request);
    }
}
