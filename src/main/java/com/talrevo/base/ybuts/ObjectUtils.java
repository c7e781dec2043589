/*
 * Generic emptiness check over text, collections and maps.
 */
package com.talrevo.base.ybuts;

import java.util.Collection;
import java.util.Map;

public class ObjectUtils {
    /**
     * null, an empty text, collection or map count as empty.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        // Any other type counts as non-empty, including arrays and numbers; an empty int[] returns
        // false.
        return false;
    }
}
