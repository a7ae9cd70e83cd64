package com.elrerex.lewu;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bumptech.glide.Glide;
import com.elrerex.lewu.constant.ConstanUrl;
import com.elrerex.lewu.entity.UserEntity;
import com.elrerex.lewu.server.ShopServer;
import com.elrerex.lewu.tool.base.UntilHttp;
import com.elrerex.lewu.tool.base.UntilUser;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMServer;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric host for the app's tests: each test gets a fresh backend stand-in ({@link #server}, in
 * stubs/server, see the README's Stand-ins section) that the app reaches through the property lewu.server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TestCase {
    protected ShopServer server;

    @Before
    public void startServer() {
        server = ShopServer.start();
        System.setProperty("lewu.server", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("lewu.server");
        TIMServer.reset();
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        Glide.tearDown();
    }

    /**
     * Posts path through the app's client and waits: {data, body} on code 200, {null, body, message}
     * otherwise.
     */
    protected static String[] post(String path, Map<String, String> params) {
        String[][] reply = new String[1][];
        UntilHttp.HttpRequest(RuntimeEnvironment.getApplication(), path, params, new UntilHttp.CallBack() {
            @Override
            public void onResponse(String data, String body) {
                reply[0] = new String[]{data, body};
            }

            @Override
            public void onError(String message, String body) {
                reply[0] = new String[]{null, body, message};
            }
        });
        waitFor(() -> reply[0] != null);
        return reply[0];
    }

    /** Signs in as seed user 1 (13800000001 / 123456) as the sign-in screen does. */
    protected static void signIn() {
        String[] reply = post(ConstanUrl.login, Map.of("mobile", "13800000001", "password", "123456"));
        UntilUser.setLogin(new Gson().fromJson(reply[1], UserEntity.class));
    }

    protected static void waitFor(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
