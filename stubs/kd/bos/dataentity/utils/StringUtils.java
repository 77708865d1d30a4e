// Stand-in for the host platform's string helpers.
package kd.bos.dataentity.utils;

public final class StringUtils {

    public static boolean isNotBlank(String value) {
        return value != null && !value.isBlank();
    }
}
