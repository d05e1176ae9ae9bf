/*
 * Callback interface that is invoked with a Request together with its Response.
 */
package unnamed;

public interface ResultCallback extends BaseCallback {
    void onResult(Request request, Response response);
}
