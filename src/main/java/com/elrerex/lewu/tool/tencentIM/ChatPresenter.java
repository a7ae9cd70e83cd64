/*
 * Drives a group chat screen. The constructor logs in through TIMUtil.goToLogin, checks whether
 * the login user is a member of the group, applies to join if not, and then calls start. Every
 * path, including each failure, ends in start. start opens the Group conversation, subscribes to
 * MessageEvent and RefreshEvent, loads recent messages, restores any draft and sends the initial
 * message. Sent and received messages reach the ChatView through update, which drops events for
 * other conversations. stop unsubscribes from both events.
 */
package com.elrerex.lewu.tool.tencentIM;

import android.text.TextUtils;
import android.util.Log;

import com.elrerex.lewu.tool.base.UntilLog;
import com.elrerex.lewu.tool.base.UntilToast;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMMessageDraft;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ChatPresenter implements Observer {

    private static final String TAG="ChatPresenter";
    //消息界面
    private ChatView view;
    //conversation
    private TIMConversation conversation;
    //每次获取的消息条数
    private final int LAST_MESSAGE_NUM = 20;
    /**
     * A null id is stored as "-1", so later SDK calls never receive a null group id.
     */
    private String groupId = "";
    /**
     * Set while a history request is in flight and cleared in both of its callbacks, so
     * overlapping getMessage calls are skipped rather than queued.
     */
    private boolean isGetingMessage = false;
    /**
     * Optional message that start sends once the conversation exists; null means nothing is sent.
     */
    private TIMMessage initMessage;

    public ChatPresenter(ChatView view, final String groupId, TIMConversationType chatType, TIMMessage im){
        this.view = view;
        initMessage = im;

        // The chatType argument is not stored; start always opens a Group conversation.
        this.groupId = groupId == null ? "-1" : groupId;

        // Login is asynchronous. On success, membership is checked before start; on failure, start
        // still runs, but sendMessage refuses to send while no user is logged in.
        TIMUtil.goToLogin(new TIMUtil.OnLoginSuccess() {

            @Override
            public void onSuccess() {
                isAddJudgeGroup();
            }

            @Override
            public void onFail() {
                start();
            }
        });
    }

    public ChatPresenter(ChatView view,  final String groupId,TIMConversationType chatType) {
        this(view, groupId, chatType, null);
    }

    public void start(){
        conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
        // Without a conversation nothing subscribes, and every other method returns early on a
        // null conversation.
        if (conversation == null) return;
        // Registering here, after the conversation is set, means update never runs with a null
        // conversation from these events.
        MessageEvent.getInstance().addObserver(this);
        RefreshEvent.getInstance().addObserver(this);
        //获取此会话的消息
        getMessage();
        //获取会话草稿
        if (conversation.hasDraft())
        view.showDraft(conversation.getDraft());
        // The initial message goes through sendMessage, so it also gets the userName element
        // appended.
        if (initMessage != null)
            sendMessage(initMessage);
    }

    public void stop(){
        MessageEvent.getInstance().deleteObserver(this);
        RefreshEvent.getInstance().deleteObserver(this);
    }

    /**
     * 发送消息
     */
    public void sendMessage(final TIMMessage message){
        if (conversation == null) return;
        if(TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())){
            view.showToast("用户建立聊天失败");
            return;
        }
        // A text element holding TIMUtil.userName is appended after the caller's elements. For a
        // message holding just "hi", getContentString later reads back {"hi", userName}.
        final TIMTextElem elem = new TIMTextElem();
        elem.setText(TIMUtil.userName);
        message.addElement(elem);
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {//发送消息失败
                        //错误码code和错误描述desc，可用于定位请求失败原因
                        //错误码code列表请参见错误码表
                        if (code == 80001) {
                            //发送内容包含敏感词
                            UntilToast.ShowToast("您发送的消息包含违规词，请检查后重新发送！");
                        }else if (code == 10017){
                            UntilToast.ShowToast("您当前已经被禁言，无法发送消息");
                        }
                        // The view is told about every failure code; only the two codes above also
                        // raise a toast.
                        view.onSendMessageFail(code, desc, message);
                    }

                    @Override
                    public void onSuccess(TIMMessage msg) {//发送消息成功
                        // In update, a null argument passes the type check but shows nothing.
                        MessageEvent.getInstance().onNewMessage(null);
                    }
                }
        );
        // The message is published right after the send is issued, so the view shows it before the
        // server answers; a failure is reported separately through onSendMessageFail.
        MessageEvent.getInstance().onNewMessage(message);
    }

    @Override
    public void update(Observable o, Object arg) {
        if (conversation == null) return;
        if (o instanceof MessageEvent){
            // Only TIMMessage or null arguments are handled; other payloads from MessageEvent are
            // ignored.
            if (arg instanceof TIMMessage || arg == null){
                final TIMMessage message = (TIMMessage) arg;
                if (message != null){
                    // A message is shown only if both its peer and its conversation type match
                    // this conversation.
                    if (!message.getConversation().getPeer().equals(conversation.getPeer())
                            || message.getConversation().getType() != conversation.getType()) {
                        return;
                    }
                    view.showMessage(message);

                    //将收到的消息设置为已读
                    readMessages(message);

                }
            }
        }else if (o instanceof RefreshEvent){
            //消息被删除或者初始化，需要刷新整个UI界面
            view.clearAllMessage();
            // A refresh clears the view and reloads the history; if a load is already running,
            // getMessage skips the reload.
            getMessage();
        }
    }

    /**
     * 加载消息
     */
    public void getMessage(){
        if (conversation == null) return;

        //获取此会话的消息
        if (!isGetingMessage) {
            isGetingMessage = true;
            // Requests up to LAST_MESSAGE_NUM (20) messages, passing the conversation's last
            // message as the starting point.
            conversation.getMessage(LAST_MESSAGE_NUM, conversation.getLastMsg(),
                    new TIMValueCallBack<List<TIMMessage>>() {
                        @Override
                        public void onError(int code, String desc) {
                            isGetingMessage = false;
                            Log.e(TAG, "get message error" + desc);
                        }

                        @Override
                        public void onSuccess(List<TIMMessage> timMessages) {
                            isGetingMessage = false;
                            view.showMessage(timMessages);
                        }
                    });
        }
    }


    /**
     * 设置消息已读
     */
    public void readMessages(TIMMessage message) {
        // Requires start to have set conversation; update guarantees this before calling. No
        // completion callback is given.
        conversation.setReadMessage(message, null);
    }



    /**
     * 保存消息草稿
     * @param message 消息
     */
    public void saveDraft(TIMMessage message){
        if (conversation == null) return;
        // The existing draft is cleared first, so a null or empty message leaves the conversation
        // with no draft.
        new TIMConversationExt(conversation);
        //如果不需要草稿，则可以直接传入null
        conversation.setDraft(null);
        //将编辑内容保存为草稿
        if (message == null || message.getElementCount() <= 0){
            return;
        }
        TIMMessageDraft draft = new TIMMessageDraft();
        // Copies elements in order so showDraft gets them back in the same sequence.
        for (int i = 0; i < message.getElementCount(); ++i){
            draft.addElem(message.getElement(i));
        }
        conversation.setDraft(draft);
    }
    public void addGroup(){
        // start runs after both success and failure, so the chat opens even if the join request is
        // rejected.
        TIMGroupManager.getInstance().applyJoinGroup(groupId, "some reason", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                //接口返回了错误码code和错误描述desc，可用于定位请求失败原因
                //错误码code列表请参见错误码表
                UntilLog.I("disconnected");
                start();
            }

            @Override
            public void onSuccess() {
                UntilLog.I("join group");
                start();
            }
        });
    }

    public void quitGroup(){
        // The result is ignored, and the presenter stays subscribed until stop is called.
        TIMGroupManager.getInstance().quitGroup(groupId, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }

    public void isAddJudgeGroup() {
        // Scans the group's member list for the login user id. A match starts the chat; no match
        // leads to addGroup.
        TIMValueCallBack callBack = new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int code, String desc) {

                start();
            }
            @Override

            public void onSuccess(List<TIMGroupMemberInfo> timGroupMemberInfoList) {
                boolean isAdd = false;
                for (TIMGroupMemberInfo info : timGroupMemberInfoList){
                    UntilLog.I("user: " + info.getUser() + "join time: " + info.getJoinTime() + "role: " + info.getRole());
                    if (info.getUser().equals(TIMManager.getInstance().getLoginUser())){
                       isAdd = true;
                       // The loop stops at the first match, so start runs at most once from this
                       // scan.
                       start();
                        break;
                    }
                }
                // An empty member list also leads here, so a join is requested.
                if (!isAdd) {
                    addGroup();
                }
            }
        };

        TIMGroupManager.getInstance().getGroupMembers(groupId, callBack);
    }


}
