// Stand-in for the host platform's event before an embedded form shows.
package kd.bos.form.control.embedform;

import kd.bos.list.ListShowParameter;

public class BeforeShowEmbedFormEvent {

    private ListShowParameter showParameter;

    public ListShowParameter getShowParameter() {
        return showParameter;
    }
}
