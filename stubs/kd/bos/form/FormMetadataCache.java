// Stand-in for the host platform's form metadata cache; this host keeps no form metadata.
package kd.bos.form;

public final class FormMetadataCache {

    public static FormConfig getListFormConfig(String formNumber) {
        return null;
    }
}
