// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn.api), which no registry here serves: notification style.
package com.qiyukf.unicorn.api;

public class StatusBarNotificationConfig {
    public int notificationSmallIconId;
}
