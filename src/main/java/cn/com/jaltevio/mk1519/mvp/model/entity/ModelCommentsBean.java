/*
 * Plain holder for one comment, filled through setters and read through getters. It is
 * Serializable, so it can be passed in a Bundle or Intent extra.
 */
package cn.com.jaltevio.mk1519.mvp.model.entity;

import java.io.Serializable;

/**
 * One comment on a cloud model (its id orders the pages): who wrote it (name and avatar url), when, and the text.
 */
public class ModelCommentsBean implements Serializable {
    /**
     * A primitive long, so it reads 0 until it is set.
     */
    private long commentId;
    private String userName;
    private String userUrl;
    /**
     * Kept as text exactly as it was set; nothing here parses or checks its format.
     */
    private String commentTime;
    private String commentContent;

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserUrl() {
        return userUrl;
    }

    public void setUserUrl(String userUrl) {
        this.userUrl = userUrl;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }
}
