package cn.com.jaltevio.mk1519.mvp.model.entity;

import java.io.Serializable;

/**
 * A shared configuration as the server keeps it: the share id it answers an upload with
 * (content), and for a share code the stored file (url), its model name and a description.
 */
public class ShareXomConfigEntity implements Serializable {
    private String content;
    private String url;
    private String modelName;
    private String desc;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
