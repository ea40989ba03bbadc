// Part of the stand-in cloud server (see CloudServer): one inverter's details, live values and
// events, its settings (read and written through the cloud, kept per inverter), maintenance
// commands, and the SDK's remote settings menus.
package stubserver.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static stubserver.cloud.CloudState.d;
import static stubserver.cloud.CloudState.s;
import static stubserver.cloud.Req.fail;
import static stubserver.cloud.Req.obj;
import static stubserver.cloud.Req.ok;
import static stubserver.cloud.Req.page;
import static stubserver.cloud.Req.with;

class DeviceRoutes {

    /** Settings of an inverter: read path, write path, group (defaults under settingDefaults in the seed). */
    private static final String[][] SETTINGS = {
            {"deviceSetting/findProtectionTask", "deviceSetting/saveProtection", "protection"},
            {"deviceSetting/findCharacterTask", "deviceSetting/saveCharacter", "character"},
            {"deviceSetting/findModelTask", "deviceSetting/saveModel", "model"},
            {"deviceSetting/findPowerBatteryTask", "deviceSetting/savePowerBattery", "powerBattery"},
            {"deviceSetting/findPowerRegulationTask", "deviceSetting/savePowerRegulation", "powerRegulation"},
            {"deviceMaintenance/getRs485Setting", "deviceMaintenance/rs485Setting", "rs485"},
            {"deviceMaintenance/getComConfSetting", "deviceMaintenance/comConfSetting", "comConf"},
            {"deviceMaintenance/getGridPara", "deviceMaintenance/gridParaSetting", "gridPara"},
            {"deviceMaintenance/getTimeShutDown", "deviceMaintenance/deviceTimingShutdown", "timeShutDown"},
            {"deviceMaintenance/getDeviceStatus", "deviceMaintenance/deviceOnOff", "onOff"},
            {"deviceAssert/findAssertInfo", "deviceAssert/saveAssertInfo", "assert"}};
    /** Request fields that are not setting values. */
    static final String NOT_VALUES = "passKey|token|timeStamp|signature|deviceSN|deviceSn|isWifiOrBluetooth|lang|language|clientDate|appVersion|appProjectName|platform";

    static void register(CloudServer server) {
        CloudState st = server.state;
        for (final String[] s : SETTINGS) {
            server.on(r -> ok(settings(r, s[2])), s[0]);
            server.on(r -> {
                JsonObject values = settings(r, s[2]);
                for (Map.Entry<String, String> e : r.params.entrySet()) {
                    if (!e.getKey().matches(NOT_VALUES)) {
                        values.addProperty(e.getKey(), e.getValue());
                    }
                }
                if (s[2].equals("onOff")) {
                    inverter(r).addProperty("deviceStatus", "1".equals(r.str("onOff")) ? "1" : "3");
                    if (!"1".equals(r.str("onOff"))) {
                        inverter(r).addProperty("powerNow", 0);
                    }
                }
                return ok(null);
            }, s[1]);
        }
        server.on(r -> {
            JsonObject inv = inverter(r);
            return ok(obj("status", "1".equals(s(inv, "deviceStatus")) ? 1 : 0, "isExist", inv.has("settings") ? 1 : 0));
        }, "deviceSetting/getIfDeviceValue");
        server.on(r -> {
            inverter(r);
            return ok(st.data.get("safetyCodes"));
        }, "deviceSetting/getSafetyList");
        server.on(r -> ok(st.data.get("timeIntervals")), "deviceAssert/getTimeInterval");
        // Maintenance commands that change the inverter's record.
        server.on(r -> {
            JsonObject inv = inverter(r);
            if (r.path.endsWith("deviceReset")) {
                inv.remove("settings");
            } else if (r.path.endsWith("cleanPower")) {
                inv.addProperty("eToday", 0);
                inv.addProperty("eTotal", 0);
            } else {
                inv.remove("events");
            }
            return ok(null);
        }, "deviceMaintenance/deviceReset", "deviceMaintenance/clearHistoryRecord", "deviceMaintenance/cleanData",
                "deviceMaintenance/cleanPower");

        // Details and live values.
        server.on(r -> {
            JsonObject inv = inverter(r);
            JsonObject p = st.find("plants", "plantuid", s(inv, "plantuid"));
            JsonObject data = PlantRoutes.inverterView(inv);
            with(data, "kitSN", s(inv, "moduleCCID"), "muduleVersion", s(inv, "firmware"), "displayfw", s(inv, "firmware"),
                    "mastermcufw", s(inv, "firmware"), "aliases", s(inv, "deviceName"),
                    "address", p == null ? "" : s(p, "address"), "owner", p == null ? "" : s(p, "owner"),
                    "latitude", p == null ? "" : s(p, "latitude"), "longitude", p == null ? "" : s(p, "longitude"),
                    "todayPVEnergy", d(inv, "eToday"), "totalPVEnergy", d(inv, "eTotal"), "nowPower", Math.round(d(inv, "powerNow") * 1000),
                    "runStatus", (int) d(inv, "deviceStatus"), "updateTime", ChartRoutes.now(), "SN_MOD", s(inv, "moduleSn"));
            // The owners' side reads the record under deviceBaseInfo, the others under data.
            return with(ok(data), "deviceBaseInfo", data);
        }, "device/getDeviceBaseInfo");
        server.on(r -> {
            JsonObject info = runInfo(inverter(r));
            return with(ok(info), "deviceRunInfo", info);
        }, "device/getDeviceRunInfo", "device/getDeviceRunInfoV2Ac", "device/getDeviceRunInfoV2Grid",
                "device/getDeviceRunInfoV2Store");
        server.on(r -> {
            JsonObject inv = inverter(r);
            JsonArray list = new JsonArray();
            if (!inv.has("events")) {
                inv.add("events", new JsonArray());
                for (JsonElement e : st.where("alarms", "deviceSn", s(inv, "deviceSN"))) {
                    JsonObject a = e.getAsJsonObject();
                    inv.getAsJsonArray("events").add(obj("errorCode", s(a, "alarmCode"), "errorTime", s(a, "alarmTime"),
                            "errorInfo", s(a, "alarmName")));
                }
            }
            list.addAll(inv.getAsJsonArray("events"));
            return ok(page(list, r.num("pageNo", 1), 20));
        }, "device/getDeviceEventInfo");
        server.on(r -> {
            JsonObject inv = inverter(r);
            JsonObject link = obj("deviceSn", s(inv, "deviceSN"), "type", s(inv, "deviceType"),
                    "isNewAPI", "1".equals(r.str("isSupportCommonApi")) && !"0".equals(s(inv, "isNewAPI")) ? 1 : 0);
            return with(ok(link), "linkDevices", link);
        }, "device/cloudLinkDevice");
        server.on(r -> {
            JsonObject inv = inverter(r);
            double p = d(inv, "powerNow");
            JsonArray pv = new JsonArray();
            for (int i = 1; i <= 2; i++) {
                pv.add(obj("name", "PV" + i, "volt", p > 0 ? 360.0 : 0.0, "curr", round(p * 500 / 360.0), "power", round(p / 2)));
            }
            return ok(obj("pvList", pv, "type", r.str("type"), "totalPower", p));
        }, "device/getDevicePowerDetailList");
        server.on(r -> ok(flow(inverter(r))), "device/getDevicePowerInfo", "opDevice/getDeviceEnergyViewInfo",
                "storePlant/getDeviceEnergyViewInfo");
        // Sent without a token.
        server.on(r -> ok(flow(r.record("inverters", "deviceSN", "DeviceSN", "deviceSN"))), "coupling/getDevicePowerFlow");
        server.on(r -> {
            JsonObject inv = inverter(r);
            double pv = d(inv, "eToday");
            return ok(obj("sn", s(inv, "deviceSN"), "moduleSn", s(inv, "moduleSn"), "deviceType", s(inv, "deviceType"),
                    "status", (int) d(inv, "deviceStatus"), "pvEnergy", pv, "consumeEnergy", round(pv * 0.6),
                    "feedInEnergy", round(pv * 0.4), "sellEnergy", round(pv * 0.4), "invAbsEnergy", round(pv * 0.1),
                    "dateTimeStr", ChartRoutes.now()));
        }, "opDevice/getStoreDeviceDetail");
        server.on(r -> {
            String key = r.str("key");
            JsonObject inv = st.find("inverters", "deviceSN", key);
            JsonObject p = st.find("plants", "plantuid", key);
            return inv != null ? ok(s(inv, "deviceType")) : p != null ? ok(s(p, "type")) : fail("1", "unknown: " + key);
        }, "device/getDeviceOrPlantTypeInfo");
        server.on(r -> {
            JsonObject inv = inverter(r);
            String task = "T" + st.newId();
            inv.addProperty("task", task);
            return ok(task);
        }, "createTask");
        server.on(r -> {
            JsonObject inv = r.path.endsWith("/findDeviceParam") ? r.record("inverters", "deviceSN", "deviceSN") : inverter(r);
            JsonObject params = new JsonObject();
            JsonObject all = inv.has("settings") ? inv.getAsJsonObject("settings") : new JsonObject();
            for (Map.Entry<String, JsonElement> e : all.entrySet()) {
                params.add(e.getKey(), e.getValue());
            }
            return ok(params);
        }, "findDeviceParam", "regainDeviceParam");

        // Warranty of one inverter or of all of the user's inverters.
        server.on(r -> {
            JsonObject inv = inverter(r);
            JsonObject w = warranty(inv);
            JsonObject plant = st.find("plants", "plantuid", s(inv, "plantuid"));
            w.addProperty("plantName", plant == null ? "N/A" : s(plant, "plantname"));
            String[][] fields = {{"deviceType", "model"}, {"purchaseDate", "purchaseDate"}, {"deliveryDate", "installDate"},
                    {"warrantyBegin", "installDate"}, {"warrantyEnd", "warrantyDate"}, {"extendedBegin", "extendedBegin"},
                    {"extendedEnd", "extendedEnd"}, {"remark", "remark"}};
            for (String[] f : fields) {
                w.addProperty(f[0], s(inv, f[1]).isEmpty() ? "N/A" : s(inv, f[1]));
            }
            w.addProperty("standardWarranty", months(s(inv, "installDate"), s(inv, "warrantyDate")));
            w.addProperty("extendedWarranty", months(s(inv, "extendedBegin"), s(inv, "extendedEnd")));
            return ok(w);
        }, "opWarranty/getDeviceWarranty");
        server.on(r -> {
            JsonArray list = new JsonArray();
            for (JsonElement p : PlantRoutes.mine(r)) {
                for (JsonElement e : st.where("inverters", "plantuid", s(p.getAsJsonObject(), "plantuid"))) {
                    if (r.str("deviceSN").isEmpty() || r.str("deviceSN").equals(s(e.getAsJsonObject(), "deviceSN"))) {
                        list.add(warranty(e.getAsJsonObject()));
                    }
                }
            }
            JsonArray page = page(list, r.num("pageNo", r.num("pageNum", 1)), 10);
            return ok(obj("list", page, "total", list.size()));
        }, "opWarranty/getWarrantyList", "deviceWarranty/getWarrantyList");

        // The SDK's remote settings: a menu tree with parameters (components) under its leaves.
        server.on(r -> {
            r.user();
            boolean leaf = r.path.endsWith("getLeafMenu");
            JsonArray list = new JsonArray();
            for (JsonElement e : st.all("remoteMenus")) {
                JsonObject m = e.getAsJsonObject();
                if (s(m, "parentId").equals(r.str("parentId")) && leaf == (d(m, "isLeaf") == 1)) {
                    JsonObject v = m.deepCopy();
                    v.remove("password");
                    list.add(v);
                }
            }
            return ok(list);
        }, "app/remoteset/paraBaseSetttingSolar/getLeafMenu", "app/remoteset/paraBaseSetttingSolar/getNonLeafMenu");
        server.on(r -> {
            JsonObject inv = inverter(r);
            JsonArray list = new JsonArray();
            for (JsonElement e : st.all("remoteComponents")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                boolean wanted = r.str("menuId").isEmpty() || s(c, "menuId").equals(r.str("menuId"));
                if (wanted && (r.str("componentId").isEmpty() || s(c, "componentId").equals(r.str("componentId")))) {
                    String stored = s(settings(r, "remote"), s(c, "commAddress"));
                    if (!stored.isEmpty()) {
                        c.addProperty("value", stored);
                    }
                    c.addProperty("deviceSn", s(inv, "deviceSN"));
                    list.add(c);
                }
            }
            return ok(list);
        }, "app/remoteset/paraBaseSetttingSolar/findParaRemoteSettingComponentList",
                "app/remoteset/paraBaseSetttingSolar/getParaRemoteSettingCommonDataList");
        server.on(r -> {
            inverter(r);
            if (st.find("remoteComponents", "commAddress", r.str("commAddress")) == null) {
                return fail("1", "unknown parameter " + r.str("commAddress"));
            }
            settings(r, "remote").addProperty(r.str("commAddress"), r.str("value"));
            return ok(null);
        }, "app/remoteset/paraBaseSetttingSolar/saveCommonParaRemoteSetting",
                "app/remoteset/paraBaseSetttingSolar/saveSpecialParaRemoteSetting");
        server.on(r -> {
            r.user();
            JsonObject m = st.find("remoteMenus", "menuId", r.str("parentId"));
            return m != null && s(m, "password").equals(r.str("pwd")) ? ok(null) : fail("1", "wrong password");
        }, "app/remoteset/paraBaseSetttingSolar/checkMenuPwd");
        server.on(r -> {
            JsonObject user = r.user();
            JsonObject p = st.find("plants", "plantuid", r.str("plantUid", "plantuid"));
            boolean mine = p != null && (s(user, "userId").equals(s(p, "ownerId")) || s(user, "userId").equals(s(p, "installerId")));
            // 0 is the full right (own plant, remote setting allowed); 1 is view only.
            return ok(obj("permission", mine && "1".equals(s(user, "ifRemoteSetting")) ? 0 : 1));
        }, "plantShare/checkRemotePermission", "device/checkRemotePermission");
        server.on(r -> {
            JsonObject inv = st.find("inverters", "deviceSN", r.str("deviceSN", "deviceSn", "sn"));
            JsonObject latest = st.data.getAsJsonObject("firmware");
            boolean newer = inv != null && latest != null && s(latest, "version").compareTo(s(inv, "firmware")) > 0;
            return ok(newer ? latest : obj("version", inv == null ? "" : s(inv, "firmware"), "url", ""));
        }, "firmware/paraFirmware/firmwave");
        server.on(r -> {
            JsonObject v = st.data.getAsJsonObject("appVersion");
            return ok(with(v.deepCopy(), "isNew", s(v, "version").compareTo(r.str("currVersion")) > 0 ? 1 : 0));
        }, "GetNewVersionInfo", "common/getAppVersion");
    }

    /** The inverter named by the request (deviceSN / deviceSn / sn); the caller must be signed in. */
    static JsonObject inverter(Req r) {
        r.user();
        return r.record("inverters", "deviceSN", "deviceSN", "deviceSn", "DeviceSN", "sn");
    }

    /** The inverter's settings of one group, created from the seed's defaults when first read. */
    static JsonObject settings(Req r, String group) {
        JsonObject inv = inverter(r);
        if (!inv.has("settings")) {
            inv.add("settings", new JsonObject());
        }
        JsonObject all = inv.getAsJsonObject("settings");
        if (!all.has(group)) {
            JsonObject defaults = r.state.data.has("settingDefaults") ? r.state.data.getAsJsonObject("settingDefaults") : new JsonObject();
            all.add(group, defaults.has(group) ? defaults.getAsJsonObject(group).deepCopy() : new JsonObject());
        }
        return all.getAsJsonObject(group);
    }

    /** Live values of an inverter, derived from its power: two strings of PV, three phases, the battery. */
    static JsonObject runInfo(JsonObject inv) {
        double w = d(inv, "powerNow") * 1000;
        boolean on = w > 0;
        double today = d(inv, "eToday");
        JsonObject o = obj("pV1Volt", on ? "362.0" : "0", "pV1Curr", fmt(w / 2 / 362), "pV2Volt", on ? "358.0" : "0",
                "pV2Curr", fmt(w / 2 / 358), "pV3Volt", "0", "pV3Curr", "0", "batType", "Lithium",
                "batCapicity", String.valueOf((int) d(inv, "batterySoc")), "batVolt", inv.has("batterySoc") ? "51.2" : "0",
                "batCurr", "0", "batPower", "0", "nowPower", fmt(d(inv, "powerNow")), "todayPVEnergy", fmt(today),
                "totalPVEnergy", fmt(d(inv, "eTotal")), "updateDateStr", ChartRoutes.now());
        for (int pv = 1; pv <= 3; pv++) {
            for (int string = 1; string <= 4; string++) {
                o.addProperty("pV" + pv + "StrCurr" + string, pv < 3 && string <= 2 ? fmt(w / 4 / 360) : "0");
            }
        }
        for (String phase : new String[]{"r", "s", "t"}) {
            with(o, phase + "GridVolt", on ? "230.0" : "0", phase + "GridCurr", fmt(w / 3 / 230), phase + "GridPowerWatt", fmt(w / 3),
                    phase + "GridFreq", on ? "50.00" : "0", phase + "OutVolt", on ? "230.0" : "0", phase + "OutCurr", fmt(w / 3 / 230),
                    phase + "OutPowerVA", fmt(w / 3), phase + "OutPowerWatt", fmt(w / 3), phase + "OutFreq", on ? "50.00" : "0");
        }
        // The newer grid record names the same values with a capital first letter.
        for (String key : new java.util.ArrayList<>(o.keySet())) {
            o.add(Character.toUpperCase(key.charAt(0)) + key.substring(1), o.get(key));
        }
        return with(o, "updateTime", ChartRoutes.now(), "runStatus", (int) d(inv, "deviceStatus"), "diff1", round(today * 0.6),
                "diff2", round(today * 0.2), "sellEnergy", round(today * 0.4), "feedinEnergy", round(today * 0.4));
    }

    /**
     * Power flow of an inverter: PV feeds the load first, the rest charges the battery or goes to the grid. Powers in W
     * (the state holds kW), the PV capacity in kWp, the charge as a fraction; the battery's direction as the app reads it
     * (-1 charging, 0 standby, 1 discharging).
     */
    static JsonObject flow(JsonObject inv) {
        double pv = Math.round(d(inv, "powerNow") * 1000);
        double load = Math.min(pv, Math.round(pv * 0.6));
        boolean battery = inv.has("batterySoc");
        double bat = battery ? Math.round((pv - load) / 2) : 0;
        double grid = pv - load - bat;
        return obj("solarPower", round(d(inv, "ratedPower")), "pvPower", pv, "totalLoadPower", load, "batteryPower", bat, "gridPower", grid,
                "batEnergyPercent", d(inv, "batterySoc") / 100, "batCapcity", battery ? 10.0 : 0.0, "pvDirection", pv > 0 ? 1 : 0,
                "loadDirection", load > 0 ? 1 : 0, "batteryDirection", bat > 0 ? -1 : 0, "gridDirection", grid > 0 ? 1 : 0,
                "inputOutputDirection", grid > 0 ? 1 : 0, "dataTime", System.currentTimeMillis(), "updateDate", System.currentTimeMillis());
    }

    static JsonObject warranty(JsonObject inv) {
        return obj("deviceSn", s(inv, "deviceSN"), "deviceSN", s(inv, "deviceSN"), "deviceName", s(inv, "deviceName"),
                "model", s(inv, "model"), "startDate", s(inv, "installDate"), "endDate", s(inv, "warrantyDate"),
                "warrantyDate", s(inv, "warrantyDate"), "status", s(inv, "warrantyDate").compareTo(ChartRoutes.today()) > 0 ? 1 : 0);
    }

    /** Whole months from one date (yyyy-MM-dd) to another, or "N/A" when either is missing. */
    static String months(String from, String to) {
        if (from.isEmpty() || to.isEmpty()) {
            return "N/A";
        }
        return String.valueOf(java.time.Period.between(java.time.LocalDate.parse(from), java.time.LocalDate.parse(to)).toTotalMonths());
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String fmt(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }
}
