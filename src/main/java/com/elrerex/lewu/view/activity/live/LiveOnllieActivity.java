/*
 * Plays a live stream in a TXLivePlayer and runs the room's group chat through a ChatPresenter
 * beside it. onCreate starts playback from the "url" intent extra, then initView wires the input
 * controls and posts two requests keyed by the "room_id" extra. Only the room-detail response
 * creates the presenter, so every send path does nothing until it arrives. Chat text follows a
 * "doraSyjChatMark=N&message=..." form: filterMessage reads N, adjusts the viewer count, toggles
 * the leave-room prompt or refetches products, and decides whether the message enters talkList. A
 * global-layout listener measures the soft keyboard and lifts the input bar and chat list above
 * it, while lifecycle callbacks mute or resume playback, save drafts and announce leaving.
 */
package com.elrerex.lewu.view.activity.live;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.elrerex.lewu.R;
import com.elrerex.lewu.adapter.listview.LiveTalkAdapter;
import com.elrerex.lewu.constant.ConstanUrl;
import com.elrerex.lewu.databinding.ActivityLiveOnlineBinding;
import com.elrerex.lewu.entity.LiveDetailEntity;
import com.elrerex.lewu.entity.LiveProductEntity;
import com.elrerex.lewu.helper.VideoActivityHelper;
import com.elrerex.lewu.tool.DateUtil;
import com.elrerex.lewu.tool.NetworkUtil;
import com.elrerex.lewu.tool.base.UntilHttp;
import com.elrerex.lewu.tool.base.UntilScreen;
import com.elrerex.lewu.tool.base.UntilUser;
import com.elrerex.lewu.tool.tencentIM.ChatPresenter;
import com.elrerex.lewu.tool.tencentIM.ChatView;
import com.elrerex.lewu.tool.tencentIM.TIMUtil;
import com.elrerex.lewu.view.base.BaseActivity;
import com.elrerex.lewu.view.dialog.DialogLiveProductList;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayer;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionGen;

//直播间

public class LiveOnllieActivity extends BaseActivity implements ChatView {
    /**
     * Assigned in onCreate before initPermission, the player or any listener touches a view, so
     * every later use assumes it is set.
     */
    private ActivityLiveOnlineBinding binding;

    private TXLivePlayer mLivePlayer;//腾讯云播放器

    /**
     * Stays null until the getDetail response arrives; onPlayEvent checks for null because stream
     * events can come first.
     */
    private LiveDetailEntity entity;

    LiveTalkAdapter adapter;//聊天列表

    private ChatPresenter presenter;

    DialogLiveProductList dialogLiveProductList;//商品列表弹窗

    /**
     * One list instance for the whole activity: getProductList clears and refills it in place, so
     * the dialog and the counter, which hold this same reference, see the new contents.
     */
    ArrayList<LiveProductEntity.ModelBean> productList = new ArrayList<>();//商品列表

    /**
     * Tap sequence for the praise button: state 0 on the first tap, 1 on the second, and 2 from
     * then on.
     */
    private int praiseState = 0;//点赞动画状态        0 1 2

    /**
     * Seeded from the server's sumCount in initData, then moved up or down by mark 0 and mark 1
     * chat messages.
     */
    private int visitNumber = 0;//观看人数

    /**
     * Backing list of adapter: live messages are appended at the end, history batches are inserted
     * at the front.
     */
    ArrayList<TIMMessage> talkList = new ArrayList<>();//留言列表

    private ArrayList<String> orders = new ArrayList<>();

    private float smoothPosition = 0.0F;

    private float pointStartX = 0.0F;

    //what为0时重置视频窗口尺寸
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // For what 0 the video view is set to 250dp high, with its width set to that pixel
            // height multiplied by UntilScreen.getHWB(), and render rotation reset to 0; any other
            // what is ignored.
            if (msg.what == 0) {
                ViewGroup.LayoutParams layoutParams = binding.videoView.getLayoutParams();
                layoutParams.height = UntilScreen.dip2px(250);
                layoutParams.width = (int) (UntilScreen.getHWB() * UntilScreen.dip2px(250));
                binding.videoView.setLayoutParams(layoutParams);
                binding.videoView.setRenderRotation(0);
            }
        }
    };

    /**
     * Starting guess for the bottom of the visible frame with no keyboard; the layout listener
     * raises it to the largest r.bottom it sees.
     */
    private int screenHeight = UntilScreen.getScreenHeight();

    /**
     * -1 differs from any measured height, which is zero or more, so the first layout pass always
     * applies margins.
     */
    private int keyboardHeight = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //防止手机息屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Must run before the player is given binding.videoView and before initView reads any
        // view.
        binding = DataBindingUtil.setContentView(context, R.layout.activity_live_online);

        initPermission();

        //初始化腾讯云播放器
        mLivePlayer = new TXLivePlayer(context);
        // 设置渲染 View
        mLivePlayer.setPlayerView(binding.videoView);//显示视频
        // 设置回调
        mLivePlayer.setPlayListener(new ITXLivePlayListener() {

            @Override
            public void onPlayEvent(int i, Bundle bundle) {
                // Event codes from -2306 through -2302 inclusive show the no-network view and hide
                // the leave prompt; any code not handled by the two branches below clears both
                // overlays, so a recovering stream removes the prompts.
                if (i >= -2306 && i <= -2302) {
                    //请求错误，设为无网络
                    binding.viewNoNet.setVisibility(View.VISIBLE);
                    binding.viewLeaveRoom.setVisibility(View.GONE);
                } else if (i == -2301) {
                    // For -2301, either helper reporting no network is enough to show the
                    // no-network view.
                    if (!NetworkUtil.isAvailable(LiveOnllieActivity.this) ||
                            !NetworkUtil.isConnected(LiveOnllieActivity.this)) {
                        //无网络
                        binding.viewNoNet.setVisibility(View.VISIBLE);
                        binding.viewLeaveRoom.setVisibility(View.GONE);
                    } else {
                        //有网络
                        //判断是否结束直播 (without the room's detail it has not ended)
                        LiveDetailEntity.ModelBean model = entity == null ? null : entity.getModel();
                        // The room's endTime is parsed with the "yyyy-MM-dd HH:mm:ss" pattern, and
                        // a positive DateUtil.diffSecondFromNow result is treated as ended; with
                        // no detail loaded yet, both overlays stay hidden.
                        if (model != null && model.getZbRoomVO() != null && DateUtil.diffSecondFromNow(DateUtil.parseDateStr(model.getZbRoomVO().getEndTime(), "yyyy-MM-dd HH:mm:ss")) > 0) {
                            //已结束直播
                            binding.viewNoNet.setVisibility(View.GONE);
                            binding.viewLeaveRoom.setVisibility(View.VISIBLE);
                        } else {
                            //未结束直播  网络抖了一下
                            binding.viewNoNet.setVisibility(View.GONE);
                            binding.viewLeaveRoom.setVisibility(View.GONE);
                        }
                    }
                } else {
                    //有网络
                    binding.viewNoNet.setVisibility(View.GONE);
                    binding.viewLeaveRoom.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });

        //修正视频比例
        binding.videoView.setRenderRotation(0);
        //播放视频
        mLivePlayer.startPlay(getIntent().getStringExtra("url"), VideoActivityHelper.getFormatVideo(getIntent().getStringExtra("url")));

        // On KitKat the status bar is made translucent; from Lollipop that flag is cleared again
        // and replaced by a fully transparent bar with content laid out beneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//透明状态栏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // 全透明实现
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);//设置状态栏颜色
            }
        }

        // Runs last, after playback has started, so both requests are made while the stream is
        // already loading.
        initView();
    }

    /**
     * 请求权限
     */
    public void initPermission() {
        //麦克风权限    适配安卓6.0+
        PermissionGen.with(this)
                .addRequestCode(9)
                .permissions(Manifest.permission.RECORD_AUDIO)
                .request();
    }

    /**
     * 控件初始化
     */
    private void initView() {
        // The adapter holds talkList by reference, so each notifyDataSetChanged shows whatever the
        // list now contains.
        adapter = new LiveTalkAdapter(this, talkList);

        binding.lvTalk.setAdapter(adapter);

        //重置留言回复框
        resetSendMsgRl();

        // The send button and the keyboard action both call sendText(); the editor listener
        // returns true for every action, so the action is consumed.
        binding.tvSend.setOnClickListener(v -> sendText());
        binding.edtTalk.setOnEditorActionListener((v, actionId, event) -> {
            sendText();
            return true;
        });
        binding.tvSay.setOnClickListener(v -> {
            // Shows the bar and asks for the keyboard; once the keyboard height goes back to 0,
            // the layout listener hides the bar again.
            binding.viewInput.setVisibility(View.VISIBLE);
            binding.edtTalk.requestFocus();
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(binding.edtTalk, 0);
        });
        binding.ivPraise.setOnClickListener(v -> showPraiseAnim());
        binding.tvShoppingNumber.setOnClickListener(v -> {
            // A new dialog on each tap, given the shared productList and liveProductListener; its
            // height is the root height minus 250dp, the same height handler gives the video view.
            dialogLiveProductList = new DialogLiveProductList(this, productList, 1, liveProductListener);
            dialogLiveProductList.show(binding.getRoot().getHeight() - UntilScreen.dip2px(250), binding.videoView);
        });

        // The two requests are independent, and their responses may arrive in either order.
        getDetail();//获取直播详情

        getProductList();
    }

    //腾讯云IM初始化
    public void iniTIM(String groupId) {
        // The mark-0 message built here carries TIMUtil.userName; when a mark-0 message reaches
        // filterMessage, it counts as a viewer joining.
        presenter = new ChatPresenter(this, groupId, TIMConversationType.Group, makeMessage("doraSyjChatMark=0&message=" + TIMUtil.userName + "来啦"));
    }

    /**
     * 设置观看人数
     */
    private void showVisitNumber() {
        // Below 10000 the raw count is shown; otherwise it is divided by 10000 and cut to two
        // decimals, so 12345 shows "1.23万人观看" and 19999 shows "1.99", not "2.00".
        if (visitNumber < 10000) {
            binding.tvVisitNumber.setText(visitNumber + "人观看");
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("#0.00");//格式化小数
            decimalFormat.setRoundingMode(RoundingMode.DOWN);//设置成向下舍去

            binding.tvVisitNumber.setText(decimalFormat.format(visitNumber / 10000.0) + "万人观看");
        }
    }

    /**
     * 控制点赞动画播放状态
     */
    private void showPraiseAnim() {
        View view = binding.ivPraise;

        // First tap calls addHeartOnlyOne, second calls addHeart, and every later tap calls
        // addHeartOnlyOne again, because state 2 never changes back.
        if (praiseState == 0) {
            binding.heartLayout.addHeartOnlyOne(view.getRotationX(), view.getRotationY());

            praiseState = 1;
        } else if (praiseState == 1) {
            binding.heartLayout.addHeart(view.getRotationX(), view.getRotationY());

            praiseState = 2;
        } else {
            binding.heartLayout.addHeartOnlyOne(view.getRotationX(), view.getRotationY());
        }
    }

    /**
     * 重置留言回复框
     */
    private void resetSendMsgRl() {
        //重置留言回复框
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Runs on every layout pass of the root view, including those caused by the margin
            // changes below.
            Rect r = new Rect();
            //获取当前界面可视部分
            binding.getRoot().getWindowVisibleDisplayFrame(r);
            //获取屏幕的高度
            if (screenHeight < r.bottom) {
                // The largest bottom seen is kept as the keyboard-closed bottom, so a smaller
                // r.bottom afterwards is read as a keyboard taking space.
                screenHeight = r.bottom;
            }
            //此处就是用来获取键盘的高度的，在键盘没有弹出的时候此高度为0，键盘弹出的时候为一个正数
            int keyboardHeight = screenHeight - r.bottom;
            // Only a new keyboard height moves the views: setting their params lays out again.
            if (keyboardHeight == this.keyboardHeight) return;
            // Stored so that later passes with the same height return early instead of setting
            // params again.
            this.keyboardHeight = keyboardHeight;

            //重置聊天列表的间距
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.lvTalk.getLayoutParams();
            // With screenHeight 2000 and r.bottom 1200 the height is 800: the bar shows and the
            // list's bottom margin becomes 50dp plus 800px; at 0 the bar hides and the margin is
            // 70dp.
            if (keyboardHeight == 0) {
                binding.viewInput.setVisibility(View.GONE);

                layoutParams.setMargins(UntilScreen.dip2px(15), 0, 0, UntilScreen.dip2px(70));
            } else {
                binding.viewInput.setVisibility(View.VISIBLE);

                layoutParams.setMargins(UntilScreen.dip2px(15), 0, 0, UntilScreen.dip2px(50) + keyboardHeight);
            }
            binding.lvTalk.setLayoutParams(layoutParams);

            //底部留言框紧贴着键盘
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) binding.viewInput.getLayoutParams();
            // The bar's bottom margin equals the keyboard height, which keeps it resting on top of
            // the keyboard, or on the screen bottom at 0.
            layoutParams2.setMargins(0, 0, 0, keyboardHeight);
            binding.viewInput.setLayoutParams(layoutParams2);

            binding.viewInput.requestFocus();
        });
    }


    /**
     * 获取直播详情
     */
    private void getDetail() {
        // Both requests send the "room_id" extra and the current user's id, so UntilUser.getInfo()
        // must already hold a logged-in user.
        Map<String, String> map = new HashMap<>();
        map.put("roomId", getIntent().getStringExtra("room_id"));
        map.put("userId", UntilUser.getInfo().getUserInfo().getId());
        HttpPost(ConstanUrl.GET_LIVE_DETAIL, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String body) {
                // Replaces any earlier detail; initData then reads it straight away.
                entity = new Gson().fromJson(body, LiveDetailEntity.class);

                initData();
            }

            @Override
            public void onError(String message, String body) {
                Toast(message);
            }
        });
    }

    /**
     * 迷你商品列表
     */
    private void getProductList() {
        Map<String, String> map = new HashMap<>();
        map.put("roomId", getIntent().getStringExtra("room_id"));
        map.put("userId", UntilUser.getInfo().getUserInfo().getId());
        HttpPost(ConstanUrl.ZB_LIVE_PRODUCT, map, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String body) {
                // The list is emptied before refilling, so a null or empty model leaves it empty
                // and the counter shows "0".
                LiveProductEntity entity = new Gson().fromJson(body, LiveProductEntity.class);

                productList.clear();

                if (entity.getModel() != null && entity.getModel().size() > 0) {
                    productList.addAll(entity.getModel());
                }

                if (productList == null) {
                    binding.tvShoppingNumber.setText("0");
                } else {
                    binding.tvShoppingNumber.setText("" + productList.size());
                }

                //如果此时弹窗是打开的，那么就刷新数据
                if (dialogLiveProductList != null && dialogLiveProductList.isShowing()) {
                    // The open dialog is refreshed with the same list object that was just
                    // refilled.
                    dialogLiveProductList.refresh(productList);
                }
            }

            @Override
            public void onError(String message, String body) {

            }
        });
    }

    public void initData() {
        LiveDetailEntity.ModelBean model = this.entity.getModel();

        // Without a model or room VO nothing else is set, so presenter stays null and chat stays
        // disabled.
        if (model == null || model.getZbRoomVO() == null) {
            return;
        }
        //设置主播昵称
        binding.tvName.setText(model.getZbRoomVO().getZbUserName());

        //初始化腾讯云IM
        iniTIM(model.getZbRoomVO().getChatGroupId());

        //设置主播头像
        LoadImage(binding.ivHead, model.getZbRoomVO().getAvatarImg());

        // Overwrites any count changed by join or leave messages that arrived before the detail.
        visitNumber = model.getZbRoomVO().getSumCount();
        //显示观看人数
        showVisitNumber();
    }

    /**
     * needTry sends a mark-6 request holding the user's real name and the product number at index
     * i of productList; buy sends a mark-8 notice; noteIn and delete do nothing here.
     */
    DialogLiveProductList.LiveProductListener liveProductListener = new DialogLiveProductList.LiveProductListener() {
        @Override
        public void needTry(int i) {
            //要求试衣
            sendText("doraSyjChatMark=6&message=" + UntilUser.getInfo().getUserInfo().getRealname() + "：请主播试穿一下" + productList.get(i).getProductNum() + "号");
        }

        @Override
        public void noteIn(int i, boolean choice) {
        }

        @Override
        public void delete(int i) {
        }

        @Override
        public void buy(int i) {
            //购买
            sendText("doraSyjChatMark=8&message=" + UntilUser.getInfo().getUserInfo().getRealname() + "正在去下单");
        }
    };

    @Override
    public void onBackPressed() {
        // Back first closes an open product dialog, and leaves the activity only when no dialog is
        // showing.
        if (dialogLiveProductList != null && dialogLiveProductList.isShowing()) {
            dialogLiveProductList.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //直播间关闭 回收直播资源
        mLivePlayer.stopPlay(false); // true 代表清除最后一帧画面
        binding.videoView.onDestroy();

        if (presenter != null) {
            // The mark-1 leave notice is sent before presenter.stop(), so it goes out while the
            // presenter is still running.
            presenter.sendMessage(makeMessage("doraSyjChatMark=1&message=" + TIMUtil.userName + "离开直播间"));
            presenter.stop();//直播间关闭 回收IM
        }


    }

    @Override
    public void onStop() {
        // 切到后台不播放视频，如果不需要此功能可以不调用
        mLivePlayer.setMute(true);// 设置静音
        // Muting comes first, before pausing; onResume undoes both steps by unmuting and then
        // resuming.
        mLivePlayer.pause();

        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        //让视频有声音
        mLivePlayer.setMute(false);

        // 继续播放视频，如果不需要此功能可以不调用
        mLivePlayer.resume();
    }

    @Override
    public void onPause() {
        super.onPause();//直播间后退暂时离开

        //保存输入框内容
        if (presenter != null) {
            // Drafts are saved only once the presenter exists; in every case the keyboard is then
            // hidden so it does not stay up while the activity is paused.
            saveInputMessage();
        }

        // 隐藏软键盘
        if (binding != null && binding.edtTalk != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(binding.edtTalk.getWindowToken(), 0);
        }
    }

    public void saveInputMessage() {
        if (presenter != null) {
            // Non-empty input is wrapped as a single text element and saved as the draft; empty
            // input clears the draft by passing null.
            if (binding.edtTalk.getText().length() > 0) {
                TIMMessage timMessage = new TIMMessage();
                TIMTextElem timTextElem = new TIMTextElem();
                timTextElem.setText(binding.edtTalk.getText().toString());
                timMessage.addElement(timTextElem);

                presenter.saveDraft(timMessage);
            } else {
                try {
                    presenter.saveDraft(null);//空值可能导致闪退
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void showMessage(TIMMessage message) {
        // A null message only refreshes the list; an accepted message is appended, and the list
        // scrolls to the last row.
        if (message == null) {
            adapter.notifyDataSetChanged();
        } else {
            if (null != message && filterMessage(message)) {
                talkList.add(message);
                adapter.notifyDataSetChanged();
                binding.lvTalk.setSelection(adapter.getCount() - 1);
            }
        }
    }

    public boolean filterMessage(TIMMessage message) {
        String content = TIMUtil.getContent(message, LiveOnllieActivity.this).toString();

        // Text lacking either marker is ordinary chat and is always shown; the parsed form is
        // "doraSyjChatMark=6&message=...".
        if (content != null && content.contains("doraSyjChatMark=") && content.contains("message=")) {
            String[] split = content.split("&");

            // Splitting on "&" must give exactly two parts, so any message text that contains "&"
            // is dropped.
            if (split.length != 2) {//失败的或者异常的直接跳转
                return false;
            } else {
                String mark = split[0].replace("doraSyjChatMark=", "");
                split[1].replace("message=", "");

                // Shown marks are 0, 6, 7 and 8; hidden ones are 1, 2, 3, 5, 9, 10 and any unknown
                // mark.
                if (mark.equals("0")) {
                    //0:用户进入直播间
                    visitNumber++;
                    // The join both raises the count and is shown as a chat row.
                    showVisitNumber();//观看人数++
                    return true;
                } else if (mark.equals("1")) {
                    //1:用户离开直播间
                    visitNumber--;
                    // The count is floored at 0, so a leave message seen with no viewers counted
                    // leaves it at 0.
                    if (visitNumber < 0) {
                        visitNumber = 0;
                    }
                    showVisitNumber();//观看人数--
                    return false;
                } else if (mark.equals("2")) {
                    //2:隐藏离开提示
                    binding.viewLeaveRoom.setVisibility(View.GONE);
                    return false;
                } else if (mark.equals("3")) {
                    //3:显示离开提示
                    binding.viewLeaveRoom.setVisibility(View.VISIBLE);
                    return false;
                } else if (mark.equals("5")) {
                    //5:不显示

                    return false;
                } else if (mark.equals("6")) {
                    //6 留言

                    return true;
                } else if (mark.equals("7")) {
                    //7：刷新商品列表

                    if (dialogLiveProductList != null && dialogLiveProductList.isShowing()) {
                        //如果此时弹窗是打开的，那么就重新获取数据刷新
                        getProductList();
                        dialogLiveProductList.refresh(productList);
                    } else {
                        //如果此时弹窗是关闭的，那么仍然是刷新迷你商品列表
                        getProductList();
                    }

                    return true;
                } else if (mark.equals("8")) {
                    //8：用户去下单

                    return true;
                } else if (mark.equals("9")) {
                    //9 刷新商品列表
                    getProductList();
                    return false;
                } else if (mark.equals("10")) {
                    //10 刷新商品列表
                    getProductList();
                    return false;
                }

                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Null and deleted messages are skipped before filtering. filterMessage still runs on every
     * other history message; the join and leave marks found in history are past, so visitNumber
     * is put back to the server's count afterwards. Each accepted message is inserted at index 0,
     * which prepends the batch in reverse of its list order.
     */
    @Override
    public void showMessage(List<TIMMessage> messages) {
        int count = 0;
        int visit = visitNumber;
        for (int i = 0; i < messages.size(); i++) {
            TIMMessage message = messages.get(i);
            if (null == message || messages.get(i).status() == TIMMessageStatus.HasDeleted || !filterMessage(messages.get(i))) {
                continue;
            }

            count++;

            talkList.add(0, message);
        }
        visitNumber = visit;
        showVisitNumber();
        adapter.notifyDataSetChanged();
        // After count messages have been inserted at the front, index count is the first row that
        // was already in the list, so the view stays at the old content.
        binding.lvTalk.setSelection(count);
    }

    @Override
    public void clearAllMessage() {
        // Only the list is emptied; the adapter reflects this on its next notifyDataSetChanged.
        talkList.clear();
    }

    @Override
    public void onSendMessageFail(int code, String desc, TIMMessage message) {
        // Every talkList entry whose unique id matches the failed message is removed, not only the
        // first.
        long identify = message.getMsgUniqueId();
        Iterator<TIMMessage> iterator = talkList.iterator();
        while (iterator.hasNext()) {
            TIMMessage msg = iterator.next();
            if (msg.getMsgUniqueId() == identify) {
                iterator.remove();
                adapter.notifyDataSetChanged();
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void sendText() {
        // With no presenter yet, nothing is sent and the typed text stays in the field.
        if (presenter != null) {
            TIMMessage timMessage = new TIMMessage();
            TIMTextElem timTextElem = new TIMTextElem();
            timTextElem.setText(binding.edtTalk.getText().toString());
            timMessage.addElement(timTextElem);

            presenter.sendMessage(timMessage);

            //清空数据
            binding.edtTalk.setText("");
        }
    }

    /**
     * 封装内部发送消息
     */
    public void sendText(String text) {
        //发送留言
        if (presenter != null) {
            // Dropped silently when the presenter has not been created.
            presenter.sendMessage(makeMessage(text));
        }
    }

    private TIMMessage makeMessage(String info) {
        // Builds a message holding one text element with the given string.
        TIMMessage timMessage = new TIMMessage();
        TIMTextElem timTextElem = new TIMTextElem();
        timTextElem.setText(info);
        timMessage.addElement(timTextElem);

        return timMessage;
    }

    @Override
    public void showDraft(TIMMessageDraft draft) {
        // The draft text is appended to whatever the field already holds.
        binding.edtTalk.append(TIMUtil.getString(draft.getElems(), LiveOnllieActivity.this));
    }

    @Override
    public void showToast(String msg) {
        // Shown as a short toast on this activity.
        Toast.makeText(LiveOnllieActivity.this, msg, Toast.LENGTH_SHORT).show();
    }
}
