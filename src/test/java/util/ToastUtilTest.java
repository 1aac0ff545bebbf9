package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.torveno.cn.common.bean.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void userSurvivesRestartUntilLogout() {
        UserBean.AppUserBean user = new UserBean.AppUserBean();
        user.setId("42");
        user.setUserPhone("13800000000");
        ToastUtil.saveUser(user);

        ToastUtil.init(context);
        UserBean.AppUserBean saved = ToastUtil.getUser();
        assertEquals("42", saved.getId());
        assertEquals("13800000000", saved.getUserPhone());
        assertEquals("42", WordDatabase.getPreference(context, "user_id", ""));

        ToastUtil.setLoggedIn(false);
        assertNull(ToastUtil.getUser());
        assertEquals("", WordDatabase.getPreference(context, "user_id", ""));
    }

    @Test
    public void getPreferenceReturnsEachStoredType() {
        ToastUtil.sharedPreferences.edit().putString("s", "a").putInt("i", 3).putBoolean("b", true)
                .putFloat("f", 1.5f).putLong("l", 7L).commit();
        assertEquals("a", WordDatabase.getPreference(context, "s", ""));
        assertEquals(3, WordDatabase.getPreference(context, "i", 0));
        assertEquals(true, WordDatabase.getPreference(context, "b", false));
        assertEquals(1.5f, WordDatabase.getPreference(context, "f", 0f));
        assertEquals(7L, WordDatabase.getPreference(context, "l", 0L));
        assertNull(WordDatabase.getPreference(context, "s", 'c'));
    }
}
