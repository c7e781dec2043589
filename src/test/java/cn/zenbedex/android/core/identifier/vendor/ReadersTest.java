/*
 * Robolectric tests of two identifier readers and some device and app helpers. Each reader gets a
 * callback that stores whatever it reports as ready. The tests check that each reader passes
 * itself to that callback: at onStart for the provider reader, and at onServiceConnected for the
 * signature reader.
 */
package cn.zenbedex.android.core.identifier.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import cn.zenbedex.android.bugly.info.AppInfo;
import cn.zenbedex.android.packagelists.permission.PermissionChecker;
import cn.zenbedex.android.readphone.sim.SimCounter;
import cn.zenbedex.android.readphone.util.ApiLevel;
import cn.zenbedex.android.shell.common.JsonTrimmer;
import cn.zenbedex.android.shell.common.ShellInfo;

@RunWith(RobolectricTestRunner.class)
public class ReadersTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void providerReaderIsReadyAtOnceAndReadsNothingWithoutAProvider() {
        List<Object> ready = new ArrayList<>();
        // Collecting into a list lets the test check both that the ready callback fired and which
        // object it received.
        ProviderReader reader = new ProviderReader(context, ready::add);
        assertFalse(reader.isAvailable());
        // With no provider present, onStart still reports ready at once, and both values checked
        // read null.
        reader.onStart(new ScheduledThreadPoolExecutor(1));
        assertSame(reader, ready.get(0));
        assertFalse(reader.getSourceName().isEmpty());
        assertNull(reader.getFirstValue());
        assertNull(reader.getThirdValue());
    }

    @Test
    public void signatureReaderAsksTheBoundServiceOnceConnected() {
        List<Object> ready = new ArrayList<>();
        SignatureServiceReader reader = new SignatureServiceReader(context, ready::add);
        assertFalse(reader.isAvailable());
        assertNull(reader.getFirstValue());
        // This local Binder answers as the service. It checks the interface token and reads three
        // strings, skipping the second. It replies with the first string, a slash and the third's
        // length, or with an empty string when the third is empty.
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(IdentifierService.Stub.DESCRIPTOR);
                String packageName = data.readString();
                data.readString();
                String type = data.readString();
                reply.writeNoException();
                // For example, package p with a third string of length 4 gives p/4, so each value
                // read back starts with the app's package name.
                reply.writeString(type.isEmpty() ? "" : packageName + "/" + type.length());
                return true;
            }
        };
        // Calling onServiceConnected directly skips real binding; the reader is expected to query
        // the binder and report ready within this call.
        reader.onServiceConnected(new ComponentName("vendor", "Service"), service);
        assertSame(reader, ready.get(0));
        assertTrue(reader.getFirstValue().startsWith(context.getPackageName() + "/"));
        assertTrue(reader.getSecondValue().startsWith(context.getPackageName() + "/"));
    }

    @Test
    public void deviceAndAppHelpers() throws Exception {
        assertEquals("0", SimCounter.getSimCount(context));
        assertTrue(ApiLevel.isAtLeast(24));
        assertNull(ShellInfo.getProperty(context));
        assertNull(ShellInfo.getProperty(null));
        // A package name other than the app's own sets status 2; the app's own name sets 1 and
        // keeps the given channel.
        AppInfo.init(context, "other", "store");
        assertEquals(2, AppInfo.getStatus());
        AppInfo.init(context, context.getPackageName(), "store");
        assertEquals(1, AppInfo.getStatus());
        assertEquals("store", AppInfo.getChannel());
        assertFalse(PermissionChecker.isPermissionGranted(context, android.Manifest.permission.READ_PHONE_STATE));
        JSONObject small = new JSONObject().put("k", "v");
        assertEquals(small.toString(), JsonTrimmer.trim(small, 1000));
    }
}
