/*
 * Stand-in for Umeng share (com.umeng.socialize), which no registry here serves: a mini program
 * card.
 */
package com.umeng.socialize.media;

public class UMMin {
    private final String url;
    private String path;
    private String userName;
    private UMImage thumb;
    private String title;
    private String description;

    public UMMin(String url) {
        this.url = url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
