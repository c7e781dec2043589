/*
 * Collects ad placement parameters in a lazily created shared instance that holds two lists. The
 * first holds JSON entries registered through addParams. The second holds AdParamsEntity entries
 * that addData appends from a loaded AdConfig. getTopOnAllAdList and getParams read only the
 * second list, so nothing stored by addParams reaches them.
 */
package com.alratec.zjhj.ad;

import com.alratec.util.LogTool;
import com.alratec.zjhj.ad.bean.AdConfig;
import com.alratec.zjhj.ad.bean.AdParamsEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TopOnParams {
    private static TopOnParams topOnParams;
    List<JSONObject> params = new ArrayList<>();
    List<AdParamsEntity> params_on_line = new ArrayList<>();

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static TopOnParams getTopOnParams() {
        if (topOnParams == null) {
            topOnParams = new TopOnParams();
        }
        return topOnParams;
    }

    /**
     * Packs the four values into a map keyed by the parameter names; null values are kept as
     * given.
     */
    public static Map<String, String> getPlacementIdMap(String mPlacementId, String ad_type_name, String ad_scenes_name, String adpos_name) {
        Map<String, String> mapInfo = new HashMap<>();
        mapInfo.put("mPlacementId", mPlacementId);
        mapInfo.put("ad_type_name", ad_type_name);
        mapInfo.put("ad_scenes_name", ad_scenes_name);
        mapInfo.put("adpos_name", adpos_name);
        return mapInfo;
    }

    public List<Map<String, String>> getTopOnAllAdList() {
        List<Map<String, String>> pIdList = new ArrayList<>();
        // Reads the list through getTopOnParams(), so the result always comes from the shared
        // instance, and is empty until addData has added entries.
        for (int i = 0; i < getTopOnParams().params_on_line.size(); i++) {
            AdParamsEntity object = getTopOnParams().params_on_line.get(i);
            pIdList.add(getPlacementIdMap(object.getmPlacementId(), object.getAd_type_name(), object.getAd_scenes_name(), object.getAdpos_name()));
        }
        return pIdList;
    }

    public void addParams(String id, String ad_scenes_name, String adpos_name, String ad_type_name) {
        JSONObject adParams = new JSONObject();
        try {
            adParams.put("ad_scenes_name", ad_scenes_name);
            // Stores the position name joined with the scene, e.g. "banner" and "home" give
            // "banner-home".
            adParams.put("adpos_name", String.format("%s-%s", adpos_name, ad_scenes_name));
            adParams.put("ad_type_name", ad_type_name);
            adParams.put("id", id);
            // An id already present makes the call return without adding, so the first entry for
            // an id is kept; otherwise both branches append.
            if (params.size() > 0) {
                for (int i = 0; i < params.size(); i++) {
                    JSONObject object = params.get(i);
                    if (object.getString("id").equals(id)) {
                        return;
                    }
                }
                params.add(adParams);
            } else {
                params.add(adParams);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null list is skipped. Entries are appended without a duplicate check, so loading the same
     * config twice lists each entry twice.
     */
    public void addData(AdConfig result) {
        if (result.getAd_config() != null) {
            params_on_line.addAll(result.getAd_config());
        }

    }

    public JSONObject getParams(String id) {
        for (int i = 0; i < params_on_line.size(); i++) {
            try {
                // The int config id is compared as decimal text, so 12 matches "12" but not "012".
                // The first match is returned, and null when nothing matches, including a null id.
                if (String.valueOf(params_on_line.get(i).getAd_config_id()).equals(id)) {
                    JSONObject adParams = new JSONObject();
                    adParams.put("ad_scenes_name", params_on_line.get(i).getAd_scenes_name());
                    adParams.put("adpos_name", params_on_line.get(i).getAdpos_name());
                    // The ad_type_name key is filled from the entity's ad_type, and the id key
                    // from its placement id.
                    adParams.put("ad_type_name", params_on_line.get(i).getAd_type());
                    adParams.put("id", params_on_line.get(i).getmPlacementId());
                    LogTool.INSTANCE.logD(adParams.toString(), "getParams");
                    return adParams;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return null;
    }
}
