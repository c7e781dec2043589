package com.alratec.zjhj.short_video.api.bean;

import com.alratec.zjhj.util.base.BaseResponse;

/**
 * Reply of the gold calls: the gold just granted (golden), the amount the next withdrawal needs
 * (amount, in yuan) and the gold still missing for it (limit_golden).
 */
public class GoldBaseResponse extends BaseResponse {
    /**
     * Null unless set, so getData can return null.
     */
    private ShowGoldBean data;

    public ShowGoldBean getData() {
        return data;
    }

    public void setData(ShowGoldBean data) {
        this.data = data;
    }

    public static class ShowGoldBean {
        /**
         * golden and limit_golden read 0 when never set.
         */
        private int golden;
        /**
         * As a String the yuan amount is shown as sent, with no float rounding.
         */
        private String amount;
        private int limit_golden;

        public int getGolden() {
            return golden;
        }

        public void setGolden(int golden) {
            this.golden = golden;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getLimit_golden() {
            return limit_golden;
        }

        public void setLimit_golden(int limit_golden) {
            this.limit_golden = limit_golden;
        }
    }
}
