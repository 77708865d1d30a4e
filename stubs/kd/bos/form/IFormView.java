// Stand-in for the host platform's form view.
package kd.bos.form;

import kd.bos.entity.datamodel.IDataModel;
import kd.bos.list.ListShowParameter;

public interface IFormView {

    IDataModel getModel();

    void setVisible(Boolean visible, String... keys);

    void showForm(ListShowParameter parameter);
}
