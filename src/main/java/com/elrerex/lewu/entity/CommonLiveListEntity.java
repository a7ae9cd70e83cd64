/*
 * Carries one live room row for lists: who hosts it, where and when it starts, how many watch, and
 * the addresses of the room and its stream.
 */
package com.elrerex.lewu.entity;

/**
 * A live room row. status: "0" ended, "1" coming, "2" live; productImgs is comma-separated.
 */
public class CommonLiveListEntity {
    private String id;
    private String status;
    /**
     * sumCount is an int while status is a String, so status must be compared as text, e.g.
     * "2".equals(status).
     */
    private int sumCount;
    /**
     * Kept as text; DateUtil.parseDateStr turns it into a Date given the matching pattern, or
     * gives null on a mismatch.
     */
    private String startTime;
    private String cityName;
    private String zbUserName;
    private String liveMemo;
    private String avatarImg;
    private String roomUrl;
    private String roomTitle;
    private String productImgs;
    private String pullUrl;

    public String getId() { return id; }
    public String getStatus() { return status; }
    public int getSumCount() { return sumCount; }
    public String getStartTime() { return startTime; }
    public String getCityName() { return cityName; }
    public String getZbUserName() { return zbUserName; }
    public String getLiveMemo() { return liveMemo; }
    public String getAvatarImg() { return avatarImg; }
    public String getRoomUrl() { return roomUrl; }
    public String getRoomTitle() { return roomTitle; }
    public String getProductImgs() { return productImgs; }
    public String getPullUrl() { return pullUrl; }
}
