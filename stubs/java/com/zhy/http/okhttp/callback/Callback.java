// Stand-in for okhttputils, which no registry serves: the result handler of a request.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    /** Called on the okhttp worker thread; a non-successful response goes to onError instead. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    public boolean validateReponse(Response response, int id) {
        return response.isSuccessful();
    }
}
