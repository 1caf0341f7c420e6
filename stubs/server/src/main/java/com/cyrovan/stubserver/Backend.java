// A stand-in for the app's backend, which cannot be had here: the endpoints and the state they
// keep (accounts, SMS codes, training records, reminders, lease), with fixed data from data.json.
package com.cyrovan.stubserver;

import com.cyrovan.stubserver.StubServer.Reply;
import com.cyrovan.stubserver.StubServer.Request;
import com.cyrovan.stubserver.StubServer.UploadedFile;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers every request in the app's HttpResult shape: {"code":"0","info":...,"data":...} on
 * success, another code with the message in "info" otherwise; "00004" for a missing, unknown or
 * expired token. Calls are serialized, so the state needs no further locking.
 */
class Backend {

    static final String FILE_PREFIX = "/sgdl/dearcare";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter HOUR_MINUTE = DateTimeFormatter.ofPattern("HH:mm");
    private static final String[] DOC_TYPES = {"HOW_BUY", "PRO_INTRODUCE", "MANUAL", "MICROFILM", "QUESTION"};
    private static final String[] RECORD_GROUPS = {"xb", "fb", "pdjkf", "pdjxl"};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final List<JsonObject> statuses = new ArrayList<>();
    private final List<JsonObject> records = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int nextId = 1;

    /**
     * One registered phone. user holds exactly the fields of the app's User entity.
     */
    private static class Account {
        String password;
        JsonObject user;
        int lease;
        JsonObject gift;
        final List<JsonObject> leaseLog = new ArrayList<>();
        final List<JsonObject> clocks = new ArrayList<>();
        final List<JsonObject> feedback = new ArrayList<>();
    }

    private static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String info) {
            super(info);
            this.code = code;
        }
    }

    Backend() {
        try (Reader reader = new InputStreamReader(Backend.class.getResourceAsStream("/data.json"), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("data.json missing", e);
        }
    }

    synchronized String lastSmsCode(String phone) {
        return lastCodes.get(phone);
    }

    synchronized Reply serve(Request r) {
        if (r.path.startsWith(FILE_PREFIX + "/")) {
            return file(r.path.substring(FILE_PREFIX.length()));
        }
        if (r.path.equals("/api/doc/view")) {
            return html(docPage(r.fields.get("id")));
        }
        if (r.path.equals("/api/doc/list")) {
            return html(docListPage(r.fields.get("p")));
        }
        JsonObject result = new JsonObject();
        try {
            JsonElement value = api(r);
            if (value == null) {
                return new Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8), "404");
            }
            result.addProperty("code", "0");
            result.addProperty("info", "success");
            result.add("data", value);
        } catch (Fail f) {
            result.addProperty("code", f.code);
            result.addProperty("info", f.getMessage());
        }
        byte[] body = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
        return new Reply(200, "application/json; charset=utf-8", body, "code " + result.get("code").getAsString());
    }

    /**
     * Returns the data of the answer, or null for an unknown path. Endpoints whose app method sends
     * the token header go through auth.
     */
    private JsonElement api(Request r) {
        switch (r.path) {
            case "/api/user/mb/sendSmsCode": return sendSmsCode(r);
            case "/api/user/mb/registe": return register(r);
            case "/api/user/mb/login": return login(r);
            case "/api/user/mb/loginBySmsCode": return loginBySmsCode(r);
            case "/api/user/mb/updatePasswordBySmsCode": return updatePasswordBySmsCode(r);
            case "/api/user/mb/updatePassword": return updatePassword(auth(r), r);
            case "/api/user/mb/feedback": return feedback(auth(r), r);
            case "/api/user/mb/updateInfo": return updateInfo(auth(r), r);
            case "/api/user/mb/uploadAvatar": return uploadAvatar(auth(r), r);
            case "/api/app/version/queryAppVersion": return version(auth(r), r);
            case "/api/shop/info/queryRange": return shops(auth(r), r);
            case "/api/user/tenancy/getTenancy": return new JsonPrimitive(auth(r).lease);
            case "/api/user/tenancy/setTimes": return setTimes(auth(r), r);
            case "/api/user/tenancy/queryLog": return page(auth(r).leaseLog, r);
            case "/api/user/clock/add": return addClock(auth(r), r);
            case "/api/user/clock/query": return array(auth(r).clocks);
            case "/api/user/clock/edit": return editClock(auth(r), r);
            case "/api/user/clock/del": return delClock(auth(r), r);
            case "/api/user/clock/open": return switchClock(auth(r), r, "N");
            case "/api/user/clock/close": return switchClock(auth(r), r, "Y");
            case "/api/user/train/queryTrainModelList": return courses(auth(r), r);
            case "/api/user/train/getTrainStatus": return getTrainStatus(auth(r), r);
            case "/api/user/train/saveTrainRecord": return saveTrainRecord(auth(r), r);
            case "/api/user/train/queryTrainRecord": return queryTrainRecord(auth(r), r);
            case "/api/user/train/queryTrainStatusFirstPage": return firstPage(auth(r));
            case "/api/user/train/queryTrainStatusSecondPage": return secondPage(auth(r), r);
            case "/api/user/train/getTrainStageMode": return perType(auth(r), r, "stages", "No stage plan for this training type");
            case "/api/user/train/queryTrainCommand": return perType(auth(r), r, "templates", "No templates for this training type");
            case "/api/user/train/updateTrainSeniorSetting": return seniorSetting(auth(r), r);
            case "/api/user/train/shareTrain": return shareTrain(auth(r), r);
            case "/api/user/train/queryRedeemCode": return gift(auth(r));
            case "/api/train/iamge/query": return banners(auth(r), r);
            case "/api/doc/query": return docs();
            default: return null;
        }
    }

    // ---- accounts ----

    private JsonElement sendSmsCode(Request r) {
        String phone = need(r, "phone");
        String type = need(r, "type");
        if (!phone.matches("\\d{6,15}")) {
            throw fail("Please enter a valid phone number");
        }
        boolean known = accounts.containsKey(phone);
        if (type.equals("REG_MOBILE") && known) {
            throw fail("This phone number is already registered");
        } else if ((type.equals("LOGIN") || type.equals("REST_PWD_MOBILE")) && !known) {
            throw fail("This phone number is not registered");
        } else if (!type.matches("REG_MOBILE|LOGIN|REST_PWD_MOBILE")) {
            throw fail("Unknown code type");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone + "|" + type, new String[]{code, now().plusMinutes(10).format(TIME)});
        lastCodes.put(phone, code);
        // The code is only printed to this server's console and kept for lastSmsCode, whereas the
        // real backend delivers it to the phone by text message; a tester reads it from the log or
        // through lastSmsCode.
        System.out.println("SMS code for " + phone + " (" + type + "): " + code);
        return text("");
    }

    /**
     * A code is accepted once, for the phone and purpose it was issued for, within 10 minutes.
     */
    private void useCode(String phone, String type, String code) {
        String[] issued = smsCodes.get(phone + "|" + type);
        if (issued == null || !issued[0].equals(code) || LocalDateTime.parse(issued[1], TIME).isBefore(now())) {
            throw fail("Wrong or expired verification code");
        }
        smsCodes.remove(phone + "|" + type);
    }

    private JsonElement register(Request r) {
        String phone = need(r, "phone");
        String code = need(r, "smsCode");
        String password = password(r, "password");
        if (accounts.containsKey(phone)) {
            throw fail("This phone number is already registered");
        }
        useCode(phone, "REG_MOBILE", code);
        Account a = new Account();
        a.password = password;
        a.lease = data.get("leaseTimes").getAsInt();
        a.user = new JsonObject();
        a.user.addProperty("id", nextId++);
        a.user.addProperty("phone", phone);
        a.user.addProperty("name", "User " + phone.substring(phone.length() - 4));
        a.user.addProperty("createTime", now().format(TIME));
        a.user.addProperty("status", "1");
        a.user.addProperty("trainTimes", 0);
        a.user.addProperty("pregnantNum", 0);
        a.user.addProperty("childbirthNum", 0);
        accounts.put(phone, a);
        return a.user.deepCopy();
    }

    private JsonElement login(Request r) {
        Account a = accounts.get(need(r, "phone"));
        if (a == null || !a.password.equals(r.fields.get("password"))) {
            throw fail("Wrong phone number or password");
        }
        return newToken(a);
    }

    private JsonElement loginBySmsCode(Request r) {
        String phone = need(r, "phone");
        Account a = registered(phone);
        useCode(phone, "LOGIN", need(r, "smsCode"));
        return newToken(a);
    }

    private JsonElement newToken(Account a) {
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            token.append(Character.forDigit(random.nextInt(16), 16));
        }
        a.user.addProperty("token", token.toString());
        a.user.addProperty("tokenExpireDate", now().plusDays(data.get("tokenDays").getAsInt()).format(TIME));
        return a.user.deepCopy();
    }

    private Account auth(Request r) {
        for (Account a : accounts.values()) {
            String expires = str(a.user, "tokenExpireDate");
            if (r.token != null && r.token.equals(str(a.user, "token")) && expires != null
                    && LocalDateTime.parse(expires, TIME).isAfter(now())) {
                return a;
            }
        }
        throw new Fail("00004", "Your login has expired, please log in again");
    }

    private JsonElement updatePasswordBySmsCode(Request r) {
        String phone = need(r, "phone");
        Account a = registered(phone);
        String password = password(r, "password");
        useCode(phone, "REST_PWD_MOBILE", need(r, "smsCode"));
        setPassword(a, password);
        return text("");
    }

    private JsonElement updatePassword(Account a, Request r) {
        if (!a.password.equals(r.fields.get("oldPassword"))) {
            throw fail("The old password is wrong");
        }
        setPassword(a, password(r, "newPassword"));
        return text("");
    }

    /**
     * A new password ends the current login: the token stops working.
     */
    private void setPassword(Account a, String password) {
        a.password = password;
        a.user.remove("token");
        a.user.remove("tokenExpireDate");
    }

    private JsonElement feedback(Account a, Request r) {
        JsonObject item = new JsonObject();
        item.addProperty("backContent", need(r, "backContent"));
        item.addProperty("contactWay", r.fields.get("contactWay"));
        item.addProperty("deviceInfo", r.fields.get("deviceInfo"));
        item.addProperty("createTime", now().format(TIME));
        a.feedback.add(item);
        System.out.println("Feedback from " + str(a.user, "phone") + ": " + item);
        return text("");
    }

    private JsonElement updateInfo(Account a, Request r) {
        if (r.fields.containsKey("name") && r.fields.get("name").trim().isEmpty()) {
            throw fail("The nickname must not be empty");
        }
        for (String key : new String[]{"name", "birday", "city", "expChildbirth", "caesarean"}) {
            if (r.fields.containsKey(key)) {
                a.user.addProperty(key, r.fields.get(key).trim());
            }
        }
        for (String key : new String[]{"pregnantNum", "childbirthNum"}) {
            if (r.fields.containsKey(key)) {
                int value = number(r, key, 0);
                if (value < 0 || value > 20) {
                    throw fail("Bad value for " + key);
                }
                a.user.addProperty(key, value);
            }
        }
        return a.user.deepCopy();
    }

    /**
     * Keeps the picture in memory and gives the user its full address on this server.
     */
    private JsonElement uploadAvatar(Account a, Request r) {
        UploadedFile picture = r.files.get("picture");
        if (picture == null || picture.data.length == 0) {
            throw fail("No picture was sent");
        }
        String ext = picture.name.matches(".*\\.(?i)(png|jpe?g|gif|webp)$") ? picture.name.substring(picture.name.lastIndexOf('.')) : ".jpg";
        String path = "/upload/avatar_" + str(a.user, "id") + "_" + (nextId++) + ext.toLowerCase();
        files.put(path, picture.data);
        a.user.addProperty("avatar", r.base + FILE_PREFIX + path);
        return a.user.deepCopy();
    }

    private Account registered(String phone) {
        Account a = accounts.get(phone);
        if (a == null) {
            throw fail("This phone number is not registered");
        }
        return a;
    }

    private String password(Request r, String key) {
        String password = need(r, key);
        if (password.length() < 6) {
            throw fail("The password needs at least 6 characters");
        }
        return password;
    }

    // ---- version, shops, lease ----

    private JsonElement version(Account a, Request r) {
        JsonObject v = data.getAsJsonObject("version");
        JsonObject out = new JsonObject();
        out.addProperty("v", str(v, "v"));
        out.addProperty("name", str(v, "name"));
        out.addProperty("url", r.base + FILE_PREFIX + "/app/" + str(v, "file"));
        return out;
    }

    /**
     * All shops, nearest first, each with its distance in km from the given point.
     */
    private JsonElement shops(Account a, Request r) {
        double lat = decimal(r, "lat");
        double lng = decimal(r, "lng");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("shops")) {
            list.add(e.getAsJsonObject().deepCopy());
        }
        list.sort(Comparator.comparingDouble(shop -> distance(lat, lng, shop)));
        for (JsonObject shop : list) {
            shop.addProperty("distance", String.format(Locale.ROOT, "%.1f", distance(lat, lng, shop)));
        }
        return array(list);
    }

    private static double distance(double lat1, double lng1, JsonObject shop) {
        double lat2 = shop.get("lat").getAsDouble();
        double lng2 = shop.get("lng").getAsDouble();
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    /**
     * Moves times uses from the lease to the device; more than the lease holds is refused.
     */
    private JsonElement setTimes(Account a, Request r) {
        int times = number(r, "times", 0);
        if (times <= 0) {
            throw fail("The number of times must be more than 0");
        }
        if (times > a.lease) {
            throw fail("Not enough lease times left: " + a.lease);
        }
        a.lease -= times;
        JsonObject entry = new JsonObject();
        entry.addProperty("id", nextId++);
        entry.addProperty("createTime", now().format(TIME));
        entry.addProperty("times", times);
        entry.addProperty("surplusTimes", a.lease);
        a.leaseLog.add(0, entry);
        return new JsonPrimitive(a.lease);
    }

    // ---- reminders ----

    private JsonElement addClock(Account a, Request r) {
        JsonObject clock = new JsonObject();
        clock.addProperty("id", nextId++);
        clock.addProperty("time", time(need(r, "time")));
        clock.addProperty("days", need(r, "days"));
        clock.addProperty("trainType", need(r, "trainType"));
        clock.addProperty("isClose", "N");
        a.clocks.add(clock);
        return text(str(clock, "id"));
    }

    private JsonElement editClock(Account a, Request r) {
        JsonObject clock = clock(a, r, "id");
        if (r.fields.containsKey("time")) {
            clock.addProperty("time", time(r.fields.get("time")));
        }
        for (String key : new String[]{"days", "trainType"}) {
            if (r.fields.containsKey(key)) {
                clock.addProperty(key, need(r, key));
            }
        }
        return text("");
    }

    /** The user's reminder whose id the request gives in that field (edit names it "id", the others "clockId"). */
    private JsonObject clock(Account a, Request r, String field) {
        String id = need(r, field);
        for (JsonObject clock : a.clocks) {
            if (id.equals(str(clock, "id"))) {
                return clock;
            }
        }
        throw fail("Reminder not found");
    }

    private JsonElement delClock(Account a, Request r) {
        a.clocks.remove(clock(a, r, "clockId"));
        return text("");
    }

    private JsonElement switchClock(Account a, Request r, String isClose) {
        clock(a, r, "clockId").addProperty("isClose", isClose);
        return text("");
    }

    private String time(String value) {
        if (!value.matches("\\d{1,2}:\\d{2}")) {
            throw fail("Please choose a time");
        }
        return value;
    }

    // ---- training ----

    private String typeName(String trainType) {
        JsonElement name = data.getAsJsonObject("trainTypeNames").get(trainType);
        if (name == null) {
            throw fail("Unknown training type");
        }
        return name.getAsString();
    }

    /**
     * The courses of a project, each with how many sessions this user has saved in it.
     */
    private JsonElement courses(Account a, Request r) {
        String trainType = need(r, "trainType");
        typeName(trainType);
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("courses")) {
            JsonObject course = e.getAsJsonObject().deepCopy();
            int done = 0;
            for (JsonObject record : mine(a, records)) {
                if (trainType.equals(str(record, "trainType")) && course.get("id").equals(record.get("modelId"))) {
                    done++;
                }
            }
            course.addProperty("trainedTimes", done);
            out.add(course);
        }
        return out;
    }

    /**
     * The user's state in one project (and course, if modelId is given), made on first use.
     */
    private JsonObject status(Account a, String trainType, int modelId) {
        for (JsonObject s : mine(a, statuses)) {
            if (trainType.equals(str(s, "trainType")) && s.get("modelId").getAsInt() == modelId) {
                return s;
            }
        }
        JsonObject s = new JsonObject();
        s.addProperty("id", nextId++);
        s.addProperty("memberId", a.user.get("id").getAsInt());
        s.addProperty("trainType", trainType);
        s.addProperty("trainTypeName", typeName(trainType));
        s.addProperty("modelId", modelId);
        s.addProperty("stage", 1);
        s.addProperty("stageDay", 0);
        s.addProperty("nextStage", 1);
        s.addProperty("nextStageDay", 1);
        s.addProperty("trainTimes", 0);
        s.addProperty("totleTimes", 0);
        s.addProperty("needTrainTimes", needTimes(trainType, modelId));
        s.addProperty("createTime", now().format(TIME));
        statuses.add(s);
        return s;
    }

    /**
     * Sessions a plan asks for: the days of all stages, or the length of the chosen course.
     */
    private int needTimes(String trainType, int modelId) {
        int total = 0;
        JsonArray stages = data.getAsJsonObject("stages").getAsJsonArray(trainType);
        if (stages != null) {
            for (JsonElement e : stages) {
                total += e.getAsJsonObject().get("stageDay").getAsInt();
            }
            return total;
        }
        for (JsonElement e : data.getAsJsonArray("courses")) {
            if (e.getAsJsonObject().get("id").getAsInt() == modelId) {
                return e.getAsJsonObject().get("allTimes").getAsInt();
            }
        }
        return 0;
    }

    private JsonElement getTrainStatus(Account a, Request r) {
        return status(a, need(r, "trainType"), number(r, "modelId", 0)).deepCopy();
    }

    private JsonObject ownStatus(Account a, Request r) {
        int id = number(r, "trainStatusId", 0);
        for (JsonObject s : mine(a, statuses)) {
            if (s.get("id").getAsInt() == id) {
                return s;
            }
        }
        throw fail("Training status not found");
    }

    /**
     * Stores one session (any of the app's three forms) and advances the status it belongs to.
     */
    private JsonElement saveTrainRecord(Account a, Request r) {
        JsonObject s = ownStatus(a, r);
        LocalDateTime now = now();
        JsonObject record = new JsonObject();
        record.addProperty("id", nextId++);
        record.addProperty("memberId", a.user.get("id").getAsInt());
        record.addProperty("trainStatusId", s.get("id").getAsInt());
        record.addProperty("trainType", str(s, "trainType"));
        record.addProperty("trainTypeName", str(s, "trainTypeName"));
        record.addProperty("modelId", number(r, "modelId", s.get("modelId").getAsInt()));
        record.addProperty("createTime", now.format(TIME));
        String ymd = r.fields.get("startTimeYMD");
        record.addProperty("startTimeYMD", ymd != null && !ymd.isEmpty() ? ymd : now.format(DAY));
        String hs = r.fields.get("startTimeHS");
        record.addProperty("startTimeHS", hs != null && !hs.isEmpty() ? hs : now.format(HOUR_MINUTE));
        record.addProperty("recoveryUseTime", number(r, "recoveryUseTime", 0));
        for (String key : new String[]{"maxVal", "result", "times", "stage", "stageDay"}) {
            if (r.fields.containsKey(key)) {
                record.addProperty(key, number(r, key, 0));
            }
        }
        if (r.fields.containsKey("details")) {
            try {
                record.add("details", new JsonParser().parse(r.fields.get("details")).getAsJsonObject());
            } catch (JsonParseException | IllegalStateException e) {
                throw fail("details must be a JSON object");
            }
        }
        records.add(record);

        s.addProperty("totleTimes", s.get("totleTimes").getAsInt() + 1);
        s.addProperty("trainTimes", s.get("trainTimes").getAsInt() + 1);
        s.addProperty("lastAddStageTrainTime", now.format(TIME));
        if (record.has("stage")) {
            int stage = record.get("stage").getAsInt();
            int stageDay = number(r, "stageDay", 1);
            s.addProperty("stage", stage);
            s.addProperty("stageDay", stageDay);
            int days = stageDays(str(s, "trainType"), stage);
            s.addProperty("nextStage", stageDay >= days ? stage + 1 : stage);
            s.addProperty("nextStageDay", stageDay >= days ? 1 : stageDay + 1);
            s.addProperty("nextCanTrainTime", now.plusHours(data.get("restHours").getAsInt()).format(TIME));
        }
        a.user.addProperty("trainTimes", a.user.get("trainTimes").getAsInt() + 1);
        a.user.addProperty("lastTrainTime", now.format(TIME));
        return s.deepCopy();
    }

    private int stageDays(String trainType, int stage) {
        JsonArray stages = data.getAsJsonObject("stages").getAsJsonArray(trainType);
        if (stages != null) {
            for (JsonElement e : stages) {
                if (e.getAsJsonObject().get("stage").getAsInt() == stage) {
                    return e.getAsJsonObject().get("stageDay").getAsInt();
                }
            }
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Records of one status, newest first; data narrows them to a day "yyyy-MM-dd" or a month
     * "yyyy-MM".
     */
    private JsonElement queryTrainRecord(Account a, Request r) {
        JsonObject s = ownStatus(a, r);
        String date = r.fields.getOrDefault("data", "");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject record : records) {
            if (record.get("trainStatusId").equals(s.get("id")) && str(record, "startTimeYMD").startsWith(date)) {
                list.add(0, record);
            }
        }
        return page(list, r);
    }

    private JsonElement firstPage(Account a) {
        JsonObject out = new JsonObject();
        for (String group : RECORD_GROUPS) {
            int count = 0;
            for (JsonObject record : mine(a, records)) {
                if (str(record, "trainType").startsWith(group)) {
                    count++;
                }
            }
            out.addProperty(group, count);
        }
        return out;
    }

    private JsonElement secondPage(Account a, Request r) {
        String type = need(r, "type");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : mine(a, statuses)) {
            if (str(s, "trainType").startsWith(type) && s.get("totleTimes").getAsInt() > 0) {
                list.add(s);
            }
        }
        return array(list);
    }

    /**
     * A list of data.json kept per train type (stage plans, free templates).
     */
    private JsonElement perType(Account a, Request r, String key, String missing) {
        String trainType = need(r, "trainType");
        JsonArray items = data.getAsJsonObject(key).getAsJsonArray(trainType);
        if (items == null) {
            throw fail(missing);
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("trainType", trainType);
            item.addProperty("trainTypeName", typeName(trainType));
            out.add(item);
        }
        return out;
    }

    /**
     * Keeps the advanced setting on the status as the JSON text the app reads back.
     */
    private JsonElement seniorSetting(Account a, Request r) {
        JsonObject s = ownStatus(a, r);
        JsonObject setting = new JsonObject();
        setting.addProperty("pulseWidth", positive(r, "pulseWidth"));
        setting.addProperty("rate", positive(r, "rate"));
        setting.addProperty("runTime", positive(r, "runTime"));
        setting.addProperty("sleepTime", number(r, "sleepTime", 0));
        setting.addProperty("speedUpTime", decimal(r, "speedUpTime"));
        s.addProperty("seniorSetting", gson.toJson(setting));
        return text("");
    }

    /**
     * Gives the redeem code once enough of the gift's training is done; later calls return the
     * same code.
     */
    private JsonElement shareTrain(Account a, Request r) {
        JsonObject giftData = data.getAsJsonObject("gift");
        if (!str(giftData, "trainType").equals(need(r, "trainType"))) {
            throw fail("There is no gift for this training");
        }
        JsonObject s = status(a, str(giftData, "trainType"), 0);
        int need = s.get("needTrainTimes").getAsInt();
        int percent = need == 0 ? 0 : s.get("totleTimes").getAsInt() * 100 / need;
        if (a.gift == null && percent < giftData.get("percent").getAsInt()) {
            throw fail("Finish " + giftData.get("percent").getAsInt() + "% of the training to get the gift (now " + percent + "%)");
        }
        if (a.gift == null) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
            }
            a.gift = new JsonObject();
            a.gift.addProperty("redeemCode", code.toString());
            a.gift.addProperty("redeemGoods", str(giftData, "goods"));
        }
        return gift(a);
    }

    private JsonElement gift(Account a) {
        JsonObject out = a.gift == null ? new JsonObject() : a.gift.deepCopy();
        out.add("trainStatus", status(a, str(data.getAsJsonObject("gift"), "trainType"), 0).deepCopy());
        return out;
    }

    // ---- banners and documents ----

    private JsonElement banners(Account a, Request r) {
        JsonObject all = data.getAsJsonObject("banners");
        JsonArray names = all.getAsJsonArray(r.fields.getOrDefault("position", ""));
        JsonArray out = new JsonArray();
        for (JsonElement name : names != null ? names : all.getAsJsonArray("default")) {
            JsonObject banner = new JsonObject();
            banner.addProperty("imgUrl", r.base + FILE_PREFIX + "/img/" + name.getAsString());
            out.add(banner);
        }
        return out;
    }

    /**
     * Documents by section; imgUrl is a path under the app's file base.
     */
    private JsonElement docs() {
        JsonObject out = new JsonObject();
        for (String type : DOC_TYPES) {
            JsonArray list = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("docs")) {
                JsonObject doc = e.getAsJsonObject();
                if (type.equals(str(doc, "type"))) {
                    JsonObject item = new JsonObject();
                    item.add("id", doc.get("id"));
                    item.add("title", doc.get("title"));
                    item.addProperty("imgUrl", "/img/" + str(doc, "image"));
                    list.add(item);
                }
            }
            out.add(type, list);
        }
        return out;
    }

    private String docPage(String id) {
        for (JsonElement e : data.getAsJsonArray("docs")) {
            JsonObject doc = e.getAsJsonObject();
            if (str(doc, "id").equals(id)) {
                return page(str(doc, "title"), str(doc, "content"));
            }
        }
        return null;
    }

    private String docListPage(String type) {
        StringBuilder body = new StringBuilder();
        for (JsonElement e : data.getAsJsonArray("docs")) {
            JsonObject doc = e.getAsJsonObject();
            if (str(doc, "type").equals(type)) {
                body.append("<h3>").append(escape(str(doc, "title"))).append("</h3>").append(str(doc, "content"));
            }
        }
        if (body.length() == 0) {
            return null;
        }
        return page("QUESTION".equals(type) ? "Frequently asked questions" : type, body.toString());
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + escape(title) + "</title></head><body><h2>" + escape(title) + "</h2>"
                + body + "</body></html>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Reply html(String page) {
        if (page == null) {
            return new Reply(404, "text/html; charset=utf-8", page("Not found", "").getBytes(StandardCharsets.UTF_8), "404");
        }
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8), "html");
    }

    // ---- files ----

    /**
     * Uploaded pictures, the update package, and drawn pictures for any /img/NAME.png.
     */
    private Reply file(String path) {
        byte[] body = files.get(path);
        if (body == null && path.matches("/img/[\\w.-]+\\.png")) {
            body = picture(path);
            files.put(path, body);
        }
        if (body == null && path.equals("/app/" + str(data.getAsJsonObject("version"), "file"))) {
            // The update package here is a short fixed text rather than an installable package
            // like the one the real backend serves, so the app can download it but cannot install
            // it.
            body = "stand-in update package".getBytes(StandardCharsets.UTF_8);
        }
        if (body == null) {
            return new Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8), "404");
        }
        String type = path.endsWith(".png") ? "image/png"
                : path.matches(".*\\.jpe?g") ? "image/jpeg"
                : path.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        return new Reply(200, type, body, "file");
    }

    /**
     * A plain picture whose colours follow from its name, so each name looks different.
     */
    private static byte[] picture(String name) {
        int hash = name.hashCode();
        BufferedImage image = new BufferedImage(640, 320, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x80 | (hash & 0x7F), 0x80 | ((hash >> 8) & 0x7F), 0x80 | ((hash >> 16) & 0x7F)));
        g.fillRect(0, 0, 640, 320);
        g.setColor(Color.WHITE);
        g.fillOval(220 + (hash >> 24) % 60, 60, 200, 200);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- helpers ----

    private static LocalDateTime now() {
        return LocalDateTime.now();
    }

    private static Fail fail(String info) {
        return new Fail("1", info);
    }

    private static JsonPrimitive text(String value) {
        return new JsonPrimitive(value);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private List<JsonObject> mine(Account a, List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            if (o.get("memberId").equals(a.user.get("id"))) {
                out.add(o);
            }
        }
        return out;
    }

    private JsonArray array(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list) {
            out.add(o.deepCopy());
        }
        return out;
    }

    /**
     * One page of a list: "page" counts from 1, "rows" is the page size, 20 if not given.
     */
    private JsonArray page(List<JsonObject> list, Request r) {
        int page = Math.max(1, number(r, "page", 1));
        int size = Math.max(1, number(r, "rows", 20));
        long from = (long) (page - 1) * size;
        if (from >= list.size()) {
            return new JsonArray();
        }
        return array(list.subList((int) from, (int) Math.min(list.size(), from + size)));
    }

    private static String need(Request r, String key) {
        String value = r.fields.get(key);
        if (value == null || value.trim().isEmpty()) {
            throw fail(key + " is required");
        }
        return value.trim();
    }

    private static int number(Request r, String key, int otherwise) {
        String value = r.fields.get(key);
        if (value == null || value.trim().isEmpty()) {
            return otherwise;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw fail("Bad number for " + key);
        }
    }

    private static int positive(Request r, String key) {
        int value = number(r, key, 0);
        if (value <= 0) {
            throw fail(key + " must be more than 0");
        }
        return value;
    }

    private static double decimal(Request r, String key) {
        try {
            return Double.parseDouble(need(r, key));
        } catch (NumberFormatException e) {
            throw fail("Bad number for " + key);
        }
    }
}
