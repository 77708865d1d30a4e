// Stand-in for the host platform's collection helpers.
package kd.hr.hbp.common.util;

import java.util.Collection;

public final class HRCollUtil {

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
