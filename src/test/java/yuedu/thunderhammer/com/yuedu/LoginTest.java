/*
 * Signs in through the real launcher flow and exposes each step as a helper that other tests build
 * on. openClass types a class number, signIn picks a pupil's face and a role and types the PIN in
 * the dialog, home follows on to the home screen, and teacherHome goes through the teacher link
 * with an account and password. The tests check which home screen each role opens and the role and
 * ids stored through SPUtils. They also cover the recent-class shortcut, the server's error
 * toasts, a class reply with an empty grades list served by a throwaway HTTP server, and request
 * values with spaces and signs reaching the server whole.
 */
package yuedu.thunderhammer.com.yuedu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;

import yuedu.thunderhammer.com.yuedu.main.activity.LoginActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.LoginStudentActivity;
import yuedu.thunderhammer.com.yuedu.main.activityteacher.LoginActivityTeacher;
import yuedu.thunderhammer.com.yuedu.mybaseapp.mainactivity.MainActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.mainactivity.MainParentActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.mainactivity.MainTeacherActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signing in from the launcher as a pupil, a parent and a teacher, and signing out again. */
public class LoginTest extends AppTestBase {

    /** The launcher's class-number screen, with a class number typed and sent. */
    static LoginActivity openClass(String number) throws Exception {
        // The launch intent comes from the package manager, so whatever activity the manifest
        // marks as the launcher is started.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        LoginActivity login = (LoginActivity) follow(launch);
        ((EditText) view(login, R.id.login_ed)).setText(number);
        // login_lin sends the number. The class screen it starts is not followed here, so callers
        // take that intent themselves.
        click(view(login, R.id.login_lin));
        return login;
    }

    /** Picks a pupil's face on the class grid, chooses the role and types the 4-digit PIN. */
    static Activity signIn(String number, int pupil, boolean parent, String pin) throws Exception {
        LoginActivity login = openClass(number);
        final LoginStudentActivity faces = (LoginStudentActivity) follow(nextStarted(login));
        final RecyclerView grid = view(faces, R.id.recyclerView);
        // The grid is measured and laid out by hand into a 2000 by 2000 box so that its view
        // holders exist; without a layout, findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 2000, 2000);
        // pupil is a zero-based adapter position on the class grid.
        click(grid.findViewHolderForAdapterPosition(pupil).itemView.findViewById(R.id.item));
        // Tapping a face opens the role-and-PIN dialog, read as the latest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(parent ? R.id.isParent : R.id.isStudent));
        ((EditText) dialog.findViewById(R.id.pin_num)).setText(pin);
        // No button is pressed after the PIN is typed, yet callers read the home screen intent
        // from faces, so typing the PIN is what sends the sign-in.
        return faces;
    }

    /** Signs in from the launcher and returns the home screen that opens: MainActivity or MainParentActivity. */
    static Activity home(String number, int pupil, boolean parent, String pin) throws Exception {
        return follow(nextStarted(signIn(number, pupil, parent, pin)));
    }

    /** Signs in as a teacher from the launcher's teacher link and returns MainTeacherActivity. */
    static Activity teacherHome(String account, String password) throws Exception {
        // An empty class number starts no class screen, so the next activity started from login is
        // the teacher screen opened by the link.
        LoginActivity login = openClass("");
        click(view(login, R.id.login_teacher));
        LoginActivityTeacher teacher = (LoginActivityTeacher) follow(shadowOf(login).getNextStartedActivity());
        ((EditText) view(teacher, R.id.login_account)).setText(account);
        ((EditText) view(teacher, R.id.login_ed)).setText(password);
        click(view(teacher, R.id.login_lin));
        return follow(nextStarted(teacher));
    }

    @Test
    public void launcherShowsTheClassNumberFieldAndTeacherLinkInsideTheBaseFrame() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity login = follow(launch);
        assertTrue(login instanceof LoginActivity);
        assertTrue(view(login, R.id.layout_of_ancestor).findViewById(R.id.login_ed) instanceof EditText);
        assertEquals("教师登录", ((TextView) view(login, R.id.login_teacher)).getText().toString());
        // On the launcher the class field sits inside layout_of_ancestor and top_view is GONE.
        assertEquals(View.GONE, view(login, R.id.top_view).getVisibility());
    }

    @Test
    public void pupilSignsInAndSignsOut() throws Exception {
        Activity faces = signIn("1001", 0, false, "1111");
        Activity home = follow(nextStarted(faces));
        assertTrue(home instanceof MainActivity);
        // A pupil stores role 1, and grid position 0 is sid 1. The faces screen finishes once home
        // opens.
        assertEquals("1", SPUtils.getString(home, "role"));
        assertEquals("1", SPUtils.getString(home, "sid"));
        assertTrue(faces.isFinishing());

        // main_icon_6 signs out and goes back to the launcher screen.
        click(view(home, R.id.main_icon_6));
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void parentSignsInWithTheChildsNumber() throws Exception {
        Activity faces = signIn("1001", 1, true, "9002");
        Activity home = follow(nextStarted(faces));
        assertTrue(home instanceof MainParentActivity);
        // A parent stores role 3 together with the child's sid: position 1 gives sid 2.
        assertEquals("3", SPUtils.getString(home, "role"));
        assertEquals("2", SPUtils.getString(home, "sid"));
    }

    @Test
    public void teacherSignsInWithAccountAndPassword() throws Exception {
        Activity home = teacherHome("teacher01", "123456");
        assertTrue(home instanceof MainTeacherActivity);
        // A teacher stores role 2 and the teacher's role_id.
        assertEquals("2", SPUtils.getString(home, "role"));
        assertEquals("1", SPUtils.getString(home, "role_id"));
    }

    @Test
    public void recentClassReopensTheLastClass() throws Exception {
        // A successful lookup stores 1001 as the recent class; the class screen it starts is taken
        // off the queue unopened.
        nextStarted(openClass("1001"));
        LoginActivity again = openClass("");
        TextView recent = view(again, R.id.zuijingdenglu_tv);
        assertEquals("1001", recent.getText().toString());
        // The recent entry reopens the class grid, and the grid's title is the class name from the
        // server.
        click(recent);
        Activity faces = follow(shadowOf(again).getNextStartedActivity());
        assertEquals("三年级(1)班", ((TextView) view(faces, R.id.titletext)).getText().toString());
    }

    @Test
    public void wrongClassNumberAndWrongPasswordShowTheServersMessage() throws Exception {
        LoginActivity login = openClass("9999");
        waitForToast("班级号不存在，请重新输入");
        // A refused class number starts nothing and leaves the toast as the only reply.
        assertNull(shadowOf(login).getNextStartedActivity());

        // The wrong PIN 0000 keeps the user on the faces screen.
        Activity faces = signIn("1001", 0, false, "0000");
        waitForToast("密码错误");
        assertNull(shadowOf(faces).getNextStartedActivity());
    }

    @Test
    public void aClassReplyWithNoClassEntryStillOpensItsPupils() throws Exception {
        // A reply with an empty grades array and a single pupil; the class screen must still list
        // that pupil.
        final byte[] reply = ("{\"code\":2000,\"msg\":{\"str\":\"ok\",\"dialog\":\"\"},\"timestamp\":1,\"data\":{\"grades\":[],"
                + "\"students\":[{\"students_name\":\"王小明\",\"students_headimg\":\"\",\"students_number\":\"20170101\"}]}}").getBytes("UTF-8");
        // Port 0 lets the system pick a free port, read back through getAddress.
        HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        other.createContext("/", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                // Every request, whatever its path, gets the same fixed reply with its exact byte
                // length, and the exchange is closed after each one.
                ex.sendResponseHeaders(200, reply.length);
                ex.getResponseBody().write(reply);
                ex.close();
            }
        });
        other.start();
        // BASEURL is a static field on HttpsUtils. It is swapped by reflection to the throwaway
        // server and restored in finally, so later tests reach the earlier address again even if
        // an assertion fails.
        Field base = HttpsUtils.class.getDeclaredField("BASEURL");
        base.setAccessible(true);
        Object real = base.get(null);
        base.set(null, "http://127.0.0.1:" + other.getAddress().getPort() + "/read_api/index.php?s=Home/");
        try {
            Activity faces = follow(nextStarted(openClass("1001")));
            // Layout binds the pupil grid's rows before their texts are read.
            layout(faces);
            assertTrue(texts(faces.getWindow().getDecorView()).contains("王小明"));
        } finally {
            base.set(null, real);
            other.stop(0);
        }
    }

    @Test
    public void requestValuesWithSpacesAndSignsArriveWhole() throws Exception {
        LinkedHashMap<String, String> args = HttpsUtils.getNewHashMap();
        args.put("&type", "2");
        args.put("&zhuguan_answer_id", "1");
        args.put("&zhuguan_score", "10");
        args.put("&role_type", "3");
        args.put("&role_id", "1");
        // The remark mixes spaces, & and +, each of which changes meaning in a query string unless
        // it is encoded.
        args.put("&remark_text", "读得好 & 很流利 +1");
        HttpsUtils.getAsyn("Parents/saveZhuguanRemark", args);
        // The remark is read back from the book log of sid 1 and book 1, so it must have been
        // stored whole.
        assertTrue(api("Index/bookLog&sid=1&bid=1").contains("读得好 & 很流利 +1"));
    }
}
