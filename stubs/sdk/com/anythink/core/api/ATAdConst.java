// Stand-in for the TopOn ad SDK (com.anythink), which no registry serves: only the members this project calls.
package com.anythink.core.api;

public class ATAdConst {

    /** Keys of the local-extra map given to an ad before it loads. */
    public static class KEY {
        public static final String USER_ID = "user_id";
        public static final String USER_CUSTOM_DATA = "user_custom_data";
    }
}
