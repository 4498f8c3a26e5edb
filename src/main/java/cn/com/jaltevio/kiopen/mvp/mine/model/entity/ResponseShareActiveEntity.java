/*
 * Wraps the share-app activity list; getList returns the held list itself, null if never set.
 */
package cn.com.jaltevio.kiopen.mvp.mine.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The share-app activities (yl?_m=share_app).
 */
public class ResponseShareActiveEntity implements Serializable {
    private List<ShareActiveEntity> list;

    public List<ShareActiveEntity> getList() {
        return list;
    }
}
