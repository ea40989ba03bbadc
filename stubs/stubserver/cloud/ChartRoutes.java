// Part of the stand-in cloud server (see CloudServer): power and energy charts, comparisons and
// energy summaries of plants, inverters and load modules, computed from the seeded chart data
// (a day's power profile, this month's daily energies, the year's monthly energies, yearly totals).
package stubserver.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import static stubserver.cloud.CloudState.d;
import static stubserver.cloud.CloudState.s;
import static stubserver.cloud.Req.fail;
import static stubserver.cloud.Req.obj;
import static stubserver.cloud.Req.ok;
import static stubserver.cloud.Req.with;

class ChartRoutes {

    static void register(CloudServer server) {
        CloudState st = server.state;
        // x/y series: day = power per hour, month = energy per day, year = per month, total = per year.
        server.on(r -> ok(series(chart(r), "power", r.path)), "plantChart/getDayEnergy");
        server.on(r -> ok(series(chart(r), "days", r.path)), "plantChart/getMonthEnergy");
        server.on(r -> ok(series(chart(r), "months", r.path)), "plantChart/getYearEnergy");
        server.on(r -> ok(series(chart(r), "years", r.path)), "plantChart/getTotalEnergy");
        // Comparisons: year -> [[label, value] ...], per month or per quarter.
        server.on(r -> ok(obj("map", comparison(chart(r), r.path.contains("Quarter") ? 3 : 1, r.str("yearArr")))),
                "plantChart/getMonthComparison", "plantChart/getQuarterComparison", "plantChart/getYearComparison");
        // dateType 1: per month, 2: per quarter (a series per year), 3: one total per year.
        server.on(r -> {
            JsonObject map = comparison(chart(r), "2".equals(r.str("dateType")) ? 3 : 1, r.str("yearArr"));
            JsonArray years = new JsonArray(), x = new JsonArray(), y = new JsonArray();
            for (Map.Entry<String, JsonElement> e : map.entrySet()) {
                years.add(e.getKey());
                JsonArray series = new JsonArray();
                double total = 0;
                for (JsonElement point : e.getValue().getAsJsonArray()) {
                    series.add(point.getAsJsonArray().get(1));
                    total += point.getAsJsonArray().get(1).getAsDouble();
                    if (years.size() == 1 && !"3".equals(r.str("dateType"))) {
                        x.add(point.getAsJsonArray().get(0));
                    }
                }
                if ("3".equals(r.str("dateType"))) {
                    x.add(e.getKey());
                    y.add(DeviceRoutes.round(total));
                } else {
                    y.add(series);
                }
            }
            return ok(obj("compareYears", years, "xAxis", x, "yAxis", y, "map", map));
        }, "4.0/plant/getPlantEnergyCompareData");
        // Efficiency: energy per installed kW of the user's plants.
        server.on(r -> {
            JsonArray x = new JsonArray(), y = new JsonArray();
            String key = r.path.contains("Day") ? "power" : r.path.contains("Month") ? "days" : r.path.contains("Year") ? "months" : "years";
            for (JsonElement e : PlantRoutes.mine(r)) {
                JsonObject p = e.getAsJsonObject();
                JsonObject series = series(st.data.getAsJsonObject("charts").getAsJsonObject(s(p, "plantuid")), key, r.path);
                double sum = 0;
                for (JsonElement v : series.getAsJsonArray("yAxis")) {
                    sum += v.getAsDouble();
                }
                x.add(s(p, "plantname"));
                y.add(DeviceRoutes.round(sum / Math.max(1, d(p, "systempower"))));
            }
            return ok(obj("xAxis", x, "yAxis", y));
        }, "plantChart/getTotalEfficiency", "plantChart/getYearEfficiency", "plantChart/getMonthEfficiency",
                "plantChart/getDayEfficiency");
        // Storage charts of one inverter, in the apps' order: 0 PV, 1 consumption, 2 self-consumption, 3 export,
        // 4 import, and on the day chart 5 battery charge, 6 battery discharge, 7 SOC in %. PV covers the whole load
        // (60 %); a battery takes a fifth, the rest is exported. The day's powers go out in W (the seed holds kW).
        server.on(r -> {
            JsonObject inv = DeviceRoutes.inverter(r);
            // the apps send the type as a word: month, year or total
            boolean day = r.path.contains("Power");
            String key = day ? "power" : r.str("type").matches("2|year") ? "months" : r.str("type").matches("3|total") ? "years" : "days";
            JsonObject pv = series(plantChart(st, s(inv, "plantuid")), key, r.path);
            if ("days".equals(key)) {
                // the apps read the day from a month-day label (12-01), in the asked month or else this one
                String month = r.str("timeStr").matches("\\d{4}-\\d{2}") ? r.str("timeStr").substring(5) : today().substring(5, 7);
                JsonArray days = new JsonArray();
                for (JsonElement label : pv.getAsJsonArray("xAxis")) {
                    days.add(month + "-" + String.format("%02d", label.getAsInt()));
                }
                pv.add("xAxis", days);
            }
            boolean battery = inv.has("batterySoc");
            double unit = day ? 1000 : 1;
            JsonArray ys = new JsonArray();
            for (int i = 0; i < (day ? 8 : 5); i++) {
                ys.add(new JsonArray());
            }
            double total = 0, used = 0, fedIn = 0;
            for (JsonElement v : pv.getAsJsonArray("yAxis")) {
                double x = v.getAsDouble(), l = DeviceRoutes.round(x * 0.6), g = DeviceRoutes.round(x * (battery ? 0.2 : 0.4));
                total += x;
                used += l;
                fedIn += g;
                double charge = battery ? DeviceRoutes.round(x * 0.2) : 0;
                double[] values = {x * unit, l * unit, l * unit, g * unit, 0, charge * unit, 0, battery ? d(inv, "batterySoc") : 0};
                for (int i = 0; i < ys.size(); i++) {
                    ys.get(i).getAsJsonArray().add(DeviceRoutes.round(values[i]));
                }
            }
            // 0 total production, 1 total load, 2 self-consumption, 3 feed-in, 4 import.
            JsonArray overview = new JsonArray();
            for (double value : new double[]{total, used, used, fedIn, 0}) {
                overview.add(DeviceRoutes.fmt(value));
            }
            return ok(obj("xAxis", pv.get("xAxis"), "yAxis", ys, "overview", overview));
        }, "deviceChart/getStorePowerChartDataV2", "deviceChart/getStoreEnergyChartDataV2");

        // Plant summaries.
        server.on(r -> {
            JsonObject p = PlantRoutes.view(st, PlantRoutes.plant(r));
            JsonObject chart = plantChart(st, s(p, "plantuid"));
            JsonArray sns = new JsonArray();
            for (JsonElement e : st.where("inverters", "plantuid", s(p, "plantuid"))) {
                sns.add(s(e.getAsJsonObject(), "deviceSN"));
            }
            double month = sum(chart.getAsJsonArray("days")), year = sum(chart.getAsJsonArray("months"));
            return ok(obj("address", s(p, "address"), "createDate", s(p, "createDateStr"), "currency", s(p, "currencyName"),
                    "income", d(p, "totalSystemIncome"), "monthElectricity", month, "yearElectricity", year,
                    "nowPower", d(p, "nowPower"), "plantCover", s(p, "projectpic"), "runningState", (int) d(p, "runningState"),
                    "systemPower", d(p, "systempower"), "todayElectricity", d(p, "todayElectricity"),
                    "totalElectricity", d(p, "totalElectricity"), "totalPlantTreeNum", d(p, "totalPlantTreeNum"),
                    "totalReduceCo2", d(p, "totalReduceCo2"), "type", (int) d(p, "type"), "snList", sns));
        }, "storePlant/getPlantHomeDetail", "opPlant/getPlantHomeDetail");
        server.on(r -> {
            JsonObject p = PlantRoutes.view(st, PlantRoutes.plant(r));
            JsonObject chart = plantChart(st, s(p, "plantuid"));
            // The period: 1 or day (today), 2 or month (this month's days), 3 or year (this year's months), else the total.
            String period = r.str("dateType", "type");
            double pv = period.matches("1|day") ? d(p, "todayElectricity") : period.matches("2|month") ? sum(chart.getAsJsonArray("days"))
                    : period.matches("3|year") ? sum(chart.getAsJsonArray("months")) : d(p, "totalElectricity");
            return ok(energy(pv));
        }, "storePlant/getStorePlantEnergyDetail");
        server.on(r -> {
            JsonObject p = PlantRoutes.view(st, r.record("plants", "plantuid", "plantUid"));
            return ok(obj("todayIncome", d(p, "todaySystemIncome"), "totalIncome", d(p, "totalSystemIncome"),
                    "currency", s(p, "currencyName")));
        }, "coupling/getPlantEarnings");

        // Load-monitoring modules of a plant.
        server.on(r -> ok(modules(r)), "loadModule/getModuleList");
        server.on(r -> {
            if (r.str("moduleSn").isEmpty()) {
                return fail("1", "module serial number missing");
            }
            addModule(st, PlantRoutes.plant(r), r.str("moduleSn"));
            return ok(null);
        }, "loadModule/addModule");
        server.on(r -> {
            // The owners' side sends the MD5 of the login password, as for deleting a plant.
            if (r.params.containsKey("password") && !AccountRoutes.passwordMatches(r.user(), r.str("password"))) {
                return fail("1", "wrong password");
            }
            JsonArray list = modules(r);
            for (int i = 0; i < list.size(); i++) {
                JsonObject m = list.get(i).getAsJsonObject();
                if (s(m, "moduleSn").equals(r.str("moduleSn")) || s(m, "moduleUid").equals(r.str("moduleUid"))) {
                    list.remove(i);
                    return ok(null);
                }
            }
            return fail("1", "no such module");
        }, "loadModule/deleteModule");
        server.on(r -> {
            module(r);
            JsonObject p = PlantRoutes.view(st, PlantRoutes.plant(r));
            // powers in W, the PV capacity in kWp
            double pv = d(p, "nowPower"), load = Math.round(pv * 0.6);
            return ok(obj("solarPower", DeviceRoutes.round(d(p, "systempower")), "pvPower", pv, "totalLoadPower", load, "gridPower", pv - load,
                    "pvDirection", pv > 0 ? 1 : 0, "loadDirection", load > 0 ? 1 : 0, "gridDirection", pv - load > 0 ? 1 : 0));
        }, "loadModule/getEnergyPreviewInfo");
        server.on(r -> {
            module(r);
            String key = "1".equals(r.str("dateType")) ? "power" : "2".equals(r.str("dateType")) ? "days" : "3".equals(r.str("dateType")) ? "months" : "years";
            JsonObject pv = series(plantChart(st, s(PlantRoutes.plant(r), "plantuid")), key, r.path);
            // PV, consumption, self-consumption, export and import, split as energy() splits the yield; the day's
            // powers in W (the seed holds kW), the other periods' energies in kWh.
            double unit = "power".equals(key) ? 1000 : 1;
            JsonArray solar = new JsonArray(), load = new JsonArray(), self = new JsonArray(), export = new JsonArray(),
                    buy = new JsonArray(), ys = new JsonArray();
            for (JsonElement v : pv.getAsJsonArray("yAxis")) {
                double x = v.getAsDouble() * unit, used = DeviceRoutes.round(x * 0.6), bought = DeviceRoutes.round(x * 0.2);
                solar.add(DeviceRoutes.round(x));
                load.add(DeviceRoutes.round(used + bought));
                self.add(used);
                export.add(DeviceRoutes.round(x - used));
                buy.add(bought);
            }
            ys.add(solar);
            ys.add(load);
            ys.add(self);
            ys.add(export);
            ys.add(buy);
            JsonObject e = energy(sum(pv.getAsJsonArray("yAxis")));
            JsonObject selfUse = obj("pvElec", s(e, "pvElec"), "pvSelfConsumedElec", s(e, "selfConsumedEnergy"),
                    "sellElec", s(e, "sellElec"), "useElec", s(e, "useElec"), "buyElec", s(e, "buyElec"),
                    "loadSelfConsumedElec", s(e, "selfConsumedEnergy"));
            return ok(obj("xAxis", pv.get("xAxis"), "yAxis", ys, "selfUseData", selfUse));
        }, "loadModule/getModuleChartData");
    }

    /** The chart data of the plant named by the request (plantUid / plantuid, or the plant of the inverter sn). */
    static JsonObject chart(Req r) {
        return plantChart(r.state, s(PlantRoutes.plant(r), "plantuid"));
    }

    static JsonObject plantChart(CloudState st, String plantuid) {
        JsonObject charts = st.data.getAsJsonObject("charts");
        if (!charts.has(plantuid)) {
            charts.add(plantuid, obj("power", new JsonArray(), "days", new JsonArray(), "months", new JsonArray(), "years", new JsonObject()));
        }
        return charts.getAsJsonObject(plantuid);
    }

    /** {xAxis, yAxis} of one kind of the chart data. */
    static JsonObject series(JsonObject chart, String key, String path) {
        JsonArray x = new JsonArray(), y = new JsonArray();
        JsonElement data = chart.get(key);
        if (data != null && data.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject().entrySet()) {
                x.add(e.getKey());
                y.add(e.getValue());
            }
        } else if (data != null) {
            JsonArray values = data.getAsJsonArray();
            for (int i = 0; i < values.size(); i++) {
                x.add(key.equals("power") ? String.format("%02d:00", i) : String.valueOf(i + 1));
                y.add(values.get(i));
            }
        }
        return obj("xAxis", x, "yAxis", y);
    }

    /** year -> [[label, value] ...]: the seeded monthly profile scaled to each year's total. */
    static JsonObject comparison(JsonObject chart, int monthsPerStep, String yearArr) {
        JsonObject map = new JsonObject();
        JsonArray months = chart.getAsJsonArray("months");
        double yearSum = sum(months);
        JsonObject years = chart.getAsJsonObject("years");
        for (Map.Entry<String, JsonElement> e : years.entrySet()) {
            if (!yearArr.isEmpty() && !yearArr.contains(e.getKey())) {
                continue;
            }
            double scale = yearSum == 0 ? 0 : e.getValue().getAsDouble() / yearSum;
            JsonArray list = new JsonArray();
            for (int i = 0; i < months.size(); i += monthsPerStep) {
                double v = 0;
                for (int j = i; j < i + monthsPerStep && j < months.size(); j++) {
                    v += months.get(j).getAsDouble();
                }
                JsonArray point = new JsonArray();
                point.add(String.valueOf(i / monthsPerStep + 1));
                point.add(DeviceRoutes.round(v * scale));
                list.add(point);
            }
            map.add(e.getKey(), list);
        }
        return map;
    }

    /** Energy summary of a PV yield: 60 % (rate 0.6) is used on site, the rest sold; the load buys a fifth more. */
    static JsonObject energy(double yield) {
        double pv = DeviceRoutes.round(yield);
        double self = DeviceRoutes.round(pv * 0.6), sell = DeviceRoutes.round(pv - self), buy = DeviceRoutes.round(pv * 0.2);
        return obj("pvElec", pv, "selfConsumedEnergy", self, "selfConsumedRate", pv == 0 ? 0 : 0.6, "sellElec", sell,
                "buyElec", buy, "useElec", DeviceRoutes.round(self + buy), "reduceCo2", DeviceRoutes.round(pv * 0.997),
                "plantTreeNum", DeviceRoutes.round(pv * 0.0545));
    }

    static JsonArray modules(Req r) {
        return modules(PlantRoutes.plant(r));
    }

    static JsonArray modules(JsonObject p) {
        if (!p.has("loadModules")) {
            p.add("loadModules", new JsonArray());
        }
        return p.getAsJsonArray("loadModules");
    }

    static void addModule(CloudState st, JsonObject p, String moduleSn) {
        modules(p).add(obj("moduleUid", "L" + st.newId(), "moduleSn", moduleSn, "updateDate", now(), "plantuid", s(p, "plantuid")));
    }

    static JsonObject module(Req r) {
        for (JsonElement e : modules(r)) {
            if (s(e.getAsJsonObject(), "moduleSn").equals(r.str("moduleSn"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Req.Refused(fail("1", "no such module"));
    }

    static double sum(JsonArray values) {
        double total = 0;
        for (JsonElement v : values) {
            total += v.getAsDouble();
        }
        return total;
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
