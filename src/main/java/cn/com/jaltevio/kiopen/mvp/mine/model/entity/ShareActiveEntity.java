package cn.com.jaltevio.kiopen.mvp.mine.model.entity;

import java.io.Serializable;

/**
 * One share-app activity: moban is its poster image.
 */
public class ShareActiveEntity implements Serializable {
    private String moban;

    public String getMoban() {
        return moban;
    }
}
