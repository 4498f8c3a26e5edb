/*
 * A read-only record of one device event: its date, the triggering user's picture, type and codes,
 * the command involved, and the resulting status. The source is a nested SourceBean holding only
 * its type. No field has a setter.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class EventRecordEntity implements Serializable {
    private String date;
    /**
     * A long, so ids beyond the int range fit.
     */
    private long actionId;
    private String userPictureUrl;
    private String type;
    private String dominateCode;
    private String timingDateTime;
    private String classCode;
    /**
     * Null when no source object was assigned, since the field has no default instance.
     */
    private SourceBean source;
    private String typeName;
    private String wayStr;
    private String currentCommand;
    private String command;
    /**
     * The status appears twice, as a numeric code here and as text in actionStatusStr. Nothing in
     * this class keeps the two in step.
     */
    private int actionStatus;
    private String actionStatusStr;

    public String getDate() {
        return date;
    }

    public long getActionId() {
        return actionId;
    }

    public String getUserPictureUrl() {
        return userPictureUrl;
    }

    public String getType() {
        return type;
    }

    public String getDominateCode() {
        return dominateCode;
    }

    public String getTimingDateTime() {
        return timingDateTime;
    }

    public String getClassCode() {
        return classCode;
    }

    public SourceBean getSource() {
        return source;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getWayStr() {
        return wayStr;
    }

    public String getCurrentCommand() {
        return currentCommand;
    }

    public String getCommand() {
        return command;
    }

    public int getActionStatus() {
        return actionStatus;
    }

    public String getActionStatusStr() {
        return actionStatusStr;
    }

    /**
     * Where an event came from.
     */
    public static class SourceBean implements Serializable {
        /**
         * The only field of the source; it can be read but not set here.
         */
        private String sourceType;

        public String getSourceType() {
            return sourceType;
        }
    }
}
