package support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrevo.base.data.YConfig;
import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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
        StubServer server = StubServer.start();
        System.setProperty("talrevo.host", server.baseUrl());
        System.setProperty("jumeng.host", server.baseUrl());
        return server;
    }

    /** The SDK store (MMKV) of this test's Application, emptied. */
    public static void freshStore() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().clearAll();
        freshInit();
    }

    /** talrevo's init steps not yet done, as in a new process. */
    public static void freshInit() {
        YConfig config = YConfig.getInstance();
        config.setDevice(false);
        config.setSM(false);
        config.setTD(false);
        config.setOAid(false);
    }

    /** The texts an Activity's screen shows, in view order. */
    public static List<String> screenTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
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
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
