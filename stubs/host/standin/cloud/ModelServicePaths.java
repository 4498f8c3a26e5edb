/*
 * Stand-in for the app's cloud server, which commands real devices: the paths of the audio
 * consoles' ModelService (cn.jaltevio.mk1517.mvp.model.api.service.ModelService; the other
 * consoles' ModelService declares the same ones with their own modelType): presets published to the
 * cloud, listed by console kind and sort order, with downloads, visibility and comments. The data
 * answered has the fields the app's ModelCloudBean and ModelCommentsBean are read for.
 */
package standin.cloud;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ModelServicePaths {

    private ModelServicePaths() {
    }

    static void register(CloudServer server) {
        CloudState state = server.state();

        // sortType: 0 most downloaded, 1 best scored, 2 the user's own, 3 by name; a page starts
        // after lastModelId (1 for the first page)
        server.route("GET", "sh/songs/songs_message", true, call -> {
            String userId = query(call, "userId");
            int sortType = Integer.parseInt(query(call, "sortType"));
            List<CloudState.Model> list = new ArrayList<>();
            for (CloudState.Model model : state.models()) {
                boolean mine = model.userId.equals(userId);
                if (model.modelType.equals(query(call, "modelType")) && (sortType == 2 ? mine : model.isPublic || mine)) {
                    list.add(model);
                }
            }
            Comparator<CloudState.Model> order = Comparator.comparingLong(model -> -model.modelId);
            if (sortType == 0) {
                order = Comparator.comparingInt((CloudState.Model model) -> -model.downloadNum).thenComparing(order);
            } else if (sortType == 1) {
                order = Comparator.comparingDouble((CloudState.Model model) -> -model.modelScore).thenComparing(order);
            } else if (sortType == 3) {
                order = Comparator.comparing((CloudState.Model model) -> model.modelName).thenComparing(order);
            }
            list.sort(order);
            long lastModelId = Long.parseLong(query(call, "lastModelId"));
            int start = 0;
            for (int i = 0; i < list.size() && lastModelId != 1; i++) {
                if (list.get(i).modelId == lastModelId) {
                    start = i + 1;
                }
            }
            List<Map<String, Object>> page = new ArrayList<>();
            int pageSize = Integer.parseInt(query(call, "pageSize"));
            for (int i = start; i < list.size() && page.size() < pageSize; i++) {
                page.add(modelBean(state, list.get(i)));
            }
            return CloudServer.ok(page);
        });

        // {modelUrl, modelName, userId, modelType, isShare}: a preset published by (or, with
        // isShare, shared to) userId
        server.route("PUT", "sh/songs/songs_message", true, call -> {
            CloudState.Model model = state.addModel(call.string("modelType"), call.string("userId"),
                    call.string("modelName"), call.string("modelUrl"));
            model.isPublic = !"1".equals(call.string("isShare"));
            return CloudServer.ok(null);
        });

        // {modelId, userId}: a download of the preset
        server.route("POST", "sh/songs/songs_message", true, call -> {
            CloudState.Model model = state.model(call.body.get("modelId").getAsLong());
            if (model == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "模型不存在");
            }
            model.downloadNum++;
            return CloudServer.ok(null);
        });

        server.route("DELETE", "sh/songs/songs_message", true, call -> {
            CloudState.Model model = state.model(Long.parseLong(query(call, "modelId")));
            if (model == null || !model.userId.equals(query(call, "userId"))) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "不能删除该模型");
            }
            state.removeModel(model);
            return CloudServer.ok(null);
        });

        // mode 1 public, 0 private; only the owner may change it
        server.route("POST", "sh/songs/switchMode", true, call -> {
            CloudState.Model model = state.model(Long.parseLong(query(call, "modelId")));
            if (model == null || !model.userId.equals(query(call, "userId"))) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "不能修改该模型");
            }
            model.isPublic = "1".equals(query(call, "mode"));
            return CloudServer.ok(null);
        });

        server.route("GET", "sh/songs/evaluate_message", true, call -> {
            CloudState.Model model = state.model(Long.parseLong(query(call, "modelId")));
            List<Map<String, Object>> page = new ArrayList<>();
            if (model != null) {
                long lastCommentsId = Long.parseLong(query(call, "lastCommentsId"));
                int pageSize = Integer.parseInt(query(call, "pageSize"));
                for (Map<String, Object> comment : model.comments) {
                    if ((long) comment.get("commentId") > lastCommentsId && page.size() < pageSize) {
                        page.add(comment);
                    }
                }
            }
            return CloudServer.ok(page);
        });

        // {modelId, modelComments, modelScore, userId}: the preset's score is the comments' mean
        server.route("PUT", "sh/songs/evaluate_message", true, call -> {
            CloudState.Model model = state.model(call.body.get("modelId").getAsLong());
            if (model == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "模型不存在");
            }
            float score = call.body.get("modelScore").getAsFloat();
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("commentId", model.comments.size() + 1L);
            comment.put("userName", author(state, call.string("userId")));
            comment.put("userUrl", "");
            comment.put("commentContent", call.string("modelComments"));
            comment.put("commentTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            model.modelScore = (model.modelScore * model.comments.size() + score) / (model.comments.size() + 1);
            model.comments.add(comment);
            return CloudServer.ok(null);
        });
    }

    private static String query(CloudServer.Call call, String name) {
        String value = call.request.getRequestUrl().queryParameter(name);
        return value == null ? "" : value;
    }

    private static String author(CloudState state, String userId) {
        CloudState.User user = state.user(userId);
        return user == null ? "" : user.userName != null ? user.userName : user.mobile;
    }

    private static Map<String, Object> modelBean(CloudState state, CloudState.Model model) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("modelId", model.modelId);
        bean.put("modelName", model.modelName);
        bean.put("modelAuthor", author(state, model.userId));
        bean.put("downloadNum", model.downloadNum);
        bean.put("modelScore", model.modelScore);
        bean.put("modelCommentsNum", model.comments.size());
        bean.put("modelUrl", model.modelUrl);
        bean.put("createTime", model.createTime);
        bean.put("userId", model.userId);
        bean.put("isPublic", model.isPublic ? "1" : "0");
        return bean;
    }
}
