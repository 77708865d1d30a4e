/*
 * Finds the hbss_laborrelstatus rows whose affaction matches the id of the given affaction record.
 */
package kd.hr.hdm.business.application.common.service.helper;

import java.util.Arrays;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hpfs.business.domain.utils.RepositoryUtils;

public final class PersonnelChangeServiceHelper {

    // 查询异动操作对应的劳动关系状态
    public static List<DynamicObject> getLaborrelstatusDyByAffaction(DynamicObject affaction) {
        // Arrays.asList wraps the result array, so the returned list cannot grow or shrink.
        return Arrays.asList(RepositoryUtils.queryDynamicObjects("hbss_laborrelstatus", null,
                new QFilter[]{new QFilter("affaction", "=", affaction.getLong("id"))}));
    }
}
