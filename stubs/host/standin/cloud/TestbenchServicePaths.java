/*
 * Stand-in for the factory test bench the app reports to (smarthome's TestbenchService, on the
 * cloud server's host): the bench shows a code, the app scans it and posts its house's terminal
 * id and devices under that code; the bench keeps them (CloudState.testBench).
 */
package standin.cloud;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class TestbenchServicePaths {

    private TestbenchServicePaths() {
    }

    static void register(CloudServer server) {
        CloudState state = server.state();

        // yl/?token=123&_m=postTid&args={} with {uuid, dataType, tid{terminal_id, devices[]}}
        server.route("POST", "yl/", false, call -> {
            if (!"postTid".equals(call.request.getRequestUrl().queryParameter("_m")) || call.string("uuid").isEmpty()) {
                return answer("参数错误");
            }
            state.testBench.put(call.string("uuid"), call.body);
            return answer("上线成功");
        });
    }

    private static MockResponse answer(String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("msg", msg);
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8").setBody(CloudServer.GSON.toJson(answer));
    }
}
