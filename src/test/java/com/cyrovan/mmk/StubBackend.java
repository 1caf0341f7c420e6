package com.cyrovan.mmk;

import android.os.Looper;

import com.cyrovan.lib.net.HttpResult;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.stubserver.StubServer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's side of a run: starts the stub server once and points the app at it through the
 * mmk.server setting (call start() before the application is created, from @BeforeClass), makes
 * users on it, and turns the main looper while the app's server calls finish.
 */
public final class StubBackend {
    private static StubServer server;
    private static final OkHttpClient HTTP = new OkHttpClient();

    public static synchronized StubServer start() throws IOException {
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty("mmk.server", base());
        return server;
    }

    public static String base() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** Posts a form to the server as the app does; pairs are name, value. */
    public static String post(String path, String token, String... pairs) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(base() + path).post(form.build());
        if (token != null) {
            request.header("token", token);
        }
        return HTTP.newCall(request.build()).execute().body().string();
    }

    /** Registers the phone with the SMS code the server issued, then logs in and returns the user. */
    public static User register(String phone, String password) throws IOException {
        post("api/user/mb/sendSmsCode", null, "phone", phone, "type", "REG_MOBILE");
        post("api/user/mb/registe", null, "phone", phone, "smsCode", server.lastSmsCode(phone),
                "password", password, "loginType", "ANDROID");
        HttpResult<User> result = new Gson().fromJson(post("api/user/mb/login", null, "phone", phone,
                "password", password, "loginType", "ANDROID"), new TypeToken<HttpResult<User>>() {}.getType());
        return result.getData();
    }

    /** A user logged in through the server and stored as the app stores it after a login. */
    public static User loggedInUser(String phone) throws IOException {
        User user = register(phone, "secret1");
        MmkApp.getInstance().getDatabase().userDao().insertUser(user);
        return user;
    }

    /** Turns the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
