// Stand-in for the host platform's repository; rows are kept in memory by entity name.
package kd.hr.hpfs.business.domain.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public final class RepositoryUtils {

    private static final Map<String, List<DynamicObject>> ROWS = new HashMap<>();

    public static void save(String entity, DynamicObject row) {
        ROWS.computeIfAbsent(entity, key -> new ArrayList<>()).add(row);
    }

    /**
     * Ignores selectFields and returns whole rows, whereas the platform's query loads only the
     * named fields.
     */
    public static DynamicObject[] queryDynamicObjects(String entity, String selectFields, QFilter[] filters) {
        return ROWS.getOrDefault(entity, List.of()).stream()
                .filter(row -> Arrays.stream(filters).allMatch(filter -> filter.test(row)))
                .toArray(DynamicObject[]::new);
    }
}
