/*
 * Wraps the credential entity in a single public field, sts, which is null until it is assigned.
 */
package cn.jaltevio.mk1517.mvp.model.entity;

public class ResponseOss {
    public OssAliStsEntity sts;
}
