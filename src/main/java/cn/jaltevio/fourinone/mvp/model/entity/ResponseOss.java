package cn.jaltevio.fourinone.mvp.model.entity;

/**
 * 类名: {@link ResponseOss} <br>
 */
public class ResponseOss {
    /**
     * Wrapper for the credential set; sts stays null until filled.
     */
    public OssAliStsEntity sts;
}
