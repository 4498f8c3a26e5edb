package cn.jaltevio.mk1517.mvp.model.entity;

/**
 * One comment on a cloud model, as sh/songs/evaluate_message lists them.
 */
public class ModelCommentsBean {
    private long commentId;
    private String userName;
    private String userUrl;
    private String commentContent;
    private String commentTime;

    public long getCommentId() {
        return commentId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserUrl() {
        return userUrl;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentTime() {
        return commentTime;
    }
}
