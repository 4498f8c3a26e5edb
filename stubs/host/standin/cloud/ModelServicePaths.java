/*
 * Stand-in for the app's cloud server, which commands real devices: the paths of the audio
 * consoles' ModelService (cn.jaltevio.fourinone.mvp.model.api.service.ModelService; mk1517's
 * declares the same ones): the cloud presets of a console type (modelType), their comments and
 * downloads. Lists page by cursor: the id of the last item the app holds, then pageSize more (a
 * cursor of 1, or none, is the first page).
 * The data answered has the fields the app's ModelCloudBean and ModelCommentsBean are read for.
 */
package standin.cloud;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.ToLongFunction;

final class ModelServicePaths {

    /** sortType: 0 most downloaded, 1 best scored, 2 the user's own, 3 by name. */
    private static final int SORT_MINE = 2;

    private ModelServicePaths() {
    }

    static String query(CloudServer.Call call, String name) {
        String value = call.request.getRequestUrl().queryParameter(name);
        return value == null ? "" : value;
    }

    static long number(String text) {
        try {
            return (long) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static void register(CloudServer server) {
        CloudState state = server.state();

        server.route("GET", "sh/songs/songs_message", true, call -> {
            int sortType = (int) number(query(call, "sortType"));
            List<CloudState.Model> list = new ArrayList<>();
            for (CloudState.Model model : state.models(query(call, "modelType"))) {
                boolean mine = model.userId.equals(call.user.userId);
                if (sortType == SORT_MINE ? mine : model.isPublic || mine) {
                    list.add(model);
                }
            }
            if (sortType == 0) {
                list.sort(Comparator.comparingInt((CloudState.Model model) -> -model.downloads));
            } else if (sortType == 1) {
                list.sort(Comparator.comparingDouble((CloudState.Model model) -> -model.score()));
            } else if (sortType == 3) {
                list.sort(Comparator.comparing((CloudState.Model model) -> model.modelName));
            }
            return CloudServer.ok(page(list, number(query(call, "lastModelId")), number(query(call, "pageSize")),
                    model -> model.modelId, model -> modelBean(state, model)));
        });

        // {modelUrl, modelName, userId, modelType, isShare}: a preset published by the user, or
        // shared to the user userId (isShare "1"), who finds it among their own
        server.route("PUT", "sh/songs/songs_message", true, call -> {
            if (call.string("modelUrl").isEmpty() || state.user(call.string("userId")) == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "参数错误");
            }
            boolean shared = "1".equals(call.string("isShare"));
            state.addModel(call.string("modelType"), call.string("modelUrl"), call.string("modelName"),
                    call.string("userId"), !shared);
            return CloudServer.ok(null);
        });

        // {modelId, userId}: the preset was downloaded
        server.route("POST", "sh/songs/songs_message", true, call -> {
            CloudState.Model model = state.model(number(call.string("modelId")));
            if (model == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "模式不存在");
            }
            synchronized (state) {
                model.downloads++;
            }
            return CloudServer.ok(null);
        });

        server.route("DELETE", "sh/songs/songs_message", true, call -> {
            CloudState.Model model = state.model(number(query(call, "modelId")));
            if (model == null || !model.userId.equals(call.user.userId)) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "模式不存在");
            }
            state.removeModel(model);
            return CloudServer.ok(null);
        });

        // mode "1" public, "0" private
        server.route("POST", "sh/songs/switchMode", true, call -> {
            CloudState.Model model = state.model(number(query(call, "modelId")));
            if (model == null || !model.userId.equals(call.user.userId)) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "模式不存在");
            }
            synchronized (state) {
                model.isPublic = "1".equals(query(call, "mode"));
            }
            return CloudServer.ok(null);
        });

        // {modelId, modelComments, modelScore, userId}
        server.route("PUT", "sh/songs/evaluate_message", true, call -> {
            CloudState.Model model = state.model(number(call.string("modelId")));
            if (model == null || call.string("modelComments").isEmpty()) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "评论不能为空");
            }
            state.addComment(model, call.user.userId, call.string("modelComments"),
                    call.body.get("modelScore").getAsFloat());
            return CloudServer.ok(null);
        });

        // newest first
        server.route("GET", "sh/songs/evaluate_message", true, call -> {
            CloudState.Model model = state.model(number(query(call, "modelId")));
            if (model == null) {
                return CloudServer.fail(CloudServer.VALIDATION_INCORRECT, "模式不存在");
            }
            List<CloudState.Comment> list;
            synchronized (state) {
                list = new ArrayList<>(model.comments);
            }
            list.sort(Comparator.comparingLong((CloudState.Comment comment) -> -comment.commentId));
            return CloudServer.ok(page(list, number(query(call, "lastCommentsId")), number(query(call, "pageSize")),
                    comment -> comment.commentId, comment -> commentBean(state, comment)));
        });
    }

    /** pageSize items after the one whose id is lastId (from the start for 1 or an unknown id). */
    private static <T> List<Map<String, Object>> page(List<T> list, long lastId, long pageSize,
                                                      ToLongFunction<T> id,
                                                      Function<T, Map<String, Object>> bean) {
        int start = 0;
        for (int i = 0; i < list.size(); i++) {
            if (id.applyAsLong(list.get(i)) == lastId) {
                start = i + 1;
            }
        }
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = start; i < list.size() && page.size() < pageSize; i++) {
            page.add(bean.apply(list.get(i)));
        }
        return page;
    }

    private static Map<String, Object> modelBean(CloudState state, CloudState.Model model) {
        Map<String, Object> bean = new LinkedHashMap<>();
        synchronized (state) {
            CloudState.User author = state.user(model.userId);
            bean.put("modelId", model.modelId);
            bean.put("modelName", model.modelName);
            bean.put("modelAuthor", author == null ? "" : author.userName == null ? author.mobile : author.userName);
            bean.put("downloadNum", model.downloads);
            bean.put("modelScore", model.score());
            bean.put("modelCommentsNum", model.comments.size());
            bean.put("modelUrl", model.modelUrl);
            bean.put("createTime", model.createTime);
            bean.put("userId", model.userId);
            bean.put("isPublic", model.isPublic ? "1" : "0");
        }
        return bean;
    }

    private static Map<String, Object> commentBean(CloudState state, CloudState.Comment comment) {
        CloudState.User user = state.user(comment.userId);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("commentId", comment.commentId);
        bean.put("userName", user == null ? "" : user.userName == null ? user.mobile : user.userName);
        bean.put("userUrl", user == null ? "" : user.userIcon);
        bean.put("commentTime", comment.time);
        bean.put("commentContent", comment.content);
        return bean;
    }
}
