/*
 * Holds the fields of a temporary storage credential response: a status code, region, bucket,
 * access key ID, access key secret, security token and expiration. It has only plain getters and
 * setters, so values stay as received until something reads them.
 */
package cn.com.jaltevio.effector.mvp.model.entity;

public class OssAliStsEntity {
    /**
     * Boxed Long, so it stays null when no status code was set, rather than defaulting to 0.
     */
    private Long StatusCode;
    private String region;
    private String bucket;
    private String AccessKeyId;
    private String AccessKeySecret;
    private String SecurityToken;
    /**
     * Kept as the raw string; nothing here parses it or checks it against the current time.
     */
    private String Expiration;

    public Long getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(Long StatusCode) {
        this.StatusCode = StatusCode;
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String AccessKeyId) {
        this.AccessKeyId = AccessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String AccessKeySecret) {
        this.AccessKeySecret = AccessKeySecret;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String SecurityToken) {
        this.SecurityToken = SecurityToken;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String Expiration) {
        this.Expiration = Expiration;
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
     * Prints every field, including the secret and token, as they are stored.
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
