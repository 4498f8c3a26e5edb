/*
 * Holds one comment as read-only values: a numeric id, plus four strings for the author's name,
 * the author's URL, the time and the text.
 */
package cn.jaltevio.fourinone.mvp.model.entity;

/**
 * One comment on a cloud preset (sh/songs/evaluate_message).
 */
public class ModelCommentsBean {

    /**
     * Being a long, it reads 0 when never set, while the String fields read null.
     */
    private long commentId;
    private String userName;
    private String userUrl;
    private String commentTime;
    private String commentContent;

    public long getCommentId() {
        return commentId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserUrl() {
        return userUrl;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getCommentContent() {
        return commentContent;
    }
}
