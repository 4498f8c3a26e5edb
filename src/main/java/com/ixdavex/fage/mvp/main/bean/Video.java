package com.ixdavex.fage.mvp.main.bean;

/**
 * An item of SectionAdapter, shown by its name.
 */
public class Video {
    private String name;

    public Video(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
