package app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.torveno.cn.bean.UpdateModel;
import com.torveno.cn.common.bean.UserBean;
import com.torveno.cn.activity.StandInRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.net.request.form.FormParams;
import app.vocab.core.listener.UpdateListener;
import d.w.a.a.d.a_2;
import d.w.a.a.d.c_2;
import okhttp3.Call;

/**
 * The app's requests, as its screens build them, through the app.pay wrappers against the server
 * stand-in on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerRequestTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /** Records what a wrapper hands to the screen's callback. */
    static class Reply implements PayApi.PayCallback {
        boolean done;
        int status;
        String msg;
        String data;

        @Override
        public void onResult(int method, int status, String msg, String data) {
            this.status = status;
            this.msg = msg;
            this.data = data;
            done = true;
        }

        @Override
        public void onFailure(Call call, Exception e) {
            msg = String.valueOf(e);
            done = true;
        }

        Reply await() throws InterruptedException {
            StandInRule.awaitTrue(() -> done);
            return this;
        }
    }

    // as RegisterActivity: the SMS code, then the account with the code the phone received
    private Reply register(String phone, String password, String code) throws Exception {
        Reply sms = new Reply();
        c_2 builder = new c_2();
        builder.a = "http://api.example:80/app/login/sendSms";
        builder.a("loginName", phone);
        builder.a().a(new SimpleResponseCallback(sms));
        assertEquals(200, sms.await().status);

        Reply reply = new Reply();
        builder = new c_2();
        builder.a = "http://api.example:80/app/user/register";
        builder.a("password", password);
        builder.a("userphone", phone);
        builder.a("smsCode", code != null ? code : standIn.server.sentCode(phone));
        builder.a("type", "1");
        builder.a().a(new UrlResponseCallback(reply, phone, password));
        return reply.await();
    }

    // as LoginActivity.LoginTask
    private Reply login(String phone, String password) throws Exception {
        Reply reply = new Reply();
        c_2 requestBuilder = new c_2();
        requestBuilder.a = "http://service.example:80/app/login/login";
        FormParams.addAndBuild(requestBuilder, "userphone", phone, "password", password).a(
                new OrderResponseCallback(reply, password, phone));
        return reply.await();
    }

    // as MainActivity's user refresh
    private UserBean refresh(String userId) throws Exception {
        Reply reply = new Reply();
        c_2 requestBuilder = new c_2();
        requestBuilder.a = "http://api.example:80/app/user/selectAppUserById";
        requestBuilder.a("userid", userId);
        requestBuilder.a().a(new BasicResponseCallback(reply));
        assertEquals(200, reply.await().status);
        return new Gson().fromJson(reply.data, UserBean.class);
    }

    @Test
    public void registerNeedsTheSentCode() throws Exception {
        Reply wrongCode = register("13800000001", "secret", "wrong");
        assertEquals(400, wrongCode.status);
        assertEquals("验证码错误", wrongCode.msg);

        Reply reply = register("13800000001", "secret", null);
        assertEquals(200, reply.status);
        assertEquals("13800000001", new Gson().fromJson(reply.data, UserBean.AppUserBean.class).getUserPhone());
    }

    @Test
    public void loginChecksThePassword() throws Exception {
        register("13800000002", "secret", null);

        Reply wrong = login("13800000002", "guess");
        assertEquals(400, wrong.status);
        assertEquals("密码错误", wrong.msg);

        Reply right = login("13800000002", "secret");
        assertEquals(200, right.status);
        UserBean.AppUserBean user = new Gson().fromJson(right.data, UserBean.AppUserBean.class);
        assertEquals("13800000002", user.getUserPhone());
        assertEquals("13800000002", refresh(user.getId()).getAppUser().getUserPhone());
    }

    @Test
    public void updateCheckComparesWithTheInstalledVersion() throws Exception {
        final String[] result = new String[1];
        UpdateListener listener = new UpdateListener() {
            @Override
            public void onUpdate(UpdateModel model) {
                result[0] = "update " + model.getVersionName();
            }

            @Override
            public void onNoUpdate(UpdateModel model) {
                result[0] = "latest";
            }

            @Override
            public void onError(Exception e) {
                result[0] = "error";
            }
        };
        Context context = RuntimeEnvironment.getApplication();
        for (String expected : new String[]{"latest", "update 1.1"}) {
            result[0] = null;
            a_2 builder = new a_2();
            builder.a = "http://api.example:3000/update";
            builder.a().a(new UpdateCheckCallback(listener, context));
            assertEquals(expected, StandInRule.await(() -> result[0]));
            standIn.server.publish(2, "1.1", "新版本");
        }
    }

    @Test
    public void anOrderLeavesTheUserUnpaid() throws Exception {
        register("13800000003", "secret", null);
        String userId = new Gson().fromJson(login("13800000003", "secret").data, UserBean.AppUserBean.class).getId();

        Reply order = new Reply();
        PayApi.requestPayment(userId, "29.9", "1", order);
        order.await();
        assertEquals(200, order.status);
        assertTrue(order.data.contains("total_amount=29.9"));

        assertFalse(refresh(userId).getAppUser().isPay());
    }
}
