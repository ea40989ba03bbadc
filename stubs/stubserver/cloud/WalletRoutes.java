// Part of the stand-in cloud server (see CloudServer): the service staff's wallet (payout
// accounts, saved in the verified real name, and real-name data, kept on the user; no money moves), and the installer's proxy
// accounts (end users an installer creates, and plants created for them).
package stubserver.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.cloud.CloudState.s;
import static stubserver.cloud.Req.fail;
import static stubserver.cloud.Req.obj;
import static stubserver.cloud.Req.ok;
import static stubserver.cloud.Req.page;
import static stubserver.cloud.Req.with;

class WalletRoutes {

    static void register(CloudServer server) {
        CloudState st = server.state;
        server.on(r -> ok(obj("auditStatus", (int) CloudState.d(r.user(), "auditStatus"), "wallet", s(r.user(), "wallet"))),
                "opUserWallet/getUserInfo");
        server.on(r -> with(ok(null), "setting", r.user().has("walletPassword") ? 1 : 0), "opUserWallet/getIfSetPassword");
        server.on(r -> {
            if (r.str("password").isEmpty()) {
                return fail("1", "password missing");
            }
            r.user().addProperty("walletPassword", r.str("password"));
            return ok(null);
        }, "opUserWallet/modifyPassword");
        server.on(r -> ok(obj("realName", s(r.user(), "realName"), "idCard", s(r.user(), "idCard"))),
                "opUserWallet/getPersonRealNameInf");
        server.on(r -> ok(obj("companyName", s(r.user(), "companyName"), "regNumber", s(r.user(), "regNumber"))),
                "opUserWallet/getCompanyRealNameInf");
        server.on(r -> {
            JsonObject bank = bank(st, r.str("bankAccount"));
            if (!r.str("name").equals(s(r.user(), "realName"))) {
                return fail("1", "the name is not the verified real name");
            }
            return bank == null ? fail("1", "unknown bank card") : ok(obj("bankName", s(bank, "bankName"), "bankType", s(bank, "bankType")));
        }, "opUserWallet/bankCardRealName");
        server.on(r -> {
            r.user();
            java.util.Set<String> names = new java.util.LinkedHashSet<>();
            for (JsonElement e : st.all("banks")) {
                names.add(s(e.getAsJsonObject(), "bankName"));
            }
            return ok(Req.tree(names));
        }, "opUserWallet/getBankList");
        server.on(r -> {
            r.user();
            JsonObject bank = bank(st, r.str("bankAccount"));
            return bank == null ? fail("1", "unknown bank card") : ok(s(bank, "bankName"));
        }, "opUserWallet/checkBankCard");
        server.on(r -> {
            r.user();
            JsonArray list = new JsonArray();
            for (JsonElement e : st.where("areas", "parentCode", r.path.endsWith("getProvinceList") ? "CN" : r.str("parentId"))) {
                JsonObject a = e.getAsJsonObject();
                list.add(obj("id", Integer.parseInt(s(a, "code")), "parentId", s(a, "parentCode").matches("\\d+")
                        ? Integer.parseInt(s(a, "parentCode")) : 0, "name", s(a, "name")));
            }
            return ok(list);
        }, "opUserWallet/getProvinceList", "opUserWallet/getAreaQuery");
        server.on(r -> {
            r.user();
            JsonArray list = new JsonArray();
            for (JsonElement e : st.all("branches")) {
                JsonObject b = e.getAsJsonObject();
                if (s(b, "branchname").contains(r.str("bank")) && s(b, "branchname").contains(r.str("city"))) {
                    list.add(b);
                }
            }
            int pageNo = r.num("pageNo", 1);
            return ok(obj("list", page(list, pageNo, 10), "paging", obj("pageNow", pageNo, "pageTotal", Req.pages(list, 10))));
        }, "opUserWallet/getBranch");
        server.on(r -> {
            JsonObject user = r.user();
            if (r.str("name").isEmpty() || r.str("bankAccount", "alipayAccount").isEmpty()) {
                return fail("1", "name or account missing");
            }
            // The holder is the verified person, or for a business account the verified company.
            if (!r.str("name").equals(s(user, r.path.endsWith("savePublicAccount") ? "companyName" : "realName"))) {
                return fail("1", "the name is not the verified real name");
            }
            if (r.path.endsWith("savePrivateAccount") && !AccountRoutes.codeMatches(st, r.str("bankPhone"), r.str("smsCode"))) {
                return fail("10002", "wrong code");
            }
            JsonObject account = obj("kind", r.path.substring(r.path.lastIndexOf('/') + 1));
            for (String k : r.params.keySet()) {
                if (!k.matches(DeviceRoutes.NOT_VALUES + "|smsCode")) {
                    account.addProperty(k, r.str(k));
                }
            }
            if (!user.has("payoutAccounts")) {
                user.add("payoutAccounts", new JsonArray());
            }
            user.getAsJsonArray("payoutAccounts").add(account);
            return ok(null);
        }, "opUserWallet/savePrivateAccount", "opUserWallet/savePublicAccount", "opUserWallet/saveAlipay");
        server.on(r -> ok(r.user().has("payoutAccounts") ? r.user().get("payoutAccounts") : new JsonArray()),
                "opUserWallet/getAccountList");

        // Proxy accounts: end users created by the signed-in installer.
        server.on(r -> {
            JsonObject user = r.user();
            JsonArray list = new JsonArray();
            for (JsonElement e : st.where("users", "proxyOf", s(user, "userId"))) {
                JsonObject u = e.getAsJsonObject();
                if (u.toString().toLowerCase().contains(r.str("keyword").toLowerCase())) {
                    list.add(obj("endUserId", s(u, "userId"), "endUserName", s(u, "loginName"), "endUserCreationDate", s(u, "regTime"),
                            "endUserPhoneNumber", s(u, "phone"), "endUserEmailAddress", s(u, "email"), "endUserImage", s(u, "headImg")));
                }
            }
            return ok(r.str("pageNo").isEmpty() ? list : page(list, r.num("pageNo", 1), r.num("pageSize", 10)));
        }, "proxy/getProxyUserList", "proxy/searchProxyUser");
        server.on(r -> {
            JsonObject user = r.user();
            String name = r.str("userName");
            JsonObject existing = AccountRoutes.byName(st, name);
            if (r.path.endsWith("sendNotice2EndUser")) {
                if (existing == null || !s(user, "userId").equals(s(existing, "proxyOf"))) {
                    return fail("1", "no such user");
                }
                // A message in the end user's list, telling the account and its first password.
                st.all("notices").add(obj("id", "N" + st.newId(), "userId", s(existing, "userId"), "title", "Your account",
                        "content", s(user, "name") + " created the account " + name + " for you; the password is "
                                + s(existing, "password") + ".", "createDate", ChartRoutes.now(),
                        "hasRead", "0", "status", "0", "noticeKind", "1", "alarmId", "", "orderNo", ""));
                return ok(null);
            }
            if (name.isEmpty() || existing != null) {
                return fail("10003", "user exists");
            }
            String id = st.newId();
            st.all("users").add(obj("userId", id, "userUid", "u-" + id, "side", "air", "loginName", name, "password", "123456",
                    "name", name, "email", r.str("email"), "phone", r.str("phone"), "mobile", r.str("phone"),
                    "userType", "1", "userTypeEN", "owner", "cloudUserType", "1", "headImg", "", "regTime", ChartRoutes.today(),
                    "proxyOf", s(user, "userId"), "zoneCode", r.str("zoneCode")));
            return ok(id);
        }, "proxy/addProxyUser", "proxy/sendNotice2EndUser");
        server.on(r -> {
            JsonObject u = proxied(r, r.str("endUserId"));
            u.addProperty("password", "123456");
            return ok(null);
        }, "proxy/resetPwd");
        server.on(r -> {
            JsonObject owner = proxied(r, r.str("endUserId", "userId", "endUserUid"));
            JsonObject answer = server.routes.get("plant/addPlant").answer(r).getAsJsonObject();
            if ("0".equals(s(answer, "error_code"))) {
                st.find("plants", "plantuid", s(answer, "data")).addProperty("ownerId", s(owner, "userId"));
            }
            return answer;
        }, "proxy/createPlant", "proxy/createACPlant");

        // Sharing a plant with a user by id.
        server.on(r -> {
            JsonObject user = r.user();
            JsonObject p = PlantRoutes.plant(r);
            JsonObject target = st.find("users", "userId", r.str("userId"));
            if (target == null || target == user) {
                return fail("1", "no such user");
            }
            st.all("shares").add(obj("shareId", "S" + st.newId(), "plantuid", s(p, "plantuid"), "ownerId", s(user, "userId"),
                    "visitorName", s(target, "loginName"), "createDate", ChartRoutes.today()));
            return ok(null);
        }, "plant/sharePlant");
    }

    /** The bank of a card number (by its leading digits), or null for an invalid or unknown number. */
    static JsonObject bank(CloudState st, String account) {
        if (!account.matches("\\d{12,19}")) {
            return null;
        }
        for (JsonElement e : st.all("banks")) {
            if (account.startsWith(s(e.getAsJsonObject(), "prefix"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** An end user of the signed-in installer. */
    static JsonObject proxied(Req r, String id) {
        JsonObject u = r.state.find("users", "userId", id);
        if (u == null || !s(r.user(), "userId").equals(s(u, "proxyOf"))) {
            throw new Req.Refused(fail("1", "no such end user"));
        }
        return u;
    }
}
