/*
 * Parses only status and msg from a JSON reply into PayApi and reports them with a null data
 * argument. Parse failures and call failures both reach onFailure.
 */
package app.pay;

import d.w.a.a.e.b_2;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageStatusCallback extends b_2 {

    public final PayApi.PayCallback callback;

    public MessageStatusCallback(PayApi.PayCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(Object objResponse, int id) {
        String stringResponse = (String) objResponse;
        try {
            PayApi.response = new JSONObject(stringResponse);
            PayApi.status = PayApi.response.getInt("status");
            PayApi.msg = PayApi.response.getString("msg");
            // PayApi.data is not written here, so it keeps whatever value an earlier callback
            // stored.
            this.callback.onResult(id, PayApi.status, PayApi.msg, null);
        } catch (JSONException e) {
            e.printStackTrace();
            this.callback.onFailure(null, e);
        }
    }

    @Override
    public void a(Call call, Exception e, int id) {
        this.callback.onFailure(call, e);
    }
}
