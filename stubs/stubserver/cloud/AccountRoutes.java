// Part of the stand-in cloud server (see CloudServer): sign-in, codes, account and settings paths.
package stubserver.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

import static stubserver.cloud.CloudState.s;
import static stubserver.cloud.Req.fail;
import static stubserver.cloud.Req.obj;
import static stubserver.cloud.Req.ok;
import static stubserver.cloud.Req.old;
import static stubserver.cloud.Req.with;

class AccountRoutes {

    private static final Random RANDOM = new Random();

    static void register(CloudServer server) {
        CloudState st = server.state;
        server.on(r -> signIn(r, byName(st, r.str("loginName", "account", "username")), r.str("password")),
                "opLogin/login", "oppersonal/login4B");
        server.on(r -> r.str("timeStamp").isEmpty() || r.str("sign").isEmpty()
                        ? fail("10001", "bad sign") : session(r, st.find("users", "loginName", "demo")),
                "opLogin/loginByDemo");
        server.on(r -> {
            JsonObject user = byName(st, r.str("phone"));
            if (!codeMatches(st, r.str("phone"), r.str("code", "smsCode"))) {
                return fail("10002", "wrong code");
            }
            if (user != null && !r.str("identification").isEmpty()) {
                user.addProperty("social" + r.str("type"), r.str("identification"));
            }
            return session(r, user);
        }, "opLogin/loginBySms", "opThird/thirdBindphone");
        server.on(r -> {
            r.user();
            st.sessions.remove(r.str("token"));
            return ok(null);
        }, "opLogin/loginOut");
        server.on(r -> {
            String code = String.valueOf(100000 + RANDOM.nextInt(900000));
            st.codes.put(r.str("phone", "email"), code);
            // In this stub the code only goes to standard output and into the in-memory code map;
            // no SMS or email is actually sent to the phone number or address.
            System.out.println("stand-in cloud: code for " + r.str("phone", "email") + " is " + code);
            return ok(null);
        }, "sms/sendSmsCode", "email/sendEmailCode");
        server.on(r -> codeMatches(st, r.str("phone"), r.str("code"))
                ? old("0", "success", null) : old("1", "wrong code", null), "oppersonal/checkSMSCode");
        server.on(r -> codeMatches(st, r.str("email"), r.str("code"))
                ? old("0", "success", null) : old("1", "wrong code", null), "oppersonal/checkEmailCode");
        server.on(r -> {
            String to = r.str("phone").isEmpty() ? r.str("email") : r.str("phone");
            JsonObject user = byName(st, to);
            if (user == null) {
                return fail("10001", "no such user");
            }
            if (!codeMatches(st, to, r.str("code", "smsCode", "emailCode"))) {
                return fail("10002", "wrong code");
            }
            user.addProperty("password", r.str("password"));
            return ok(null);
        }, "oppersonal/retrievePwd", "opLogin/retrievePwd");
        server.on(r -> {
            JsonObject user = r.user();
            user.addProperty("name", r.str("nickName", "name"));
            user.addProperty("aliases", r.str("nickName", "name"));
            return ok(null);
        }, "oppersonal/updateNickName");
        server.on(r -> {
            r.user().addProperty("headImg", r.str("headImg"));
            return ok(r.str("headImg"));
        }, "oppersonal/updateHeadImg", "user/updateHeadImg");
        server.on(r -> {
            JsonObject user = r.user();
            if (!codeMatches(st, r.str("email"), r.str("code", "emailCode"))) {
                return fail("10002", "wrong code");
            }
            user.addProperty("email", r.str("email"));
            return ok(null);
        }, "oppersonal/updateEmail", "user/editUserEmail");
        server.on(r -> {
            JsonObject user = r.user();
            if (!r.str("code").isEmpty() && !codeMatches(st, r.str("phone"), r.str("code"))) {
                return fail("10002", "wrong code");
            }
            if (r.path.endsWith("updatePhone")) {
                user.addProperty("phone", r.str("phone"));
                user.addProperty("mobile", r.str("phone"));
            }
            return ok(null);
        }, "oppersonal/updatePhone", "oppersonal/checkPhoneValid");
        server.on(r -> {
            // The current password comes in Curr_PassWord and the new one in PassWord.
            JsonObject user = st.find("users", "userUid", r.str("userUid", "passKey"));
            if (user == null || !passwordMatches(user, r.str("Curr_PassWord", "curr_PassWord"))) {
                return old("10001", "wrong password", null);
            }
            if (!r.str("PassWord", "passWord").isEmpty()) {
                user.addProperty("password", r.str("PassWord", "passWord"));
            }
            return old("0", "success", null);
        }, "user/editUser");
        server.on(r -> {
            String name = r.str("username", "loginName", "mobile", "email");
            if (name.isEmpty() || r.str("password").isEmpty()) {
                return fail("1", "missing user name or password");
            }
            if (byName(st, name) != null) {
                return fail("10003", "user exists");
            }
            String code = r.str("smsCode", "emailCode");
            if (r.path.endsWith("/opRegister4c") && !codeMatches(st, r.str("mobile", "email"), code)) {
                return fail("10002", "wrong code");
            }
            String id = st.newId();
            st.all("users").add(obj("userId", id, "userUid", "u-" + id, "side", "air", "loginName", name,
                    "password", r.str("password"), "name", name, "email", r.str("email"), "phone", r.str("mobile"),
                    "mobile", r.str("mobile"), "country", r.str("countryCode"), "userType", "1", "userTypeEN", "owner",
                    "cloudUserType", "1", "headImg", "", "regTime", ChartRoutes.today()));
            return ok(id);
        }, "user/registerUser", "opRegister4c");
        server.on(r -> {
            JsonObject user = r.user();
            st.all("suggestions").add(obj("userId", s(user, "userId"), "content", r.str("content"),
                    "contact", r.str("contact"), "type", r.str("type")));
            return old("0", "success", 0);
        }, "user/commitSuggestion");
        server.on(r -> {
            r.user().addProperty("deviceToken", r.str("deviceToken"));
            return ok(null);
        }, "user/bindingDeviceToken", "oppersonal/bindingDeviceToken");
        server.on(r -> {
            JsonObject user = st.find("users", "userId", r.str("userId"));
            return user != null && passwordMatches(user, r.str("password")) ? ok(null) : fail("10001", "wrong password");
        }, "comparepassword");
        server.on(r -> {
            JsonObject user = st.find("users", "userId", r.str("userId"));
            return user == null ? fail("1", "no such user")
                    : ok(obj("userLevel", s(user, "userType"), "userType", s(user, "userType")));
        }, "userLevel");
        // Social accounts: identification of the third party -> user, kept on the user record.
        server.on(r -> {
            for (JsonElement e : st.all("users")) {
                if (r.str("identification").equals(s(e.getAsJsonObject(), "social" + r.str("type")))) {
                    return session(r, e.getAsJsonObject());
                }
            }
            return fail("10005", "account not bound");
        }, "opThird/thirdLogin");
        server.on(r -> {
            JsonObject user = r.user();
            if (r.path.endsWith("unbindSocialAccount")) {
                user.remove("social" + r.str("type"));
            } else {
                user.addProperty("social" + r.str("type"), r.str("identification"));
            }
            return with(fail("0", "success"), "token", r.str("token"), "bean", view(user));
        }, "opThird/bindSocialAccount", "opThird/unbindSocialAccount");

        // Settings kept per user.
        server.on(r -> {
            JsonObject user = r.user();
            for (String key : new String[]{"appOrdinary", "appImpoart", "appUrgent", "appIsOpen"}) {
                if (r.params.containsKey(key)) { // an empty value turns the level off
                    user.addProperty(key, r.str(key));
                }
            }
            if (!r.str("type").isEmpty()) {
                user.addProperty(r.str("type"), r.str("val"));
            }
            return ok(null);
        }, "oppersonal/alarmSetting", "opAlarm/alarmSetting");
        server.on(r -> {
            JsonObject user = r.user();
            JsonObject bean = new JsonObject();
            for (String key : new String[]{"appOrdinary", "appImpoart", "appUrgent", "appIsOpen"}) {
                bean.addProperty(key, user.has(key) ? s(user, key) : "1");
            }
            return with(ok(bean), "bean", bean);
        }, "oppersonal/getAlarmSetting", "opAlarm/getAlarmSetting");
        server.on(r -> {
            JsonObject user = r.user();
            JsonArray menu = new JsonArray();
            for (String key : new String[]{"ifComConfig", "ifDeviceMaintenance", "ifExpertMode", "ifGridParameters", "ifRemoteSetting"}) {
                if ("1".equals(s(user, key))) {
                    menu.add(key);
                }
            }
            JsonObject data = obj("menuList", menu);
            for (String key : new String[]{"ifComConfig", "ifDeviceMaintenance", "ifExpertMode", "ifGridParameters", "ifRemoteSetting"}) {
                data.addProperty(key, s(user, key));
            }
            return ok(data);
        }, "opSettings/getCloudMenu", "oppersonal/getCloudMenu");
        server.on(r -> {
            JsonObject settings = st.data.getAsJsonObject("settings");
            return ok(settings != null && settings.has(r.str("key")) ? settings.get(r.str("key")) : null);
        }, "opSettings/getData", "opSettings/getPhoneOrEmail");
        server.on(r -> {
            // Reminds while a network card of the user's devices has expired or expires within 30 days.
            String soon = java.time.LocalDate.now().plusDays(30).toString();
            int remind = 0;
            for (JsonElement p : PlantRoutes.mine(r)) {
                for (JsonElement e : st.where("inverters", "plantuid", s(p.getAsJsonObject(), "plantuid"))) {
                    JsonObject inv = e.getAsJsonObject();
                    remind |= !s(inv, "moduleCCID").isEmpty() && s(inv, "cardExpiry").compareTo(soon) < 0 ? 1 : 0;
                }
            }
            return ok(obj("status", remind, "isAllowedClose", 1, "url", ""));
        }, "oppersonal/checkUserIfRemindIotRenew");
    }

    static JsonObject byName(CloudState st, String name) {
        if (name.isEmpty()) {
            return null;
        }
        for (JsonElement e : st.all("users")) {
            JsonObject u = e.getAsJsonObject();
            if (name.equalsIgnoreCase(s(u, "loginName")) || name.equalsIgnoreCase(s(u, "email")) || name.equals(s(u, "phone"))) {
                return u;
            }
        }
        return null;
    }

    /** The app sends the MD5 of the password (some screens the password itself). */
    static boolean passwordMatches(JsonObject user, String sent) {
        String pw = s(user, "password");
        return !sent.isEmpty() && (sent.equals(pw) || sent.equalsIgnoreCase(md5(pw)));
    }

    static JsonObject signIn(Req r, JsonObject user, String password) {
        if (user == null || !passwordMatches(user, password)) {
            return fail("10001", "wrong user name or password");
        }
        return session(r, user);
    }

    /** A new session: the token and the account, as LoginResponse reads them. */
    static JsonObject session(Req r, JsonObject user) {
        if (user == null) {
            return fail("10001", "no such user");
        }
        String token = r.state.login(user);
        JsonObject bean = view(user);
        return with(fail("0", "success"), "token", token, "bean", bean, "data", with(bean.deepCopy(), "token", token));
    }

    static JsonObject view(JsonObject user) {
        JsonObject v = user.deepCopy();
        v.remove("password");
        v.remove("walletPassword");
        return v;
    }

    static boolean codeMatches(CloudState st, String to, String code) {
        return !code.isEmpty() && code.equals(st.codes.get(to));
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
