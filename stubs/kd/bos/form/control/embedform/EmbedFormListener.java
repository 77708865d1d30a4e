// Stand-in for the host platform's embedded form listener.
package kd.bos.form.control.embedform;

public interface EmbedFormListener {

    void beforeShowEmbedForm(BeforeShowEmbedFormEvent event);
}
