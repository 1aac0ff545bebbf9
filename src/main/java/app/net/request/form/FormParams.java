/*
 * Both pairs go to the builder in argument order before its final call, whose RequestCall is
 * returned.
 */
package app.net.request.form;

import d.w.a.a.d.RequestCall;
import d.w.a.a.d.c_2;

/**
 * Adds two form params to the builder and builds the request.
 */
public class FormParams {
    public static RequestCall addAndBuild(c_2 builder, String key1, String value1, String key2, String value2) {
        builder.a(key1, value1);
        builder.a(key2, value2);
        return builder.a();
    }
}
