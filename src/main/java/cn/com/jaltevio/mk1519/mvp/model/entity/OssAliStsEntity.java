/*
 * Plain holder for a set of temporary credentials (key id, key secret, security token and
 * expiration) along with a status code and the region and bucket they belong to. It only stores
 * and returns these values and does no validation or parsing.
 */
package cn.com.jaltevio.mk1519.mvp.model.entity;

/**
 * 描述：阿里STSToken模型类
 */
public class OssAliStsEntity {
    /**
     * Boxed, so it stays null until set; unboxing the result of getStatusCode into a long then
     * throws NullPointerException.
     */
    private Long StatusCode;
    private  String region;//地域
    private  String bucket;//空间
    private  String AccessKeyId;
    private  String AccessKeySecret;
    private  String SecurityToken;
    /**
     * Kept as the raw string; nothing here parses or compares it.
     */
    private  String Expiration;

    public Long getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(Long StatusCode) {
        this.StatusCode=StatusCode;
    }
    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String AccessKeyId) {
        this.AccessKeyId=AccessKeyId;
    }
    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String AccessKeySecret) {
        this.AccessKeySecret=AccessKeySecret;
    }
    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken=securityToken;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String expiration) {
        this.Expiration=expiration;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    /**
     * Prints every field as stored, the key secret and the security token included.
     */
    @Override
    public String toString() {
        return "OssAliStsEntity{" +
                "StatusCode=" + StatusCode +
                ", region='" + region + '\'' +
                ", bucket='" + bucket + '\'' +
                ", AccessKeyId='" + AccessKeyId + '\'' +
                ", AccessKeySecret='" + AccessKeySecret + '\'' +
                ", SecurityToken='" + SecurityToken + '\'' +
                ", Expiration='" + Expiration + '\'' +
                '}';
    }
}
