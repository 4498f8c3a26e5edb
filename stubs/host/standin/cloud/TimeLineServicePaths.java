/*
 * Stand-in for the app's cloud server, which commands real devices: the paths of smarthome's
 * TimeLineService (cn.jaltevio.smarthome.mvp.http.api.service.TimeLineService) that the timeline
 * and timer lists call: when the house's timers go off today and tomorrow (from their cron
 * expressions "s m h day month weekdays [year]", weekdays 0 = Sunday), the timers grouped by
 * scene and by device, filtered by name, and the devices a scene's timer sets.
 */
package standin.cloud;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class TimeLineServicePaths {

    private TimeLineServicePaths() {
    }

    static void register(CloudServer server) {
        CloudState state = server.state();
        HomeState homes = state.homes;

        // {houseId, [classCode], ...}: {now: [...], tomorrow: [...]}, each timer that goes off that
        // day, in time order; with a class, only the timers of devices of that class
        server.route("POST", "sh/timing/getAxisTimeData", true, call -> {
            CloudState.House house = state.house(call.string("houseId"));
            if (homes.role(house, call.user.userId) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "房屋不存在");
            }
            Map<String, Object> axis = new LinkedHashMap<>();
            axis.put("now", day(state, house, 0, call.string("classCode")));
            axis.put("tomorrow", day(state, house, 1, call.string("classCode")));
            return CloudServer.ok(axis);
        });

        // {houseId[, sceneName]}: each scene with timers, and its timers
        server.route("POST", "sh/timing/getTimingListOfScene", true, call -> grouped(state, call, "scene", "sceneName"));

        // {houseId[, deviceName]}: each device with timers, and its timers
        server.route("POST", "sh/timing/getTimingListOfDevice", true, call -> grouped(state, call, "device", "deviceName"));

        // {type: "scene", typeId}: each device of the scene's actions, where it is and what it is set to
        server.route("POST", "sh/timing/listOfDeviceByTypeAndTypeId", true, call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (CloudState.House house : state.houses(call.user.userId)) {
                Map<String, Object> scene = HomeState.find(homes.home(house.houseId).scenes, "sceneId", call.string("typeId"));
                for (Map<String, Object> action : scene == null ? new ArrayList<Map<String, Object>>() : HomeState.actions(scene)) {
                    Map<String, Object> device = HomeState.find(house.devices, "deviceId", action.get("deviceId"));
                    if (device != null) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("deviceName", device.get("deviceName"));
                        row.put("position", device.get("roomName"));
                        row.put("classCode", device.get("deviceClassCode"));
                        row.put("dominateCode", device.get("dominateCode"));
                        row.put("command", action.get("desired") instanceof Map ? new ArrayList<>(((Map<?, ?>) action.get("desired")).values()) : new ArrayList<>());
                        list.add(row);
                    }
                }
            }
            return CloudServer.ok(list);
        });
    }

    private static okhttp3.mockwebserver.MockResponse grouped(CloudState state, CloudServer.Call call, String type, String nameField) {
        CloudState.House house = state.house(call.string("houseId"));
        if (state.homes.role(house, call.user.userId) == null) {
            return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "房屋不存在");
        }
        Map<Object, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> timing : state.homes.home(house.houseId).timings) {
            String name = name(state, house, timing);
            if (!type.equalsIgnoreCase(String.valueOf(timing.get("type"))) || name == null || !name.contains(call.string(nameField))) {
                continue;
            }
            Map<String, Object> group = groups.computeIfAbsent(timing.get("typeId"), id -> {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put(nameField, name);
                bean.put("timingVOList", new ArrayList<Map<String, Object>>());
                return bean;
            });
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> timings = (List<Map<String, Object>>) group.get("timingVOList");
            timings.add(timing);
        }
        return CloudServer.ok(new ArrayList<>(groups.values()));
    }

    /** The name of the scene or device the timer works. */
    private static String name(CloudState state, CloudState.House house, Map<String, Object> timing) {
        Map<String, Object> scene = HomeState.find(state.homes.home(house.houseId).scenes, "sceneId", timing.get("typeId"));
        Map<String, Object> device = HomeState.find(house.devices, "deviceId", timing.get("typeId"));
        return scene != null ? (String) scene.get("sceneName") : device != null ? (String) device.get("deviceName") : null;
    }

    /**
     * The house's timers that go off on the day offset days from today, of devices of the class
     * unless it is "", as the app's TimeLineEntity.
     */
    private static List<Map<String, Object>> day(CloudState state, CloudState.House house, int offset, String classCode) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, offset);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> timing : state.homes.home(house.houseId).timings) {
            String[] cron = String.valueOf(timing.get("cronExpression")).trim().split(" ");
            Map<String, Object> device = HomeState.find(house.devices, "deviceId", timing.get("typeId"));
            if (cron.length < 6 || !goesOff(cron, day)
                    || !classCode.isEmpty() && (device == null || !classCode.equals(device.get("deviceClassCode")))) {
                continue;
            }
            Calendar at = (Calendar) day.clone();
            at.set(Calendar.HOUR_OF_DAY, Integer.parseInt(cron[2]));
            at.set(Calendar.MINUTE, Integer.parseInt(cron[1]));
            at.set(Calendar.SECOND, Integer.parseInt(cron[0]));
            Map<String, Object> entity = new LinkedHashMap<>(timing);
            entity.put("typeName", name(state, house, timing));
            entity.put("position", house.houseName);
            entity.put("timingDateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(at.getTime()));
            list.add(entity);
        }
        list.sort((a, b) -> String.valueOf(a.get("timingDateTime")).compareTo(String.valueOf(b.get("timingDateTime"))));
        return list;
    }

    /** Whether a cron expression's day fields name the day: its weekdays, or its date (and year). */
    static boolean goesOff(String[] cron, Calendar day) {
        if (!"?".equals(cron[5])) {
            return Arrays.asList(cron[5].split(",")).contains(String.valueOf(day.get(Calendar.DAY_OF_WEEK) - 1));
        }
        boolean date = cron[3].equals(String.valueOf(day.get(Calendar.DAY_OF_MONTH)))
                && (cron[4].equals("*") || cron[4].equals(String.valueOf(day.get(Calendar.MONTH) + 1)));
        return date && (cron.length < 7 || "null".equals(cron[6]) || cron[6].equals(String.valueOf(day.get(Calendar.YEAR))));
    }
}
