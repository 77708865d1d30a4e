// Stand-in for the host platform's object helpers.
package kd.hr.hbp.common.util;

public final class HRObjectUtils {

    public static boolean isEmpty(Object value) {
        return value == null;
    }
}
