package com.sdk.jumeng;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int tvContent = 0x7f08083f;
        public static final int id_card = 0x7f08024a;
        public static final int real_name = 0x7f080577;
        public static final int authentication_back = 0x7f080178;
        public static final int notification_chooes = 0x7f080549;
        public static final int notification_user_agreement = 0x7f080551;
        public static final int notification_privacy_policy = 0x7f08054e;
        public static final int notification_refuse = 0x7f08054f;
        public static final int notification_agree = 0x7f080547;
        public static final int about_us_back = 0x7f080024;
        public static final int about_us_user_agreement = 0x7f080029;
        public static final int about_us_privacy_policy = 0x7f080027;
        public static final int about_us_icon = 0x7f080025;
        public static final int about_us_title = 0x7f080028;
        public static final int about_us_name = 0x7f080026;
        public static final int about_us_version = 0x7f08002a;
        public static final int authentication_submit = 0x7f080179;
        public static final int authentication_agree = 0x7f080177;
        public static final int cancle_account_confirm = 0x7f08019d;
        public static final int cancle_account_cancle = 0x7f08019c;
        public static final int notification_content = 0x7f08054b;
        public static final int help_phone = 0x7f08023f;
        public static final int help_back = 0x7f08023d;
        public static final int help_submit = 0x7f080240;
        public static final int help_content = 0x7f08023e;
        public static final int confirm = 0x7f0801cb;

        private id() {
        }
    }

    public static final class layout {
        public static final int notification_view = 0x7f0b018a;
        public static final int about_us_view = 0x7f0b002d;
        public static final int antiaddiction_view = 0x7f0b0034;
        public static final int authentication_view = 0x7f0b0089;
        public static final int cancel_account_view = 0x7f0b008a;
        public static final int feedback_view = 0x7f0b00a0;

        private layout() {
        }
    }

    public static final class drawable {
        public static final int about_us_back = 0x7f070058;
        public static final int about_us_enter = 0x7f070059;
        public static final int antiaddiction_bg = 0x7f07005b;
        public static final int antiaddiction_confirm_shape_corner = 0x7f07005c;
        public static final int notification_bg = 0x7f070237;
        public static final int notification_chooes = 0x7f07023e;
        public static final int notification_cancle_button_shape_corner = 0x7f07023d;
        public static final int notification_agree_button_shape_corner = 0x7f070236;
        public static final int notification_unchooes = 0x7f070243;
        public static final int authentication_back = 0x7f0700f6;
        public static final int authentication_bg = 0x7f0700f7;
        public static final int authentication_chooes = 0x7f0700f8;
        public static final int authentication_unchooes = 0x7f0700fc;
        public static final int shape_corner = 0x7f07024c;
        public static final int authentication_input_shape_corner = 0x7f0700fa;
        public static final int authentication_submit_shape_corner = 0x7f0700fb;
        public static final int authentication_idcard = 0x7f0700f9;
        public static final int authentication_user = 0x7f0700fd;
        public static final int cancleaccount_back = 0x7f07010d;
        public static final int cancleaccount_confirm_shape_corner = 0x7f070110;
        public static final int cancleaccount_bg = 0x7f07010e;
        public static final int cancleaccount_cancle_shape_corner = 0x7f07010f;
        public static final int help_submit_shape_corner = 0x7f070135;
        public static final int help_input_shape_corner = 0x7f070134;
        public static final int help_back = 0x7f070133;

        private drawable() {
        }
    }

    public static final class xml {
        public static final int anythink_bk_klevin_file_path = 0x7f120001;
        public static final int anythink_bk_gdt_file_path = 0x7f120000;
        public static final int anythink_bk_sigmob_file_path = 0x7f120002;
        public static final int anythink_bk_tt_file_path = 0x7f120003;
        public static final int network_security_config = 0x7f12000b;
        public static final int file_paths = 0x7f120008;

        private xml() {
        }
    }

    public static final class style {
        public static final int activity_JM = 0x7f100417;

        private style() {
        }
    }
}
