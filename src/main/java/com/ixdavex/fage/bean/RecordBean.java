/*
 * Holds four strings for one feeding record: a user image, a time, a feed amount and a success
 * value. The constructor sets all four at once, and each setter replaces one of them with no check
 * or conversion.
 */
package com.ixdavex.fage.bean;

public class RecordBean {
    private String userImg;
    private String time;
    private String feedNum;
    private String feedSuc;

    public RecordBean(String userImg, String time, String feedNum, String feedSuc) {
        this.userImg = userImg;
        this.time = time;
        this.feedNum = feedNum;
        this.feedSuc = feedSuc;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getFeedNum() {
        return feedNum;
    }

    public void setFeedNum(String feedNum) {
        this.feedNum = feedNum;
    }

    public String getFeedSuc() {
        return feedSuc;
    }

    public void setFeedSuc(String feedSuc) {
        this.feedSuc = feedSuc;
    }
}
