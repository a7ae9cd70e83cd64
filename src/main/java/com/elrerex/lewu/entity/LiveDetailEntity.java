/*
 * Holds one live room's detail. It includes the room with its host, chat group, audience count,
 * time window and push and pull addresses, the seconds until start, and a share title, url and
 * thumbnail.
 */
package com.elrerex.lewu.entity;

/**
 * Reply of GET_LIVE_DETAIL. timeDifference: seconds until the room's start time.
 */
public class LiveDetailEntity {
    private ModelBean model;

    public ModelBean getModel() { return model; }

    public static class ModelBean {
        private ZbRoomVOBean zbRoomVO;
        /**
         * A long count of seconds; with 90 the start is a minute and a half away.
         */
        private long timeDifference;
        private String share_title;
        private String share_url;
        private String thumb_url;

        public ZbRoomVOBean getZbRoomVO() { return zbRoomVO; }
        public long getTimeDifference() { return timeDifference; }
        public String getShare_title() { return share_title; }
        public String getShare_url() { return share_url; }
        public String getThumb_url() { return thumb_url; }

        /** startTime and endTime are "yyyy-MM-dd HH:mm:ss". */
        public static class ZbRoomVOBean {
            private String id;
            private String zbUserName;
            private String avatarImg;
            private String chatGroupId;
            private int sumCount;
            /**
             * Parse with DateUtil.parseDateStr(startTime, "yyyy-MM-dd HH:mm:ss"), and check for
             * null before DateUtil.diffSecondFromNow, which calls getTime on its argument and is
             * positive once the start has passed.
             */
            private String startTime;
            private String endTime;
            private String pushUrl;
            private String pullUrl;

            public String getId() { return id; }
            public String getZbUserName() { return zbUserName; }
            public String getAvatarImg() { return avatarImg; }
            public String getChatGroupId() { return chatGroupId; }
            public int getSumCount() { return sumCount; }
            public String getStartTime() { return startTime; }
            public String getEndTime() { return endTime; }
            public String getPushUrl() { return pushUrl; }
            public String getPullUrl() { return pullUrl; }
        }
    }
}
