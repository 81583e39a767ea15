// Stand-in for okhttputils, which no registry serves: builds a GET request.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    public RequestCall build() {
        Request request = new Request.Builder()
                .url(url)
                .headers(headers.build())
                .get()
                .build();
        return new RequestCall(request);
    }
}
