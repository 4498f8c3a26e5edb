package cn.jaltevio.mk1517.mvp.model.entity;

/**
 * A shared configuration (sh/songs/shareEffect): content is the share code when one is added; a
 * looked-up code gives the file url, its model name and a description.
 */
public class ShareXomConfigEntity {
    private String content;
    private String url;
    private String modelName;
    private String desc;

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getModelName() {
        return modelName;
    }

    public String getDesc() {
        return desc;
    }
}
