/*
 * Manages the IM SDK session. initUserConfig binds listeners that only log, plus the RefreshEvent
 * hook, to TIMManager. goToLogin fetches a signature from the app server when no user is logged in
 * and passes it to login, which updates the profile and reports back. Each goToLogin call reports
 * exactly once through a non-null OnLoginSuccess. The static userName is shared state: setUserName
 * writes it into the profile, and ChatPresenter appends it as a text element to each sent message.
 * The content helpers read messages back by element position.
 */
package com.elrerex.lewu.tool.tencentIM;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.elrerex.lewu.MyApplication;
import com.elrerex.lewu.constant.ConstanUrl;
import com.elrerex.lewu.tool.base.UntilHttp;
import com.elrerex.lewu.tool.base.UntilLog;
import com.elrerex.lewu.tool.base.UntilUser;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TIMUtil {
    /**
     * Starts empty; setUserName sends whatever value it holds when login succeeds.
     */
    public static String userName = "";

    /**
     * Exactly one of these methods is called per goToLogin or login call, when a callback is
     * given.
     */
    interface OnLoginSuccess{
        void onSuccess();
        void onFail();
    }


    /**
     * 设置监听器
     */
    public static void initUserConfig(){
        TIMUserConfig userConfig = new TIMUserConfig();
        userConfig.setUserStatusListener(new TIMUserStatusListener() {
            @Override
            public void onForceOffline() {
                UntilLog.I(  "onForceOffline");
            }

            @Override
            public void onUserSigExpired() {
                //票据过期，需要重新登录
                UntilLog.I( "onUserSigExpired");
            }
        }).setConnectionListener(new TIMConnListener() {
            @Override
            public void onConnected() {
                UntilLog.I("onConnected");
            }

            @Override
            public void onDisconnected(int code, String desc) {
                UntilLog.I( "onDisconnected");
            }

            @Override
            public void onWifiNeedAuth(String s) {
                UntilLog.I( "onWifiNeedAuth");
            }
        })
       .setGroupEventListener(new TIMGroupEventListener() {
                    @Override
                    public void onGroupTipsEvent(TIMGroupTipsElem elem) {
                        UntilLog.I( "onGroupTipsEvent, type: " + elem.getTipsType());
                    }
                });

        // Read receipts are enabled, which pairs with ChatPresenter.readMessages marking shown
        // messages as read.
        userConfig.disableStorage();
        userConfig.setReadReceiptEnabled(true);
        //设置刷新监听
        RefreshEvent.getInstance().init(userConfig);
        //将用户配置与通讯管理器进行绑定
        TIMManager.getInstance().setUserConfig(userConfig);
        //消息监听器
        TIMManager.getInstance().addMessageListener(new TIMMessageListener() {
                    @Override
                    public boolean onNewMessages(List<TIMMessage> msgs) {
                        // Nothing is handled here; incoming messages reach the chat through other
                        // listeners.
                        return false;
                    }
                }
        );
    }

    //登录
    public static void goToLogin(final OnLoginSuccess onLoginSuccess){
        // An existing SDK login skips the server request and reports success at once.
        if(TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())){
            HashMap<String,String> map=new HashMap<>();
            map.put("userId", UntilUser.getInfo().getUserInfo().getId());
            UntilHttp.HttpRequest(MyApplication.getInstance(), ConstanUrl.GET_TIM_INFO, map, new UntilHttp.CallBack() {
                @Override
                public void onResponse(String data, String body) {
                   // The response body is used as the user signature, so an empty body counts as
                   // failure.
                   if(TextUtils.isEmpty(data)){
                       if(null !=onLoginSuccess){
                           onLoginSuccess.onFail();
                       }
                       return;
                   }
                    // The app user id is the IM login identity, and the server's data is the
                    // signature.
                    login(UntilUser.getInfo().getUserInfo().getId(),data,onLoginSuccess);
                }

                @Override
                public void onError(String message, String body) {
                    if(null !=onLoginSuccess){
                        onLoginSuccess.onFail();
                    }
                }
            });
        }else{
            if(null !=onLoginSuccess){
                onLoginSuccess.onSuccess();
            }
        }
    }

    //登录
    public static void login(final String userName, String userSig, final OnLoginSuccess onLoginSuccess){
        // The userName parameter here is the login id and hides the static userName field;
        // setUserName uses the field.
        TIMManager.getInstance().login(
                userName,
                userSig,
                new TIMCallBack() {

                    @Override
                    public void onError(int code, String desc) {
                        //错误码code含义请参见错误码表
                        UntilLog.I("login failed. code: " + code + " errmsg: " + desc);
                        if(null !=onLoginSuccess){
                            onLoginSuccess.onFail();
                        }
                    }

                    @Override
                    public void onSuccess() {
                        // The profile update is not awaited; its result is only logged, and
                        // success is reported right away.
                        setUserName();
                        if(null !=onLoginSuccess){
                            onLoginSuccess.onSuccess();
                        }
                        UntilLog.I("login succ");
                    }

                });
    }

    //退出登录
    public static void logout(){
        // Only a failure is logged; nothing else reacts to the outcome.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                //错误码code和错误描述desc，可用于定位请求失败原因
                //错误码code列表请参见错误码表
                UntilLog.I("logout failed. code: " + code + " errmsg: " + desc);

            }

            @Override
            public void onSuccess() {

            }
        });
    }


    /**
     * 设置昵称、性别与生日
     */
    public static void setUserName(){
        // Nickname comes from the shared userName field; gender and birthday are fixed values sent
        // on every login.
        HashMap<String, Object> profileMap = new HashMap<>();
        profileMap.put("Tag_Profile_IM_Nick",userName);
        profileMap.put("Tag_Profile_IM_Gender",
                1);

        profileMap.put("Tag_Profile_IM_BirthDay",
                20190419);
        TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                UntilLog.I( "modifyProfile failed: " + code + " desc" + desc);

            }
            @Override
            public void onSuccess() {
                UntilLog.I( "modifyProfile succ");

            }
        });
    }


    //获取消息内容
    public static String[] getListContent(TIMMessage message, Context context){

        // Copies the elements in order so getContentString can index them by position.
        List<TIMElem> elemList = new ArrayList<>();
        for (int i = 0; i < message.getElementCount(); ++i){
            TIMElem elem = message.getElement(i);
            elemList.add(elem);
        }
        return getContentString(elemList, context);
    }

    /**
     * 取前两个文本元素的内容
     */
    public static String[] getContentString(List<TIMElem> elems, Context context){
        // Returns a two-slot array. Slots stay null when the message has fewer elements, and
        // elements past index 1 are ignored. Every element is cast to TIMTextElem, so any non-text
        // element throws ClassCastException. Example: [hi, name] gives {"hi", "name"}.
        String[] str=new String[2];
        for (int i = 0; i < elems.size(); i++){
            TIMTextElem elem = (TIMTextElem) elems.get(i);
            if(i<=1){
                str[i]=elem.getText();
            }
        }
        return str;
    }

    //获取消息内容
    public static SpannableStringBuilder getContent(TIMMessage message, Context context){

        // Copies the elements in order so getString can read the first one.
        List<TIMElem> elemList = new ArrayList<>();
        for (int i = 0; i < message.getElementCount(); ++i){
            TIMElem elem = message.getElement(i);
            elemList.add(elem);
        }
        return getString(elemList, context);
    }

    /**
     * 取第一个文本元素的内容
     */
    public static SpannableStringBuilder getString(List<TIMElem> elems, Context context){
        // Only element 0 is appended and must be a text element; an empty list returns an empty
        // builder.
        SpannableStringBuilder str = new SpannableStringBuilder();

        for (int i = 0; i < elems.size(); i++){
            TIMElem elem = elems.get(i);
            if(i==0){
                TIMTextElem textElem = (TIMTextElem) elem;
                str.append(textElem.getText());
            }
        }
        return str;
    }
}
