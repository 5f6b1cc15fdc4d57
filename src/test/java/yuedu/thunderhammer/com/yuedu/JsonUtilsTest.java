/*
 * Checks the shared JSON reply parser. A reply is accepted only with code 2000; any other code
 * yields null and toasts the server's msg.dialog text. JSON null field values become empty
 * strings, while strings that merely contain null are kept.
 */
package yuedu.thunderhammer.com.yuedu;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import yuedu.thunderhammer.com.yuedu.main.bean.LoginBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Robolectric supplies the application context that the parser needs to show toasts.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest extends AppTestBase {
    @Test
    public void acceptsOnlyCode2000AndShowsTheServersMessageOtherwise() {
        Context context = RuntimeEnvironment.getApplication();
        BaseBean ok = JsonUtils.parseObject(context,
                "{\"code\":2000,\"msg\":{\"str\":\"ok\",\"dialog\":\"\"},\"timestamp\":1,\"data\":null}", BaseBean.class);
        assertEquals(2000, ok.getCode());

        // With code 4001 the result is null, and the dialog text, not msg.str, is what gets
        // toasted.
        assertNull(JsonUtils.parseObject(context,
                "{\"code\":4001,\"msg\":{\"str\":\"no\",\"dialog\":\"班级不存在\"},\"timestamp\":1}", BaseBean.class));
        assertEquals("班级不存在", AppTestBase.toast());
    }

    @Test
    public void nullValuesBecomeEmptyWhileTextContainingNullIsKept() {
        LoginBean bean = JsonUtils.parseObject(RuntimeEnvironment.getApplication(),
                "{\"code\":2000,\"msg\":{\"str\":\"ok\",\"dialog\":\"\"},\"timestamp\":1,\"data\":{\"sid\":\"1\","
                        + "\"students_headimg\":\"http://127.0.0.1/read_admin/Uploads/null_1.png\",\"students_name\":null}}", LoginBean.class);
        // The URL contains null_, which shows that only null values are replaced, not the
        // substring inside text.
        assertEquals("http://127.0.0.1/read_admin/Uploads/null_1.png", bean.getData().getStudents_headimg());
        assertEquals("", bean.getData().getStudents_name());
    }
}
