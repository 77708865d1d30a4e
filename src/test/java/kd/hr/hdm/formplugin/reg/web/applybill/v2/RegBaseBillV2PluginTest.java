/*
 * Runs RegBillExample.main on scripted input lines and compares everything it prints with the
 * expected text. run redirects standard input and output and always restores the output stream in
 * finally. Rows added through "add" go into RepositoryUtils' static map, so within one JVM rows
 * saved by one test are still there for the other.
 */
package kd.hr.hdm.formplugin.reg.web.applybill.v2;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class RegBaseBillV2PluginTest {

    /**
     * Passing null as args works because main never reads them.
     */
    private static String run(String input) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(printed));
        try {
            RegBillExample.main(null);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    public void tutorPanelFollowsEmployee() {
        // In the expected text, open hides the tutor panel and shows postypelabel1. Employee 21,
        // whose saved row has no tutor, hides the panel again. Employee 22, whose row has tutor=3,
        // shows the panel and opens the tutor list filtered by employee = 22.
        assertEquals("hide [tutorpanelap, fs_paneltutor]\nshow [postypelabel1]\nhide [tutorpanelap, fs_paneltutor]\n"
                + "show [tutorpanelap, fs_paneltutor]\nopen list of hdm_emptutorv2_ly InContainer viewtutorflex where employee = 22\n",
                run("add hrpi_emptutor employee=21\nadd hrpi_emptutor employee=22 tutor=3\nopen\nbb_em_tid 21\nbb_em_tid 22"));
    }

    @Test
    public void commentSetsSalaryAndLaborStatus() {
        // The regcomment values 1 and 2 are the ids of AGREE and DISAGREE, and 9 matches neither.
        // The printed labor status is the saved hbss_laborrelstatus row. It matches because
        // "affaction 31" parses to {id=31}, and QFilter unwraps a held record to its id before
        // comparing it with 31L.
        assertEquals("isshowsalary = false\nisshowsalary = true\nba_e_laborrelstatus = {affaction={id=31}}\nisshowsalary = false\n",
                run("add hbss_laborrelstatus affaction=31\nishandlesalary true\naffaction 31\nregcomment 9\nregcomment 1\nregcomment 2"));
    }
}
