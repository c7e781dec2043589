// Stand-in for the ThinkingData analytics SDK (no registry serves it): records events in memory, sends nothing; only the members this project calls.
package cn.thinkingdata.android;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One shared instance per app id. {@link #track} keeps each event, with the current super
 * properties, account id and user properties, in a list that {@link #getTrackedEvents} returns.
 */
public class ThinkingAnalyticsSDK {

    /** The kinds of event the SDK can track by itself; the stand-in only remembers the choice. */
    public enum AutoTrackEventType {
        APP_INSTALL, APP_START, APP_END, APP_VIEW_SCREEN, APP_CLICK, APP_CRASH
    }

    private static final String TAG = "ThinkingAnalyticsSDK";
    private static final Map<String, ThinkingAnalyticsSDK> INSTANCES = new HashMap<>();
    private static volatile boolean trackLog;

    private final TDConfig config;
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject userProperties = new JSONObject();
    private final List<AutoTrackEventType> autoTrackTypes = new ArrayList<>();
    private final List<JSONObject> trackedEvents = new ArrayList<>();
    private String accountId;

    private ThinkingAnalyticsSDK(TDConfig config) {
        this.config = config;
    }

    /** The instance for the config's app id, made on first use. */
    public static synchronized ThinkingAnalyticsSDK sharedInstance(TDConfig config) {
        ThinkingAnalyticsSDK instance = INSTANCES.get(config.appId);
        if (instance == null) {
            instance = new ThinkingAnalyticsSDK(config);
            INSTANCES.put(config.appId, instance);
        }
        return instance;
    }

    /** The instance already made for this app id, or a new one without a receiver URL. */
    public static synchronized ThinkingAnalyticsSDK sharedInstance(Context context, String appId) {
        ThinkingAnalyticsSDK instance = INSTANCES.get(appId);
        return instance != null ? instance : sharedInstance(TDConfig.getInstance(context, appId, null));
    }

    /** When on, each tracked event is also written to the log. */
    public static void enableTrackLog(boolean enable) {
        trackLog = enable;
    }

    public synchronized void enableAutoTrack(List<AutoTrackEventType> types) {
        for (AutoTrackEventType type : types) {
            if (!autoTrackTypes.contains(type)) {
                autoTrackTypes.add(type);
            }
        }
    }

    public synchronized void login(String accountId) {
        this.accountId = accountId;
    }

    /** Adds to the super properties; keys set earlier and not named here are kept. */
    public synchronized void setSuperProperties(JSONObject properties) {
        merge(superProperties, properties);
    }

    /** Adds to the user properties; keys set earlier and not named here are kept. */
    public synchronized void user_set(JSONObject properties) {
        // Unlike the real ThinkingData SDK, which sends user_set as its own user record, this stub
        // sends nothing and instead copies these properties into every later tracked event, under
        // user_properties.
        merge(userProperties, properties);
    }

    /**
     * Records the event as a JSONObject: {@code event_name}, {@code account_id} (JSONObject.NULL
     * before login), {@code properties} (the super properties, then the event's own on top) and
     * {@code user_properties}; all are copies taken now.
     */
    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject merged = new JSONObject();
        merge(merged, superProperties);
        merge(merged, properties);
        JSONObject user = new JSONObject();
        merge(user, userProperties);
        JSONObject event = new JSONObject();
        try {
            event.put("event_name", eventName);
            event.put("account_id", accountId != null ? accountId : JSONObject.NULL);
            event.put("properties", merged);
            event.put("user_properties", user);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        trackedEvents.add(event);
        if (trackLog) {
            Log.d(TAG, event.toString());
        }
    }

    /** The events tracked on this instance so far, oldest first. */
    public synchronized List<JSONObject> getTrackedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(trackedEvents));
    }

    private static void merge(JSONObject target, JSONObject source) {
        if (source == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                target.put(key, source.opt(key));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
