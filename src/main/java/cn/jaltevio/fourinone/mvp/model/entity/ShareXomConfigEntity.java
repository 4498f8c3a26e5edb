package cn.jaltevio.fourinone.mvp.model.entity;

/**
 * A shared configuration on the server (sh/songs/shareEffect): the share text to send (content),
 * and for a share code the file's OSS key (url), its description and the preset's name.
 */
public class ShareXomConfigEntity {

    private String content;
    private String url;
    private String desc;
    private String modelName;

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }

    public String getModelName() {
        return modelName;
    }
}
