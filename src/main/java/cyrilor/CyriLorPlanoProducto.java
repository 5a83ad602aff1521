/*
 * Builds a fixed-width text export of every CapMaestro record from a small Swing frame holding two
 * date choosers, a progress bar and two buttons. initComponents creates the widgets and the JPA
 * entity manager. It binds the first button to the UpdateProgressBar action, which hands the
 * framework an UpdateProgressBarTask to run off the event thread, and the second to
 * closePlanoProducto, which disposes the frame. The task reads all records in one transaction and
 * writes a header line, one detail line per record and a footer line to a file named from the
 * final date, advancing the progress bar as it goes. The task and the frame share the _ilinea
 * counter, the entity manager and the components, and both buttons stay disabled from the start of
 * a run until succeeded re-enables them.
 */
package cyrilor;

import com.toedter.calendar.JDateChooser;

import java.awt.EventQueue;
import java.beans.Beans;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;
import javax.persistence.Query;
import javax.swing.ActionMap;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;

import org.jdesktop.application.Action;
import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;
import org.jdesktop.application.Task;

public class CyriLorPlanoProducto extends JFrame {

    /**
     * Number of the detail line being written, which is also the progress bar value. Each run
     * resets it, to 0 for the header and to 1 before the first detail line.
     */
    int _ilinea = 0;

    public CyriLorPlanoProducto() {
        initComponents();
    }

    private void initComponents() {
        ResourceMap resourceMap = Application.getInstance(CyriLorApp.class).getContext()
                .getResourceMap(CyriLorPlanoProducto.class);
        // At design time no persistence unit is opened, so entityManager stays null. At run time
        // the unit name comes from the resource map, and each frame builds its own factory and
        // manager.
        entityManager = Beans.isDesignTime() ? null
                : Persistence.createEntityManagerFactory(resourceMap.getString("entityManager.persistenceUnit"))
                        .createEntityManager();

        jLabel1 = new JLabel();
        txtFechaInicial = new JDateChooser();
        jPanel1 = new JPanel();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jLabel2 = new JLabel();
        txtFechaFinal = new JDateChooser();
        jProgressBar1 = new JProgressBar();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(resourceMap.getString("frmProcesoProductos.title"));
        setName("frmProcesoProductos");
        setResizable(false);

        jLabel1.setText(resourceMap.getString("jLabel1.text"));
        jLabel1.setName("jLabel1");

        txtFechaInicial.setDateFormatString(resourceMap.getString("txtFechaInicial.dateFormatString"));
        txtFechaInicial.setName("txtFechaInicial");

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background"));
        jPanel1.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
        jPanel1.setFocusable(false);
        jPanel1.setName("jPanel1");

        // The action map ties each button to the @Action method of the same name on this frame.
        // Because UpdateProgressBar returns a Task, the framework executes that task when the
        // button fires.
        ActionMap actionMap = Application.getInstance(CyriLorApp.class).getContext()
                .getActionMap(CyriLorPlanoProducto.class, this);
        jButton1.setAction(actionMap.get("UpdateProgressBar"));
        jButton1.setText(resourceMap.getString("jButton1.text"));
        jButton1.setName("jButton1");

        jButton2.setAction(actionMap.get("closePlanoProducto"));
        jButton2.setText(resourceMap.getString("jButton2.text"));
        jButton2.setName("jButton2");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jButton2, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 78, Short.MAX_VALUE)
                    .addComponent(jButton1, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 78, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jButton1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButton2)
                .addContainerGap(37, Short.MAX_VALUE))
        );

        jLabel2.setText(resourceMap.getString("jLabel2.text"));
        jLabel2.setName("jLabel2");

        txtFechaFinal.setDateFormatString(resourceMap.getString("txtFechaFinal.dateFormatString"));
        txtFechaFinal.setName("txtFechaFinal");

        jProgressBar1.setBackground(resourceMap.getColor("jProgressBar1.background"));
        jProgressBar1.setForeground(resourceMap.getColor("jProgressBar1.foreground"));
        jProgressBar1.setName("jProgressBar1");
        jProgressBar1.setStringPainted(true);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(25, 25, 25)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(jLabel1)
                                .addGap(10, 10, 10)
                                .addComponent(txtFechaInicial, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(jLabel2)
                                .addGap(10, 10, 10)
                                .addComponent(txtFechaFinal, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))))
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jProgressBar1, GroupLayout.DEFAULT_SIZE, 230, Short.MAX_VALUE)))
                .addGap(66, 66, 66)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addGap(2, 2, 2)
                                .addComponent(jLabel1))
                            .addComponent(txtFechaInicial, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addGap(2, 2, 2)
                                .addComponent(jLabel2))
                            .addComponent(txtFechaFinal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(24, 24, 24)
                        .addComponent(jProgressBar1, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        pack();
    }

    @Action
    public void procesarReporte() {
       
       
    }

    /**
     * Closes only this frame, the same as the window close button under DISPOSE_ON_CLOSE.
     */
    @Action
    public void closePlanoProducto() {
        dispose();
    }

    /**
     * Background job behind the first button. doInBackground builds the whole file, and the
     * framework then calls succeeded on the event thread with whatever doInBackground returned.
     */
    private class UpdateProgressBarTask extends org.jdesktop.application.Task<Object, Void> {

        UpdateProgressBarTask(org.jdesktop.application.Application app) {
            super(app);

        }

        @Override
        protected Object doInBackground() {

            String _fileName = "";
            String _lineOut = "";
            String _tipoDocumento = "";
            String _tipoProducto = "";
            String _nombre = "";

            _ilinea = 0;
            // yyyy-MM-dd always formats to exactly 10 characters, so each date fills its 10-wide
            // %10s field with no padding.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            CapMaestro dato = null;
            BufferedWriter _out = null;
            // Disabled so that a second export cannot start and the frame cannot be closed while
            // the file is written. succeeded turns both back on, and it also runs on the error
            // path.
            jButton1.setEnabled(false);
            jButton2.setEnabled(false);


            try {

                // A final date must be set, or the catch below shows the error. Its year and month
                // name the file, zero-padded to 4 and 2 digits, so month 3 is written as 03 after
                // the year.
                Calendar _fechaCorte = txtFechaFinal.getCalendar();
                int _year = _fechaCorte.get(Calendar.YEAR);
                int _mes = _fechaCorte.get(Calendar.MONTH) + 1;
                _fileName = "D:\\COODIN" + String.format("%1$04d", _year) + String.format("%1$02d", _mes) + ".txt";

                // Create file 
                FileWriter _fstream = new FileWriter(_fileName);
                // FileWriter on a name truncates any existing file of that name, so rerunning for
                // the same month replaces the earlier export.
                _out = new BufferedWriter(_fstream);

                // The transaction spans the read and is committed only after the file has been
                // fully written and closed, so any failure while writing leads to a rollback in
                // the catch.
                entityManager.getTransaction().begin();

                // The whole result is loaded into one list, so its size is known before any line
                // is written and can go into both the header and the footer.
                Query query = entityManager.createNamedQuery("CapMaestro.findM");
                List<CapMaestro> rs = query.getResultList();

                // With n records the bar runs from 1 to n and reaches n on the last detail line.
                // With no records the loop never runs, and the file holds only a header and a
                // footer with a count of 0.
                jProgressBar1.setMaximum(rs.size());
                jProgressBar1.setMinimum(1);

                int _totalRegistro = rs.size();

                //Encabezado 
                _lineOut = _lineOut + String.format("%1$10d", 0);
                // Header layout after the 10-wide zero in the line-number slot: an 8-character
                // constant, the initial and final dates at 10 characters each, and the record
                // count zero-padded to 10, so 25 records gives 0000000025. That makes 48
                // characters.
                _lineOut = _lineOut + String.format("%1$8s", "06007002");
                _lineOut = _lineOut + String.format("%1$10s", sdf.format(txtFechaInicial.getDate()));
                _lineOut = _lineOut + String.format("%1$10s", sdf.format(txtFechaFinal.getDate()));
                _lineOut = _lineOut + String.format("%1$010d", _totalRegistro);

                // Formatting one space to width 483 yields 483 spaces, which all become X. Added
                // to the 48 header characters this gives a 531-character line.
                String _cadena = String.format("%1$483s", " ");
                _cadena = _cadena.replaceAll(" ", "X");
                _lineOut = _lineOut + _cadena;

                _out.write(_lineOut);
                _out.newLine();
                _lineOut = "";

                // Detalle
                Collection<CapMaestrotitular> _tit;
                Iterator<CapMaestro> item = rs.iterator();
                // Detail lines are numbered from 1, while the header and footer carry 0 in the
                // same 10-wide slot.
                _ilinea = 1;

                while (item.hasNext()) {
                    jProgressBar1.setValue(_ilinea);
                    dato = item.next();

                    _lineOut = _lineOut + String.format("%1$10d", _ilinea);

                    _tit = dato.getTitular();
                    Iterator<CapMaestrotitular> _itemtitular = _tit.iterator();
                    // Only the first holder of the account is exported. An account with an empty
                    // holder collection makes next throw, which ends the run through the catch
                    // below.
                    CapMaestrotitular _titular = _itemtitular.next();

                    // Maps the holder's identification type to a two-character document code, and
                    // any unlisted type gives 00. Code 31 later switches the name fields to the
                    // company-name layout.
                    switch (_titular.getPersona().getGenPersonaPK().getIdIdentificacion()) {
                        case 1:
                            _tipoDocumento = "11"; //Cedula
                            break;
                        case 2: // RUC
                            _tipoDocumento = "12";
                            break;
                        case 3: //Pasaporte
                            _tipoDocumento = "13";
                            break;
                        case 4: //Razon Social
                            _tipoDocumento = "31";
                            break;
                        default:
                            _tipoDocumento = "00";
                            break;
                    }

                    // Maps the account type to a product code. Types 2, 3 and 4 share 90, and any
                    // unlisted type gives 09.
                    switch (dato.getCapMaestroPK().getIdTipoCaptacion()) {
                        case 1:
                            _tipoProducto = "94"; //cuenta de corriente
                            break;
                        case 2: //cuenta de Ahorro
                        case 3: //Ahorro Programado
                        case 4: //Cuenta suspenso
                            _tipoProducto = "90";
                            break;
                        case 5: //Contrato Cajas 
                            _tipoProducto = "92";
                            break;
                        case 6: //Plazo Fijo
                            _tipoProducto = "91";
                            break;
                        default:
                            _tipoProducto = "09";
                            break;
                    }

                    // Account key block: type and check digit have no width, agency is padded to 2
                    // and number to 7. With one-digit type and digit this is 1+2+7+1 = 11
                    // characters, and wider values lengthen the line.
                    _lineOut = _lineOut + String.format("%1$d", dato.getCapMaestroPK().getIdTipoCaptacion()); // Tipo de Captacion
                    _lineOut = _lineOut + String.format("%1$02d", dato.getCapMaestroPK().getIdAgencia()); //Agencia
                    _lineOut = _lineOut + String.format("%1$07d", dato.getCapMaestroPK().getNumeroCuenta()); //Numero de Cuenta
                    _lineOut = _lineOut + String.format("%1$d", dato.getCapMaestroPK().getDigitoCuenta()); //Digito
                    _lineOut = _lineOut + String.format("%1$9s", " "); //Filler
                    _lineOut = _lineOut + String.format("%1$10s", sdf.format(dato.getFechaApertura())); //Fecha de Apertura
                    _lineOut = _lineOut + String.format("%1$2s", _tipoProducto); //Tipo de Producto
                    _lineOut = _lineOut + String.format("%1$5s", "54398");
                    _lineOut = _lineOut + String.format("%1$2s", _tipoDocumento); //Tipo de documento
                    // The document number is left-aligned and padded to 20, and longer values are
                    // written whole.
                    _lineOut = _lineOut + String.format("%1$-20s", _titular.getPersona().getGenPersonaPK().getIdPersona()); //Numero de documento

                    //Primer apellido
                    _nombre = validarNombre(_titular.getPersona().getPrimerApellido());
                    // Each person-name field is 40 wide, and validarNombre has already cut the
                    // text to at most 40, so the field width never grows.
                    _lineOut = _lineOut + String.format("%1$-40s", _nombre);

                    //Segundo apellido
                    _nombre = validarNombre(_titular.getPersona().getSegundoApellido());
                    _lineOut = _lineOut + String.format("%1$-40s", _nombre);

                    //Si es tipo es Razon social el primer nombre y segundo nombre son en blancos
                    if (_tipoDocumento.equals("31")) {
                        // For company holders both given-name fields are written as 40 blanks, and
                        // the full name goes to the 60-wide field further on.
                        _lineOut = _lineOut + String.format("%1$-40s", " "); //Primer nombre
                        //Segundo nombre
                        _lineOut = _lineOut + String.format("%1$-40s", " ");

                    } else {

                        _nombre = _titular.getPersona().getNombre();
                        // The name is split on single spaces. The first token is the first name
                        // and the rest, rejoined and trimmed, is the second name, so "A B C" gives
                        // "A" and "B C". An empty name gives one empty token, which leaves both
                        // fields blank.
                        String[] _nString = _nombre.split(" ");

                        //Primer nombre
                        _nombre = validarNombre(_nString[0]);
                        _lineOut = _lineOut + String.format("%1$-40s", _nombre);

                        // Cleared so that the second-name tokens are collected from an empty
                        // string and not appended to the first name.
                        _nombre = "";
                        //Segundo nombre
                        if (_nString.length > 1) {
                            // Each token is added after a space and the result is trimmed. For "A
                            // B", split gives A, an empty token and B, which join to two spaces
                            // before B and trim to "B".
                            for (int i = 1; i <= (_nString.length - 1); i++) {
                                _nombre = _nombre + " " + _nString[i];
                            }

                            _nombre = validarNombre(_nombre.trim());
                            _lineOut = _lineOut + String.format("%1$-40s", _nombre);


                        } else {
                            // A one-word name leaves the second-name field as 40 blanks.
                            _lineOut = _lineOut + String.format("%1$-40s", " "); //Segundo nombre
                        }
                    }
                    //Razon social
                    if (_tipoDocumento.equals("31")) {
                        // The whole company name is cut to 40 characters by validarNombre and then
                        // padded to the 60-wide field.
                        _nombre = validarNombre(_titular.getPersona().getNombre());
                        _lineOut = _lineOut + String.format("%1$-60s", _nombre);
                    } else {
                        _lineOut = _lineOut + String.format("%1$-60s", " ");
                    }

                    // The remaining fields are constants or blanks: a 2-character status, 20 blank
                    // columns, and blank beneficiary fields of 40, 40, 40, 40 and 60. A detail
                    // line with one-digit key values therefore totals 531 characters, the same as
                    // the header.
                    _lineOut = _lineOut + String.format("%1$s", "00"); //Estado de la Cuenta
                    _lineOut = _lineOut + String.format("%1$-20s", " "); //Cuenta contable
                    _lineOut = _lineOut + String.format("%1$-40s", " "); //Beneficiario 1
                    _lineOut = _lineOut + String.format("%1$-40s", " "); //Beneficiario 2	
                    _lineOut = _lineOut + String.format("%1$-40s", " "); //Beneficiario 3	
                    _lineOut = _lineOut + String.format("%1$-40s", " "); //Beneficiario 4	
                    _lineOut = _lineOut + String.format("%1$-60s", " "); //Beneficiario 5		

                    _out.write(_lineOut);
                    _out.newLine();
                    _lineOut = "";

                    // Advances both the next line number and the next progress value.
                    _ilinea = _ilinea + 1;

                }//end while

                //Footer
                _lineOut = _lineOut + String.format("%1$10d", 0);
                // Footer layout: a zero line number, the same 8-character constant and the record
                // count padded to 10, which is 28 characters. The 503 X characters bring it to
                // 531, matching the header.
                _lineOut = _lineOut + String.format("%1$8s", "06007002");
                _lineOut = _lineOut + String.format("%1$010d", _totalRegistro);

                _cadena = String.format("%1$503s", " ");
                _cadena = _cadena.replaceAll(" ", "X");
                _lineOut = _lineOut + _cadena;

                _out.write(_lineOut);
                _out.newLine();
                //Close the output stream
                _out.close();

                // Committed only after the writer is closed, so a failure while closing also
                // reaches the rollback below.
                entityManager.getTransaction().commit();

            } catch (Exception e) {//Catch exception if any
                // Any failure, from a missing final date to a failed query or write, lands here.
                // Closing the writer keeps what was written so far and releases the file.
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException ignored) {
                        // the error below is the one the user is shown
                    }
                }
                // The transaction is not yet begun when the date or the file failed.
                if (entityManager.getTransaction().isActive()) {
                    entityManager.getTransaction().rollback();
                }
                // The message goes both to standard error and to a dialog.
                System.err.println("Error: " + e.getMessage());
                JOptionPane.showMessageDialog(null, "Error: " + e.getMessage());
                // The exception is returned, not thrown, so the task still completes normally.
                // succeeded then receives a non-null result, re-enables the buttons and skips the
                // success message.
                return e;
            }


            // A null result is what tells succeeded that the export finished.
            return null;
        }

        /**
         * Runs after every normal return of doInBackground. That includes the error path, where
         * that method returns the exception it caught, so the success message shows only for null.
         */
        @Override
        protected void succeeded(Object result) {
            // Runs on the EDT.  Update the GUI based on
            // the result computed by doInBackground().
            jButton1.setEnabled(true);
            jButton2.setEnabled(true);
            if (result == null) {
                JOptionPane.showMessageDialog(null, "Proceso Finalizado con Exito!");
            }

        }

        /**
         * Prepares a name for a 40-wide field: it cuts the text to 40 characters first, then
         * replaces the upper-case Ñ and the lower-case accented vowels. Other characters are kept,
         * so PEÑA becomes PENA while a lower-case ñ passes through unchanged. A null argument
         * makes length throw, which reaches the catch in doInBackground.
         */
        protected String validarNombre(String _nombre) {

            // Each replacement swaps one character for one, so a name cut here stays at most 40
            // characters long.
            if (_nombre.length() > 40) {
                _nombre = _nombre.substring(0, 40);
            }
            _nombre = _nombre.replaceAll("Ñ", "N");
            _nombre = _nombre.replaceAll("á", "a");
            _nombre = _nombre.replaceAll("é", "e");
            _nombre = _nombre.replaceAll("í", "i");
            _nombre = _nombre.replaceAll("ó", "o");
            _nombre = _nombre.replaceAll("ú", "u");

            return _nombre;
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Builds and shows the frame on the event thread. initComponents still looks up the
        // CyriLorApp instance for its resources and actions.
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                new CyriLorPlanoProducto().setVisible(true);
            }
        });
    }

    /**
     * Each click creates a new task bound to the application instance. The framework runs the
     * returned task when the action fires.
     */
    @Action
    public Task UpdateProgressBar() {
        return new UpdateProgressBarTask(org.jdesktop.application.Application.getInstance(cyrilor.CyriLorApp.class));
    }
    // Variables declaration - do not modify                     
    private javax.persistence.EntityManager entityManager;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JProgressBar jProgressBar1;
    /**
     * The final date decides the file's year and month and is also the second date in the header.
     */
    private com.toedter.calendar.JDateChooser txtFechaFinal;
    /**
     * The initial date appears only in the header line.
     */
    private com.toedter.calendar.JDateChooser txtFechaInicial;
    // End of variables declaration                   
}
