/*
 * Checks the fixed-width product file. Each test seeds persons, accounts and titulars, runs the
 * form over a date range and inspects the written lines. report() waits for the success dialog
 * rather than the task, so the file is read only after the form announces the end. The error tests
 * expect a dialog starting with "Error: " and then wait with TestDb.idle until the form is usable
 * again.
 */
package cyrilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;
import javax.swing.JButton;
import javax.swing.JProgressBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CyriLorPlanoProductoTest {

    private static final String FILE = "D:\\COODIN202611.txt";
    private CyriLorPlanoProducto form;

    @Before
    public void setUp() throws Exception {
        TestDb.clear();
        Files.deleteIfExists(Paths.get(FILE));
        EventQueue.invokeAndWait(() -> {
            form = new CyriLorPlanoProducto();
            form.setVisible(true);
        });
    }

    @After
    public void tearDown() throws Exception {
        EventQueue.invokeAndWait(() -> form.dispose());
    }

    /**
     * Seeds an account in agency 1, digit 0, state 1, with one titular. Its person has
     * identification type idIdentificacion and id "P" plus the account number, so each account
     * gets its own person.
     */
    private void account(int tipo, int numero, int idIdentificacion, String nombre, String primerApellido, String segundoApellido) throws Exception {
        TestDb.persona(idIdentificacion, "P" + numero, nombre, primerApellido, segundoApellido);
        TestDb.cuenta(1, tipo, numero, 0, 1, "2020-02-03", null, null, null);
        TestDb.titular(1, tipo, numero, 0, idIdentificacion, "P" + numero);
    }

    private List<String> report() throws Exception {
        TestDb.run(form, "2026-11-01", "2026-11-30");
        assertEquals("Proceso Finalizado con Exito!", TestDb.dialog());
        return TestDb.read(FILE);
    }

    private static String pad(String text, int width) {
        // Left-justifies text in a field of width spaces; longer text is not cut.
        return String.format("%1$-" + width + "s", text);
    }

    @Test
    public void writesHeaderOneDetailLinePerAccountAndFooter() throws Exception {
        TestDb.persona(1, "1001", "Juan", "Perez", "Gomez");
        TestDb.cuenta(3, 2, 1234, 5, 1, "2020-02-03", null, null, null);
        TestDb.titular(3, 2, 1234, 5, 1, "1001");
        TestDb.persona(4, "9002", "Andina", "X", "Y");
        TestDb.cuenta(1, 6, 77, 8, 3, "2026-11-10", null, null, null);
        TestDb.titular(1, 6, 77, 8, 4, "9002");

        List<String> lines = report();

        // A header, one detail line per account and a footer: 2 accounts give 4 lines, each 531
        // characters wide.
        assertEquals(4, lines.size());
        for (String line : lines) {
            assertEquals(531, line.length());
        }
        assertEquals("         0060070022026-11-012026-11-300000000002" + "X".repeat(483), lines.get(0));
        assertEquals("         120300012345         2020-02-03905439811" + pad("1001", 20) + pad("Perez", 40)
                + pad("Gomez", 40) + pad("Juan", 40) + pad(" ", 40) + pad(" ", 60) + "00" + pad(" ", 240), lines.get(1));
        assertTrue(lines.get(2).startsWith("         260100000778         2026-11-109154398319002"));
        assertEquals("         0060070020000000002" + "X".repeat(503), lines.get(3));
        // The progress bar ends at the number of accounts written, and the run button is enabled
        // again.
        assertEquals(2, TestDb.<JProgressBar>find(form.getContentPane(), "jProgressBar1").getValue());
        assertTrue(TestDb.<JButton>find(form.getContentPane(), "jButton1").isEnabled());
    }

    @Test
    public void codesOfDocumentTypeAndProductType() throws Exception {
        // Account types 1 to 7; document types cedula, RUC, pasaporte, razon social, other, then again.
        for (int tipo = 1; tipo <= 7; tipo++) {
            // (tipo - 1) % 5 + 1 cycles through identification types 1 to 5, so tipo 6 and 7 reuse
            // types 1 and 2.
            account(tipo, tipo, (tipo - 1) % 5 + 1, "Ana", "B", "C");
        }
        List<String> lines = report();

        String[] producto = {"94", "90", "90", "90", "92", "91", "09"};
        String[] documento = {"11", "12", "13", "31", "00", "11", "12"};
        for (int i = 0; i < 7; i++) {
            // Characters 40 to 41 hold the product code and 47 to 48 the document code; the + 1
            // skips the header.
            assertEquals(producto[i], lines.get(i + 1).substring(40, 42));
            assertEquals(documento[i], lines.get(i + 1).substring(47, 49));
        }
    }

    @Test
    public void namesSplitCutAndReplaceAccents() throws Exception {
        account(2, 1, 1, "Juan Carlos Andrés", "Pérez Ñandú", "Montenegro Villavicencio de la Santísima Trinidad");
        account(2, 2, 1, "Pedro", "Ruiz", "Sosa");
        account(2, 3, 4, "Inversiones Café Ltda.", "X", "Y");
        List<String> lines = report();

        // Surnames, first name, second name, razon social.
        assertEquals(pad("Perez Nandu", 40) + pad("Montenegro Villavicencio de la Santisima", 40) + pad("Juan", 40)
                + pad("Carlos Andres", 40) + pad(" ", 60), lines.get(1).substring(69, 289));
        assertEquals(pad("Pedro", 40) + pad(" ", 40), lines.get(2).substring(149, 229));
        // Identification type 4 leaves the 80 name characters blank and writes the whole name into
        // the 60-character field after them.
        assertEquals(pad(" ", 80) + pad("Inversiones Cafe Ltda.", 60), lines.get(3).substring(149, 289));
    }

    @Test
    public void accountWithoutTitularRollsBackAndShowsTheError() throws Exception {
        TestDb.persona(1, "1001", "Juan", "Perez", "Gomez");
        TestDb.cuenta(1, 2, 5, 0, 1, "2020-02-03", null, null, null);
        // The provider's cache still holds the account without titular when the titular row is added.
        EntityManager em = Persistence.createEntityManagerFactory("cyriLorPU").createEntityManager();
        // This find puts the account in the cache with an empty titular set before the titular row
        // is inserted.
        assertEquals(0, em.find(CapMaestro.class, new CapMaestroPK((short) 1, (short) 2, 5, (short) 0)).getTitular().size());
        TestDb.titular(1, 2, 5, 0, 1, "1001");

        // The run reads the stale account and fails. It must report the failure in a dialog and
        // leave the form usable, with jButton2 enabled.
        TestDb.run(form, "2026-11-01", "2026-11-30");
        assertTrue(TestDb.dialog().startsWith("Error: "));
        TestDb.idle(form);
        assertTrue(TestDb.<JButton>find(form.getContentPane(), "jButton2").isEnabled());

        // The program goes on: with the cache fresh the next run writes the account.
        Persistence.createEntityManagerFactory("cyriLorPU").getCache().evictAll();
        // Once the cache is evicted, the account is read with its titular: header, one detail
        // line, footer.
        assertEquals(3, report().size());
    }

    @Test
    public void aMissingFinalDateOrAFileThatCantBeCreatedShowsTheErrorAndFreesTheButtons() throws Exception {
        // With no final date the run must end in an error dialog, not stop silently.
        TestDb.run(form, "2026-11-01", null);
        assertTrue(TestDb.dialog().startsWith("Error: "));
        TestDb.idle(form);

        Files.createDirectory(Paths.get(FILE)); // a folder stands where the report goes
        TestDb.run(form, "2026-11-01", "2026-11-30");
        assertTrue(TestDb.dialog().startsWith("Error: "));
        TestDb.idle(form);
    }
}
