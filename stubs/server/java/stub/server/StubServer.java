/*
 * Answers the app's HTTP calls on a loopback port from a JSON seed plus mutable state. handle and
 * smsCode are synchronized, so requests are served one at a time, and each request first sets
 * mBase from its Host header so that every URL built while answering it points back at the same
 * host. POST bodies go through parse, then answer, then the call switch. A Fail becomes the
 * envelope's errorCode, any other RuntimeException becomes errorCode "500", and both still go out
 * as HTTP 200. Only when an action succeeds is the whole State written to the state file. That
 * file is read at startup if it exists; otherwise the seed's "state" object is used. The counter
 * State.seq numbers new users, comments and praises, and it is also the mark that read_reply and
 * read_praise record, so unread counts only events whose "n" is above that mark.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in for the app's backend (RequestAdapter.SERVER_HOST + "soccer-api/" + action) on a loopback port.
 * Every POST is an action of the JSON envelope {"header":{..},"body":{..}}; every answer is HTTP 200 with
 * {"header":{"errorCode","errorReason"},"body":..}. It also serves the item pages (/article/ID.html, and the app's own
 * pages /f/view-COLUMN-ID.html on any host) and
 * placeholder PNG pictures (/img/....png) that its answers point at. Content comes from the seed file; users,
 * tokens, comments, praises, reports and collections are kept in memory and in a state file.
 * SMS verification codes are printed on the console.
 */
public class StubServer implements HttpHandler {
    /** Page number of the first page (PageUtil's first page). */
    private static final int FIRST = Integer.getInteger("stub.firstPage", 1);
    private static final String SEED = "stubs/server/seed.json";

    private final Gson mGson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer mHttp;
    private final JsonObject mSeed;
    private final JsonObject mItems;
    private final File mStateFile;
    private State mState;
    /** http://host:port of the request being answered; every URL handed out starts with it. */
    private String mBase;

    /**
     * What the server keeps between requests and restarts.
     */
    static class State {
        List<JsonObject> users = new ArrayList<JsonObject>();
        List<JsonObject> comments = new ArrayList<JsonObject>();
        List<JsonObject> praises = new ArrayList<JsonObject>();
        List<JsonObject> reports = new ArrayList<JsonObject>();
        List<JsonObject> collections = new ArrayList<JsonObject>();
        Map<String, String> tokens = new HashMap<String, String>();
        Map<String, String> codes = new HashMap<String, String>();
        int seq;
    }

    /**
     * An answer with a code other than "0".
     */
    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Fail(String code, String reason) {
            super(reason);
            this.code = code;
        }
    }

    /**
     * args[0] port on 127.0.0.1, args[1] seed file (default stubs/server/seed.json),
     * args[2] state file (default target/stub-server-state.json).
     */
    public static void main(String[] args) throws IOException {
        StubServer server = start(Integer.parseInt(args[0]), new File(args.length > 1 ? args[1] : SEED),
                new File(args.length > 2 ? args[2] : "target/stub-server-state.json"));
        System.out.println("[stub-server] http://127.0.0.1:" + server.port() + "/ state " + server.mStateFile);
    }

    /** Starts on the port (0 = any free one) with the default seed and a fresh temporary state. */
    public static StubServer start(int port) throws IOException {
        File state = File.createTempFile("stub-server-state", ".json");
        state.delete();
        state.deleteOnExit();
        return start(port, new File(SEED), state);
    }

    public static StubServer start(int port, File seed, File state) throws IOException {
        return new StubServer(port, seed, state);
    }

    private StubServer(int port, File seed, File state) throws IOException {
        mSeed = JsonParser.parseString(read(Files.newInputStream(seed.toPath()))).getAsJsonObject();
        mItems = mSeed.getAsJsonObject("items");
        for (Map.Entry<String, JsonElement> e : mItems.entrySet()) {
            e.getValue().getAsJsonObject().addProperty("id", e.getKey());
        }
        mStateFile = state;
        mState = mGson.fromJson(state.exists() ? read(Files.newInputStream(state.toPath())) : mSeed.get("state").toString(), State.class);
        mHttp = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mHttp.createContext("/", this);
        mHttp.start();
    }

    public int port() {
        return mHttp.getAddress().getPort();
    }

    public void stop() {
        mHttp.stop(0);
    }

    /** The last verification code sent to the phone (as printed on the console), or null. */
    public synchronized String smsCode(String phone) {
        String code = mState.codes.get(phone + "/1");
        return code != null ? code : mState.codes.get(phone + "/2");
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            mBase = "http://" + (host != null ? host : "127.0.0.1:" + port());
            String path = ex.getRequestURI().getPath();
            String id = path.replaceFirst("^/(article/|f/view-[^-/]*-)(.*)\\.html$", "$2");
            if ("POST".equals(ex.getRequestMethod())) {
                JsonObject answer = answer(path.replaceFirst("^/(soccer-api/)?", ""), read(ex.getRequestBody()));
                send(ex, 200, "application/json; charset=UTF-8", mGson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path));
            } else if (!id.equals(path) && mItems.has(id)) {
                send(ex, 200, "text/html; charset=UTF-8", html(mItems.getAsJsonObject(id)).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject answer(String action, String raw) throws IOException {
        JsonObject header = new JsonObject();
        JsonObject answer = new JsonObject();
        answer.add("header", header);
        try {
            JsonObject request = parse(raw);
            JsonElement body = call(action, obj(request, "header"), obj(request, "body"));
            header.addProperty("errorCode", "0");
            header.addProperty("errorReason", "");
            answer.add("body", body);
            save();
        } catch (Fail f) {
            header.addProperty("errorCode", f.code);
            header.addProperty("errorReason", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            header.addProperty("errorCode", "500");
            header.addProperty("errorReason", "服务器内部错误");
        }
        return answer;
    }

    private JsonElement call(String action, JsonObject h, JsonObject b) {
        JsonObject me = me(h);
        JsonObject out = new JsonObject();
        switch (action) {
            case "user/checkAccount":
                if (byPhone(need(b, "phone_number")) != null) {
                    throw new Fail("4", "该手机号已注册");
                }
                return out;
            case "sms/getVerifyCode": {
                String phone = need(b, "phone_number");
                String type = s(b, "send_type");
                if (!type.equals("1") && !type.equals("2")) {
                    throw new Fail("1", "验证码类型错误");
                } else if (type.equals("1") && byPhone(phone) != null) {
                    throw new Fail("4", "该手机号已注册");
                } else if (type.equals("2") && byPhone(phone) == null) {
                    throw new Fail("3", "该手机号尚未注册");
                }
                String code = String.format("%06d", new Random().nextInt(1000000));
                mState.codes.put(phone + "/" + type, code);
                System.out.println("[stub-server] SMS to " + phone + " (send_type " + type + "): verification code " + code);
                return out;
            }
            case "user/reg": {
                String phone = need(b, "phone_number");
                checkCode(phone, "1", s(b, "verification_code"));
                if (byPhone(phone) != null) {
                    throw new Fail("4", "该手机号已注册");
                }
                String id = "u" + (++mState.seq);
                JsonObject u = o("user_id", id, "phone", phone, "password", need(b, "user_password"),
                        "nick_name", phone.replaceFirst("^(\\d{3})\\d{4}", "$1****"), "sex", "", "birthdate", "", "user_photo", "",
                        "personal_signature", "", "interested_tag", "", "integral", "0");
                u.addProperty("read_reply", 0);
                u.addProperty("read_praise", 0);
                mState.users.add(u);
                mState.codes.remove(phone + "/1");
                return token(u);
            }
            case "user/login": {
                JsonObject u = byPhone(s(b, "phone_number").isEmpty() ? s(b, "account_name") : s(b, "phone_number"));
                if (u == null || s(u, "password").isEmpty() || !s(u, "password").equals(s(b, "user_password"))) {
                    throw new Fail("5", "账号或密码错误");
                }
                return token(u);
            }
            case "user/loginout":
                mState.tokens.remove(s(h, "tokenId"));
                return out;
            case "user/changePwd": {
                JsonObject u = login(me);
                if (!s(u, "password").equals(s(b, "old_password"))) {
                    throw new Fail("5", "原密码错误");
                }
                u.addProperty("password", need(b, "new_password"));
                return out;
            }
            case "user/forgetPwd": {
                String phone = need(b, "phone_number");
                checkCode(phone, "2", s(b, "verification_code"));
                JsonObject u = byPhone(phone);
                if (u == null) {
                    throw new Fail("3", "该手机号尚未注册");
                }
                u.addProperty("password", need(b, "new_password"));
                mState.codes.remove(phone + "/2");
                return out;
            }
            case "user/getUserInfo":
                return user(login(me), true);
            case "user/updateUserInfo": {
                JsonObject u = login(me);
                for (String key : new String[]{"nick_name", "sex", "birthdate", "personal_signature", "interested_tag"}) {
                    if (b.has(key) && !b.get(key).isJsonNull()) {
                        u.addProperty(key, s(b, key));
                    }
                }
                return out;
            }
            case "user/updateUserPhoto":
                login(me).addProperty("user_photo", need(b, "new_photo"));
                return out;
            case "user/integral/add":
            case "integral/add": {
                String type = s(b, "integral_type").isEmpty() ? s(b, "integra_type") : s(b, "integral_type");
                if (!type.equals("5") && !type.equals("6")) {
                    throw new Fail("1", "积分类型错误");
                }
                JsonObject u = login(me);
                u.addProperty("integral", String.valueOf(num(s(u, "integral"), 0) + (type.equals("6") ? 2 : 1)));
                return out;
            }
            case "user/collection/list": {
                List<JsonObject> list = new ArrayList<JsonObject>();
                for (JsonObject c : newest(mState.collections)) {
                    if (s(c, "user_id").equals(s(login(me), "user_id")) && mItems.has(s(c, "article_id"))) {
                        JsonObject card = card(item(s(c, "article_id")), me, false);
                        card.addProperty("news_id", s(card, "id"));
                        list.add(card);
                    }
                }
                out.add("collectionList", page(list, b, "page_number"));
                return out;
            }
            case "user/footmark/list": {
                JsonObject u = s(b, "user_id").isEmpty() ? login(me) : byId(s(b, "user_id"));
                if (u == null) {
                    throw new Fail("3", "用户不存在");
                }
                List<JsonObject> list = new ArrayList<JsonObject>();
                for (JsonObject c : newest(mState.comments)) {
                    if (s(c, "user_id").equals(s(u, "user_id"))) {
                        JsonObject f = o("footmark_type", s(c, "type_id"));
                        f.add("article_comment", comment(c, me, ""));
                        list.add(f);
                    }
                }
                out.add("footmark_list", page(list, b, "page_number"));
                out.add("user_info", user(u, u == me));
                return out;
            }
            case "news/column/list":
                return feed(mSeed.getAsJsonObject("feeds").getAsJsonObject(s(b, "column_type")), me, b);
            case "news/article/list": {
                JsonElement ids = mSeed.getAsJsonObject("columns").get(s(b, "column_id"));
                JsonObject column = new JsonObject();
                column.add("list", ids);
                return feed(ids == null ? null : column, me, b);
            }
            case "goodsTrade/goods/trade/list":
                shop(b);
                out = feed(mSeed.getAsJsonObject("trade"), me, b);
                out.add("taobaoItemsCategory", mSeed.getAsJsonObject("shop").get("cats"));
                return out;
            case "news/topic/all": {
                JsonElement ids = mSeed.getAsJsonObject("topicColumns").get(s(b, "topic_column_id"));
                if (ids == null) {
                    throw new Fail("3", "专题栏目不存在");
                }
                List<JsonObject> list = new ArrayList<JsonObject>();
                for (JsonElement id : ids.getAsJsonArray()) {
                    JsonObject t = topic(id.getAsString());
                    list.add(o("topic_id", id.getAsString(), "topic_title", s(t, "topic_title"), "topic_desc", s(t, "topic_desc"),
                            "topic_img", img(id.getAsString()), "read_number", s(t, "read_number"),
                            "topic_article_number", String.valueOf(topicArticles(id.getAsString()).size())));
                }
                out.add("topicList", page(list, b, "page_number"));
                return out;
            }
            case "news/topic/list": {
                String id = s(b, "topic_id");
                JsonObject t = topic(id);
                JsonArray groups = new JsonArray();
                for (JsonElement g : t.getAsJsonArray("sub_category")) {
                    JsonArray articles = new JsonArray();
                    for (JsonElement a : g.getAsJsonObject().getAsJsonArray("articles")) {
                        articles.add(card(item(a.getAsString()), me, false));
                    }
                    JsonObject group = o("category_name", s(g.getAsJsonObject(), "category_name"));
                    group.add("article_list", articles);
                    groups.add(group);
                }
                out = o("topic_title", s(t, "topic_title"), "topic_img", img(id), "topic_desc", s(t, "topic_desc"));
                out.add("sub_category", groups);
                return out;
            }
            case "news/img/detail": {
                JsonObject it = item(s(b, "img_id"));
                JsonArray imgs = new JsonArray();
                List<String> urls = pictures(it);
                for (int i = 0; i < urls.size(); i++) {
                    JsonObject pic = it.getAsJsonArray("pics").get(i).getAsJsonObject();
                    imgs.add(o("title", s(pic, "title"), "desc", s(pic, "desc"), "img_url", urls.get(i)));
                }
                out.add("img", imgs);
                return out;
            }
            case "news/article/detail":
                return card(item(s(b, "article_id")), me, false);
            case "app/getStartPic": {
                JsonObject pic = mSeed.getAsJsonObject("startPic");
                return o("pic_url", img(s(pic, "pic")), "link_url", url(s(pic, "link")));
            }
            case "news/comment/add": {
                String uid = s(login(me), "user_id");
                String content = s(b, "comment_content").trim();
                if (content.isEmpty()) {
                    throw new Fail("1", "评论内容不能为空");
                }
                String pid = s(b, "comment_id");
                JsonObject it = item(pid.isEmpty() ? s(b, "article_id") : s(comment(pid), "article_id"));
                JsonObject c = o("comment_id", "c" + (++mState.seq), "article_id", s(it, "id"), "type_id", s(it, "type_id"),
                        "user_id", uid, "content", content, "time", now(), "parent_id", pid);
                c.addProperty("n", mState.seq);
                mState.comments.add(c);
                return out;
            }
            case "news/comment/praise": {
                String uid = s(login(me), "user_id");
                String cid = s(comment(s(b, "comment_id")), "comment_id");
                for (JsonObject p : mState.praises) {
                    if (s(p, "user_id").equals(uid) && s(p, "comment_id").equals(cid)) {
                        throw new Fail("4", "已经赞过了");
                    }
                }
                JsonObject p = o("user_id", uid, "comment_id", cid, "time", now());
                p.addProperty("n", ++mState.seq);
                mState.praises.add(p);
                return out;
            }
            case "news/comment/report":
                comment(s(b, "report_content_id"));
                mState.reports.add(o("user_id", me == null ? "" : s(me, "user_id"), "content_type", s(b, "content_type"),
                        "report_content_id", s(b, "report_content_id"), "time", now()));
                return out;
            case "news/comment/delete": {
                JsonObject c = comment(s(b, "comment_id"));
                if (!s(c, "user_id").equals(s(login(me), "user_id"))) {
                    throw new Fail("6", "只能删除自己的评论");
                }
                Set<String> gone = new HashSet<String>();
                gone.add(s(c, "comment_id"));
                for (JsonObject r : replies(s(c, "comment_id"))) {
                    gone.add(s(r, "comment_id"));
                }
                for (int i = mState.comments.size() - 1; i >= 0; i--) {
                    if (gone.contains(s(mState.comments.get(i), "comment_id"))) {
                        mState.comments.remove(i);
                    }
                }
                for (int i = mState.praises.size() - 1; i >= 0; i--) {
                    if (gone.contains(s(mState.praises.get(i), "comment_id"))) {
                        mState.praises.remove(i);
                    }
                }
                return out;
            }
            case "comment/commentList":
            case "news/comment/list": {
                String aid = s(b, "article_id");
                List<JsonObject> roots = new ArrayList<JsonObject>();
                List<JsonObject> hot = new ArrayList<JsonObject>();
                int total = 0;
                for (JsonObject c : newest(mState.comments)) {
                    if (s(c, "article_id").equals(aid)) {
                        total++;
                        if (s(c, "parent_id").isEmpty()) {
                            JsonObject root = comment(c, me, s(c, "comment_id"));
                            if (action.equals("comment/commentList")) {
                                root.add("commentList", mGson.toJsonTree(comments(replies(s(c, "comment_id")), me, s(c, "comment_id"))));
                            } else if (num(s(root, "comment_praise_number"), 0) > 0) {
                                hot.add(root);
                            }
                            roots.add(root);
                        }
                    }
                }
                Collections.sort(hot, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject x, JsonObject y) {
                        return num(s(y, "comment_praise_number"), 0) - num(s(x, "comment_praise_number"), 0);
                    }
                });
                JsonArray top = new JsonArray();
                for (int i = 0; num(s(b, "page_number"), FIRST) <= FIRST && i < Math.min(3, hot.size()); i++) {
                    top.add(hot.get(i));
                }
                out.addProperty("total_comment_num", String.valueOf(total));
                out.add("comment_list", page(roots, b, "page_number"));
                out.add("hot_comment_list", top);
                return out;
            }
            case "comment/reply/list": {
                JsonObject c = comment(s(b, "comment_id"));
                out.add("reply_info", comment(c, me, ""));
                out.add("reply_list", page(comments(replies(s(c, "comment_id")), me, s(c, "comment_id")), b, "page_number"));
                return out;
            }
            case "news/collection/add": {
                JsonObject u = login(me);
                JsonObject it = item(s(b, "article_id"));
                if (!collected(u, s(it, "id"))) {
                    mState.collections.add(o("user_id", s(u, "user_id"), "article_id", s(it, "id"), "type_id", s(it, "type_id"), "time", now()));
                }
                return out;
            }
            case "news/collection/delete": {
                String uid = s(login(me), "user_id");
                for (int i = mState.collections.size() - 1; i >= 0; i--) {
                    JsonObject c = mState.collections.get(i);
                    if (s(c, "user_id").equals(uid) && s(c, "article_id").equals(s(b, "article_id"))) {
                        mState.collections.remove(i);
                    }
                }
                return out;
            }
            case "comment/replyComment/list":
            case "comment/myComments/list":
            case "comment/getPraised/list":
            case "comment/givePraise/list":
                return messages(action, login(me), b);
            case "comment/getTotalNum/list": {
                JsonObject u = login(me);
                JsonArray list = new JsonArray();
                list.add(o("message_type", "0", "total_num", String.valueOf(unread(u, true))));
                list.add(o("message_type", "1", "total_num", String.valueOf(unread(u, false))));
                list.add(o("message_type", "2", "total_num", "0"));
                out.add("list", list);
                return out;
            }
            case "goodsTrade/sellercats/list/get":
                shop(b);
                out.add("sellerCats", mSeed.getAsJsonObject("shop").get("cats"));
                return out;
            case "goodsTrade/select/items": {
                shop(b);
                List<String> cids = Arrays.asList(s(b, "seller_cids").split(","));
                List<JsonObject> list = new ArrayList<JsonObject>();
                for (JsonElement e : mSeed.getAsJsonObject("shop").getAsJsonArray("items")) {
                    JsonObject t = e.getAsJsonObject();
                    if (s(b, "seller_cids").isEmpty() || cids.contains(s(t, "cid"))) {
                        list.add(o("open_iid", s(t, "open_iid"), "title", s(t, "title"), "price", s(t, "price"), "pict_url", img(s(t, "open_iid"))));
                    }
                }
                JsonArray items = page(list, b, "page_no");
                out.add("items", items);
                out.addProperty("has_next", String.valueOf((long) Math.max(num(s(b, "page_no"), FIRST) - FIRST, 0) * 10 + items.size() < list.size()));
                out.addProperty("page_no", String.valueOf(num(s(b, "page_no"), FIRST)));
                return out;
            }
            case "goodsTrade/dynamic/category": {
                JsonObject filters = new JsonObject();
                for (Map.Entry<String, JsonElement> e : mSeed.getAsJsonObject("filters").entrySet()) {
                    JsonArray labels = new JsonArray();
                    for (JsonElement label : e.getValue().getAsJsonArray()) {
                        labels.add(o("label", label.getAsString()));
                    }
                    filters.add(e.getKey(), labels);
                }
                JsonArray list = new JsonArray();
                list.add(filters);
                out.add("list", list);
                return out;
            }
            case "goodsTrade/goods/signature/genuine": {
                List<JsonObject> list = new ArrayList<JsonObject>();
                for (JsonElement id : mSeed.getAsJsonArray("signature")) {
                    JsonObject it = item(id.getAsString());
                    if (match(b, "playertype", it, "signer") && match(b, "clubtype", it, "club") && match(b, "seasontype", it, "season")) {
                        list.add(column(id, me));
                    }
                }
                out.add("list", page(list, b, "page_number"));
                out.addProperty("total_number", String.valueOf(list.size()));
                return out;
            }
            case "sns/hot":
            case "sns/subject/query":
            case "base":
                return out;
            default:
                throw new Fail("404", "接口不存在：" + action);
        }
    }

    /** A page of a feed's entries as NewsColumn, with its carousel if it has one. */
    private JsonObject feed(JsonObject feed, JsonObject me, JsonObject b) {
        if (feed == null) {
            throw new Fail("3", "栏目不存在");
        }
        JsonObject out = new JsonObject();
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonElement e : feed.getAsJsonArray("list")) {
            list.add(column(e, me));
        }
        out.add("list", page(list, b, "page_number"));
        if (feed.has("carousel")) {
            JsonArray carousel = new JsonArray();
            for (JsonElement id : feed.getAsJsonArray("carousel")) {
                carousel.add(card(item(id.getAsString()), me, false));
            }
            out.add("carousel", carousel);
        }
        return out;
    }

    /** The four message-centre lists; the rows go under both keys the screens may read. */
    private JsonObject messages(String action, JsonObject u, JsonObject b) {
        String uid = s(u, "user_id");
        List<JsonObject> list = new ArrayList<JsonObject>();
        if (action.equals("comment/replyComment/list") || action.equals("comment/myComments/list")) {
            boolean mine = action.equals("comment/myComments/list");
            for (JsonObject c : newest(mState.comments)) {
                JsonObject parent = s(c, "parent_id").isEmpty() ? null : comment(s(c, "parent_id"));
                if (mine && s(c, "user_id").equals(uid)) {
                    JsonObject row = comment(c, u, "");
                    List<JsonObject> children = new ArrayList<JsonObject>();
                    for (JsonObject r : replies(s(c, "comment_id"))) {
                        if (s(r, "parent_id").equals(s(c, "comment_id"))) {
                            children.add(r);
                        }
                    }
                    row.add("tow_level_comment", mGson.toJsonTree(comments(children, u, "")));
                    list.add(row);
                } else if (!mine && parent != null && s(parent, "user_id").equals(uid) && !s(c, "user_id").equals(uid)) {
                    JsonObject row = comment(c, u, "");
                    row.add("levelComment", comment(parent, u, ""));
                    list.add(row);
                }
            }
            if (!mine) {
                u.addProperty("read_reply", mState.seq);
            }
        } else {
            boolean given = action.equals("comment/givePraise/list");
            for (JsonObject p : newest(mState.praises)) {
                JsonObject c = comment(s(p, "comment_id"));
                if (given ? s(p, "user_id").equals(uid) : s(c, "user_id").equals(uid) && !s(p, "user_id").equals(uid)) {
                    JsonObject row = comment(c, u, "");
                    JsonObject sender = byId(s(p, "user_id"));
                    row.addProperty("praise_sender", s(sender, "nick_name"));
                    row.addProperty("praise_sender_id", s(sender, "user_id"));
                    row.addProperty("praise_sender_photo", photo(sender));
                    row.addProperty("praise_time", s(p, "time"));
                    list.add(row);
                }
            }
            if (!given) {
                u.addProperty("read_praise", mState.seq);
            }
        }
        JsonArray rows = page(list, b, "page_number");
        JsonObject out = new JsonObject();
        out.add("articleCommentReplyList", rows);
        out.add("my_comment_info_list", rows);
        return out;
    }

    /** Replies to the user's comments (or praises of them) by others that came after the user last read them. */
    private int unread(JsonObject u, boolean replies) {
        int count = 0;
        String uid = s(u, "user_id");
        for (JsonObject x : replies ? mState.comments : mState.praises) {
            String target = replies ? s(x, "parent_id") : s(x, "comment_id");
            JsonObject c = target.isEmpty() ? null : find(target);
            if (c != null && s(c, "user_id").equals(uid) && !s(x, "user_id").equals(uid)
                    && x.get("n").getAsInt() > u.get(replies ? "read_reply" : "read_praise").getAsInt()) {
                count++;
            }
        }
        return count;
    }

    // ---- output shapes ----

    /** A User as the app reads it; the phone only for the user's own answer. */
    private JsonObject user(JsonObject u, boolean own) {
        String uid = s(u, "user_id");
        int points = num(s(u, "integral"), 0);
        int grade = points < 10 ? 1 : points < 50 ? 2 : 3;
        return o("id", uid, "user_id", uid, "account_name", own ? s(u, "phone") : "", "nick_name", s(u, "nick_name"), "user_no", uid,
                "sex", s(u, "sex"), "birthdate", s(u, "birthdate"), "user_photo", photo(u), "grade_id", String.valueOf(grade),
                "grade_title", new String[]{"新手球迷", "铁杆球迷", "资深球迷"}[grade - 1], "personal_signature", s(u, "personal_signature"),
                "collection_number", String.valueOf(count(mState.collections, "user_id", uid)), "users_concerned_num", "0", "fans_number", "0", "topic_num", "0",
                "integral", String.valueOf(points), "footmark_num", String.valueOf(count(mState.comments, "user_id", uid)), "interested_tag", s(u, "interested_tag"),
                "pushFlag", own && unread(u, true) + unread(u, false) > 0 ? "1" : "0");
    }

    /**
     * One item as News, Video, Goods, Img (imgList: img_url is the list of pictures), Article or Carousel:
     * the seed's fields plus the computed ones.
     */
    private JsonObject card(JsonObject it, JsonObject me, boolean imgList) {
        JsonObject c = o("title", "", "desc", "", "openid", "", "price", "", "link_type", "0", "topic_id", "", "info_type", "4",
                "info_type_position", "0", "show_type", "0", "read_number", "0", "plates_type", "", "plates_id", "", "plates_name", "",
                "plates_new_name", "", "plates_column_type", "");
        for (Map.Entry<String, JsonElement> e : it.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                c.add(e.getKey(), e.getValue());
            }
        }
        String id = s(it, "id");
        List<String> pictures = pictures(it);
        String plate = s(it, "plates_id").isEmpty() ? "" : img("plate-" + s(it, "plates_id"));
        c.addProperty("url", url(id));
        c.addProperty("share_url", url(id));
        c.addProperty("img_url", pictures.get(0));
        c.addProperty("secondimg_url", img(id + "-b"));
        c.addProperty("plates_img", plate);
        c.addProperty("plates_new_img", plate);
        c.addProperty("comment_number", String.valueOf(count(mState.comments, "article_id", id)));
        c.addProperty("is_collected", me != null && collected(me, id) ? "1" : "0");
        c.addProperty("topic_article_number", s(it, "topic_id").isEmpty() ? "0" : String.valueOf(topicArticles(s(it, "topic_id")).size()));
        if (s(it, "type_id").equals("2")) {
            c.addProperty("img_id", id);
            c.addProperty("img_number", String.valueOf(pictures.size()));
            if (imgList) {
                c.add("img_url", mGson.toJsonTree(pictures));
            }
        }
        return c;
    }

    /** A NewsColumn feed entry: an item id, an array of video ids, or a goods group {group, ids}. */
    private JsonObject column(JsonElement e, JsonObject me) {
        JsonObject out = new JsonObject();
        if (e.isJsonObject()) {
            JsonArray goods = new JsonArray();
            goods.add(o("id", "null", "title", s(e.getAsJsonObject(), "group")));
            for (JsonElement id : e.getAsJsonObject().getAsJsonArray("ids")) {
                goods.add(card(item(id.getAsString()), me, false));
            }
            out.addProperty("type_id", "5");
            out.add("goodses", goods);
            return out;
        }
        JsonArray ids = e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        if (!e.isJsonArray()) {
            ids.add(e);
        }
        String type = s(item(ids.get(0).getAsString()), "type_id");
        out.addProperty("type_id", type);
        if (type.equals("3")) {
            JsonArray videos = new JsonArray();
            for (JsonElement id : ids) {
                videos.add(card(item(id.getAsString()), me, false));
            }
            out.add("video", videos);
        } else {
            String key = type.equals("1") ? "news" : type.equals("2") ? "img" : "goods";
            out.add(key, card(item(ids.get(0).getAsString()), me, type.equals("2")));
        }
        return out;
    }

    /** A Comment with its author, counts, the viewer's flags and its item; "reply to" names unless it answers anchor. */
    private JsonObject comment(JsonObject c, JsonObject me, String anchor) {
        String id = s(c, "comment_id");
        JsonObject u = byId(s(c, "user_id"));
        int praises = 0;
        boolean praised = false;
        for (JsonObject p : mState.praises) {
            if (s(p, "comment_id").equals(id)) {
                praises++;
                praised |= me != null && s(p, "user_id").equals(s(me, "user_id"));
            }
        }
        JsonObject it = card(item(s(c, "article_id")), me, false);
        JsonObject out = o("comment_id", id, "comment_sender_id", s(u, "user_id"), "comment_sender", s(u, "nick_name"),
                "comment_sender_photo", photo(u), "comment_time", s(c, "time"), "comment_content", s(c, "content"),
                "comment_praise_number", String.valueOf(praises), "reply_number", String.valueOf(replies(id).size()),
                "is_praised", praised ? "1" : "0", "is_self_comment", me != null && u == me ? "1" : "0",
                "type_id", s(c, "type_id"), "article_id", s(it, "id"), "article_title", s(it, "title"), "article_desc", s(it, "desc"),
                "article_url", s(it, "url"), "share_url", s(it, "share_url"), "article_img_url", s(it, "img_url"),
                "article_is_collected", s(it, "is_collected"), "article_comment_number", s(it, "comment_number"), "openid", s(it, "openid"));
        String parent = s(c, "parent_id");
        if (!parent.isEmpty() && !parent.equals(anchor)) {
            JsonObject pu = byId(s(find(parent), "user_id"));
            out.addProperty("parent_comment_sender_id", s(pu, "user_id"));
            out.addProperty("parent_comment_sender", s(pu, "nick_name"));
            out.addProperty("replier_id", s(pu, "user_id"));
            out.addProperty("replier_nickname", s(pu, "nick_name"));
        }
        return out;
    }

    private List<JsonObject> comments(List<JsonObject> list, JsonObject me, String anchor) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject c : list) {
            out.add(comment(c, me, anchor));
        }
        return out;
    }

    /** The item page: title, text, pictures (each on its own line, linked to its gallery index), related links, comments link. */
    private String html(JsonObject it) {
        String id = s(it, "id");
        String title = esc(s(it, "title"));
        StringBuilder h = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head>\n<body>\n<h2>" + title + "</h2>\n");
        List<String> pictures = pictures(it);
        if (s(it, "type_id").equals("3")) {
            h.append("<video controls style=\"width:100%\" poster=\"").append(pictures.get(0).substring(mBase.length())).append("\"></video>\n");
        }
        int index = 0;
        for (int i = s(it, "type_id").equals("3") ? 1 : 0; i < pictures.size(); i++) {
            h.append("<p><a href=\"/images/index/").append(index++).append("\"><img src=\"").append(pictures.get(i)).append("\" style=\"width:100%\"></a></p>\n");
            if (it.has("pics")) {
                h.append("<p>").append(esc(s(it.getAsJsonArray("pics").get(i).getAsJsonObject(), "desc"))).append("</p>\n");
            }
        }
        if (it.has("text")) {
            for (JsonElement p : it.getAsJsonArray("text")) {
                if (p.getAsString().startsWith("img:")) {
                    h.append("<p><a href=\"/images/index/").append(index++).append("\"><img src=\"").append(img(p.getAsString().substring(4)))
                            .append("\" style=\"width:100%\"></a></p>\n");
                } else {
                    h.append("<p>").append(esc(p.getAsString())).append("</p>\n");
                }
            }
        }
        if (!s(it, "price").isEmpty()) {
            h.append("<p>价格：").append(esc(s(it, "price"))).append("</p>\n");
        }
        if (it.has("related")) {
            for (JsonElement r : it.getAsJsonArray("related")) {
                h.append("<p><a href=\"/relation/article/id/").append(r.getAsString()).append("\">相关阅读：")
                        .append(esc(s(item(r.getAsString()), "title"))).append("</a></p>\n");
            }
        }
        return h.append("<p><a href=\"/comment/").append(id).append("\">查看评论（").append(count(mState.comments, "article_id", id)).append("）</a></p>\n</body></html>\n").toString();
    }

    /** A solid-colour 320x180 PNG whose colour follows the path. */
    static byte[] png(String name) throws IOException {
        int w = 320;
        int h = 180;
        int rgb = name.hashCode() & 0x7f7f7f | 0x404040;
        byte[] row = new byte[1 + w * 3];
        for (int x = 0; x < w; x++) {
            row[1 + x * 3] = (byte) (rgb >> 16);
            row[2 + x * 3] = (byte) (rgb >> 8);
            row[3 + x * 3] = (byte) rgb;
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        DeflaterOutputStream z = new DeflaterOutputStream(pixels);
        for (int y = 0; y < h; y++) {
            z.write(row);
        }
        z.close();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(ihdr);
        d.writeInt(w);
        d.writeInt(h);
        d.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return bytes.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.writeInt(data.length);
        out.writeBytes(type);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    // ---- lookups ----

    private JsonObject me(JsonObject h) {
        String uid = mState.tokens.get(s(h, "tokenId"));
        return uid == null ? null : byId(uid);
    }

    private static JsonObject login(JsonObject me) {
        if (me == null) {
            throw new Fail("2", "请先登录");
        }
        return me;
    }

    private JsonObject token(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        mState.tokens.put(token, s(u, "user_id"));
        return o("tokenId", token, "expired_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 30L * 86400000L)));
    }

    private void checkCode(String phone, String type, String code) {
        if (code.isEmpty() || !code.equals(mState.codes.get(phone + "/" + type))) {
            throw new Fail("5", "验证码错误");
        }
    }

    private JsonObject byPhone(String phone) {
        for (JsonObject u : mState.users) {
            if (s(u, "phone").equals(phone)) {
                return u;
            }
        }
        return null;
    }

    private JsonObject byId(String id) {
        for (JsonObject u : mState.users) {
            if (s(u, "user_id").equals(id)) {
                return u;
            }
        }
        return null;
    }

    private JsonObject item(String id) {
        if (!mItems.has(id)) {
            throw new Fail("3", "内容不存在");
        }
        return mItems.getAsJsonObject(id);
    }

    private JsonObject topic(String id) {
        JsonObject t = mSeed.getAsJsonObject("topics").getAsJsonObject(id);
        if (t == null) {
            throw new Fail("3", "专题不存在");
        }
        return t;
    }

    private List<String> topicArticles(String id) {
        List<String> ids = new ArrayList<String>();
        for (JsonElement g : topic(id).getAsJsonArray("sub_category")) {
            for (JsonElement a : g.getAsJsonObject().getAsJsonArray("articles")) {
                ids.add(a.getAsString());
            }
        }
        return ids;
    }

    private JsonObject find(String commentId) {
        for (JsonObject c : mState.comments) {
            if (s(c, "comment_id").equals(commentId)) {
                return c;
            }
        }
        return null;
    }

    private JsonObject comment(String commentId) {
        JsonObject c = find(commentId);
        if (c == null) {
            throw new Fail("3", "评论不存在");
        }
        return c;
    }

    /** Every comment under the given one (replies to replies too), newest first. */
    private List<JsonObject> replies(String commentId) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject c : newest(mState.comments)) {
            for (JsonObject p = c; p != null && !s(p, "parent_id").isEmpty(); p = find(s(p, "parent_id"))) {
                if (s(p, "parent_id").equals(commentId)) {
                    out.add(c);
                    break;
                }
            }
        }
        return out;
    }

    private boolean collected(JsonObject u, String id) {
        for (JsonObject c : mState.collections) {
            if (s(c, "user_id").equals(s(u, "user_id")) && s(c, "article_id").equals(id)) {
                return true;
            }
        }
        return false;
    }

    private boolean shop(JsonObject b) {
        for (JsonElement nick : mSeed.getAsJsonObject("shop").getAsJsonArray("nicks")) {
            if (nick.getAsString().equals(s(b, "seller_nick"))) {
                return true;
            }
        }
        throw new Fail("3", "店铺不存在");
    }

    private static boolean match(JsonObject b, String key, JsonObject it, String field) {
        return s(b, key).isEmpty() || s(b, key).equals(s(it, field));
    }

    /** The item's pictures: a gallery's pages, else its cover. */
    private List<String> pictures(JsonObject it) {
        List<String> out = new ArrayList<String>();
        int count = it.has("pics") ? it.getAsJsonArray("pics").size() : 0;
        for (int i = 0; i < count; i++) {
            out.add(img(s(it, "id") + "-" + i));
        }
        if (out.isEmpty()) {
            out.add(img(s(it, "id")));
        }
        return out;
    }

    private String url(String id) {
        return mBase + "/article/" + id + ".html";
    }

    /** A placeholder picture; the path matches the app's gallery pattern (img.newsapp.example). */
    private String img(String name) {
        return mBase + "/img/newsapp/example/" + name + ".png";
    }

    private String photo(JsonObject u) {
        return s(u, "user_photo").isEmpty() ? img("avatar-" + s(u, "user_id")) : s(u, "user_photo");
    }

    // ---- plumbing ----

    /** The page of the list that the request asks for (page_rows, default 10); empty past the end. */
    private static JsonArray page(List<JsonObject> list, JsonObject b, String key) {
        int rows = num(s(b, "page_rows"), 10);
        long from = (long) Math.max(num(s(b, key), FIRST) - FIRST, 0) * (rows > 0 ? rows : 10);
        JsonArray out = new JsonArray();
        for (long i = from; i < list.size() && i < from + (rows > 0 ? rows : 10); i++) {
            out.add(list.get((int) i));
        }
        return out;
    }

    private static int count(List<JsonObject> list, String key, String value) {
        int n = 0;
        for (JsonObject o : list) {
            n += s(o, key).equals(value) ? 1 : 0;
        }
        return n;
    }

    private static <T> List<T> newest(List<T> list) {
        List<T> out = new ArrayList<T>(list);
        Collections.reverse(out);
        return out;
    }

    private static JsonObject o(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.addProperty(pairs[i], pairs[i + 1]);
        }
        return o;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String need(JsonObject b, String key) {
        if (s(b, key).trim().isEmpty()) {
            throw new Fail("1", "缺少参数 " + key);
        }
        return s(b, key).trim();
    }

    private static JsonObject obj(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    private static int num(String v, int def) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String esc(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The request as JSON, whatever the content type; a form field holding JSON is taken as the request. */
    private static JsonObject parse(String raw) throws IOException {
        raw = raw.trim();
        if (raw.startsWith("{")) {
            try {
                return JsonParser.parseString(raw).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail("1", "请求格式错误");
            }
        }
        JsonObject body = new JsonObject();
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            String value = URLDecoder.decode(kv.length > 1 ? kv[1] : "", "UTF-8");
            if (value.trim().startsWith("{")) {
                return parse(value);
            }
            body.addProperty(URLDecoder.decode(kv[0], "UTF-8"), value);
        }
        JsonObject request = new JsonObject();
        request.add("body", body);
        return request;
    }

    private void save() throws IOException {
        File dir = mStateFile.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        Files.write(mStateFile.toPath(), mGson.toJson(mState).getBytes(StandardCharsets.UTF_8));
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store, no-cache");
        ex.sendResponseHeaders(status, data.length);
        OutputStream out = ex.getResponseBody();
        out.write(data);
        out.close();
    }
}
