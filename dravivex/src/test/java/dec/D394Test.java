/*
 * Drives the d394 validation through Main.run and checks its outcomes: a reported value not
 * allowed, a period with no parameters or no version, and an unreadable file.
 */
package dec;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class D394Test {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void reportsOnlyTheValueNotAllowed() {
        assertEquals("valoare nepermisa pentru codProdus: 1001", Main.run(new String[] {"d394", "examples/d394.xml"}));
    }

    @Test
    public void versionByPeriod() throws Exception {
        String codeNotAllowed = " tipD394=\"X\"><op codProdus=\"1\"/></d>";
        // 2012-01 to 2013-08 has no parameters: nothing is checked
        assertEquals("ok", Main.run(new String[] {"d394", write("<d luna=\"8\" an=\"2013\"" + codeNotAllowed)}));
        // An 2011 and luna 12 give period 2011-12; versionRow finds no row at or before it, and
        // its plain Exception message is returned unchanged.
        assertEquals("nu exista versiune d394 pentru perioada 2011-12",
                Main.run(new String[] {"d394", write("<d luna=\"12\" an=\"2011\"" + codeNotAllowed)}));
    }

    @Test
    public void unreadableXml() throws Exception {
        // The truncated XML makes the parser throw something other than a plain Exception, so the
        // read-error prefix is added.
        assertTrue(Main.run(new String[] {"d394", write("<d luna=")}).startsWith("eroare citire "));
    }

    private String write(String xml) throws Exception {
        File file = tmp.newFile();
        Files.write(file.toPath(), xml.getBytes());
        return file.getPath();
    }
}
