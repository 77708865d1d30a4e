// Stand-in for the host platform's list show parameter.
package kd.bos.list;

import kd.bos.form.OpenStyle;

public class ListShowParameter {

    private final OpenStyle openStyle = new OpenStyle();
    private String formId = "list";
    private String billFormId;
    private ListFilterParameter listFilterParameter;

    public OpenStyle getOpenStyle() {
        return openStyle;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void setBillFormId(String billFormId) {
        this.billFormId = billFormId;
    }

    public void setListFilterParameter(ListFilterParameter listFilterParameter) {
        this.listFilterParameter = listFilterParameter;
    }

    /**
     * These three setters ignore their flags, whereas the platform's list parameter stores them.
     */
    public void setMultiSelect(boolean multiSelect) {
    }

    public void setShowTitle(boolean showTitle) {
    }

    public void setHasRight(boolean hasRight) {
    }

    @Override
    public String toString() {
        return formId + " of " + billFormId + " " + openStyle + " where " + listFilterParameter;
    }
}
