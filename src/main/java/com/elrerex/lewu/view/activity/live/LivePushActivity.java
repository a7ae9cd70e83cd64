/*
 * Runs the anchor side of a live room: a camera pusher streams to a push URL, a group chat shows
 * viewer messages, and a product dialog lets the anchor mark items as being explained or delete
 * them. On creation, room details are fetched. Their reply supplies the push URL, start and end
 * times and chat group, then triggers the city report and the product list. The status button goes
 * from a scheduled-start label to starting the push, then to ending the live, which reports status
 * "0" and finishes on success. Chat text carrying a doraSyjChatMark key is routed by filterMessage
 * to the chat list, a marquee or an order banner, and outgoing announcements use the same
 * key=value form built by makeMessage.
 */
package com.elrerex.lewu.view.activity.live;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.elrerex.lewu.R;
import com.elrerex.lewu.adapter.listview.LiveTalkAdapter;
import com.elrerex.lewu.constant.ConstanUrl;
import com.elrerex.lewu.databinding.ActivityLivePushBinding;
import com.elrerex.lewu.entity.LiveDetailEntity;
import com.elrerex.lewu.entity.LiveProductEntity;
import com.elrerex.lewu.entity.ResponseStringEntity;
import com.elrerex.lewu.entity.ShareInfoEntity;
import com.elrerex.lewu.tool.DateUtil;
import com.elrerex.lewu.tool.base.UntilHttp;
import com.elrerex.lewu.tool.base.UntilScreen;
import com.elrerex.lewu.tool.base.UntilToast;
import com.elrerex.lewu.tool.base.UntilUser;
import com.elrerex.lewu.tool.tencentIM.ChatPresenter;
import com.elrerex.lewu.tool.tencentIM.ChatView;
import com.elrerex.lewu.tool.tencentIM.TIMUtil;
import com.elrerex.lewu.view.base.BaseActivity;
import com.elrerex.lewu.view.custom.FocusTextView;
import com.elrerex.lewu.view.dialog.DialogDefault;
import com.elrerex.lewu.view.dialog.DialogLiveBeauty;
import com.elrerex.lewu.view.dialog.DialogLiveProductList;
import com.elrerex.lewu.view.dialog.DialogShare;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import kr.co.namee.permissiongen.PermissionGen;

public class LivePushActivity extends BaseActivity implements ChatView {
    ActivityLivePushBinding binding;
    /**
     * Stays null until the room-detail reply parses; share, shopping and status clicks check it
     * before using room data.
     */
    LiveDetailEntity entity;
    private TXLivePusher mLivePusher;
    private TXLivePushConfig mLivePushConfig;
    private boolean mFrontCamera = true;
    private String pushUrl = "";
    /**
     * Both are "yyyy-MM-dd HH:mm:ss" strings from the room detail; startTime feeds the status
     * label and endTime the five-minute reminder.
     */
    private String startTime, endTime;
    /**
     * Taken in initView, so the shown duration counts from when the page was set up, not from when
     * streaming began.
     */
    private long baseTimer;
    /**
     * Replaced each time the push event starts it and cancelled in onDestroy.
     */
    private Timer timer;

    /**
     * Backs the chat adapter directly; both showMessage overloads change it and then notify the
     * adapter.
     */
    ArrayList<TIMMessage> talkList = new ArrayList<>();
    ArrayList<LiveProductEntity.ModelBean> productList = new ArrayList<>();
    LiveTalkAdapter adapter;
    private Animation animation;
    private ChatPresenter presenter;
    /**
     * FIFO of order texts from mark-8 messages; showOrderView takes the head each time its
     * animation starts.
     */
    private ArrayList<String> orders = new ArrayList<>();

    /**
     * Current beauty settings: initView applies them to the pusher, the beauty dialog is seeded
     * with them, and its onSave overwrites them.
     */
    private int filter = -1, style = 0, beautyLevel = 9, whiteningLevel = 9, ruddyLevel = 9;
    private DialogLiveBeauty dialogLiveBeauty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for the whole live session so the camera preview and push are
        // not cut by screen timeout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_live_push);
        // Setup runs in this order; initData's reply fills entity, which later click handlers and
        // requests depend on.
        initPermission();
        initView();
        initData();
        initClick();
    }

    private void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);//设置系统UI元素可见性，全屏显示
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);//设置状态栏的背景颜色，透明
            }
        }
        baseTimer = SystemClock.elapsedRealtime(); //系统开机开始计时
        mLivePusher = new TXLivePusher(context);
        // Beauty, quality and filter settings are applied here, before any preview or push is
        // started from the status button.
        mLivePusher.setBeautyFilter(style, beautyLevel, whiteningLevel, ruddyLevel);
        mLivePusher.setVideoQuality(3, false, false);
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), filter);
        mLivePusher.setFilter(bmp);
        mLivePusher.setSpecialRatio(0.8f);
        mLivePushConfig = new TXLivePushConfig();
        mLivePushConfig.setTouchFocus(false);
        mLivePusher.setConfig(mLivePushConfig);
        mLivePusher.setPushListener(new ITXLivePushListener() {

            @Override
            public void onPushEvent(int i, Bundle bundle) {
                Log(i + "---push status");
                // Only event 1003 starts the duration ticker and announces the entry in chat. Each
                // time this event arrives, the Timer is started anew; onDestroy cancels it.
                if (i == 1003) {
                    // A Handler built without a Looper argument binds to the Looper of the thread
                    // delivering this event; the Timer thread never touches views and only sends
                    // it the formatted string.
                    Handler startTimehandler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            if (binding.time != null) {
                                binding.time.setText("直播时长" + msg.obj);
                            }
                        }
                    };
                    // Cancels a previous ticker so a repeated event does not leave two timers
                    // writing the label.
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer("直播计时");
                    timer.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            //计时工作放在这里，处理完传递到主线程上更新ui
                            int passTime = (int) ((SystemClock.elapsedRealtime() - baseTimer) / 1000);
                            String hh = new DecimalFormat("00").format(passTime / 3600);
                            String mm = new DecimalFormat("00").format(passTime % 3600 / 60);
                            String ss = new DecimalFormat("00").format(passTime % 60);
                            String timekeeping = hh + ":" + mm + ":" + ss;
                            Message msg = new Message();
                            msg.obj = timekeeping;
                            startTimehandler.sendMessage(msg);
                        }
                    }, 0, 1000);
                    // presenter exists only after the room detail loaded; this mark-2 announcement
                    // is one that filterMessage hides from this page's own chat list.
                    if (presenter != null) {
                        presenter.sendMessage(makeMessage("doraSyjChatMark=2&message=" + TIMUtil.userName + "进入直播间"));
                    }
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });

        // Starts as the placeholder text; changeAddress later sends whatever this view shows as
        // cityName.
        binding.address.setText("未知星球");
        binding.address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the placeholder is shown a tap just rewrites the same text; any other text
                // gets a confirmation that resets it to the placeholder.
                if (binding.address.getText().toString().trim().equals("未知星球")) {
                    binding.address.setText("未知星球");
                } else {
                    DialogDefault.Builder builder = new DialogDefault.Builder(context);
                    builder.setMessage("确定关闭定位吗？");
                    builder.setRightButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            binding.address.setText("未知星球");
                            dialog.dismiss();
                        }
                    }).setLeftButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
                }

            }
        });
        binding.ivShare.setOnClickListener(v -> {
            // Share needs the room detail, so taps before it loads do nothing; the title is built
            // from the anchor name in the room data.
            if (entity != null) {
                DialogShare.Builder builder = new DialogShare.Builder(context);
                ShareInfoEntity infoEntity = new ShareInfoEntity();
                ShareInfoEntity.ResultBean info = new ShareInfoEntity.ResultBean();
                info.setTitle(entity.getModel().getZbRoomVO().getZbUserName() + "主播正在朵拉试衣间火热直播中，快来围观吧！");
                info.setContent(entity.getModel().getShare_title());
                info.setShare_url(entity.getModel().getShare_url());
                info.setImg(entity.getModel().getThumb_url());
                infoEntity.setResult(info);
                builder.setShareInfo(infoEntity);
                builder.setIsH5(true);
                builder.create().show();
            }
        });
        binding.viewNotify.setVisibility(View.GONE);
        // The adapter holds talkList itself, so later list changes only need notifyDataSetChanged.
        adapter = new LiveTalkAdapter(this, talkList);
        binding.lvTalk.setAdapter(adapter);
    }

    /**
     * 权限
     **/
    public void initPermission() {
        PermissionGen.with(this).addRequestCode(9).permissions(
                Manifest.permission.RECORD_AUDIO
        ).request();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", UntilUser.getInfo().getUserInfo().getId());
        // A missing or empty room_id extra is still sent, as an empty roomId value.
        if (TextUtils.isEmpty(getIntent().getStringExtra("room_id"))) {
            map.put("roomId", "");
        } else {
            map.put("roomId", getIntent().getStringExtra("room_id"));
        }
        HttpPost(ConstanUrl.GET_LIVE_DETAIL, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String body) {
                // Any exception while reading the reply, such as a missing model or room object,
                // lands in the catch, which shows the no-live state and disables the status
                // button; presenter, city and products are then never set up.
                try {
                    entity = new Gson().fromJson(body, LiveDetailEntity.class);
                    pushUrl = entity.getModel().getZbRoomVO().getPushUrl();
                    startTime = entity.getModel().getZbRoomVO().getStartTime();
                    endTime = entity.getModel().getZbRoomVO().getEndTime();
                    checkStartTime();
                    // Created only after checkStartTime; changeAddress and getProductList both
                    // read the room id from the entity parsed just above.
                    presenter = new ChatPresenter(LivePushActivity.this, entity.getModel().getZbRoomVO().getChatGroupId(), TIMConversationType.Group);
                    changeAddress();//地址变更接口
                    getProductList();//获取商品列表
                } catch (Exception e) {
                    binding.liveStatus.setBackgroundResource(R.drawable.bg_radiu360_trans40);
                    binding.liveStatus.setText("暂无直播项目");
                    binding.liveStatus.setEnabled(false);
                }
            }

            @Override
            public void onError(String message, String body) {
                Toast(message);
            }
        });
    }

    private void getProductList() {
        Map<String, String> map = new HashMap<>();
        map.put("roomId", entity.getModel().getZbRoomVO().getId());
        map.put("userId", UntilUser.getInfo().getUserInfo().getId());
        HttpPost(ConstanUrl.ZB_LIVE_PRODUCT, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String body) {
                LiveProductEntity entity = new Gson().fromJson(body, LiveProductEntity.class);
                // Cleared and refilled in place, so the same list object already handed to the
                // product dialog stays current; a null or empty model leaves the badge at "0".
                productList.clear();
                if (entity.getModel() != null && entity.getModel().size() > 0) {
                    productList.addAll(entity.getModel());
                }
                if (productList == null) {
                    binding.tvShoppingNumber.setText("0");
                } else {
                    binding.tvShoppingNumber.setText(productList.size() + "");
                }
                if (dialogLiveProductList != null && dialogLiveProductList.isShowing()) {
                    dialogLiveProductList.refresh(productList);
                }
                // Also closes the loading started by deleteProduct, whose success path ends here.
                dismissLoading();
            }

            @Override
            public void onError(String message, String body) {
                dismissLoading();
            }
        });
    }

    /**
     * explain true is sent as "1" and false as "2"; local flags change only after the server
     * replies with success.
     */
    private void zbExplain(int index, boolean explain) {
        Map<String, String> map = new HashMap<>();
        map.put("roomId", entity.getModel().getZbRoomVO().getId());
        map.put("explain", explain ? "1" : "2");
        map.put("productId", productList.get(index).getProductId());
        HttpPost(ConstanUrl.ZB_EXPLAIN, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String body) {
                // Example: flags ["0","1","2"] with index 2 explained become ["0","2","1"]; items
                // at "0" are left alone, every other item is set to "2".
                for (int i = 0; i < productList.size(); i++) {
                    if (i == index) {
                        if (explain) {
                            productList.get(i).setIsExplain("1");
                        } else {
                            productList.get(i).setIsExplain("2");
                        }
                    } else {
                        if (!"0".equals(productList.get(i).getIsExplain())) {
                            productList.get(i).setIsExplain("2");
                        }
                    }
                }
                if (dialogLiveProductList != null && dialogLiveProductList.isShowing()) {
                    dialogLiveProductList.refresh();
                }
            }

            @Override
            public void onError(String message, String body) {
            }
        });
    }

    /**
     * Loading stays up until getProductList's reply or this request's error.
     */
    private void deleteProduct(int i) {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("roomId", entity.getModel().getZbRoomVO().getId());
        map.put("productId", productList.get(i).getProductId());
        HttpPost(ConstanUrl.DELETE_PRODUCT, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String body) {
                getProductList();
            }

            @Override
            public void onError(String message, String body) {
                Toast(message);
                dismissLoading();
            }
        });
    }

    /**
     * 地址变更接口
     * **/
    private void changeAddress(){
        Map<String, String> map = new HashMap<>();
        map.put("userId", UntilUser.getInfo().getUserInfo().getId());
        // Sends the address view's current text, which is the placeholder unless something else
        // has changed it.
        map.put("cityName", binding.address.getText().toString());
        map.put("roomId", entity.getModel().getZbRoomVO().getId());
        HttpPost(ConstanUrl.ZB_CITY, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String body) {

            }

            @Override
            public void onError(String message, String body) {
                Toast(message);
            }
        });
    }


    private void checkStartTime() {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // A startTime not in this pattern throws, is only logged, and leaves the status button
            // in its earlier state.
            Date date = formatter.parse(startTime);
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
            String dateTime = sdf.format(date);
            // Example: a difference of 150 shows the start label on a grey, disabled button; 100
            // shows it on a red button that can start the live.
            if (entity.getModel().getTimeDifference() > 120) {
                binding.liveStatus.setBackgroundResource(R.drawable.bg_radiu360_trans40);
                binding.liveStatus.setText(dateTime + " 开播");
                binding.liveStatus.setEnabled(false);
            } else {
                binding.liveStatus.setBackgroundResource(R.drawable.bg_radiu360_red);
                binding.liveStatus.setText(dateTime + " 开播");
                binding.liveStatus.setEnabled(true);
                // The first tap starts pushing and the preview, then rebinds the button so later
                // taps go to close().
                binding.liveStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //开播
                        mLivePusher.startPusher(pushUrl);
                        binding.liveStatus.setEnabled(true);
                        mLivePusher.startCameraPreview(binding.videoView);
                        binding.liveStatus.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                close();
                            }
                        });
                        // The end-time reminder is scheduled only once the push has been started.
                        setStartLiveClick();
                    }
                });
            }
        } catch (Exception e) {
            Log(e.getMessage());
        }
    }

    public void setStartLiveClick() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The reply's result is read as the server's current time; on error the device clock is
        // used instead.
        HttpPost(ConstanUrl.get_suggest, hashMap, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String body) {
                ResponseStringEntity entity = new Gson().fromJson(body, ResponseStringEntity.class);
                handleEndClick(DateUtil.parseDateStr(entity.getResult(), "yyyy-MM-dd HH:mm:ss").getTime());
            }

            @Override
            public void onError(String message, String body) {
                handleEndClick(System.currentTimeMillis());
            }
        });
    }

    /**
     * Example: endTime 20:00:00 puts the reminder at 19:55:00; at 19:50:00 it is posted with a
     * 300000 ms delay, and at 19:56:00 none is scheduled.
     */
    public void handleEndClick(long currentTime) {
        binding.liveStatus.setText("结束直播");
        if (!TextUtils.isEmpty(endTime)) {
            Date endDate = DateUtil.parseDateStr(endTime, "yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(endDate);
            // 距结束时间五分钟时提醒主播
            calendar.add(Calendar.MINUTE, -5);
            if (currentTime <= calendar.getTimeInMillis()) {
                handler.sendEmptyMessageDelayed(0, calendar.getTimeInMillis() - currentTime);
            }
        }
    }

    private void initClick() {
        // The flag flips on every tap and is written to the config object; the camera is switched
        // directly only while pushing.
        binding.camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFrontCamera = !mFrontCamera;
                if (mLivePusher.isPushing()) {
                    mLivePusher.switchCamera();
                }
                mLivePushConfig.setFrontCamera(mFrontCamera);
            }
        });
        binding.beauty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBeautyDialog();
            }
        });
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quitPage();
            }
        });
        // Default status action: with no room detail the page is simply left, otherwise ending the
        // live is confirmed; checkStartTime may bind its own listener instead.
        binding.liveStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entity == null) {
                    quitPage();
                } else {
                    close();
                }
            }
        });
        binding.tvNotify.setOnScrollingStateChangedListener(new FocusTextView.OnScrollingStateChangedListener() {
            @Override
            public void onStateChanged(byte state) {
                // State 0 posts message 3, which hides the notify bar once the marquee stops.
                if (state == 0) {
                    handler.sendEmptyMessage(3);
                }
            }
        });
        binding.ivShopping.setOnClickListener(v -> {
            // Each link of the room chain is checked so a partly filled room detail shows a toast
            // instead of failing.
            if (entity != null && entity.getModel() != null && entity.getModel().getZbRoomVO() != null && entity.getModel().getZbRoomVO().getId() != null) {
                showLoading();
                Map<String, String> map = new HashMap<>();
                map.put("userId", UntilUser.getInfo().getUserInfo().getId());
                map.put("roomId", entity.getModel().getZbRoomVO().getId());
                HttpPost(ConstanUrl.ZB_LIVE_PRODUCT, map, new UntilHttp.CallBack() {
                    @Override
                    public void onResponse(String data, String body) {
                        LiveProductEntity entity = new Gson().fromJson(body, LiveProductEntity.class);
                        productList.clear();
                        if (entity.getModel() != null && entity.getModel().size() > 0) {
                            productList.addAll(entity.getModel());
                        }
                        if (productList == null) {
                            binding.tvShoppingNumber.setText("0");
                        } else {
                            binding.tvShoppingNumber.setText(productList.size() + "");
                        }
                        dismissLoading();
                        dismissLoading();
                        // Status 3 once the button reads the end-live text, meaning the push was
                        // started; otherwise 2. The dialog receives it with the refreshed list.
                        int status = 2;
                        if ("结束直播".equals(binding.liveStatus.getText().toString()))
                            status = 3;
                        dialogLiveProductList = new DialogLiveProductList(LivePushActivity.this, productList, status, liveProductListener);
                        // The dialog height is the root view height minus 250dp, anchored to the
                        // video view.
                        dialogLiveProductList.show(binding.getRoot().getHeight() - UntilScreen.dip2px(250), binding.videoView);
                    }

                    @Override
                    public void onError(String message, String body) {
                        dismissLoading();
                        UntilToast.ShowToast(message);
                    }
                });
            } else {
                UntilToast.ShowToast("获取商品列表数据失败");
            }
        });
    }

    /**
     * 商品列表操作（讲解、删除）的监听器
     */
    DialogLiveProductList dialogLiveProductList;
    /**
     * Callbacks from the product dialog; the index i refers to a position in productList.
     */
    DialogLiveProductList.LiveProductListener liveProductListener = new DialogLiveProductList.LiveProductListener() {
        @Override
        public void buy(int i) {
        }

        @Override
        public void noteIn(int i, boolean isExplain) {
            // The chat announcement goes out right away, without waiting for zbExplain's reply.
            zbExplain(i, isExplain);
            if (isExplain) {
                presenter.sendMessage(makeMessage("doraSyjChatMark=7&message=主播正在讲解" + productList.get(i).getProductNum() + "号"));
            } else {
                presenter.sendMessage(makeMessage("doraSyjChatMark=10&message=主播正在取消讲解" + productList.get(i).getProductNum() + "号"));
            }
        }

        @Override
        public void needTry(int i) {

        }

        @Override
        public void delete(int i) {
            DialogDefault.Builder builder = new DialogDefault.Builder(LivePushActivity.this);
            builder.setLeftButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            }).setRightButton("确定", (dialogInterface, which) -> {
                dialogInterface.dismiss();
                // deleteProduct only starts the request; productList is replaced when
                // getProductList replies, so the next line still reads the deleted item's number.
                deleteProduct(i);
                presenter.sendMessage(makeMessage("doraSyjChatMark=9&message=主播删除了" + productList.get(i).getProductNum() + "号"));
            }).setTitle("")
                    .setMessage("确定要删除" + productList.get(i).getProductNum() + "号宝贝吗？")
                    .create().show();

        }
    };

    @Override
    public void onBackPressed() {
        // An open beauty dialog is closed first; only otherwise does back ask to leave the page.
        if (dialogLiveBeauty != null && dialogLiveBeauty.isShowing()) {
            dialogLiveBeauty.dismiss();
        } else {
            quitPage();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the duration ticker before the pusher and chat presenter are released.
        if (timer != null) {
            timer.cancel();
        }
        stopPublishRtmp();
        if (presenter != null) {
            presenter.stop();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses the view, push and background music while hidden; onResume resumes the same
        // three.
        if (binding.videoView != null) {
            binding.videoView.onPause();
        }
        if (mLivePusher != null) {
            mLivePusher.pausePusher();
            mLivePusher.pauseBGM();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.videoView != null) {
            binding.videoView.onResume();
        }
        if (mLivePusher != null) {
            mLivePusher.resumePusher();
            mLivePusher.resumeBGM();
        }
    }


    private void stopPublishRtmp() {
        // Stops music, preview and screen capture, detaches the listener, then stops the push
        // itself and releases the video view.
        mLivePusher.stopBGM();
        mLivePusher.stopCameraPreview(true);
        mLivePusher.stopScreenCapture();
        mLivePusher.setPushListener(null);
        mLivePusher.stopPusher();
        if (mLivePushConfig != null)
            mLivePushConfig.setPauseImg(null);
        if (binding.videoView != null)
            binding.videoView.onDestroy();
    }

    /**
     * Here the left button confirms; it cancels a pending reminder and reports status "0", and the
     * page finishes only when that request succeeds.
     */
    private void close() {
        try {
            DialogDefault.Builder builder = new DialogDefault.Builder(context);
            builder.setMessage("确定要结束直播吗？");
            builder.setRightButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setLeftButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Removes a pending what-0 message so the five-minute reminder cannot appear
                    // after the anchor has chosen to end.
                    handler.removeMessages(0);
                    setLiveStatus("0");
                }
            });
            builder.create();
            builder.show();
        } catch (Exception e) {

        }
    }

    /**
     * Confirming cancels a pending reminder, announces leaving only while the pusher is pushing
     * and a presenter exists, then finishes.
     */
    private void quitPage() {
        try {
            DialogDefault.Builder builder = new DialogDefault.Builder(context);
            builder.setMessage("确定要退出页面吗？");
            builder.setRightButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setLeftButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    handler.removeMessages(0);
                    if (mLivePusher.isPushing() && presenter != null) {
                        presenter.sendMessage(makeMessage("doraSyjChatMark=3&message=" + TIMUtil.userName + "离开直播间"));
                    }
                    finish();
                }
            });
            builder.create();
            builder.show();
        } catch (Exception e) {

        }
    }

    public void showBeautyDialog() {
        // Built once and reused; each opening is reseeded with the current values below.
        if (dialogLiveBeauty == null) {
            dialogLiveBeauty = new DialogLiveBeauty(this, new DialogLiveBeauty.OnSaveListener() {
                @Override
                public void onSave(int filterIndex, int style, int beautyLevel, int whiteningLevel, int ruddyLevel) {
                    LivePushActivity.this.style = style;
                    LivePushActivity.this.filter = filterIndex;
                    LivePushActivity.this.beautyLevel = beautyLevel;
                    LivePushActivity.this.whiteningLevel = whiteningLevel;
                    LivePushActivity.this.ruddyLevel = ruddyLevel;
                    dialogLiveBeauty.dismiss();
                    if (mLivePusher != null) {
                        Bitmap bmp = BitmapFactory.decodeResource(getResources(), LivePushActivity.this.filter);
                        mLivePusher.setFilter(bmp);
                        // After saving, the ratio is set to 0.5, unlike the 0.8 used in initView.
                        mLivePusher.setSpecialRatio(0.5f);
                        mLivePusher.setBeautyFilter(LivePushActivity.this.style, LivePushActivity.this.beautyLevel, LivePushActivity.this.whiteningLevel, LivePushActivity.this.ruddyLevel);
                    }
                }
            });
        }
        dialogLiveBeauty.setStyle(filter, style, beautyLevel, whiteningLevel, ruddyLevel);
        dialogLiveBeauty.show(binding.address);
    }

    /**
     * On error nothing happens and the page stays open; on success it finishes.
     */
    private void setLiveStatus(String status) {
        Map<String, String> map = new HashMap<>();
        map.put("status", status);
        map.put("roomId", entity.getModel().getZbRoomVO().getId());
        HttpPost(ConstanUrl.LIVESTATUS, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String body) {
                finish();
            }

            @Override
            public void onError(String message, String body) {

            }
        });
    }

    /**
     * what 0 shows the five-minute reminder posted by handleEndClick; what 3 hides the notify bar
     * after the marquee stops.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    DialogDefault.Builder builder = new DialogDefault.Builder(LivePushActivity.this);
                    builder.setTitle("")
                            .setCenterButton("我知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setMessage("当前直播时间还剩5分钟，\n请注意时间")
                            .create().show();
                    break;
                case 3:
                    binding.viewNotify.setVisibility(View.GONE);
                    break;
            }
        }
    };

    private void showOrderView() {
        // A non-null animation means the banner is already running; it will continue through the
        // queue itself.
        if (animation != null || orders.size() == 0) return;
        animation = AnimationUtils.loadAnimation(this, R.anim.live_order_anim);
        animation.setFillEnabled(true);//使其可以控制动画结束时的状态
        animation.setFillAfter(true);//control to stay at the end of the animation
        animation.setFillBefore(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                binding.viewOrder.setVisibility(View.VISIBLE);
                binding.tvOrderTips.setText(orders.get(0));
                // Each start consumes one queued order, so the queue shrinks by one per cycle.
                orders.remove(0);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Example: two queued orders show the first, restart on end, show the second, then
                // clear the field so a later order can start a new run.
                if (orders.size() == 0) {
                    LivePushActivity.this.animation = null;
                } else {
                    animation.cancel();
                    animation.start();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.viewOrder.startAnimation(animation);
    }

    @Override
    public void sendText() {

    }

    @Override
    public void showMessage(TIMMessage message) {
        // A null message only refreshes the list.
        if (message == null) {
            adapter.notifyDataSetChanged();
        } else {
            if (message != null) {
                if (filterMessage(message)) {
                    talkList.add(message);
                    adapter.notifyDataSetChanged();
                    // Scrolls to the newly appended last row.
                    binding.lvTalk.setSelection(adapter.getCount() - 1);
                }
            }
        }
    }

    public boolean filterMessage(TIMMessage message) {
        String content = TIMUtil.getContent(message, this).toString();
        if (content != null) {
            if (content.contains("doraSyjChatMark=") && content.contains("message=")) {
                String[] strings = content.split("&");
                // Example: "doraSyjChatMark=5&message=hi" splits into two parts, key "5", content
                // "hi", which goes to the marquee and is kept out of the chat list.
                if (strings.length == 2) {
                    String keyWord = (strings[0].replace("doraSyjChatMark=", ""));
                    String chatContent = strings[1];
                    chatContent = chatContent.replace("message=", "");
                    if (keyWord.equals("0")) {
                        return true;
                    } else if (keyWord.equals("1")) {
                        return false;
                    } else if (keyWord.equals("2")) {//2：进入直播间
                        return false;
                    } else if (keyWord.equals("3")) {//3：离开直播间
                        return false;
                    } else if (keyWord.equals("5")) {//5：跑马灯消息
                        makeSimpleMarquee(chatContent);
                        return false;
                    } else if (keyWord.equals("6")) {
                        return true;
                    } else if (keyWord.equals("7")) {//7：主播正在讲解
                        return true;
                    } else if (keyWord.equals("8")) {
                        orders.add(chatContent);
                        showOrderView();
                        return true;
                    }
                }
                // Marked messages with any other key, or with text that splits into other than two
                // parts on "&", are hidden.
                return false;
            }
        }
        // Messages without the marker are shown as ordinary chat.
        return true;
    }

    public void makeSimpleMarquee(String message) {
        if (TextUtils.isEmpty(message)) {
            binding.viewNotify.setVisibility(View.GONE);
            return;
        }
        // Pads with spaces until the text is at least as wide as the screen minus 79dp, so short
        // notices still span the strip.
        while (true) {
            if (UntilScreen.getScreenWidth() - UntilScreen.dip2px(79) > (int) binding.tvNotify.getPaint().measureText(message)) {
                message += " ";
            } else {
                break;
            }
        }
        binding.viewNotify.setVisibility(View.VISIBLE);
        binding.tvNotify.setSelected(true);
        binding.tvNotify.requestFocus();
        // Scrolls at most three times; the scroll-state listener then hides the bar.
        binding.tvNotify.setMarqueeRepeatLimit(3);
        binding.tvNotify.setText(message);
    }

    @Override
    public void onSendMessageFail(int code, String desc, TIMMessage msg) {

    }

    @Override
    public void showMessage(List<TIMMessage> message) {
        // j counts accepted messages; after inserting them at the front, position j is the first
        // row that was already in the list.
        int j = 0;
        for (int i = 0; i < message.size(); i++) {
            TIMMessage msg = message.get(i);
            if (msg == null || message.get(i).status() == TIMMessageStatus.HasDeleted) {
                continue;
            }
            if (filterMessage(message.get(i))) {
                j++;
                if (i != message.size() - 1) {
                    // Each accepted message is put at index 0, so the input order ends up reversed
                    // in the chat list.
                    talkList.add(0, msg);
                } else {
                    talkList.add(0, msg);
                }

            }
        }
        adapter.notifyDataSetChanged();
        binding.lvTalk.setSelection(j);
    }

    @Override
    public void showDraft(TIMMessageDraft draft) {

    }

    @Override
    public void clearAllMessage() {
        // Clears the backing list without notifying the adapter; the next showMessage call does
        // that.
        talkList.clear();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 组装一条消息
     */
    private TIMMessage makeMessage(String message) {
        // Wraps the text in a single text element; announcements use the
        // "doraSyjChatMark=<key>&message=<text>" form that filterMessage parses.
        TIMMessage msg = new TIMMessage();
        TIMTextElem textElem = new TIMTextElem();
        textElem.setText(message);
        msg.addElement(textElem);
        return msg;
    }
}
