package com.alratec.zjhj.short_play.api.bean;

import com.alratec.zjhj.util.base.BaseResponse;

/**
 * A drama's state for this user: how many episodes are free (unlock_num, 0 for the default) and
 * the episode to open at (play_num).
 */
public class ShortPlayInfoResponse extends BaseResponse {
    /**
     * Null unless set, so getData can return null.
     */
    private ShortPlayInfoBean data;

    public ShortPlayInfoBean getData() {
        return data;
    }

    public void setData(ShortPlayInfoBean data) {
        this.data = data;
    }

    public static class ShortPlayInfoBean {
        /**
         * Both ints read 0 when never set; for unlock_num that 0 means the default count, not
         * none.
         */
        private int unlock_num;
        private int play_num;

        public int getUnlock_num() {
            return unlock_num;
        }

        public void setUnlock_num(int unlock_num) {
            this.unlock_num = unlock_num;
        }

        public int getPlay_num() {
            return play_num;
        }

        public void setPlay_num(int play_num) {
            this.play_num = play_num;
        }
    }
}
