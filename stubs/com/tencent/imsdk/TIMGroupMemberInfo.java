// Stand-in for the Tencent IM SDK v4 (com.tencent.imsdk), which no registry here serves: a group member.
package com.tencent.imsdk;

public class TIMGroupMemberInfo {
    private final String user;
    private final long joinTime;

    TIMGroupMemberInfo(String user, long joinTime) {
        this.user = user;
        this.joinTime = joinTime;
    }

    public String getUser() {
        return user;
    }

    /** Seconds since the epoch. */
    public long getJoinTime() {
        return joinTime;
    }

    /** Every member here is an ordinary member (0). */
    public int getRole() {
        return 0;
    }
}
