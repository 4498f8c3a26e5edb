/*
 * Plain holder for a status code, an access key id and secret, a security token, an expiration
 * string, a region and a bucket, with getters and setters that assign without checks. ResponseOss
 * exposes one of these through its sts field.
 */
package cn.jaltevio.fourinone.mvp.model.entity;

public class OssAliStsEntity {
    private Long StatusCode	;
    private String AccessKeyId		;
    private String AccessKeySecret		;
    private String SecurityToken		;
    private String Expiration		;
    private String region		;
    private String bucket		;

    public Long getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(Long statusCode) {
        StatusCode = statusCode;
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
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
        // Prints every field except the secret and token, which appear as '***' when set and as
        // null when null; AccessKeyId and the other fields are printed as they are.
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
