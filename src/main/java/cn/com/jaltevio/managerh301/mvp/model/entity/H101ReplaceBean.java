/*
 * Carries the H101 backup state as read-only values. backupsTag is a boxed Integer, so it is null
 * when absent.
 */
package cn.com.jaltevio.managerh301.mvp.model.entity;

/**
 * 中控（H101）迁移备份状态，sh/lifeCycle/replaceShCentralSecond 的返回数据
 */
public class H101ReplaceBean {
    /**
     * 备份状态 2:备份中 1:备份成功 0:未备份 其他:备份失败
     */
    private Integer backupsTag;
    /**
     * 备份文件地址，为空表示没有可迁移的备份
     */
    private String backupsUrl;
    /**
     * 同步异常标记（上次备份时间）
     */
    private String syncErrorTag;
    /**
     * 备份失败原因
     */
    private String backupsErrorInfo;

    /**
     * Callers comparing this with an int must check for null first, because unboxing null throws
     * NullPointerException.
     */
    public Integer getBackupsTag() {
        return backupsTag;
    }

    public String getBackupsUrl() {
        return backupsUrl;
    }

    public String getSyncErrorTag() {
        return syncErrorTag;
    }

    public String getBackupsErrorInfo() {
        return backupsErrorInfo;
    }
}
