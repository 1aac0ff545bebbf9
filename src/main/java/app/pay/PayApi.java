/*
 * Sends payment requests and holds the last parsed reply in static fields that every response
 * callback in this package overwrites.
 */
package app.pay;

import java.util.LinkedHashMap;

import app.net.request.form.FormParams;

import okhttp3.Call;

import org.json.JSONObject;

public class PayApi {

    public static int status;
    public static String msg;
    public static String data;
    public static JSONObject response;

    public static void requestPayment(String userid, String money, String type, final PayCallback callback) {
        d.w.a.a.d.c_2 builder = new d.w.a.a.d.c_2();
        // A type of 1 picks the first endpoint and any other number picks the second; a
        // non-numeric type throws NumberFormatException before any request is made.
        builder.a = Integer.parseInt(type) == 1 ? "http://api.example:80/apay/alipay/pay"
                : "http://api.example:80/pay/infopay";
        if (builder.b == null) {
            builder.b = new LinkedHashMap<>();
        }
        builder.b.put("authorization", userid);
        builder.a("userid", userid);
        FormParams.addAndBuild(builder, "money", money, "type", type).a(new StatusResponseCallback(callback));
    }

    public interface PayCallback {
        /**
         * method is the request id passed along by the response callbacks.
         */
        void onResult(int method, int status, String msg, String data);

        void onFailure(Call call, Exception e);
    }
}
