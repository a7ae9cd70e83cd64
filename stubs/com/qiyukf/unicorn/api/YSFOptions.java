// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn.api), which no registry here serves: its options.
package com.qiyukf.unicorn.api;

public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public OnMessageItemClickListener onMessageItemClickListener;
    public OnBotEventListener onBotEventListener;
}
