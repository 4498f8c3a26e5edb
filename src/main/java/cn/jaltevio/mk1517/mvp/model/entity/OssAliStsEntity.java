/*
 * Carries a set of temporary object-storage credentials (key id, secret, security token and
 * expiration) together with a status code, region and bucket. Plain getters and setters expose
 * them, with no checks.
 */
package cn.jaltevio.mk1517.mvp.model.entity;

public class OssAliStsEntity {

    /**
     * Boxed, so it stays null until it is set.
     */
    private Long StatusCode;
    private String AccessKeyId;
    private String AccessKeySecret;
    private String SecurityToken;
    /**
     * Kept as the raw string; nothing here parses it.
     */
    private String Expiration;
    private String region;
    private String bucket;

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

    @Override
    public String toString() {
        // The secret and the token print only as '***', or as null when unset, so a log line shows
        // whether they are present without showing their values. The key id and every other field
        // print in full.
        return "OssAliStsEntity{" +
                "StatusCode=" + StatusCode +
                ", region='" + region + '\'' +
                ", bucket='" + bucket + '\'' +
                ", AccessKeyId='" + AccessKeyId + '\'' +
                ", AccessKeySecret=" + (AccessKeySecret == null ? "null" : "'***'") +
                ", SecurityToken=" + (SecurityToken == null ? "null" : "'***'") +
                ", Expiration='" + Expiration + '\'' +
                '}';
    }
}
