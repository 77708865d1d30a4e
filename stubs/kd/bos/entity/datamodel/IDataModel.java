// Stand-in for the host platform's form model.
package kd.bos.entity.datamodel;

import kd.bos.dataentity.entity.DynamicObject;

public interface IDataModel {

    DynamicObject getDataEntity();

    Object getValue(String name);

    void setValue(String name, Object value);
}
