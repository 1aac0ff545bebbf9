// Stand-in for the okhttputils string callback (d.w.a.a.e.b_2, as the app names it): the request library
// calls these on the main thread.
package d.w.a.a.e;

import okhttp3.Call;
import okhttp3.Request;

/**
 * In this stub onResponse takes an Object, while okhttputils's StringCallback hands it a String.
 */
public abstract class b_2 {

    /** onBefore: called on the calling thread before the request is sent. */
    public void a(Request request, int id) {
    }

    /** onAfter: called on the main thread after the response or the error. */
    public void a(int id) {
    }

    /** onError: the request failed or the server answered with a non-2xx code. */
    public abstract void a(Call call, Exception e, int id);

    /** onResponse: the response body as a String. */
    public abstract void a(Object response, int id);
}
