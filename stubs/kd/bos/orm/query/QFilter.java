// Stand-in for the host platform's query filter; it knows "=" alone.
package kd.bos.orm.query;

import kd.bos.dataentity.entity.DynamicObject;

public class QFilter {

    private final String property;
    private final String cp;
    private final Object value;

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp;
        this.value = value;
    }

    /**
     * Always tests equality and ignores cp, whereas the platform's QFilter supports other
     * operators.
     */
    public boolean test(DynamicObject row) {
        Object held = row.get(property);
        if (held instanceof DynamicObject) {
            held = ((DynamicObject) held).get("id");
        }
        return value.equals(held);
    }

    @Override
    public String toString() {
        return property + " " + cp + " " + value;
    }
}
