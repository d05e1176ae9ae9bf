/*
 * Adapts stored request values to ResourceHost. asMap returns the headers, getFirstIndex returns
 * priority, getLastIndex returns statusCode, and getHeader always returns null. reset runs the
 * body function on the request's target.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class RequestState implements ResourceHost {
    public final int statusCode;
    public final int priority;
    public final Map headers;
    public final Function1 body;
    public final RequestSource request;

    public RequestState(int statusCode, int priority, Map headers, Function1 body, RequestSource request) {
        this.statusCode = statusCode;
        this.priority = priority;
        this.headers = headers;
        this.body = body;
        this.request = request;
    }

    @Override
    public final Map asMap() {
        return headers;
    }

    @Override
    public final void reset() {
        body.invoke(request.target);
    }

    @Override
    public final int getFirstIndex() {
        return priority;
    }

    @Override
    public final Function1 getHeader() {
        return null;
    }

    @Override
    public final int getLastIndex() {
        return statusCode;
    }
}
