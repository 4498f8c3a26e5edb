/*
 * Carries a single public OssAliStsEntity in field sts, with no accessors.
 */
package cn.com.jaltevio.effector.mvp.model.entity;

/**
 * [OSS阿里云]
 */
public class ResponseOss {

    public OssAliStsEntity sts;
}
