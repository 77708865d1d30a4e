// Does the host's part for the bill form.
package kd.hr.hdm.formplugin.reg.web.applybill.v2;

import java.util.Arrays;
import java.util.EventObject;
import java.util.Scanner;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.entity.datamodel.events.ChangeData;
import kd.bos.entity.datamodel.events.PropertyChangedArgs;
import kd.bos.form.IFormView;
import kd.bos.list.ListShowParameter;
import kd.hr.hpfs.business.domain.utils.RepositoryUtils;

/**
 * Serves as both the form view and its data model: getModel returns this object, so the plugin's
 * view and model calls reach the same bill record. setVisible, showForm and setValue print what
 * they are asked to do, and that printed text is what the tests compare.
 */
public class RegBillExample implements IFormView, IDataModel {

    /**
     * Holds the bill's fields, written by the command loop and by setValue, and read back through
     * getValue and getDataEntity.
     */
    private final DynamicObject bill = new DynamicObject();

    /**
     * Reads commands from standard input, one per line. "add <entity> k=v ..." saves a row to the
     * in-memory repository. "open" fires beforeBindData and then afterBindData. Any other line
     * sets the named bill field to its parsed second word, or to null if there is none, and then
     * fires propertyChanged. For example, "bb_em_tid 22" stores {id=22} under bb_em_tid.
     */
    public static void main(String[] args) {
        RegBillExample form = new RegBillExample();
        RegBaseBillV2Plugin plugin = new RegBaseBillV2Plugin();
        plugin.setView(form);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ");
            if (words[0].equals("add")) {
                DynamicObject row = new DynamicObject();
                for (int i = 2; i < words.length; i++) {
                    // The split limit of 2 keeps any later '=' inside the value.
                    String[] pair = words[i].split("=", 2);
                    row.set(pair[0], parse(pair[1]));
                }
                RepositoryUtils.save(words[1], row);
            } else if (words[0].equals("open")) {
                plugin.beforeBindData(new EventObject(form));
                plugin.afterBindData(new EventObject(form));
            } else {
                // The field is written before the event so that the plugin sees the new value when
                // it reads the model.
                form.bill.set(words[0], words.length > 1 ? parse(words[1]) : null);
                // The lambda serves as the property's getName and gives the event the field name.
                plugin.propertyChanged(new PropertyChangedArgs(() -> words[0], new ChangeData()));
            }
        }
    }

    /**
     * A word made only of digits becomes a record holding just a Long id, so "31" becomes {id=31}
     * and acts as a reference. "true" and "false" become Booleans. Anything else, including "-5",
     * stays a String.
     */
    private static Object parse(String value) {
        if (value.matches("\\d+")) {
            DynamicObject record = new DynamicObject();
            record.set("id", Long.valueOf(value));
            return record;
        }
        return value.equals("true") || value.equals("false") ? Boolean.valueOf(value) : value;
    }

    public IDataModel getModel() {
        return this;
    }

    public void setVisible(Boolean visible, String... keys) {
        System.out.println((visible ? "show " : "hide ") + Arrays.toString(keys));
    }

    public void showForm(ListShowParameter parameter) {
        System.out.println("open " + parameter);
    }

    public DynamicObject getDataEntity() {
        return bill;
    }

    public Object getValue(String name) {
        return bill.get(name);
    }

    /**
     * Echoes "name = value", which is the line form the tests expect.
     */
    public void setValue(String name, Object value) {
        bill.set(name, value);
        System.out.println(name + " = " + value);
    }
}
