/*
 * Pairs an OkHttp request with a response in two final fields.
 */
package app.diskcache;

import okhttp3.Request;
import okhttp3.Response;

public final class ResponsePair {

    public final Request request;
    public final Response response;

    public ResponsePair(Request request, Response response) {
        this.request = request;
        this.response = response;
    }
}
