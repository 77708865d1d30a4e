// Stand-in for the host platform's change of one value.
package kd.bos.entity.datamodel.events;

public class ChangeData {
}
