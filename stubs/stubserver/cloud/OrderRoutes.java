// Part of the stand-in cloud server (see CloudServer): reference lists (areas, countries, help,
// activities), data-logger modules and their network cards, card renewal orders and invoices
// (payment itself is a stand-in: signing answers a placeholder, nothing is charged), and
// operation (service) orders between plant owners and service staff.
package stubserver.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.cloud.CloudState.d;
import static stubserver.cloud.CloudState.s;
import static stubserver.cloud.Req.fail;
import static stubserver.cloud.Req.obj;
import static stubserver.cloud.Req.ok;
import static stubserver.cloud.Req.page;
import static stubserver.cloud.Req.pages;
import static stubserver.cloud.Req.with;

class OrderRoutes {

    static void register(CloudServer server) {
        CloudState st = server.state;
        // Reference lists.
        server.on(r -> ok(st.all("timeZones")), "common/getTimeZoneList");
        server.on(r -> ok(st.all("countries")), "common/getCountryList");
        server.on(r -> ok(st.all("currencies")), "common/getCurrencyList");
        server.on(r -> {
            JsonArray list = st.where("areas", "parentCode", r.str("countryCode", "parentCode"));
            return with(ok(list), "provincesList", list);
        }, "area/loadProvinces", "area/loadAreas", "loadAreas");
        server.on(r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : st.all("help")) {
                list.add(obj("id", s(e.getAsJsonObject(), "id"), "name", s(e.getAsJsonObject(), "name")));
            }
            return with(ok(list), "list", list);
        }, "help/getHelpTitle");
        server.on(r -> {
            JsonObject help = r.record("help", "id", "helpId");
            JsonArray page = page(help.getAsJsonArray("articles"), r.num("pageNo", r.num("pageIndex", 1)), 10);
            return with(ok(page), "list", page);
        }, "help/getArticleList");
        server.on(r -> {
            r.user();
            JsonObject a = st.data.getAsJsonObject("activity");
            return with(ok(null), "windowRule", a == null ? 0 : (int) d(a, "windowRule"), "picturesLinking", a == null ? "" : s(a, "picturesLinking"));
        }, "opActivity/getWindowsActivity");
        server.on(r -> {
            r.user();
            return ok(obj("slides", st.all("slides")));
        }, "opActivity/getFloatingActivity");
        server.on(r -> ok(st.data.get("storePrice")), "opPlant/getDefaultStorePriceInfo", "plant/getDefaultStorePriceInfo");
        // Any code is accepted and turned into a token and an openid here; the WeChat OAuth
        // access_token endpoint that this response shape follows rejects an unknown or used code
        // with an error object and, on success, also returns refresh_token and scope, which this
        // stub leaves out.
        server.on(r -> ok(obj("access_token", "wx-" + r.str("code"), "openid", "openid-" + r.str("code"), "expires_in", 7200)),
                "access_token");

        // Data-logger modules of an inverter.
        server.on(r -> {
            JsonObject inv = DeviceRoutes.inverter(r);
            JsonArray list = new JsonArray();
            if (!s(inv, "moduleCCID").isEmpty()) {
                list.add(module(inv));
            }
            return ok(list);
        }, "iot/getDeviceModuleList");
        server.on(r -> {
            r.user();
            JsonObject inv = st.find("inverters", "moduleSn", r.str("msn"));
            return inv == null ? fail("1", "unknown module") : ok(s(inv, "moduleCCID"));
        }, "iot/getModuleCcidByMSN");
        server.on(r -> ok(DeviceRoutes.inverter(r).has("moduleCCID") ? 1 : 0), "iot/isGPRSModule");
        server.on(r -> {
            JsonObject inv = DeviceRoutes.inverter(r);
            with(inv, "moduleCCID", r.str("ccid"), "moduleSn", r.str("msn"), "gatewaySn", r.str("gatewaySn"),
                    "moduleName", r.str("moduleName"));
            return ok(null);
        }, "iot/saveModuleAndModuleDevice");
        server.on(r -> {
            JsonObject inv = DeviceRoutes.inverter(r);
            return ok(s(inv, "moduleName").isEmpty() || s(inv, "moduleSn").isEmpty() ? 0 : 1);
        }, "iot/isCompleteInformation");
        // The reminder of an expired network card, until it is closed for the inverter.
        server.on(r -> {
            JsonObject inv = DeviceRoutes.inverter(r);
            if (!r.str("switchValue").isEmpty()) {
                inv.addProperty("pushMessage", r.str("switchValue"));
            }
            boolean expired = !s(inv, "moduleCCID").isEmpty() && s(inv, "cardExpiry").compareTo(ChartRoutes.today()) < 0;
            if (!expired || "0".equals(s(inv, "pushMessage"))) {
                return ok(null);
            }
            return ok(obj("id", s(inv, "moduleCCID"), "popType", "0", "title", "Network card expired",
                    "content", "The network card of " + s(inv, "deviceSN") + " expired on " + s(inv, "cardExpiry") + ".",
                    "ship", "Renew", "close", "Close"));
        }, "iot/iotPushMessage");
        server.on(r -> {
            DeviceRoutes.inverter(r).addProperty("pushMessage", "0");
            return ok(null);
        }, "iot/closePushMessageForm");
        server.on(r -> {
            JsonObject inv = DeviceRoutes.inverter(r);
            st.all("appeals").add(obj("deviceSn", s(inv, "deviceSN"), "problemList", r.str("problemList"),
                    "company", r.str("company"), "contacts", r.str("contacts"), "mainOption", r.str("mainOption")));
            return ok(null);
        }, "iot/appeal");

        // Network cards of the modules, their renewal orders and invoices.
        server.on(r -> {
            JsonArray list = new JsonArray();
            for (JsonElement p : PlantRoutes.mine(r)) {
                for (JsonElement e : st.where("inverters", "plantuid", s(p.getAsJsonObject(), "plantuid"))) {
                    JsonObject inv = e.getAsJsonObject();
                    if (!s(inv, "moduleCCID").isEmpty() && s(inv, "cardExpiry").compareTo(ChartRoutes.today()) < 0) {
                        list.add(module(inv));
                    }
                }
            }
            return ok(page(list, r.num("page", 1), 10));
        }, "networkCard/getExpiredCardList");
        server.on(r -> ok(st.data.get("cardPrices")), "networkCard/getPriceAndYear");
        server.on(r -> st.find("inverters", "moduleCCID", r.str("ccid")) == null ? fail("1", "unknown card") : ok(r.str("ccid")),
                "networkCard/checkCcid");
        server.on(r -> {
            JsonObject inv = st.find("inverters", "deviceSN", r.str("deviceSn", "deviceSN"));
            return inv == null ? fail("1", "unknown serial number")
                    : with(ok(null), "deviceSn", s(inv, "deviceSN"), "moduleSn", s(inv, "moduleSn"));
        }, "networkCard/checkDeviceSn");
        server.on(r -> {
            JsonObject inv = DeviceRoutes.inverter(r);
            if (r.path.contains("saveDeviceModule")) {
                inv.addProperty("moduleCCID", r.str("ccid"));
                return ok(null);
            }
            return r.str("ccid").equals(s(inv, "moduleCCID")) ? ok(null) : fail("1", "the card is not in this inverter");
        }, "networkCard/saveDeviceModule", "networkCard/checkDeviceModule");
        server.on(r -> {
            JsonObject user = r.user();
            JsonObject prices = st.data.getAsJsonObject("cardPrices");
            int years = Math.max(1, r.num("years", r.num("year", 1)));
            String[] ccids = r.str("ccids", "ccid", "ccidArr").split("[,;]");
            if (ccids[0].isEmpty()) {
                return fail("1", "no card chosen");
            }
            String orderNo = "O" + st.newId();
            st.all("payOrders").add(obj("orderNo", orderNo, "userId", s(user, "userId"), "ccids", r.str("ccids", "ccid", "ccidArr"),
                    "years", years, "price", d(prices, "pricePerYear") * years * ccids.length, "payType", r.str("payType"),
                    "status", "0", "createDate", ChartRoutes.now()));
            return with(ok(orderNo), "errorCode", 0);
        }, "networkCard/submitOrder");
        server.on(r -> {
            JsonObject o = r.record("payOrders", "orderNo", "orderNo");
            o.addProperty("payType", r.str("payType"));
            return ok(r.str("orderNo"));
        }, "networkCard/updatePayType");
        server.on(r -> {
            JsonObject o = r.record("payOrders", "orderNo", "orderNo");
            String sign = "stand-in-" + s(o, "orderNo") + "-" + s(o, "price");
            return with(ok(sign), "sign", sign);
        }, "networkCard/alipaySign", "opUserWallet/aliPay4Bond", "opOrder/getAliSign");
        server.on(r -> {
            String orderNo = r.str("orderNo");
            return ok(obj("appid", "stand-in", "partnerid", "stand-in", "prepayid", "prepay-" + orderNo,
                    "noncestr", orderNo, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay",
                    "sign", "stand-in-" + orderNo));
        }, "networkCard/prepareWechatPay", "opOrder/getWxSign");
        server.on(r -> {
            JsonArray list = st.where("payOrders", "userId", s(r.user(), "userId"));
            return with(ok(page(list, r.num("page", 1), 10)), "totalPage", pages(list, 10));
        }, "order/getOrderList");
        server.on(r -> ok(r.record("payOrders", "orderNo", "orderNo")), "order/getOrderDetail");
        server.on(r -> st.remove("payOrders", "orderNo", r.str("orderNo")) ? ok(r.str("orderNo")) : fail("1", "no such order"),
                "order/deleteOrder");
        server.on(r -> ok(st.where("invoiceTitles", "userId", s(r.user(), "userId"))), "invoice/getTitleList");
        server.on(r -> ok(st.where("invoiceAddrs", "userId", s(r.user(), "userId"))), "invoice/getAddrList");
        server.on(r -> {
            JsonObject user = r.user();
            boolean title = r.path.endsWith("saveTitle");
            JsonObject rec = obj("id", st.newId(), "userId", s(user, "userId"));
            for (String k : r.params.keySet()) {
                if (!k.matches(DeviceRoutes.NOT_VALUES)) {
                    rec.addProperty(k, r.str(k));
                }
            }
            st.all(title ? "invoiceTitles" : "invoiceAddrs").add(rec);
            return ok(s(rec, "id"));
        }, "invoice/saveTitle", "invoice/saveAddr");

        // Operation (service) orders: an owner launches one for a plant, service staff receive and finish it.
        server.on(r -> ok(st.all("operationTypes")), "opOrder/getOperationTypeList");
        server.on(r -> ok(st.all("deviceBrands")), "opOrder/getDeviceBrandList");
        server.on(r -> {
            JsonObject user = r.user();
            JsonObject p = st.find("plants", "plantuid", r.str("plantUid", "plantuid"));
            JsonObject o = obj("orderNo", "W" + st.newId(), "createDate", ChartRoutes.now(), "launchUserId", s(user, "userId"),
                    "plantName", p == null ? r.str("plantName") : s(p, "plantname"), "perationTypeName", r.str("operationTypeName", "perationTypeName"),
                    "questionTypeNames", r.str("questionTypeNames"), "status", "1", "currentStatus", "1", "isSendOrder", "0",
                    "receiveName", "", "isEvaluate", "0", "isEvaluateReceive", "0", "latitude", r.str("latitude"),
                    "longitude", r.str("longitude"), "remarks", new JsonArray());
            st.all("opOrders").add(o);
            return ok(s(o, "orderNo"));
        }, "opOrder/createOrder");
        server.on(r -> {
            JsonObject user = r.user();
            JsonArray list = new JsonArray();
            for (JsonElement e : st.all("opOrders")) {
                JsonObject o = e.getAsJsonObject();
                boolean mine = s(user, "userId").equals(s(o, "launchUserId")) || s(user, "userId").equals(s(o, "receiveUserId"));
                if (mine && (r.str("status").isEmpty() || r.str("status").equals(s(o, "status")))
                        && s(o, "plantName").toLowerCase().contains(r.str("plantName").toLowerCase())) {
                    list.add(o);
                }
            }
            int size = r.num("pageSize", 10);
            return with(ok(page(list, r.num("pageNo", r.num("pageNum", 1)), size)), "totalPage", pages(list, size));
        }, "opOrder/getOperationList", "opOrder/launchUserOpRecord", "opOrder/getCompanyOpRecord");
        server.on(r -> {
            r.user();
            JsonArray list = st.where("opOrders", "status", "1");
            int size = r.num("pageSize", 10);
            return with(ok(page(list, r.num("pageNo", 1), size)), "totalPage", pages(list, size));
        }, "opReceive/getWaitForConfirmedList");
        server.on(r -> {
            r.user();
            JsonObject o = r.record("opOrders", "orderNo", "orderNo");
            return with(ok(o), "opOrder", o);
        }, "opOrder/getOrderByNo", "opOrder/getOrderDetailLaunch");
        // Status changes: received 2, result given 3, checked 4, cancelled 5, refund asked 6.
        server.on(r -> {
            JsonObject user = r.user();
            JsonObject o = r.record("opOrders", "orderNo", "orderNo");
            String p = r.path;
            String status = p.endsWith("receiveOrder") ? "2" : p.endsWith("createOperationResult") ? "3"
                    : p.endsWith("createCheckOpinion") ? "4" : p.endsWith("cancelOrder") ? "5" : "6";
            if (p.endsWith("receiveOrder")) {
                if (!"1".equals(s(o, "status"))) {
                    return fail("1", "the order was received already");
                }
                with(o, "receiveUserId", s(user, "userId"), "receiveName", s(user, "name"), "price", r.str("price"),
                        "estimateTime", r.str("estimateTime"), "isSendOrder", "1");
            }
            o.addProperty("status", status);
            o.addProperty("currentStatus", status);
            o.addProperty("lastNote", r.str("content", "result", "opinion", "reason"));
            return ok(null);
        }, "opReceive/receiveOrder", "opOrder/createOperationResult", "opOrder/createCheckOpinion", "opOrder/cancelOrder",
                "opOrder/applicationDrawback");
        server.on(r -> {
            JsonObject user = r.user();
            JsonObject o = r.record("opOrders", "orderNo", "orderNo");
            o.getAsJsonArray("remarks").add(obj("userId", s(user, "userId"), "content", r.str("remarks", "content"),
                    "createDate", ChartRoutes.now()));
            return ok(null);
        }, "opOrder/createRemarks");
        server.on(r -> {
            r.user();
            JsonObject o = r.record("opOrders", "orderNo", "orderNo");
            with(o, "isEvaluate", "1", "bSpeedLevel", r.str("bSpeedLevel"), "bQualityLevel", r.str("bQualityLevel"),
                    "bAttitudeLevel", r.str("bAttitudeLevel"), "bSatisfiedLevel", r.str("bSatisfiedLevel"));
            return ok(null);
        }, "opOrder/launchUserEvaluate");
        server.on(r -> {
            double lat1 = Math.toRadians(num(r.str("originLatitude"))), lat2 = Math.toRadians(num(r.str("destinationLatitude")));
            double dLat = lat2 - lat1, dLon = Math.toRadians(num(r.str("destinationLongitude")) - num(r.str("originLongitude")));
            double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
            return ok(DeviceRoutes.round(6371 * 2 * Math.asin(Math.sqrt(a))));
        }, "opOrder/getDistance");

        // Service staff and companies.
        server.on(r -> {
            r.user();
            JsonArray list = new JsonArray();
            for (JsonElement e : st.all("users")) {
                JsonObject u = e.getAsJsonObject();
                if ("operation".equals(s(u, "side")) && s(u, "name").toLowerCase().contains(r.str("keyword").toLowerCase())) {
                    int done = 0;
                    for (JsonElement o : st.where("opOrders", "receiveUserId", s(u, "userId"))) {
                        done++;
                    }
                    list.add(obj("userId", s(u, "userId"), "name", s(u, "name"), "address", s(u, "address"), "operationNum",
                            String.valueOf(done), "distance", "", "synthesizeScore", "5.0", "headImg", s(u, "headImg")));
                }
            }
            int size = r.num("pageSize", 10);
            return with(ok(page(list, r.num("pageNo", 1), size)), "totalPage", pages(list, size));
        }, "partnerOffice/userList");
        server.on(r -> {
            r.user();
            JsonArray list = st.all("companies");
            int size = r.num("pageSize", 10);
            return with(ok(page(list, r.num("pageNum", 1), size)), "totalPage", pages(list, size));
        }, "partnerOffice/getOpOfficeList");
        server.on(r -> {
            r.user();
            return ok(r.record("companies", "companyId", "companyId"));
        }, "partnerOffice/getServiceCompanyDetail");
        server.on(r -> {
            r.user();
            JsonObject u = r.record("users", "userId", "launchUserId", "userId");
            int orders = st.where("opOrders", "launchUserId", s(u, "userId")).size();
            JsonObject data = obj("name", s(u, "name"), "loginName", s(u, "loginName"), "head", s(u, "headImg"),
                    "photo", s(u, "headImg"), "historyOrderNum", orders, "placeOrderNum", String.valueOf(orders), "score", 5.0,
                    "synthesizeScore", "5.0", "placeOrderScore", "5.0", "operationNum", "0", "distance", "");
            return with(ok(data), "orderUser", data);
        }, "opOrder/launchUserDetail", "opUserWallet/getOrderUserInfo");
        server.on(r -> ok(obj("deposit", s(r.user(), "wallet"), "wallet", s(r.user(), "wallet"))), "opUserWallet/getDeposit");
    }

    static JsonObject module(JsonObject inv) {
        return obj("deviceSn", s(inv, "deviceSN"), "ccid", s(inv, "moduleCCID"), "moduleCCID", s(inv, "moduleCCID"),
                "msn", s(inv, "moduleSn"), "moduleName", s(inv, "moduleName"), "expireDate", s(inv, "cardExpiry"));
    }

    static double num(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
