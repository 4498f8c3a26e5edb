/*
 * Base for objects kept in the local Cloudant Sync document store: each one holds its document id
 * and current DocumentRevision, and subclasses supply their stored fields through asMap.
 */
package cn.com.jaltevio.kiopen.mvp.life.model.entity;

import com.cloudant.sync.documentstore.DocumentRevision;

import java.util.Map;

/**
 * 本地数据库存储父类
 */
public abstract class BaseCouchDbEntity {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private DocumentRevision revision;

    public DocumentRevision getRevision() {
        return revision;
    }

    public void setRevision(DocumentRevision revision) {
        this.revision = revision;
    }

    public abstract Map<String, Object> asMap();
}
