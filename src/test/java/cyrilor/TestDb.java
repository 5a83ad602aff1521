/*
 * Seeds rows through plain JDBC and drives the Swing report forms from the test thread. Each
 * insert opens its own connection and commits at once under JDBC auto-commit, so the forms' JPA
 * code sees the rows; clear also evicts the provider's cache for the same reason. Form actions run
 * on the event thread through invokeAndWait. dialog and idle poll from the test thread, because
 * the report runs in a background task that finishes later.
 */
package cyrilor;

import com.toedter.calendar.JDateChooser;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.List;

import javax.persistence.Persistence;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.jdesktop.application.Application;
import org.jdesktop.application.Task;

/**
 * Test helper: seeds rows in database cyrilor (emptying its three tables first) and drives the
 * report forms as a user does.
 */
public class TestDb {

    public static Connection connect() throws Exception {
        return DriverManager.getConnection("jdbc:postgresql://localhost:5432/cyrilor", "postgres", "");
    }

    /** Empties the tables and the provider's shared cache. */
    public static void clear() throws Exception {
        try (Connection c = connect(); Statement s = c.createStatement()) {
            // Titular rows name an account and a person, so they are deleted before the tables
            // they refer to.
            s.executeUpdate("DELETE FROM \"cap$maestrotitular\"");
            s.executeUpdate("DELETE FROM \"cap$maestro\"");
            s.executeUpdate("DELETE FROM \"gen$persona\"");
        }
        Persistence.createEntityManagerFactory("cyriLorPU").getCache().evictAll();
    }

    public static void persona(int idIdentificacion, String idPersona, String nombre, String primerApellido, String segundoApellido) throws Exception {
        // Fixed literals fill every other column; only the identification type, person id and
        // three names vary. Numbers are passed as Short, so setObject binds them as SMALLINT.
        update("INSERT INTO \"gen$persona\" (ID_IDENTIFICACION, ID_PERSONA, NOMBRE, PRIMER_APELLIDO, SEGUNDO_APELLIDO,"
                + " ID_TIPO_PERSONA, ID_TIPO_ESTADO_CIVIL, ID_IDENTIFICACION_CONYUGE, ID_IDENTIFICACION_APODERADO, ID_ESTADO,"
                + " ID_TIPO_RELACION, ID_CIIU, INGRESOS_A_PRINCIPAL, INGRESOS_OTROS, INGRESOS_CONYUGE, INGRESOS_CONYUGE_OTROS,"
                + " EGRESOS_ALQUILER, EGRESOS_SERVICIOS, EGRESOS_TRANSPORTE, EGRESOS_ALIMENTACION, EGRESOS_DEUDAS, EGRESOS_OTROS,"
                + " EGRESOS_CONYUGE, OTROS_EGRESOS_CONYUGE, TOTAL_ACTIVOS, TOTAL_PASIVOS, FECHA_REGISTRO, CAPITAL_SOCIAL)"
                + " VALUES (?, ?, ?, ?, ?, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, DATE '2020-01-01', 0)",
                (short) idIdentificacion, idPersona, nombre, primerApellido, segundoApellido);
    }

    /** An account; dates as yyyy-MM-dd, or null. */
    public static void cuenta(int agencia, int tipo, int numero, int digito, int estado, String apertura,
            String vencimiento, String prorroga, String vencimientoProrroga) throws Exception {
        // Each date string passes through date, so a null argument is bound as null.
        update("INSERT INTO \"cap$maestro\" (ID_AGENCIA, ID_TIPO_CAPTACION, NUMERO_CUENTA, DIGITO_CUENTA, ID_ESTADO,"
                + " FECHA_APERTURA, FECHA_VENCIMIENTO, FECHA_PRORROGA, FECHA_VENCIMIENTO_PRORROGA,"
                + " VALOR_INICIAL, ID_FORMA, TIPO_INTERES, ID_INTERES, CUOTA, ID_PLAN)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, 0, 1, 'S', 1, 0, 1)",
                (short) agencia, (short) tipo, numero, (short) digito, (short) estado,
                date(apertura), date(vencimiento), date(prorroga), date(vencimientoProrroga));
    }

    public static void titular(int agencia, int tipo, int numero, int digito, int idIdentificacion, String idPersona) throws Exception {
        // With no column list, the values bind in the table's column order, with the fifth and
        // sixth fixed at 1.
        update("INSERT INTO \"cap$maestrotitular\" VALUES (?, ?, ?, ?, 1, 1, ?, ?)",
                (short) agencia, (short) tipo, numero, (short) digito, (short) idIdentificacion, idPersona);
    }

    private static void update(String sql, Object... values) throws Exception {
        try (Connection c = connect(); PreparedStatement s = c.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                s.setObject(i + 1, values[i]);
            }
            s.executeUpdate();
        }
    }

    public static Date date(String yyyyMMdd) {
        // Date.valueOf accepts only yyyy-[m]m-[d]d and throws IllegalArgumentException on anything
        // else.
        return yyyyMMdd == null ? null : Date.valueOf(yyyyMMdd);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Component> T find(Container container, String name) {
        // Depth-first: a component is tested before its children and the first match in container
        // order is returned, or null when nothing matches.
        for (Component c : container.getComponents()) {
            if (name.equals(c.getName())) {
                // The cast is unchecked; a component of another type fails with ClassCastException
                // where the caller uses it.
                return (T) c;
            }
            if (c instanceof Container) {
                T found = find((Container) c, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks the two dates, presses the run button and returns the task that it started. */
    public static Task run(JFrame form, String inicial, String fin) throws Exception {
        Task[] task = new Task[1];
        EventQueue.invokeAndWait(() -> {
            TestDb.<JDateChooser>find(form.getContentPane(), "txtFechaInicial").setDate(date(inicial));
            TestDb.<JDateChooser>find(form.getContentPane(), "txtFechaFinal").setDate(date(fin));
            TestDb.<JButton>find(form.getContentPane(), "jButton1").doClick();
            // The newest task in the application's TaskService is taken as the one this click
            // started; reading it in the same event-thread call keeps other events from getting in
            // between.
            List<Task> tasks = Application.getInstance(CyriLorApp.class).getContext().getTaskService().getTasks();
            task[0] = tasks.get(tasks.size() - 1);
        });
        return task[0];
    }

    /** Waits for a message dialog, closes it and returns its message. */
    public static String dialog() throws Exception {
        // Polls up to 300 times at 100 ms, about thirty seconds, before failing.
        for (int i = 0; i < 300; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()
                        && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                    JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                    // Setting the option pane's value on the event thread closes its dialog as if
                    // OK were pressed.
                    EventQueue.invokeAndWait(() -> pane.setValue(JOptionPane.OK_OPTION));
                    return String.valueOf(pane.getMessage());
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no dialog shown");
    }

    /** Waits until the form's run button is enabled again, its task ended, with no dialog left showing. */
    public static void idle(JFrame form) throws Exception {
        JButton button = find(form.getContentPane(), "jButton1");
        for (int i = 0; i < 300 && !button.isEnabled(); i++) {
            Thread.sleep(100);
        }
        // invokeAndWait queues this check after pending events, so a button change or dialog they
        // cause is seen.
        EventQueue.invokeAndWait(() -> {
            if (!button.isEnabled()) {
                throw new AssertionError("task still running");
            }
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    throw new AssertionError("a dialog left showing");
                }
            }
        });
    }

    public static List<String> read(String fileName) throws Exception {
        // Lines are decoded with the platform default charset.
        return Files.readAllLines(Paths.get(fileName), Charset.defaultCharset());
    }
}
