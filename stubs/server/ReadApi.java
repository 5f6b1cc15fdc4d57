// Stand-in of the app's read API (read_api/index.php?s=Home/...) for tests and local runs: the
// in-memory data, seeded from seed.json, and one method per action the app calls.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 阅读接口的替身：数据放在内存里，保存类接口改动的数据后面的请求都能看到。
 * 分数：读完一本书 30 分，客观题按提交的分数（0–30），主观题做完 20 分，老师批改后再加批改分，被点赞一次 1 分。
 */
class ReadApi {

    static final int READ_POINTS = 30;
    static final int ZHUGUAN_POINTS = 20;
    private static final int DAY = 86400;

    /** 输入不对时的回复：code 不是 2000，dialog 是 app 弹出的提示。 */
    static class Fail extends RuntimeException {
        final int code;

        Fail(String dialog) {
            this(4001, dialog);
        }

        Fail(int code, String dialog) {
            super(dialog);
            this.code = code;
        }
    }

    private final JSONObject db;
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private int uploadCount;
    /** 本次请求的文件地址前缀，例如 http://127.0.0.1:8080/read_admin/ */
    private String base;

    ReadApi(String seedJson) {
        db = JSON.parseObject(seedJson);
        long now = now();
        for (String name : Arrays.asList("records", "answers", "praises", "remarks")) {
            for (JSONObject o : list(name)) {
                o.put("time", now + o.getLongValue("days") * DAY);
            }
        }
        for (JSONObject t : list("tasks")) {
            t.put("create", now + t.getLongValue("created_days") * DAY);
            t.put("complete", endOfDay(now + t.getLongValue("due_days") * DAY));
        }
        for (JSONObject r : list("records")) {
            for (String k : Arrays.asList("read_status", "keguan_status", "keguan_score", "zhuguan_status",
                    "zhuguan_score", "check_status", "parent_status")) {
                if (!r.containsKey(k)) {
                    r.put(k, "0");
                }
            }
            r.put("start", 0L);
        }
        // 积分流水由种子记录推出来，学生的总积分就是流水之和
        for (JSONObject r : list("records")) {
            long t = r.getLongValue("time");
            String sid = r.getString("sid");
            if (done(r, "read_status")) addScore(sid, READ_POINTS, t);
            if (done(r, "keguan_status")) addScore(sid, r.getIntValue("keguan_score"), t);
            if (done(r, "zhuguan_status")) addScore(sid, ZHUGUAN_POINTS, t);
            if (done(r, "check_status")) addScore(sid, r.getIntValue("zhuguan_score"), t);
        }
        for (JSONObject pr : list("praises")) {
            JSONObject a = one("answers", "id", pr.getString("answer"));
            pr.put("zid", a.getString("zid"));
            addScore(a.getString("sid"), 1, pr.getLongValue("time"));
        }
        uploads.put("seed.mp3", silentMp3(2));
    }

    /** 执行一个接口，返回回复的 JSON 文本。 */
    synchronized String call(String action, Map<String, String> p, Map<String, byte[]> files, String base) {
        this.base = base;
        try {
            return reply(2000, "成功", act(action, p, files));
        } catch (Fail f) {
            return reply(f.code, f.getMessage(), "");
        } catch (RuntimeException e) {
            return reply(4000, "参数错误", "");
        }
    }

    /** 上传过的文件（头像、语音），没有时返回 null。 */
    byte[] upload(String name) {
        return uploads.get(name);
    }

    private Object act(String action, Map<String, String> p, Map<String, byte[]> files) {
        switch (action) {
            case "Index/getStudents": return getStudents(p);
            case "Index/login": return login(p);
            case "Index/getTask": return getTask(p);
            case "Index/getBooks": return getBooks();
            case "Index/getRecentBooks": return getRecentBooks(p);
            case "Index/getClassTask": return classTasks(p, false);
            case "Teacher/getClassTask": return classTasks(p, true);
            case "Index/integralLine": return integralLine(p);
            case "Index/uploadHeadImg": return uploadHeadImg(p, files.get("students_headimg"));
            case "Index/getBooksDetail": return getBooksDetail(p);
            case "Index/startReadBook": return startReadBook(p);
            case "Index/recordReadTime": return recordReadTime(p);
            case "Index/checkBookTask": return checkBookTask(p);
            case "Index/getQuestion": return getQuestion(p);
            case "Index/overKeguan": return overKeguan(p);
            case "Index/getZhuguanQuestion": return getZhuguanQuestion(p);
            case "Index/uploadVoice": return uploadVoice(files.get("voice"));
            case "Index/saveZhuguanMsg": return saveZhuguanMsg(p);
            case "Index/overZhuguan": return overZhuguan(p);
            case "Index/getZhuguanMsg": return getZhuguanMsg(p);
            case "Index/putPraise": return putPraise(p);
            case "Index/bookLog": return bookLog(p);
            case "Teacher/giveBest": return giveBest(p);
            case "Teacher/saveZhuguanRemark": return saveZhuguanRemark(p, "2");
            case "Parents/saveZhuguanRemark": return saveZhuguanRemark(p, "3");
            case "Teacher/totalZhuguanScore": return totalZhuguanScore(p);
            case "Teacher/evaluateTaskMsg": return evaluateTaskMsg(p);
            case "Teacher/intoManage": return intoManage(p);
            case "Teacher/getTaskList": return getTaskList(p);
            case "Teacher/putTeacherTask": return putTeacherTask(p);
            case "Teacher/delTask": return delTask(p);
            case "Teacher/getTaskLog": return getTaskLog(p);
            case "Teacher/getLevelBooks": return getLevelBooks(p);
            case "Teacher/getGrades": return getGrades(p);
            case "Teacher/getStudents": return teacherGetStudents(p);
            case "Teacher/releaseTask": return releaseTask(p);
            case "Teacher/getIntegralRank": return rank(p, "integral");
            case "Teacher/getGetGoodRank": return rank(p, "get_good");
            case "Teacher/getReadRank": return rank(p, "read_pages");
            default: throw new Fail(4004, "接口不存在");
        }
    }

    // ---- 登录 ----

    private Object getStudents(Map<String, String> p) {
        JSONObject g = must("grades", "gid", p.get("grades_gid"), "班级号不存在，请重新输入");
        JSONArray students = new JSONArray();
        for (JSONObject s : where("students", "gid", g.getString("gid"))) {
            students.add(obj("students_name", s.get("name"), "students_headimg", url(s.getString("headimg")),
                    "students_number", s.get("number")));
        }
        return obj("grades", arr(obj("gid", g.get("gid"), "grades_name", g.get("name"),
                "grades_img", url(g.getString("img")))), "students", students);
    }

    private Object login(Map<String, String> p) {
        String type = text(p, "type");
        String password = text(p, "password");
        JSONObject school = db.getJSONObject("school");
        if (type.equals("2")) {
            JSONObject t = must("teachers", "number", p.get("teacher_number"), "账号不存在");
            if (!password.equals(t.getString("password"))) throw new Fail("密码错误");
            return obj("teacher_id", t.get("tid"), "teacher_name", t.get("name"),
                    "teacher_headimg", url(t.getString("headimg")), "school_name", school.get("name"));
        }
        if (!type.equals("1") && !type.equals("3")) throw new Fail("登录类型不正确");
        JSONObject s = must("students", "number", p.get("students_number"), "学号不存在");
        JSONObject parent = one("parents", "sid", s.getString("sid"));
        JSONObject who = type.equals("1") ? s : parent;
        if (who == null || !password.equals(who.getString("password"))) throw new Fail("密码错误");
        JSONObject d = stats(s.getString("sid"));
        d.putAll(obj("sid", s.get("sid"), "students_name", s.get("name"), "students_headimg", url(s.getString("headimg")),
                "students_number", s.get("number"), "grades_name", grade(s.getString("gid")).get("name"),
                "gid", s.get("gid"), "cid", school.get("cid"), "pid", parent == null ? "" : parent.get("pid"),
                "parents_name", parent == null ? "" : parent.get("name"),
                "parents_headimg", parent == null ? "" : url(parent.getString("headimg"))));
        return d;
    }

    // ---- 学生和家长首页 ----

    private Object getTask(Map<String, String> p) {
        JSONObject s = student(p.get("sid"));
        JSONArray out = new JSONArray();
        for (JSONObject t : tasksOf("gid", s.getString("gid"))) {
            JSONObject r = record(s.getString("sid"), t.getString("bid"), false);
            long left = t.getLongValue("complete") - now();
            long days = left <= 0 ? 0 : (left + DAY - 1) / DAY;
            JSONObject b = brief(book(t.getString("bid")));
            b.putAll(statuses(r));
            b.put("student_book_id", r == null ? "" : r.get("id"));
            out.add(obj("task_id", t.get("task_id"), "float_day", String.valueOf(days), "residue_day", days + "天",
                    "status", r == null ? "0" : r.get("parent_status"), "book_msg", b));
        }
        return out;
    }

    /** 热门书是读完人数最多的 4 本。 */
    private Object getBooks() {
        List<JSONObject> hot = new ArrayList<>();
        JSONArray all = new JSONArray();
        for (JSONObject b : list("books")) {
            all.add(cover(b));
            hot.add(obj("book", b, "readers", readers(b.getString("bid"))));
        }
        JSONArray hotOut = new JSONArray();
        for (JSONObject h : sortDesc(hot, "readers").subList(0, Math.min(4, hot.size()))) {
            hotOut.add(cover(h.getJSONObject("book")));
        }
        return obj("hot", hotOut, "all", all);
    }

    private Object getRecentBooks(Map<String, String> p) {
        JSONArray out = new JSONArray();
        for (JSONObject r : newestFirst(where("records", "sid", student(p.get("sid")).getString("sid")))) {
            out.add(cover(book(r.getString("bid"))));
        }
        return out;
    }

    /** 班级任务：task_schedule 是三步都完成的学生占全班的百分比。 */
    private Object classTasks(Map<String, String> p, boolean teacher) {
        String sid = text(p, "sid");
        if (teacher) {
            JSONObject t = teacher(p.get("tid"));
            if (!t.getJSONArray("gids").contains(text(p, "gid"))) throw new Fail("您不是该班级的老师");
        } else if (!sid.isEmpty()) {
            student(sid);
        }
        String gid = grade(p.get("gid")).getString("gid");
        List<JSONObject> pupils = where("students", "gid", gid);
        JSONArray out = new JSONArray();
        for (JSONObject t : tasksOf("gid", gid)) {
            String bid = t.getString("bid");
            int done = 0;
            for (JSONObject s : pupils) {
                if (finished(record(s.getString("sid"), bid, false))) done++;
            }
            JSONObject o = obj("task_id", t.get("task_id"),
                    "task_status", now() > t.getLongValue("complete") ? "1" : "0",
                    "task_schedule", pupils.isEmpty() ? 0 : done * 100 / pupils.size(),
                    "create_time", time(t.getLongValue("create")), "complete_time", time(t.getLongValue("complete")),
                    "book_msg", obj("bid", bid, "book_name", book(bid).get("name")));
            if (teacher) {
                o.put("studentsTaskStatus", done == pupils.size() ? "1" : "0");
            } else {
                o.put("is_helper", t.getJSONArray("helper").contains(sid) ? "1" : "0");
                o.put("studentsTaskStatus", finished(record(sid, bid, false)) ? 1 : 0);
            }
            out.add(o);
        }
        return out;
    }

    /** 积分线（最近 7 天每天结束时的总积分，最新的在前）、能力雷达和读完的书。 */
    private Object integralLine(Map<String, String> p) {
        String sid = student(p.get("sid")).getString("sid");
        JSONObject st = stats(sid);
        JSONObject msg = obj("integral", st.get("integral"), "read_books", st.get("read_books"),
                "read_times", st.get("read_time"), "read_pages", st.get("read_pages"), "get_good", st.get("get_good"));
        int total = Integer.parseInt(st.getString("integral"));
        JSONArray line = new JSONArray();
        long dayEnd = endOfDay(now()) + 1;
        for (int i = 0; i < 7; i++, dayEnd -= DAY) {
            int later = 0;
            for (JSONObject l : where("log", "sid", sid)) {
                if (l.getLongValue("time") >= dayEnd) later += l.getIntValue("points");
            }
            line.add(obj("month_day", new SimpleDateFormat("M-d").format(new Date((dayEnd - 1) * 1000)),
                    "integral", total - later));
        }
        List<JSONObject> rs = where("records", "sid", sid);
        int keguan = 0, keguanN = 0, zhuguan = 0, zhuguanN = 0;
        JSONArray books = new JSONArray();
        for (JSONObject r : newestFirst(rs)) {
            if (done(r, "keguan_status")) { keguan += r.getIntValue("keguan_score"); keguanN++; }
            if (done(r, "check_status")) { zhuguan += r.getIntValue("zhuguan_score"); zhuguanN++; }
            if (finished(r)) books.add(cover(book(r.getString("bid"))));
        }
        JSONArray zonghe = arr(
                obj("name", "阅读量", "number", pct(st.getIntValue("read_books"), list("books").size())),
                obj("name", "理解力", "number", pct(keguan, keguanN * 30)),
                obj("name", "表达力", "number", pct(zhuguan, zhuguanN * 50)),
                obj("name", "人气", "number", pct(st.getIntValue("get_good"), 10)),
                obj("name", "阅读时长", "number", pct(st.getIntValue("read_time"), 120)));
        return obj("student_msg", msg, "integral_line", line, "zonghe", zonghe, "complete_books", books);
    }

    private Object uploadHeadImg(Map<String, String> p, byte[] img) {
        if (img == null || img.length == 0) throw new Fail("请选择图片");
        String type = text(p, "type");
        JSONObject who;
        if (type.equals("1")) {
            who = student(p.get("sid"));
        } else if (type.equals("3")) {
            who = text(p, "pid").isEmpty() ? must("parents", "sid", p.get("sid"), "家长不存在")
                    : must("parents", "pid", p.get("pid"), "家长不存在");
        } else if (type.equals("2")) {
            who = teacher(p.get("tid"));
        } else {
            throw new Fail("类型不正确");
        }
        String name = "head_" + type + "_" + (++uploadCount) + ".png";
        uploads.put(name, img);
        who.put("headimg", "Uploads/" + name);
        return obj("students_headimg", url(who.getString("headimg")));
    }

    // ---- 读书 ----

    private Object getBooksDetail(Map<String, String> p) {
        JSONObject b = book(p.get("bid"));
        String sid = text(p, "sid");
        JSONObject s = sid.isEmpty() ? null : student(sid);
        JSONObject r = s == null ? null : record(sid, b.getString("bid"), false);
        JSONObject d = brief(b);
        d.putAll(obj("book_press", b.get("press"), "book_writer", b.get("writer"), "book_desc", b.get("desc")));
        JSONArray pages = new JSONArray();
        for (Object page : b.getJSONArray("pages")) {
            pages.add(url((String) page));
        }
        d.put("pdf_url", pages);
        d.putAll(statuses(r));
        d.put("readed_pages", r == null ? 0 : r.getIntValue("readed_pages"));
        d.put("task_status", s != null && hasTask(s.getString("gid"), b.getString("bid")) ? "1" : "0");
        return d;
    }

    private Object startReadBook(Map<String, String> p) {
        JSONObject r = record(student(p.get("sid")).getString("sid"), book(p.get("bid")).getString("bid"), true);
        r.put("start", now());
        r.put("time", now());
        return obj();
    }

    /** 读完（type=2）第一次记 30 分；pages 是最后一页的序号（从 0 起）。 */
    private Object recordReadTime(Map<String, String> p) {
        String sid = student(p.get("sid")).getString("sid");
        JSONObject b = book(p.get("bid"));
        long page = number(p, "pages", "页码不正确");
        if (page < 0 || page >= b.getJSONArray("pages").size()) throw new Fail("页码不正确");
        JSONObject r = record(sid, b.getString("bid"), true);
        long start = r.getLongValue("start");
        long minutes = start > 0 ? Math.max(1, (now() - start + 59) / 60) : 1;
        r.put("read_time", r.getLongValue("read_time") + minutes);
        r.put("read_pages", r.getIntValue("read_pages") + page + 1);
        r.put("readed_pages", page);
        r.put("start", 0L);
        r.put("time", now());
        boolean finish = text(p, "type").equals("2");
        if (finish && !done(r, "read_status")) {
            r.put("read_status", "1");
            addScore(sid, READ_POINTS, now());
        }
        JSONObject d = obj("integral", String.valueOf(finish ? READ_POINTS : 0), "total_integral", String.valueOf(integral(sid)));
        d.putAll(statuses(r));
        return d;
    }

    private Object checkBookTask(Map<String, String> p) {
        String bid = book(p.get("bid")).getString("bid");
        return obj("status", hasTask(grade(p.get("gid")).getString("gid"), bid) ? 1 : 0);
    }

    private Object getQuestion(Map<String, String> p) {
        JSONArray out = new JSONArray();
        for (JSONObject q : where("objective", "bid", book(p.get("bid")).getString("bid"))) {
            JSONObject answer = obj();
            JSONArray imgs = q.getJSONArray("imgs");
            for (int i = 0; imgs != null && i < imgs.size(); i++) {
                // 每张图出现两次，配对的两张 roleX 相同
                JSONObject img = obj("url", url(imgs.getString(i)), "roleX", String.valueOf(i + 1));
                answer.put("img" + (2 * i + 1), img);
                answer.put("img" + (2 * i + 2), img.clone());
            }
            out.add(obj("role", q.get("role"), "question", q.get("question"), "answerA", text(q, "A"),
                    "answerB", text(q, "B"), "answerC", text(q, "C"), "answerD", text(q, "D"),
                    "right_answer", text(q, "right"), "answer", answer));
        }
        return out;
    }

    /** 客观题第一次提交时记分；integral 是本次的得分。 */
    private Object overKeguan(Map<String, String> p) {
        String sid = student(p.get("sid")).getString("sid");
        JSONObject r = record(sid, book(p.get("bid")).getString("bid"), true);
        long score = number(p, "keguan_score", "分数不正确");
        if (score < 0 || score > 30) throw new Fail("分数不正确");
        if (!done(r, "keguan_status")) {
            r.put("keguan_status", "1");
            r.put("keguan_score", String.valueOf(score));
            addScore(sid, (int) score, now());
        }
        r.put("time", now());
        JSONObject d = obj("integral", String.valueOf(score), "total_integral", String.valueOf(integral(sid)));
        d.putAll(statuses(r));
        return d;
    }

    private Object getZhuguanQuestion(Map<String, String> p) {
        JSONArray out = new JSONArray();
        for (JSONObject z : where("subjective", "bid", book(p.get("bid")).getString("bid"))) {
            out.add(obj("id", z.get("zid"), "zhuguan_question", z.get("question"),
                    "wentitishi_status", text(z, "hint").isEmpty() ? "0" : "1", "wanzheng_wentitishi", url(text(z, "hint"))));
        }
        return out;
    }

    private Object uploadVoice(byte[] voice) {
        if (voice == null || voice.length == 0) throw new Fail("录音失败，请重新录音");
        String name = "voice_" + (++uploadCount) + ".mp3";
        uploads.put(name, voice);
        return obj("voice_url", url("Uploads/" + name));
    }

    private Object saveZhuguanMsg(Map<String, String> p) {
        String sid = student(p.get("sid")).getString("sid");
        String bid = book(p.get("bid")).getString("bid");
        JSONObject z = must("subjective", "zid", p.get("zhuguan_id"), "题目不存在");
        if (!bid.equals(z.getString("bid"))) throw new Fail("题目不属于这本书");
        String voice = voiceRef(text(p, "voice_url"));
        JSONObject a = null;
        for (JSONObject o : where("answers", "sid", sid)) {
            if (o.getString("zid").equals(z.getString("zid"))) a = o;
        }
        if (a == null) {
            a = obj("id", nextId("answers", "id"), "sid", sid, "bid", bid, "zid", z.get("zid"), "is_best", "0");
            list("answers").add(a);
        }
        a.put("voice", voice);
        a.put("voice_time", text(p, "voice_time"));
        a.put("time", now());
        record(sid, bid, true).put("time", now());
        return obj();
    }

    /** 所有主观题都答过才算完成，第一次完成记 20 分（app 会重复提交，重复提交不再记分）。 */
    private Object overZhuguan(Map<String, String> p) {
        String sid = student(p.get("sid")).getString("sid");
        String bid = book(p.get("bid")).getString("bid");
        for (JSONObject z : where("subjective", "bid", bid)) {
            if (answer(sid, z.getString("zid")) == null) throw new Fail("还有主观题没有作答");
        }
        JSONObject r = record(sid, bid, true);
        if (!done(r, "zhuguan_status")) {
            r.put("zhuguan_status", "1");
            addScore(sid, ZHUGUAN_POINTS, now());
        }
        r.put("time", now());
        return obj("integral", String.valueOf(ZHUGUAN_POINTS));
    }

    // ---- 任务交流 ----

    /** 任务的每道主观题和班上同学的回答；sid 为 0 或空（老师）时没有点赞次数。 */
    private Object getZhuguanMsg(Map<String, String> p) {
        JSONObject t = task(p.get("task_id"));
        String sid = text(p, "sid").equals("0") ? "" : text(p, "sid");
        if (!sid.isEmpty()) student(sid);
        JSONArray out = new JSONArray();
        for (JSONObject z : where("subjective", "bid", t.getString("bid"))) {
            JSONArray answers = new JSONArray();
            for (JSONObject a : where("answers", "zid", z.getString("zid"))) {
                JSONObject owner = student(a.getString("sid"));
                if (!owner.getString("gid").equals(t.getString("gid"))) continue;
                answers.add(obj("zhuguan_answer_id", a.get("id"), "student_img", url(owner.getString("headimg")),
                        "student_name", owner.get("name"), "voice_url", url(a.getString("voice")),
                        "voice_time", a.get("voice_time"), "good", String.valueOf(where("praises", "answer", a.getString("id")).size()),
                        "praise_status", liked(sid, a.getString("id")) ? 1 : 0, "is_best", a.get("is_best")));
            }
            out.add(obj("question", z.get("question"), "zhuguan_id", z.get("zid"),
                    "praise_count", String.valueOf(sid.isEmpty() ? 0 : likesLeft(sid, z.getString("zid"))),
                    "zhuguan_answer_msg", answers));
        }
        return out;
    }

    /** 每个学生每道题有 likes_per_question 次点赞；被赞的同学加 1 分。 */
    private Object putPraise(Map<String, String> p) {
        String sid = student(p.get("sid")).getString("sid");
        JSONObject a = must("answers", "id", p.get("zhuguan_answer_id"), "回答不存在");
        String zid = a.getString("zid");
        if (!zid.equals(text(p, "zhuguan_id"))) throw new Fail("题目不存在");
        if (a.getString("sid").equals(sid)) throw new Fail("不能给自己点赞");
        if (liked(sid, a.getString("id"))) throw new Fail("已经点过赞了");
        int left = likesLeft(sid, zid);
        if (left <= 0) throw new Fail("点赞次数已用完");
        list("praises").add(obj("sid", sid, "answer", a.get("id"), "zid", zid, "time", now()));
        addScore(a.getString("sid"), 1, now());
        return obj("shengyu_dianzan", String.valueOf(left - 1));
    }

    /** 一本书的阅读日志：别人给我的回答点赞（1），老师文字/语音点评（2/3），家长文字/语音点评（4/5）。 */
    private Object bookLog(Map<String, String> p) {
        String sid = student(p.get("sid")).getString("sid");
        JSONObject b = book(p.get("bid"));
        List<JSONObject> events = new ArrayList<>();
        for (JSONObject a : where("answers", "sid", sid)) {
            if (!a.getString("bid").equals(b.getString("bid"))) continue;
            String question = one("subjective", "zid", a.getString("zid")).getString("question");
            for (JSONObject pr : where("praises", "answer", a.getString("id"))) {
                JSONObject who = student(pr.getString("sid"));
                events.add(logItem(1, b, pr, who, question, "", "", ""));
            }
            for (JSONObject rm : where("remarks", "answer", a.getString("id"))) {
                boolean voice = rm.getString("type").equals("1");
                if (voice ? text(rm, "voice").isEmpty() : text(rm, "text").isEmpty()) continue;
                boolean byTeacher = rm.getString("role_type").equals("2");
                JSONObject who = byTeacher ? teacher(rm.getString("role_id")) : one("parents", "sid", rm.getString("role_id"));
                int type = (byTeacher ? 2 : 4) + (voice ? 1 : 0);
                events.add(logItem(type, b, rm, who, question, text(rm, "text"),
                        voice ? url(rm.getString("voice")) : "", text(rm, "voice_time")));
            }
        }
        JSONArray out = new JSONArray();
        for (JSONObject e : newestFirst(events)) {
            e.remove("time");
            out.add(e);
        }
        return out;
    }

    private JSONObject logItem(int type, JSONObject book, JSONObject event, JSONObject who, String question,
                               String text, String voice, String voiceTime) {
        return obj("type", type, "book_picture", url(book.getString("cover")),
                "create_date", time(event.getLongValue("time")), "student_headimg", url(who.getString("headimg")),
                "student_name", who.get("name"), "question", question, "remark_text", text,
                "remark_voice_url", voice, "voice_time", voiceTime, "time", event.get("time"));
    }

    // ---- 老师：批改 ----

    private Object giveBest(Map<String, String> p) {
        JSONObject a = must("answers", "id", p.get("zhuguan_answer_id"), "回答不存在");
        if (done(a, "is_best")) throw new Fail("已经是优秀答案了");
        a.put("is_best", "1");
        return obj();
    }

    /** 保存点评：type 1 语音、2 文字；老师的 zhuguan_score 是这道题的批改分，家长点评后家长任务显示“已完成”。 */
    private Object saveZhuguanRemark(Map<String, String> p, String roleType) {
        JSONObject a = must("answers", "id", p.get("zhuguan_answer_id"), "回答不存在");
        String roleId = text(p, "role_id");
        if (roleType.equals("2") && text(p, "role_type").equals("1")) {
            // 小助手（学生）也从老师的管理页批改，须是这本书在本班任务的小助手
            boolean helper = false;
            for (JSONObject t : where("tasks", "bid", a.getString("bid"))) {
                helper |= t.getString("gid").equals(student(a.getString("sid")).getString("gid"))
                        && t.getJSONArray("helper").contains(roleId);
            }
            if (!helper) throw new Fail("没有点评的权限");
        } else if (!roleType.equals(text(p, "role_type"))) {
            throw new Fail("没有点评的权限");
        } else if (roleType.equals("2")) {
            teacher(roleId);
        } else if (!roleId.equals(a.getString("sid"))) {
            throw new Fail("只能点评自己孩子的回答");
        }
        String type = text(p, "type");
        if (!type.equals("1") && !type.equals("2")) throw new Fail("点评类型不正确");
        String voice = type.equals("1") ? voiceRef(text(p, "remark_voice_url")) : "";
        long score = number(p, "zhuguan_score", "分数不正确");
        if (score < 0 || score > 50) throw new Fail("分数不正确");
        JSONObject rm = null;
        for (JSONObject o : where("remarks", "answer", a.getString("id"))) {
            if (o.getString("role_type").equals(roleType)) rm = o;
        }
        if (rm == null) {
            rm = obj("answer", a.get("id"), "role_type", roleType);
            list("remarks").add(rm);
        }
        rm.putAll(obj("role_id", roleId, "type", type, "text", text(p, "remark_text"), "voice", voice,
                "voice_time", text(p, "voice_time"), "score", String.valueOf(score), "time", now()));
        if (roleType.equals("2")) {
            a.put("score", String.valueOf(score));
        } else {
            record(a.getString("sid"), a.getString("bid"), true).put("parent_status", "1");
        }
        return obj();
    }

    /** 老师给这本书的每道题都打过分后，把分数加起来记为主观题得分并标为已批改。 */
    private Object totalZhuguanScore(Map<String, String> p) {
        JSONObject a = must("answers", "id", p.get("zhuguan_answer_id"), "回答不存在");
        String sid = a.getString("sid");
        int total = 0;
        for (JSONObject o : where("answers", "sid", sid)) {
            if (!o.getString("bid").equals(a.getString("bid"))) continue;
            if (!o.containsKey("score")) return obj();
            total += o.getIntValue("score");
        }
        JSONObject r = record(sid, a.getString("bid"), true);
        if (!done(r, "check_status")) {
            r.put("check_status", "1");
            r.put("zhuguan_score", String.valueOf(total));
            addScore(sid, total, now());
        }
        return obj();
    }

    private Object evaluateTaskMsg(Map<String, String> p) {
        JSONObject r = must("records", "id", p.get("id"), "阅读记录不存在");
        JSONObject s = student(r.getString("sid"));
        JSONArray out = new JSONArray();
        for (JSONObject z : where("subjective", "bid", r.getString("bid"))) {
            JSONObject a = answer(s.getString("sid"), z.getString("zid"));
            if (a == null) continue;
            out.add(obj("zhuguan_ansewer_id", a.get("id"), "zhuguan_question", z.get("question"),
                    "students_name", s.get("name"), "student_headimg", url(s.getString("headimg")),
                    "voice_url", url(a.getString("voice")), "voice_time", a.get("voice_time"),
                    "pingfentishi", url(text(z, "pingfen")), "pingfentishi_status", text(z, "pingfen").isEmpty() ? "0" : "1"));
        }
        if (out.isEmpty()) throw new Fail("该学生还没有回答主观题");
        return out;
    }

    private Object intoManage(Map<String, String> p) {
        JSONObject t = task(p.get("task_id"));
        JSONArray out = new JSONArray();
        for (JSONObject s : where("students", "gid", t.getString("gid"))) {
            JSONObject r = record(s.getString("sid"), t.getString("bid"), false);
            JSONObject o = obj("student_name", s.get("name"), "read_time", String.valueOf(r == null ? 0 : r.getLongValue("read_time")),
                    "keguan_score", r == null ? "0" : r.get("keguan_score"), "zhuguan_score", r == null ? "0" : r.get("zhuguan_score"),
                    "check_status", r == null ? "0" : r.get("check_status"), "stutent_book_id", r == null ? "" : r.get("id"));
            o.putAll(statuses(r));
            out.add(o);
        }
        return out;
    }

    // ---- 老师：任务库和发布 ----

    private Object getTaskList(Map<String, String> p) {
        JSONArray out = new JSONArray();
        for (Object bid : teacher(p.get("tid")).getJSONArray("store")) {
            JSONObject b = book((String) bid);
            JSONObject o = brief(b);
            o.putAll(obj("book_press", b.get("press"), "book_writer", b.get("writer")));
            out.add(o);
        }
        return out;
    }

    private Object putTeacherTask(Map<String, String> p) {
        JSONArray store = teacher(p.get("tid")).getJSONArray("store");
        String bid = book(p.get("bid")).getString("bid");
        if (store.contains(bid)) throw new Fail("这本书已经在任务库里了");
        store.add(bid);
        return obj();
    }

    private Object delTask(Map<String, String> p) {
        if (!teacher(p.get("tid")).getJSONArray("store").remove(text(p, "bid"))) throw new Fail("任务库里没有这本书");
        return obj();
    }

    private Object getTaskLog(Map<String, String> p) {
        JSONArray out = new JSONArray();
        for (JSONObject t : tasksOf("tid", teacher(p.get("tid")).getString("tid"))) {
            JSONObject b = book(t.getString("bid"));
            out.add(obj("grades", grade(t.getString("gid")).get("name"), "create_time", time(t.getLongValue("create")),
                    "book_msg", obj("book_img", url(b.getString("cover")), "book_level", b.get("level"), "book_name", b.get("name"))));
        }
        return out;
    }

    private Object getLevelBooks(Map<String, String> p) {
        String level = text(p, "level");
        JSONArray out = new JSONArray();
        for (JSONObject b : list("books")) {
            if (level.isEmpty() || level.equals(b.getString("level"))) out.add(cover(b));
        }
        return out;
    }

    private Object getGrades(Map<String, String> p) {
        JSONArray out = new JSONArray();
        for (Object gid : teacher(p.get("tid")).getJSONArray("gids")) {
            out.add(obj("gid", gid, "grades_name", grade((String) gid).get("name")));
        }
        return out;
    }

    private Object teacherGetStudents(Map<String, String> p) {
        JSONArray out = new JSONArray();
        for (JSONObject s : where("students", "gid", grade(p.get("gid")).getString("gid"))) {
            out.add(obj("sid", s.get("sid"), "student_img", url(s.getString("headimg")), "student_name", s.get("name")));
        }
        return out;
    }

    /** 把书发布给班级：complete_time 是所选日期的秒数，任务到那天结束；helper 是 "sid;sid"。 */
    private Object releaseTask(Map<String, String> p) {
        JSONObject t = teacher(p.get("tid"));
        String bid = book(p.get("bid")).getString("bid");
        String gid = grade(p.get("gid")).getString("gid");
        if (!t.getJSONArray("gids").contains(gid)) throw new Fail("您不是该班级的老师");
        long complete = endOfDay(number(p, "complete_time", "请选择完成日期"));
        if (complete < now()) throw new Fail("完成日期不能早于今天");
        JSONArray helpers = new JSONArray();
        for (String sid : text(p, "helper").split(";")) {
            if (sid.isEmpty()) continue;
            if (!gid.equals(student(sid).getString("gid"))) throw new Fail("小助手不在这个班级");
            helpers.add(sid);
        }
        for (JSONObject old : tasksOf("gid", gid)) {
            if (old.getString("bid").equals(bid) && old.getLongValue("complete") >= now()) {
                throw new Fail("这本书已经发布给这个班级了");
            }
        }
        list("tasks").add(obj("task_id", nextId("tasks", "task_id"), "tid", t.get("tid"), "bid", bid, "gid", gid,
                "create", now(), "complete", complete, "helper", helpers));
        return obj();
    }

    private Object rank(Map<String, String> p, final String field) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject s : where("students", "gid", grade(p.get("gid")).getString("gid"))) {
            JSONObject st = stats(s.getString("sid"));
            rows.add(obj("students_name", s.get("name"), "integral", st.get("integral"),
                    "get_good", st.get("get_good"), "read_pages", st.get("read_pages")));
        }
        return new JSONArray(new ArrayList<Object>(sortDesc(rows, field)));
    }

    // ---- 数据帮助方法 ----

    private JSONObject student(String sid) {
        return must("students", "sid", sid, "学生不存在");
    }

    private JSONObject teacher(String tid) {
        return must("teachers", "tid", tid, "老师不存在");
    }

    private JSONObject grade(String gid) {
        return must("grades", "gid", gid, "班级不存在");
    }

    private JSONObject book(String bid) {
        return must("books", "bid", bid, "书籍不存在");
    }

    private JSONObject task(String taskId) {
        return must("tasks", "task_id", taskId, "任务不存在");
    }

    /** 学生读一本书的记录（student_book），create 为 true 时没有就新建。 */
    private JSONObject record(String sid, String bid, boolean create) {
        for (JSONObject r : where("records", "sid", sid)) {
            if (r.getString("bid").equals(bid)) return r;
        }
        if (!create) return null;
        JSONObject r = obj("id", nextId("records", "id"), "sid", sid, "bid", bid, "read_status", "0",
                "keguan_status", "0", "keguan_score", "0", "zhuguan_status", "0", "zhuguan_score", "0",
                "check_status", "0", "parent_status", "0", "read_time", 0L, "read_pages", 0, "readed_pages", 0,
                "start", 0L, "time", now());
        list("records").add(r);
        return r;
    }

    private JSONObject answer(String sid, String zid) {
        for (JSONObject a : where("answers", "sid", sid)) {
            if (a.getString("zid").equals(zid)) return a;
        }
        return null;
    }

    private static boolean done(JSONObject o, String key) {
        return o != null && "1".equals(o.getString(key));
    }

    private static boolean finished(JSONObject r) {
        return done(r, "read_status") && done(r, "keguan_status") && done(r, "zhuguan_status");
    }

    private JSONObject statuses(JSONObject r) {
        return obj("read_status", r == null ? "0" : r.get("read_status"),
                "keguan_status", r == null ? "0" : r.get("keguan_status"),
                "zhuguan_status", r == null ? "0" : r.get("zhuguan_status"));
    }

    /** 学生的统计数字，都是从记录、流水和点赞算出来的。 */
    private JSONObject stats(String sid) {
        int books = 0, pages = 0;
        long minutes = 0;
        for (JSONObject r : where("records", "sid", sid)) {
            if (done(r, "read_status")) books++;
            pages += r.getIntValue("read_pages");
            minutes += r.getLongValue("read_time");
        }
        int good = 0;
        for (JSONObject a : where("answers", "sid", sid)) {
            good += where("praises", "answer", a.getString("id")).size();
        }
        return obj("integral", String.valueOf(integral(sid)), "get_good", String.valueOf(good),
                "read_books", String.valueOf(books), "read_time", String.valueOf(minutes), "read_pages", String.valueOf(pages));
    }

    private int integral(String sid) {
        int sum = 0;
        for (JSONObject l : where("log", "sid", sid)) {
            sum += l.getIntValue("points");
        }
        return sum;
    }

    private void addScore(String sid, int points, long time) {
        list("log").add(obj("sid", sid, "points", points, "time", time));
    }

    private boolean liked(String sid, String answerId) {
        for (JSONObject pr : where("praises", "sid", sid)) {
            if (pr.getString("answer").equals(answerId)) return true;
        }
        return false;
    }

    private int likesLeft(String sid, String zid) {
        int used = 0;
        for (JSONObject pr : where("praises", "sid", sid)) {
            if (pr.getString("zid").equals(zid)) used++;
        }
        return db.getIntValue("likes_per_question") - used;
    }

    private int readers(String bid) {
        int n = 0;
        for (JSONObject r : where("records", "bid", bid)) {
            if (done(r, "read_status")) n++;
        }
        return n;
    }

    private boolean hasTask(String gid, String bid) {
        for (JSONObject t : tasksOf("gid", gid)) {
            if (t.getString("bid").equals(bid)) return true;
        }
        return false;
    }

    /** 最新发布的任务在前。 */
    private List<JSONObject> tasksOf(String key, String value) {
        return sortDesc(where("tasks", key, value), "create");
    }

    private static List<JSONObject> newestFirst(List<JSONObject> items) {
        return sortDesc(items, "time");
    }

    private static List<JSONObject> sortDesc(List<JSONObject> items, final String key) {
        List<JSONObject> sorted = new ArrayList<>(items);
        Collections.sort(sorted, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return Long.compare(b.getLongValue(key), a.getLongValue(key));
            }
        });
        return sorted;
    }

    private JSONObject cover(JSONObject b) {
        return obj("bid", b.get("bid"), "picture_url", url(b.getString("cover")), "book_level", b.get("level"));
    }

    private JSONObject brief(JSONObject b) {
        JSONObject o = cover(b);
        o.put("book_name", b.get("name"));
        o.put("book_pages", String.valueOf(b.getJSONArray("pages").size()));
        o.put("book_time", b.get("time"));
        return o;
    }

    /** 上传后的语音地址：接受完整地址，也接受去掉 http://host/read_admin 后的路径。 */
    private String voiceRef(String voiceUrl) {
        int i = voiceUrl.indexOf("/read_admin/");
        String ref = i >= 0 ? voiceUrl.substring(i + "/read_admin/".length()) : voiceUrl;
        while (ref.startsWith("/")) ref = ref.substring(1);
        if (!ref.startsWith("Uploads/") || !uploads.containsKey(ref.substring("Uploads/".length()))) {
            throw new Fail("语音不存在，请重新录音");
        }
        return ref;
    }

    private String url(String ref) {
        return ref == null || ref.isEmpty() ? "" : base + ref;
    }

    @SuppressWarnings("unchecked")
    private List<JSONObject> list(String name) {
        if (!db.containsKey(name)) db.put(name, new JSONArray());
        return (List<JSONObject>) (List<?>) db.getJSONArray(name);
    }

    private List<JSONObject> where(String list, String key, String value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : list(list)) {
            if (value != null && value.equals(o.getString(key))) out.add(o);
        }
        return out;
    }

    private JSONObject one(String list, String key, String value) {
        List<JSONObject> found = where(list, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    private JSONObject must(String list, String key, String value, String dialog) {
        JSONObject o = value == null || value.isEmpty() ? null : one(list, key, value);
        if (o == null) throw new Fail(dialog);
        return o;
    }

    private String nextId(String list, String key) {
        int max = 0;
        for (JSONObject o : list(list)) {
            max = Math.max(max, o.getIntValue(key));
        }
        return String.valueOf(max + 1);
    }

    private static String text(Map<String, ?> p, String key) {
        Object v = p.get(key);
        return v == null ? "" : v.toString().trim();
    }

    private static long number(Map<String, String> p, String key, String dialog) {
        try {
            return Long.parseLong(text(p, key));
        } catch (NumberFormatException e) {
            throw new Fail(dialog);
        }
    }

    private static String pct(int part, int whole) {
        double v = whole <= 0 ? 0 : Math.min(100.0, part * 100.0 / whole);
        return String.format(Locale.ROOT, "%.1f", v);
    }

    static JSONObject obj(Object... keysAndValues) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    private static JSONArray arr(Object... items) {
        return new JSONArray(new ArrayList<>(Arrays.asList(items)));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static long endOfDay(long seconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(seconds * 1000);
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        return c.getTimeInMillis() / 1000;
    }

    private static String time(long seconds) {
        return new SimpleDateFormat("yyyy-M-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    private static String reply(int code, String dialog, Object data) {
        return JSON.toJSONString(obj("code", code, "msg", obj("str", code == 2000 ? "success" : "error", "dialog", dialog),
                "timestamp", now(), "data", data));
    }

    /** 几秒静音的 MP3（单声道 64kbps 44.1kHz 的空帧），给种子里的语音回答用。 */
    private static byte[] silentMp3(int seconds) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < seconds * 44100 / 1152 + 1; i++) {
            byte[] frame = new byte[208];
            frame[0] = (byte) 0xFF;
            frame[1] = (byte) 0xFB;
            frame[2] = (byte) 0x50;
            frame[3] = (byte) 0xC4;
            out.write(frame, 0, frame.length);
        }
        return out.toByteArray();
    }
}
