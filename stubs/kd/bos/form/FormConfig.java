// Stand-in for the host platform's form config.
package kd.bos.form;

public interface FormConfig {

    String getListFormId();
}
