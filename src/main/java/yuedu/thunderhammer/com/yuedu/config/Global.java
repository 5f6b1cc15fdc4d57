/*
 * Holds app-wide constants: the server host, two base URLs built from it, string keys whose values
 * equal their names, and one mutable static shared between screens. In the shown code, bendiBooks
 * is the SPUtils key for the JSON list of offline books and integral is the key for the saved
 * total score. BookActivity writes bookLevelClick from a book's level just before it opens the
 * portrait reader.
 */
package yuedu.thunderhammer.com.yuedu.config;

public class Global {

    public static final Boolean DEBUG = true;
    /**
     * Server host (and port); the system property "yuedu.server" points it elsewhere, such as the
     * API stand-in on this machine.
     */
    public static final String baseaddress = System.getProperty("yuedu.server", "203.0.113.10");
    /**
     * Both URLs are fixed when the class is first loaded, so the yuedu.server property only takes
     * effect if it is set before Global is first used.
     */
    public static final String voiceReplace = "http://" + baseaddress + "/read_admin";
    public static final String addressapi = "http://" + baseaddress + "/read_api/index.php?s=Home/";

    public static final String role = "role";
    public static final String role_id = "role_id";

    public static final String teacher_id = "teacher_id";
    public static final String teacher_icon = "teacher_icon";
    public static final String teacher_name = "teacher_name";
    public static final String teacher_headimg = "teacher_headimg";
    public static final String teacher_account = "teacher_account";


    public static final String parents_name = "parents_name";
    public static final String parents_headimg = "parents_headimg";

    public static final String school_name = "school_name";
    public static final String grades_name = "grades_name";
    public static final String grades_img = "grades_img";

    public static final String students_name = "students_name";
    public static final String students_headimg = "students_headimg";
    public static final String students_number = "students_number";
    /**
     * Key for the user's total score, stored as text after a read is recorded on the server.
     */
    public static final String integral = "integral";
    public static final String get_good = "get_good";
    public static final String read_books = "read_books";
    public static final String read_pages = "read_pages";
    public static final String read_time = "read_time";

    public static final String gid = "gid";
    public static final String cid = "cid";
    public static final String pid = "pid";
    public static final String sid = "sid";

    /**
     * Key under which SPUtils keeps the offline book list as BendiBean JSON; an empty string there
     * means no list has been created yet.
     */
    public static final String bendiBooks = "bendiBooks";
    public static final String zuijingdenglu = "zuijingdenglu";
    public static final String zuijingBanJI = "zuijingBanJI";
    public static final String zuijingBanJIBean = "zuijingBanJIBean";

    //老师布置的阅读任务id
    public static final String BUNDLE_TASK_ID = "BUNDLE_TASK_ID";
    //学生阅读的书籍id
    public static final String STUDENT_BOOK_ID = "STUDENT_BOOK_ID";

    /**
     * Not final, so any screen may overwrite it; BookActivity stores the parsed book level here
     * before starting BookShupingActivity.
     */
    public static int bookLevelClick = 0;
}
