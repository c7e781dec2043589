// Stand-in for the talrevo SDK's hosts (device register, ad attribution, track tags), run on
// 127.0.0.1 by the tests and the start command: real work in memory. The review switch
// zero/v1/luck/load is the one JumengBackend serves.
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TalrevoBackend implements StubServer.Backend {

    /** A registered device: its register id, A/B groups, and the ad plan that brought it, if any. */
    public static final class Device {
        public final String fid;
        public final int idA;
        public final int idB;
        public String aid = "";
        public String adxId = "";
        public String platform = "";
        public String campaign = "";

        Device(String fid, int idA, int idB) {
            this.fid = fid;
            this.idA = idA;
            this.idB = idB;
        }
    }

    /** Devices by fingerprint (register: "fingerprint"; channel tags: "muid"). */
    private final Map<String, Device> devices = new LinkedHashMap<>();

    @Override
    public void register(StubServer s) {
        s.route("device/v1/register", this::deviceRegister);
        s.route("track/v1/adPlan", this::adPlan);
        s.route("track/v1/tags", this::trackTags);
    }

    @Override
    public synchronized void reset() {
        devices.clear();
    }

    public synchronized Device device(String fingerprint) {
        return devices.get(fingerprint);
    }

    /** The ad plan (from the ad platform's click report) that brought the device in. */
    public synchronized void attribute(String fingerprint, String aid, String adxId, String platform, String campaign) {
        Device d = devices.get(fingerprint);
        if (d == null) throw new IllegalArgumentException("unknown device " + fingerprint);
        d.aid = aid;
        d.adxId = adxId;
        d.platform = platform;
        d.campaign = campaign;
    }

    private synchronized void deviceRegister(Req r) throws IOException {
        JsonObject body = r.json();
        String fingerprint = Req.str(body, "fingerprint");
        if (fingerprint == null || fingerprint.isEmpty()) {
            JumengBackend.envelope(r, JumengBackend.PARAM_ERROR, "缺少设备指纹", null);
            return;
        }
        Device d = devices.get(fingerprint);
        if (d == null) {
            int n = devices.size() + 1;
            d = new Device("F" + (100000 + n), n % 2 + 1, (n / 2) % 2 + 1);
            devices.put(fingerprint, d);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", d.fid);
        data.put("id_a", d.idA);
        data.put("id_b", d.idB);
        JumengBackend.envelope(r, JumengBackend.OK, "success", data);
    }

    private synchronized void adPlan(Req r) throws IOException {
        Device d = tagged(r);
        if (d == null) return;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("aid", d.aid);
        data.put("adxId", d.adxId);
        data.put("platform", d.platform);
        JumengBackend.envelope(r, JumengBackend.OK, "success", data);
    }

    private synchronized void trackTags(Req r) throws IOException {
        Device d = tagged(r);
        if (d == null) return;
        boolean planned = !d.aid.isEmpty();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("f_active", true);
        data.put("f_retention", false);
        data.put("f_key", planned);
        data.put("f_account_name", planned ? d.platform + " account" : "");
        data.put("f_account", planned ? d.adxId : "");
        data.put("platform", d.platform);
        data.put("f_backhaul", planned);
        data.put("f_campaign_name", d.campaign);
        data.put("f_campaign", planned ? d.campaign.hashCode() & 0xffff : 0);
        data.put("f_creative", "");
        data.put("f_aid", d.aid);
        data.put("f_aid_name", planned ? "plan " + d.aid : "");
        JumengBackend.envelope(r, JumengBackend.OK, "success", data);
    }

    /** The registered device a channel-tag body names by "muid"; answers an error when none. */
    private Device tagged(Req r) throws IOException {
        Device d = devices.get(Req.str(r.json(), "muid"));
        if (d == null) {
            JumengBackend.envelope(r, JumengBackend.PARAM_ERROR, "设备未注册", null);
        }
        return d;
    }
}
