package support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sdk.jumeng.JMConstant;
import com.sdk.jumeng.JMSApi;
import com.sdk.jumeng.callback.InitCallBack;
import com.sdk.jumeng.JuMengSDKAPP;
import com.sdk.jumeng.sqlite.JMSQLiteUtils;
import com.sdk.jumeng.topon.ADPayUtils;
import com.talrevo.base.JLJZConstant;
import com.talrevo.base.data.YConfig;
import com.talrevo.base.yuts.YMmkvUtils;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.AppBackend;
import stubserver.StubServer;

/**
 * Shared test setup: the server stand-in with the code's host settings pointed at it, a fresh
 * key-value store, and waiting for answers that arrive through the main looper.
 */
public final class TestEnv {
    /** The AES key setting that the client's XAESEncrypt and the server share. */
    public static final String AES_KEY = "k3Ys-for-tests!!";

    private TestEnv() {
    }

    public static StubServer server() {
        System.setProperty(StubServer.AES_KEY_PROPERTY, AES_KEY);
        System.setProperty(AppBackend.AES_KEY_PROPERTY, AES_KEY);
        StubServer server = StubServer.start();
        System.setProperty("talrevo.host", server.baseUrl());
        System.setProperty("jumeng.host", server.baseUrl());
        System.setProperty("app.base.url", server.baseUrl());
        return server;
    }

    /** The SDK store (MMKV) of this test's Application, emptied. */
    public static void freshStore() {
        // MMKV must be initialized before defaultMMKV can be used.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().clearAll();
        // Emptying the store leaves the in-memory init flags as they were, so they are reset too.
        freshInit();
    }

    /** talrevo's init steps not yet done, as in a new process. */
    public static void freshInit() {
        YConfig config = YConfig.getInstance();
        config.setDevice(false);
        config.setSM(false);
        config.setTD(false);
        config.setOAid(false);
        JLJZConstant.getInstance().td_init = false;
    }

    /** jumeng as in a new process: its singletons anew, its app hooks and database on this Application. */
    public static void freshJumeng() {
        // The singleton fields are nulled by reflection, so the next getInstance works on new
        // objects.
        ReflectionHelpers.setStaticField(JMConstant.class, "instance", null);
        ReflectionHelpers.setStaticField(ADPayUtils.class, "instance", null);
        JuMengSDKAPP.init(RuntimeEnvironment.getApplication());
        JMSQLiteUtils.getInstance().JMSQLiteOpenHelper(RuntimeEnvironment.getApplication());
    }

    /**
     * jumeng's initSdk as the app calls it, with the app facts the consent gate stores; answers
     * "ok" or the failure code.
     */
    public static String jumengInit(Activity activity) {
        JMConstant.getInstance().setChannel("xxl");
        JMConstant.getInstance().setAppPackage("com.alratec.zjhj");
        JMConstant.getInstance().setAppVersionName("1.0.0");
        // This device stored its IMEI digest on an earlier run (talrevo's first-run check is hidden).
        YMmkvUtils.set("Imei", "imei-md5");
        // A one-element array lets the anonymous callback store its answer.
        String[] result = new String[1];
        JMSApi.getInstance().initSdk(activity, new InitCallBack() {
            @Override
            public void onInitSuccess(String smId) {
                result[0] = "ok";
            }

            @Override
            public void onInitFail(int code) {
                result[0] = String.valueOf(code);
            }
        });
        waitFor(() -> result[0] != null);
        return result[0];
    }

    /** Thrown in place of an exit the code asks for. */
    public static final class Exit extends SecurityException {
        public final int status;

        Exit(int status) {
            super("exit " + status);
            this.status = status;
        }
    }

    /** Runs the action with System.exit turned into {@link Exit}; answers the status, or null. */
    @SuppressWarnings("removal")
    public static Integer exitStatus(Runnable action) {
        // On Java 18 and later setSecurityManager throws UnsupportedOperationException unless
        // java.security.manager=allow is set.
        SecurityManager old = System.getSecurityManager();
        // checkPermission allows everything, so only exit is intercepted while this manager is
        // installed.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Throwing from checkExit makes System.exit abort. Exit is a SecurityException and
                // carries the status.
                throw new Exit(status);
            }
        });
        try {
            action.run();
            return null;
        } catch (Exit e) {
            return e.status;
        } finally {
            // The old manager is restored even when the action throws something other than Exit.
            System.setSecurityManager(old);
        }
    }

    /** The Activity that the given one started last, created and shown. */
    public static <T extends Activity> T started(Activity from, Class<T> type) {
        // The intent is taken off the shadow's queue, so each start can be matched once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A missing intent or another class fails with the intent shown in the message.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("not started: " + type.getName() + " (" + intent + ")");
        }
        // The activity is built with the intent so its extras reach the new activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts an Activity's screen shows, in view order. */
    public static List<String> screenTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier done) {
        // The deadline is wall-clock time and is checked before each round.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // idle runs the work posted to the main looper; the sleep gives background threads
            // time to post their results.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
