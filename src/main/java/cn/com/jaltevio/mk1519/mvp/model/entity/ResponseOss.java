/*
 * Wraps an OssAliStsEntity in the public field sts.
 */
package cn.com.jaltevio.mk1519.mvp.model.entity;

public class ResponseOss  {
    public OssAliStsEntity sts;
}
