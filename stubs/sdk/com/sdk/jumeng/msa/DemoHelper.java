// Stand-in for the MSA OAID SDK's sample helper under jumeng's package: the same class as com.talrevo.base.oaid.DemoHelper (AppIdsUpdater is inherited).
package com.sdk.jumeng.msa;

public class DemoHelper extends com.talrevo.base.oaid.DemoHelper {

    public DemoHelper(AppIdsUpdater appIdsUpdater) {
        super(appIdsUpdater);
    }
}
