// Part of the stand-in cloud server (see CloudServer): plants, their inverters, favourites,
// shares and visitors, and the home page counts, all computed from the state.
package stubserver.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.cloud.CloudState.d;
import static stubserver.cloud.CloudState.s;
import static stubserver.cloud.Req.fail;
import static stubserver.cloud.Req.obj;
import static stubserver.cloud.Req.ok;
import static stubserver.cloud.Req.page;
import static stubserver.cloud.Req.pages;
import static stubserver.cloud.Req.with;

/**
 * Registers request handlers on the server, each bound to one or more paths, that read and change
 * the plants, inverters, shares and alarms lists of the shared CloudState. Most handlers first
 * resolve the signed-in user through r.user() or plant(r); list handlers narrow the plants with
 * mine() (owned, installed or shared by name or email) and then filtered() (request filters,
 * serial-number match, capacity range, sort) before paging. Responses are built from view() and
 * inverterView(), which return deep copies with summed and converted figures, so later changes to
 * a response object leave the stored records unchanged. Removing a plant or inverter clears the
 * inverter's plantuid rather than deleting the inverter record.
 */
class PlantRoutes {

    /** Plant list filters: request field(s) -> plant field; "~" marks a contains-match. */
    private static final String[][] FILTERS = {
            {"plantName,plantname,keyword,value", "~plantname"}, {"runningState,status", "runningState"},
            {"plantType,type", "type"}, {"countryCode", "countryCode"}, {"provinceCode", "provinceCode"},
            {"cityCode,cnCityCode,city", "cityCode"}, {"countyCode,areaCode,area", "countyCode"},
            {"owner", "~owner"}, {"isFavorite", "isFavorite"}};

    static void register(CloudServer server) {
        CloudState st = server.state;
        // Plant lists of the signed-in user (own, installed or shared plants), filtered and paged.
        server.on(r -> {
            // The own lists hold the user's own plants; plants only shared with the user have the share lists.
            boolean shares = r.path.toLowerCase().contains("share");
            JsonArray list = filtered(r, shares ? mine(r) : CloudState.where(mine(r), "isShare", "false"));
            int size = r.num("pageSize", 10);
            int pageNo = r.num("pageNo", r.num("pageNum", r.num("pageIndex", 1)));
            JsonArray page = page(list, pageNo, size);
            return with(ok(page), "totalPage", pages(list, size), "list", page, "total", list.size());
        }, "opPlant/getPlantList", "plant/getPlants4b", "plantShare/sharePlantList", "plantShare/getSharePlants",
                "plant/getFavoritePlants", "opPlant/getMaintainPlantList");
        server.on(r -> {
            r.user();
            JsonArray one = new JsonArray();
            JsonObject p = st.find("plants", "plantuid", r.str("plantuid", "plantUid"));
            if (p != null) {
                one.add(view(st, p));
            }
            return with(ok(one), "totalPage", 1);
        }, "plant/getSinglePlant");
        server.on(r -> {
            JsonObject p = view(st, plant(r));
            JsonArray sns = new JsonArray();
            for (JsonElement e : st.where("inverters", "plantuid", s(p, "plantuid"))) {
                sns.add(s(e.getAsJsonObject(), "deviceSN"));
            }
            p.add("relateSnList", sns);
            p.add("snList", sns);
            p.addProperty("isSajDevice", sns.size() > 0 ? "1" : "0");
            return ok(p);
        }, "plant/getPlantInfo", "opPlant/getPlantInfo");
        server.on(r -> {
            JsonObject user = r.user();
            if (r.str("plantname").isEmpty()) {
                return fail("1", "plant name missing");
            }
            JsonObject p = obj("plantuid", "P" + st.newId(), "ownerId", s(user, "userId"), "installerId", s(user, "userId"),
                    "runningState", "3", "isOnline", "0", "isFavorite", "0", "createDateStr", ChartRoutes.today(),
                    "owner", s(user, "name"), "installername", s(user, "name"), "projectpic", "");
            for (String k : r.params.keySet()) {
                if (!k.matches("passKey|token|userUid|deviceSnArr|powerArr|relateSnArr|relatePowerArr|lang|language|clientDate|appVersion|appProjectName|platform")) {
                    p.addProperty(k, r.str(k));
                }
            }
            p.addProperty("plantid", s(p, "plantuid").substring(1));
            p.addProperty("plantType", s(p, "type"));
            names(st, p);
            attach(st, p, r.str("deviceSnArr"), r.str("powerArr"));
            if ("1".equals(r.str("isInstallMeter")) && !r.str("moduleSn").isEmpty()) {
                ChartRoutes.addModule(st, p, r.str("moduleSn"));
            }
            st.all("plants").add(p);
            return with(ok(s(p, "plantuid")), "plantuid", s(p, "plantuid"));
        }, "plant/addPlant");
        server.on(r -> {
            JsonObject p = plant(r);
            r.edit(p, "plantuid", "ownerId", "installerId");
            names(st, p);
            attach(st, p, r.str("deviceSnArr"), r.str("powerArr"));
            return ok(null);
        }, "plant/editPlant");
        server.on(r -> {
            JsonObject p = plant(r);
            st.remove("plants", "plantuid", s(p, "plantuid"));
            for (JsonElement e : st.where("inverters", "plantuid", s(p, "plantuid"))) {
                e.getAsJsonObject().addProperty("plantuid", "");
            }
            return ok(null);
        }, "plant/deletePlant");
        server.on(r -> {
            plant(r).addProperty("isFavorite", "1".equals(r.str("isFavorite")) || "true".equals(r.str("isFavorite")) ? "1" : "0");
            return ok(null);
        }, "plant/setFavoritePlant");
        server.on(r -> {
            r.user();
            JsonObject p = st.find("plants", "plantuid", r.str("plantuid", "plantUid"));
            if (p == null) {
                return Req.old("1", "no such plant", 1);
            }
            p.addProperty("projectpic", r.str("picture", "pic"));
            return Req.old("0", "success", 0);
        }, "plant/sendPics");
        // City lists of the user's own or shared plants.
        server.on(r -> {
            Map<String, JsonObject> cities = new LinkedHashMap<>();
            for (JsonElement e : mine(r)) {
                JsonObject p = e.getAsJsonObject();
                cities.put(s(p, "cityCode"), obj("code", s(p, "cityCode"), "name", s(p, "city")));
            }
            return ok(Req.tree(cities.values()));
        }, "plant/getPlantCityList", "plantShare/getSharePlantCityList");

        // Shares (visitors) of a plant.
        server.on(r -> {
            JsonObject user = r.user();
            JsonObject p = plant(r);
            if (r.str("visitorName").isEmpty() || AccountRoutes.byName(st, r.str("visitorName")) == null) {
                return fail("1", "no such user");
            }
            st.all("shares").add(obj("shareId", "S" + st.newId(), "plantuid", s(p, "plantuid"), "ownerId", s(user, "userId"),
                    "visitorName", r.str("visitorName"), "createDate", ChartRoutes.today()));
            return ok(null);
        }, "plantVisitor/addVisitor");
        server.on(r -> {
            r.user();
            JsonArray list = new JsonArray();
            for (JsonElement e : st.where("shares", "plantuid", r.str("plantuid"))) {
                JsonObject sh = e.getAsJsonObject();
                JsonObject target = AccountRoutes.byName(st, s(sh, "visitorName"));
                JsonObject p = st.find("plants", "plantuid", s(sh, "plantuid"));
                list.add(obj("shareId", s(sh, "shareId"), "targetUserName", s(sh, "visitorName"),
                        "targetUserHead", target == null ? "" : s(target, "headImg"), "shareDateStr", s(sh, "createDate"),
                        "plantName", p == null ? "" : s(p, "plantname"), "sharePermissionName", "visitor"));
            }
            return ok(page(list, r.num("pageNo", 1), r.num("pageSize", 10)));
        }, "plantVisitor/visitorList");
        server.on(r -> {
            r.user();
            String id = r.str("shareId");
            return st.remove("shares", "shareId", id) ? with(ok(null), "shareId", id) : fail("1", "no such share");
        }, "plantVisitor/deletePlantVisitor", "plantShare/deletePlantShare");
        server.on(r -> {
            JsonObject user = r.user();
            JsonArray shares = st.all("shares");
            for (int i = shares.size() - 1; i >= 0; i--) {
                JsonObject sh = shares.get(i).getAsJsonObject();
                if (s(sh, "plantuid").equals(r.str("plantuid")) && isMe(user, s(sh, "visitorName"))) {
                    shares.remove(i);
                }
            }
            return ok(null);
        }, "plantShare/deleteSharePlant");

        // Inverters of a plant.
        server.on(r -> {
            r.user();
            JsonArray list = new JsonArray();
            for (JsonElement e : st.where("inverters", "plantuid", r.str("plantuid", "plantUid"))) {
                list.add(inverterView(e.getAsJsonObject()));
            }
            JsonObject p = st.find("plants", "plantuid", r.str("plantuid", "plantUid"));
            for (JsonElement e : list) {
                JsonObject v = e.getAsJsonObject();
                v.addProperty("profit", p == null ? 0 : DeviceRoutes.round(d(v, "eTotal") * d(p, "exchangerateformoney")));
                v.addProperty("unit", p == null ? "" : s(p, "currencyName"));
            }
            JsonArray page = page(list, r.num("pageNo", r.num("pageNum", 1)), 20);
            return with(ok(page), "inverterList", page);
        }, "device/getInverterList");
        server.on(r -> {
            r.user();
            JsonArray list = new JsonArray();
            for (JsonElement e : st.where("inverters", "plantuid", r.str("plantuid", "plantUid"))) {
                list.add(inverterView(e.getAsJsonObject()));
            }
            return with(Req.old("0", "success", null), "data", obj("inverterList", page(list, r.num("pageNum", 1), 20)));
        }, "opDevice/getInverterList");
        server.on(r -> {
            r.user();
            return with(ok(null), "responeData", inverterView(r.record("inverters", "deviceSN", "deviceSn", "deviceSN")));
        }, "device/getInverterData");
        // The owners' older plant paths.
        server.on(r -> {
            JsonObject p = view(st, plant(r));
            JsonObject legacy = p.deepCopy();
            String[][] names = {{"Name", "plantname"}, {"PlantID", "plantid"}, {"PlantUid", "plantuid"}, {"Address", "address"},
                    {"City", "city"}, {"Country", "country"}, {"Currency", "currencyName"}, {"Installer", "installername"},
                    {"Picture", "projectpic"}, {"CommissionDate", "createDateStr"}, {"SystemPower", "systempower"},
                    {"TimeZone", "tzoneid"}, {"UserUID", "ownerId"}, {"plantStatus", "runningState"}};
            for (String[] n : names) {
                legacy.addProperty(n[0], s(p, n[1]));
            }
            with(legacy, "PlantType", (int) d(p, "type"), "EToday", d(p, "todayElectricity"), "ETotal", d(p, "totalElectricity"),
                    "RunningPower", d(p, "nowPower"), "CoefficientOfIncome", d(p, "exchangerateformoney"),
                    "CoefficientOfCo2", d(p, "exchangerateforco2"), "todayIncome", d(p, "todaySystemIncome"),
                    "totalIncome", d(p, "totalSystemIncome"), "LastUpdateTime", ChartRoutes.now());
            JsonArray one = new JsonArray();
            one.add(legacy);
            return with(Req.old("0", "success", null), "data", obj("plant", one));
        }, "plant/getPlant");
        server.on(r -> {
            JsonArray list = filtered(r, mine(r));
            if (!r.str("startNum").isEmpty()) {
                JsonArray slice = new JsonArray();
                for (int i = r.num("startNum", 0); i < list.size() && i <= r.num("endNum", list.size()); i++) {
                    slice.add(list.get(i));
                }
                list = slice;
            }
            return ok(list);
        }, "plant/getPlantList", "plant/getPlantListJava", "plant/searchPlant");
        server.on(r -> {
            // Sent without a token: the plants of the demo account.
            JsonArray list = new JsonArray();
            for (JsonElement e : st.where("plants", "ownerId", s(st.find("users", "loginName", "demo"), "userId"))) {
                JsonObject p = view(st, e.getAsJsonObject());
                if ((r.str("type").isEmpty() || r.str("type").equals(s(p, "type")))
                        && (r.str("status").isEmpty() || r.str("status").equals(s(p, "runningState")))) {
                    list.add(p);
                }
            }
            return ok(page(list, r.num("currentPage", 1), 10));
        }, "plant/getSinglePlantList");
        server.on(r -> {
            JsonObject p = st.find("plants", "plantuid", r.str("plantUid"));
            JsonArray pics = new JsonArray();
            if (p != null && !s(p, "projectpic").isEmpty()) {
                pics.add(s(p, "projectpic"));
            }
            return with(ok(pics), "bannerBeanList", pics);
        }, "plant/getPlantBannerPic");
        server.on(r -> {
            JsonObject p = plant(r);
            JsonArray list = new JsonArray();
            for (JsonElement e : st.where("alarms", "plantUid", s(p, "plantuid"))) {
                JsonObject a = e.getAsJsonObject();
                if (s(a, "alarmTime").startsWith(r.str("alarmDate"))) {
                    list.add(obj("CrateDate", s(a, "alarmTime"), "DeviceSN", s(a, "deviceSn"), "EventNO", s(a, "alarmCode"),
                            "EventTime", s(a, "alarmTime"), "Text", s(a, "alarmName"), "SolutionText", s(a, "solutions")));
                }
            }
            return ok(page(list, r.num("pageNum", 1), 10));
        }, "plant/getPlantEvents");
        server.on(r -> {
            r.user();
            JsonArray sns = new JsonArray();
            for (JsonElement e : st.where("inverters", "plantuid", r.str("plantuid"))) {
                sns.add(s(e.getAsJsonObject(), "deviceSN"));
            }
            return ok(sns);
        }, "device/getPlantDeviceSns");
        server.on(r -> {
            JsonObject user = r.user();
            JsonObject inv = st.find("inverters", "deviceSN", r.str("deviceSN", "deviceSn"));
            if (inv != null && !s(inv, "plantuid").isEmpty()) {
                return fail("2", "the inverter belongs to a plant already");
            }
            String sn = r.str("deviceSN", "deviceSn");
            if (!sn.matches("[A-Za-z0-9]{6,20}")) {
                return fail("1", "invalid serial number");
            }
            // Inverter types: 0 grid, 1 storage, 2 AC-coupled; a new serial number's first letter tells.
            int type = inv != null ? (int) d(inv, "type") : "RHA".indexOf(Character.toUpperCase(sn.charAt(0)));
            type = Math.min(Math.max(type, 0), 2);
            // The plant type in each side's own names: the operations side calls storage STORE, the owners' side STORAGE.
            String storage = "operation".equals(s(user, "side")) ? "STORE" : "STORAGE";
            return ok(obj("deviceSn", sn, "ratedPower", inv == null ? "" : s(inv, "ratedPower"),
                    "deviceType", type, "plantType", new String[]{"GRID", storage, "COUPLING"}[type]));
        }, "device/checkDeviceSn");
        server.on(r -> {
            r.user();
            JsonObject p = plant(r);
            attach(st, p, r.str("deviceSN"), r.str("power"));
            JsonObject inv = st.find("inverters", "deviceSN", r.str("deviceSN"));
            if (inv != null && !r.str("name").isEmpty()) {
                inv.addProperty("deviceName", r.str("name"));
            }
            return ok(null);
        }, "device/addInverterToPlant");
        server.on(r -> {
            r.user();
            JsonObject inv = st.find("inverters", "deviceSN", r.str("deviceSN"));
            if (inv == null || !s(inv, "plantuid").equals(r.str("plantuid"))) {
                return fail("1", "no such inverter in the plant");
            }
            inv.addProperty("plantuid", "");
            return ok(null);
        }, "device/deleteInverter");
        server.on(r -> {
            r.user();
            JsonObject inv = r.record("inverters", "deviceSN", "deviceSN");
            if (!s(inv, "plantuid").equals(r.str("plantuid"))) {
                return fail("1", "no such inverter in the plant");
            }
            with(inv, "ratedPower", r.str("power"), "address", r.str("address"), "street", r.str("streetName"),
                    "latitude", r.str("latitude"), "longitude", r.str("longitude"));
            return ok(null);
        }, "device/editDevicePower");
        server.on(r -> {
            JsonObject inv = r.record("inverters", "deviceSN", "deviceSN", "deviceSn");
            JsonObject p = st.find("plants", "plantuid", s(inv, "plantuid"));
            JsonObject where = inv.has("address") || p == null ? inv : p;
            return ok(obj("deviceSn", s(inv, "deviceSN"), "power", s(inv, "ratedPower"), "street", s(where, "street"),
                    "address", s(where, "address"), "latitude", s(where, "latitude"), "longitude", s(where, "longitude")));
        }, "device/getDeviceInfo");

        // Home page counts of the signed-in user.
        server.on(r -> {
            JsonArray list = mine(r);
            int[] n = new int[4];
            for (JsonElement e : list) {
                int state = (int) d(e.getAsJsonObject(), "runningState");
                n[state >= 1 && state <= 3 ? state : 0]++;
            }
            JsonObject data = obj("total", list.size(), "totalNum", list.size(), "normalNum", n[1], "faultNum", n[2],
                    "offlineNum", n[3], "alarmNum", n[2]);
            return with(ok(data), "bean", data);
        }, "opIndex/getIndexPlantNum");
        server.on(r -> {
            double now = 0, today = 0, total = 0, capacity = 0;
            for (JsonElement e : mine(r)) {
                JsonObject p = view(st, e.getAsJsonObject());
                now += d(p, "nowPower");
                today += d(p, "todayElectricity");
                total += d(p, "totalElectricity");
                capacity += d(p, "systempower");
            }
            return ok(obj("nowPower", now, "todayElectricity", today, "totalElectricity", total, "systemPower", capacity,
                    "totalReduceCo2", DeviceRoutes.round(total * 0.997)));
        }, "opIndex/getIndexPlantElec");
    }

    /** The plants the signed-in user owns, installed, or has been shared, as views. */
    static JsonArray mine(Req r) {
        JsonObject user = r.user();
        String id = s(user, "userId");
        boolean shared = r.path.contains("Share") || r.path.contains("share");
        JsonArray out = new JsonArray();
        for (JsonElement e : r.state.all("plants")) {
            JsonObject p = e.getAsJsonObject();
            boolean mine = id.equals(s(p, "ownerId")) || id.equals(s(p, "installerId"));
            String shareId = "";
            for (JsonElement sh : r.state.where("shares", "plantuid", s(p, "plantuid"))) {
                if (isMe(user, s(sh.getAsJsonObject(), "visitorName"))) {
                    shareId = s(sh.getAsJsonObject(), "shareId");
                }
            }
            boolean sharedWithMe = !shareId.isEmpty();
            if (shared ? sharedWithMe : (mine || sharedWithMe)) {
                JsonObject v = view(r.state, p);
                v.addProperty("isShare", sharedWithMe && !mine);
                v.addProperty("shareId", shareId);
                out.add(v);
            }
        }
        return out;
    }

    static boolean isMe(JsonObject user, String name) {
        return name.equalsIgnoreCase(s(user, "loginName")) || name.equalsIgnoreCase(s(user, "email"));
    }

    static JsonArray filtered(Req r, JsonArray list) {
        for (String[] f : FILTERS) {
            String value = r.str(f[0].split(","));
            if (value.isEmpty() || ("-1".equals(value) || "0".equals(value)) && !f[1].equals("isFavorite")) {
                continue;
            }
            boolean contains = f[1].startsWith("~");
            String field = f[1].replace("~", "");
            JsonArray out = new JsonArray();
            for (JsonElement e : list) {
                String v = s(e.getAsJsonObject(), field);
                if (contains ? v.toLowerCase().contains(value.toLowerCase()) : v.equals(value)) {
                    out.add(e);
                }
            }
            list = out;
        }
        if (r.path.contains("Favorite")) {
            list = CloudState.where(list, "isFavorite", "1");
        }
        String sn = r.str("sn", "Sn", "deviceSn", "deviceSN");
        if (!sn.isEmpty()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : list) {
                for (JsonElement inv : r.state.where("inverters", "plantuid", s(e.getAsJsonObject(), "plantuid"))) {
                    if (s(inv.getAsJsonObject(), "deviceSN").contains(sn)) {
                        out.add(e);
                        break;
                    }
                }
            }
            list = out;
        }
        double min = parse(r.str("capacityMin", "capacity_min", "systemPowerLeast"), -1);
        double max = parse(r.str("capacityMax", "capacity_max", "systemPowerMost"), Double.MAX_VALUE);
        List<JsonElement> sorted = new java.util.ArrayList<>();
        for (JsonElement e : list) {
            double cap = d(e.getAsJsonObject(), "systempower");
            if (cap >= min && cap <= max) {
                sorted.add(e);
            }
        }
        String sort = r.str("sortField", "orderBy", "orderByIndex");
        boolean asc = "asc".equalsIgnoreCase(r.str("sortOrder"));
        if (r.str("orderBy").matches("[1-6]")) {
            // The operations list: 1/2 install date, 3/4 capacity, 5/6 total energy; odd ascending.
            int n = Integer.parseInt(r.str("orderBy"));
            sort = new String[]{"createDateStr", "systempower", "totalElectricity"}[(n - 1) / 2];
            asc = n % 2 == 1;
        }
        if (!sort.isEmpty() && !sort.equals("0")) {
            String field = sort.matches("\\d+") ? new String[]{"plantname", "systempower", "nowPower", "todayElectricity",
                    "totalElectricity", "createDateStr"}[Math.min(5, Integer.parseInt(sort) - 1)] : sort;
            Comparator<JsonElement> c = Comparator.comparing(e -> s(e.getAsJsonObject(), field));
            if (field.matches("systempower|nowPower|todayElectricity|totalElectricity")) {
                c = Comparator.comparingDouble(e -> d(e.getAsJsonObject(), field));
            }
            sorted.sort(asc ? c : c.reversed());
        }
        JsonArray out = new JsonArray();
        sorted.forEach(out::add);
        return out;
    }

    private static double parse(String v, double dflt) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** The plant named by plantuid/plantUid that the signed-in user may see. */
    static JsonObject plant(Req r) {
        r.user();
        return r.record("plants", "plantuid", "plantuid", "plantUid", "plantId");
    }

    /** A plant with its live figures summed from its inverters, under the names both sides read (power in W, the state holds kW). */
    static JsonObject view(CloudState st, JsonObject p) {
        JsonObject v = p.deepCopy();
        double now = 0, today = 0, total = 0;
        boolean online = false;
        for (JsonElement e : st.where("inverters", "plantuid", s(p, "plantuid"))) {
            JsonObject inv = e.getAsJsonObject();
            now += d(inv, "powerNow");
            today += d(inv, "eToday");
            total += d(inv, "eTotal");
            online |= !"3".equals(s(inv, "deviceStatus"));
        }
        v.addProperty("nowPower", Math.round(now * 1000));
        v.addProperty("todayElectricity", today);
        v.addProperty("totalElectricity", total);
        v.addProperty("isOnline", online ? "1" : "0");
        v.addProperty("plantUid", s(p, "plantuid"));
        v.addProperty("plantName", s(p, "plantname"));
        double price = d(p, "exchangerateformoney");
        v.addProperty("todaySystemIncome", DeviceRoutes.round(today * price));
        double income = DeviceRoutes.round(total * price);
        v.addProperty("totalSystemIncome", income);
        v.addProperty("totalGridIncome", income);
        v.addProperty("totalReduceCo2", DeviceRoutes.round(total * d(p, "exchangerateforco2")));
        v.addProperty("totalPlantTreeNum", DeviceRoutes.round(total * 0.0545));
        return v;
    }

    /** An inverter under the names both sides read (power in W, the state holds kW). */
    static JsonObject inverterView(JsonObject inv) {
        JsonObject v = inv.deepCopy();
        v.addProperty("powerNow", Math.round(d(inv, "powerNow") * 1000));
        v.add("inverter", v.deepCopy());
        v.addProperty("deviceSn", s(inv, "deviceSN"));
        v.addProperty("plantUid", s(inv, "plantuid"));
        v.addProperty("plantID", s(inv, "plantuid"));
        v.addProperty("name", s(inv, "deviceName"));
        v.addProperty("runningPower", Math.round(d(inv, "powerNow") * 1000));
        // AC-coupled rows show the state and the battery's direction as text (run status 1 online, 2 alarm).
        String status = s(inv, "deviceStatus");
        v.addProperty("deviceStatusHot", "1".equals(status) ? "Online" : "2".equals(status) ? "Alarm" : "Offline");
        int battery = (int) d(DeviceRoutes.flow(inv), "batteryDirection");
        v.addProperty("batteryDirection", battery == -1 ? "Charging" : battery == 1 ? "Discharging" : "Standby");
        return v;
    }

    /** Sets the country, province, city and county names of the plant from its codes and the seeded lists. */
    static void names(CloudState st, JsonObject p) {
        JsonObject country = st.find("countries", "code", s(p, "countryCode"));
        p.addProperty("country", country == null ? "" : s(country, "countryName"));
        String[][] areas = {{"provinceCode", "province"}, {"cityCode", "city"}, {"countyCode", "county"}};
        for (String[] a : areas) {
            JsonObject area = st.find("areas", "code", s(p, a[0]));
            p.addProperty(a[1], area == null ? "" : s(area, "name"));
        }
    }

    /** Puts the listed inverters (comma-separated serial numbers and rated powers) into the plant. */
    static void attach(CloudState st, JsonObject p, String sns, String powers) {
        if (sns.isEmpty()) {
            return;
        }
        String[] sn = sns.split("[,;]");
        String[] power = powers.split("[,;]");
        for (int i = 0; i < sn.length; i++) {
            JsonObject inv = st.find("inverters", "deviceSN", sn[i].trim());
            if (inv == null) {
                // Plant types 0 grid, 1 and 2 storage, 3 AC-coupled hold inverters of types 0, 1, 2.
                String type = s(p, "type").matches("[12]") ? "1" : "3".equals(s(p, "type")) ? "2" : "0";
                inv = obj("deviceSN", sn[i].trim(), "deviceName", sn[i].trim(), "deviceType", type, "type", type,
                        "deviceStatus", "3", "powerNow", 0, "eToday", 0, "eTotal", 0, "installDate", ChartRoutes.today());
                st.all("inverters").add(inv);
            }
            inv.addProperty("plantuid", s(p, "plantuid"));
            if (i < power.length && !power[i].trim().isEmpty()) {
                inv.addProperty("ratedPower", power[i].trim());
            }
        }
    }
}
