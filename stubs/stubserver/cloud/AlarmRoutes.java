// Part of the stand-in cloud server (see CloudServer): alarms of the user's plants, their handling,
// and the user's messages (notices).
package stubserver.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

import static stubserver.cloud.CloudState.s;
import static stubserver.cloud.Req.fail;
import static stubserver.cloud.Req.obj;
import static stubserver.cloud.Req.ok;
import static stubserver.cloud.Req.page;
import static stubserver.cloud.Req.pages;
import static stubserver.cloud.Req.with;

/**
 * Registers handlers for the alarm and notice paths on the given server, each reading its request
 * through Req and answering with ok, fail or with. Most alarm handlers start from mine, which
 * gathers the alarms of the plants PlantRoutes.mine returns, sorted by alarmTime string in
 * descending order. mine also writes plantName and sharePlant onto the stored alarm objects in
 * CloudState. The list handler tallies every state as waiting, closed or other (in hand) before
 * filtering and paging. records adds a missing process or events array to the alarm object itself.
 * So saveAlarmProcess, which appends a record and overwrites alarmState, changes what later list,
 * detail and count calls see. Notices are the signed-in user's, sorted by createDate string in
 * descending order. Opening one through getNoticeInfo sets its hasRead to "1", which lowers the
 * unread count.
 */
class AlarmRoutes {

    static final String WAITING = "1", CLOSED = "4", IN_HAND = "5";

    static void register(CloudServer server) {
        CloudState st = server.state;
        server.on(r -> {
            JsonArray all = mine(r);
            String plant = r.str("plantuid", "plantUid");
            if (!plant.isEmpty()) {
                all = CloudState.where(all, "plantUid", plant);
            }
            int[] n = new int[3];
            JsonArray list = new JsonArray();
            for (JsonElement e : all) {
                JsonObject a = e.getAsJsonObject();
                String state = s(a, "alarmState");
                n[WAITING.equals(state) ? 0 : CLOSED.equals(state) ? 2 : 1]++;
                if (matches(r.str("alarmState"), state) && (r.str("alarmLevel").isEmpty() || r.str("alarmLevel").equals(s(a, "alarmLevel")))
                        && s(a, "alarmName").toLowerCase().contains(r.str("alarmName").toLowerCase())) {
                    list.add(a);
                }
            }
            int size = r.num("pageSize", 10);
            JsonArray page = page(list, r.num("pageNo", r.num("pageNum", 1)), size);
            return with(ok(page), "list", page, "totalPage", pages(list, size), "waitingAlarmNum", String.valueOf(n[0]),
                    "processingAlarmNum", String.valueOf(n[1]), "closedAlarmNum", String.valueOf(n[2]));
        }, "alarm/getAlarmList", "alarm/getPlantAlarmList", "opAlarm/getAlarmList", "opAlarm/getPlantAlarmList");
        server.on(r -> {
            JsonObject a = alarm(r);
            JsonArray descriptions = new JsonArray();
            for (JsonElement e : records(a, "process")) {
                descriptions.add(obj("descriptionId", s(e.getAsJsonObject(), "processId"),
                        "description", s(e.getAsJsonObject(), "description")));
            }
            return with(ok(a), "descriptionList", descriptions, "list", descriptions);
        }, "alarm/getAlarmDetail", "opAlarm/getAlarmDetail");
        server.on(r -> {
            Set<String> names = new HashSet<>();
            JsonArray out = new JsonArray();
            for (JsonElement e : mine(r)) {
                String name = s(e.getAsJsonObject(), "alarmName");
                if (name.toLowerCase().contains(r.str("alarmName").toLowerCase()) && names.add(name)) {
                    out.add(name);
                }
            }
            return ok(out);
        }, "alarm/getAlarmNameList");
        server.on(r -> {
            JsonArray list = records(alarm(r), r.path.contains("Process") ? "process" : "events");
            JsonArray page = page(list, r.num("pageNo", 1), r.num("pageSize", 20));
            return with(ok(page), "list", page);
        }, "alarm/getAlarmProcessList", "alarm/getAlarmRecordList", "opAlarm/getAlarmProcessList", "opAlarm/getAlarmRecordList");
        server.on(r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : st.all("alarmDescriptions")) {
                if (r.str("takeStatus", "processStatus").isEmpty() || r.str("takeStatus", "processStatus").equals(s(e.getAsJsonObject(), "takeStatus"))) {
                    list.add(e);
                }
            }
            return with(ok(list), "list", list);
        }, "alarm/getDescriptionList", "opAlarm/getDescriptionList");
        server.on(r -> {
            JsonObject user = r.user();
            JsonObject a = alarm(r);
            String status = r.str("takeStatus", "processStatus");
            if (!status.matches("[1-4]")) {
                return fail("1", "invalid status");
            }
            JsonObject d = st.find("alarmDescriptions", "descriptionId", r.str("processId"));
            String description = d == null ? "" : s(d, "description");
            JsonArray process = records(a, "process");
            String now = ChartRoutes.now();
            process.add(obj("eventNo", String.valueOf(process.size() + 1), "eventTime", now,
                    "eventInfo", description + (r.str("remark").isEmpty() ? "" : ": " + r.str("remark")),
                    "processId", r.str("processId"), "processTime", now, "processStatus", status,
                    "description", description, "operator", s(user, "name"), "remark", r.str("remark")));
            a.addProperty("alarmState", status);
            return ok(null);
        }, "alarm/saveAlarmProcess", "opAlarm/saveAlarmProcess");
        server.on(r -> {
            int open = 0;
            for (JsonElement e : mine(r)) {
                JsonObject a = e.getAsJsonObject();
                // today's open alarms of the plant
                if (!CLOSED.equals(s(a, "alarmState")) && s(a, "alarmTime").startsWith(ChartRoutes.today())
                        && (r.str("plantUid", "plantuid").isEmpty() || r.str("plantUid", "plantuid").equals(s(a, "plantUid")))) {
                    open++;
                }
            }
            return ok(open);
        }, "opAlarm/getPlantAlarmNum");
        server.on(r -> {
            int[] n = new int[3];
            for (JsonElement e : mine(r)) {
                String state = s(e.getAsJsonObject(), "alarmState");
                n[WAITING.equals(state) ? 0 : CLOSED.equals(state) ? 2 : 1]++;
            }
            JsonObject data = obj("waitingAlarmNum", n[0], "processingAlarmNum", n[1], "closedAlarmNum", n[2],
                    "total", n[0] + n[1] + n[2]);
            return with(ok(data), "bean", data);
        }, "opIndex/getIndexAlarmNum");

        // Messages of the signed-in user.
        server.on(r -> {
            JsonArray list = notices(r);
            int size = r.num("pageSize", 10);
            // startNum is the page number, counted from 1 (the app sends its page index).
            int start = (Math.max(1, r.num("startNum", 1)) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = start; i < list.size() && i < start + size; i++) {
                page.add(list.get(i));
            }
            return with(ok(page), "totalPage", pages(list, size), "list", page);
        }, "opNotice/getNoticeList", "notice/getNoticeList");
        server.on(r -> {
            JsonObject n = null;
            for (JsonElement e : notices(r)) {
                if (s(e.getAsJsonObject(), "id").equals(r.str("id", "noticeId"))) {
                    n = e.getAsJsonObject();
                }
            }
            if (n == null) {
                return fail("1", "no such message");
            }
            n.addProperty("hasRead", "1");
            JsonArray one = new JsonArray();
            one.add(n);
            return ok(one);
        }, "opNotice/getNoticeInfo", "notice/getNoticeInfo");
        server.on(r -> {
            int unread = 0;
            for (JsonElement e : notices(r)) {
                unread += "0".equals(s(e.getAsJsonObject(), "hasRead")) ? 1 : 0;
            }
            return ok(unread);
        }, "notice/getNotReadNoticeCount", "opNotice/getNotReadNoticeCount");
        server.on(r -> {
            int unread = 0;
            for (JsonElement e : mine(r)) {
                unread += s(e.getAsJsonObject(), "alarmTime").compareTo(r.str("time")) >= 0 ? 1 : 0;
            }
            return ok(String.valueOf(unread));
        }, "alarm/getNotReadAlarm");
    }

    static boolean matches(String wanted, String state) {
        return wanted.isEmpty() || wanted.equals(state) || IN_HAND.equals(wanted) && !WAITING.equals(state) && !CLOSED.equals(state);
    }

    /** Alarms of the plants the signed-in user sees, newest first, with the plant's name. */
    static JsonArray mine(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement p : PlantRoutes.mine(r)) {
            JsonObject plant = p.getAsJsonObject();
            for (JsonElement e : r.state.where("alarms", "plantUid", s(plant, "plantuid"))) {
                JsonObject a = e.getAsJsonObject();
                a.addProperty("plantName", s(plant, "plantname"));
                a.addProperty("sharePlant", plant.get("isShare").getAsBoolean());
                out.add(a);
            }
        }
        java.util.List<JsonElement> sorted = new java.util.ArrayList<>();
        out.forEach(sorted::add);
        sorted.sort((x, y) -> s(y.getAsJsonObject(), "alarmTime").compareTo(s(x.getAsJsonObject(), "alarmTime")));
        JsonArray result = new JsonArray();
        sorted.forEach(result::add);
        return result;
    }

    static JsonObject alarm(Req r) {
        for (JsonElement e : mine(r)) {
            if (s(e.getAsJsonObject(), "alarmId").equals(r.str("alarmId"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Req.Refused(fail("1", "no such alarm"));
    }

    /** The alarm's list of the given kind; its occurrences start with the alarm itself. */
    static JsonArray records(JsonObject a, String kind) {
        if (!a.has(kind)) {
            JsonArray list = new JsonArray();
            if (kind.equals("events")) {
                list.add(obj("eventNo", "1", "eventTime", s(a, "alarmTime"), "eventInfo", s(a, "alarmCode") + " " + s(a, "alarmName")));
            }
            a.add(kind, list);
        }
        return a.getAsJsonArray(kind);
    }

    static JsonArray notices(Req r) {
        JsonArray list = r.state.where("notices", "userId", s(r.user(), "userId"));
        java.util.List<JsonElement> sorted = new java.util.ArrayList<>();
        list.forEach(sorted::add);
        sorted.sort((x, y) -> s(y.getAsJsonObject(), "createDate").compareTo(s(x.getAsJsonObject(), "createDate")));
        JsonArray out = new JsonArray();
        sorted.forEach(out::add);
        return out;
    }
}
