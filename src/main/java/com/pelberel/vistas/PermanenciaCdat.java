/*
 * Builds a window where the user picks an initial and a final date, then writes a
 * semicolon-separated text file with one line per CapMaestro record of captation type 6 whose
 * validity overlaps that period. The line gives the overlap's start, its end, and the overlap's
 * share of the whole period as a percentage. The first button is bound to an action that returns a
 * background task. That task reads both date choosers, queries through the shared entity manager,
 * advances the progress bar and writes the file. The second button disposes the window.
 */
package com.pelberel.vistas;

import com.pelberel.vo.MaestroVo;
import com.toedter.calendar.JDateChooser;

import cyrilor.CapMaestro;
import cyrilor.CyriLorApp;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.Beans;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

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
import javax.swing.border.SoftBevelBorder;

import org.jdesktop.application.Action;
import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;
import org.jdesktop.application.Task;

/**
 * Holds the date choosers, the progress bar and the entity manager that the background task reads
 * while it runs.
 */
public class PermanenciaCdat extends JFrame {

    /**
     * Set once in initComponents and reused by every run of the task; it stays null when the form
     * is built inside a visual designer.
     */
    private EntityManager em;

    public PermanenciaCdat() {
        initComponents();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Beans.isDesignTime keeps a designer from opening a database connection just to draw the
        // form.
        em = Beans.isDesignTime() ? null : Persistence.createEntityManagerFactory("cyriLorPU").createEntityManager();
        txtFechaInicial = new JDateChooser();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jProgressBar1 = new javax.swing.JProgressBar();
        txtFechaFinal = new JDateChooser();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setName("Form"); // NOI18N

        // Texts, colors and the date format patterns are looked up by component name, so renaming
        // a component also needs its keys renamed in the resource file.
        ResourceMap resourceMap = Application.getInstance(CyriLorApp.class).getContext().getResourceMap(PermanenciaCdat.class);
        txtFechaInicial.setDateFormatString(resourceMap.getString("txtFechaInicial.dateFormatString")); // NOI18N
        txtFechaInicial.setName("txtFechaInicial"); // NOI18N

        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N

        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setBorder(new SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel1.setFocusable(false);
        jPanel1.setName("jPanel1"); // NOI18N

        // The action map finds methods marked @Action by name, so the strings passed to get must
        // match the method names exactly.
        ActionMap actionMap = Application.getInstance(CyriLorApp.class).getContext().getActionMap(PermanenciaCdat.class, this);
        jButton1.setAction(actionMap.get("UpdateProgressBar")); // NOI18N
        jButton1.setText(resourceMap.getString("jButton1.text")); // NOI18N
        jButton1.setName("jButton1"); // NOI18N
        // A click runs the bound action, which starts the task, and also this listener; the
        // handler it calls has an empty body, so the work comes only from the action.
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jButton2.setAction(actionMap.get("closePermanenciaCdat")); // NOI18N
        jButton2.setText(resourceMap.getString("jButton2.text")); // NOI18N
        jButton2.setName("jButton2"); // NOI18N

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

        jProgressBar1.setBackground(resourceMap.getColor("jProgressBar1.background")); // NOI18N
        jProgressBar1.setForeground(resourceMap.getColor("jProgressBar1.foreground")); // NOI18N
        jProgressBar1.setName("jProgressBar1"); // NOI18N
        // With string painting on, the bar shows its current value as a percent of the range that
        // the task sets.
        jProgressBar1.setStringPainted(true);

        txtFechaFinal.setDateFormatString(resourceMap.getString("txtFechaFinal.dateFormatString")); // NOI18N
        txtFechaFinal.setName("txtFechaFinal"); // NOI18N

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 410, Short.MAX_VALUE)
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
            .addGap(0, 117, Short.MAX_VALUE)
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
    }// </editor-fold>//GEN-END:initComponents

    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // The frame is created and shown on the event dispatch thread, as Swing components
        // require.
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                new PermanenciaCdat().setVisible(true);
            }
        });
    }

    /**
     * The framework runs the returned task off the event thread, so the window stays responsive
     * while the file is written.
     */
    @Action
    public Task UpdateProgressBar() {
        return new UpdateProgressBarTask(Application.getInstance(CyriLorApp.class));
    }

    /**
     * Runs a single pass over the query results; it keeps no state between runs, because every
     * local is rebuilt in doInBackground.
     */
    private class UpdateProgressBarTask extends Task<Object, Void> {

        UpdateProgressBarTask(Application app) {
            super(app);
        }

        @Override
        protected Object doInBackground() {
            // Counts the rows taken so far and feeds the progress bar; it also counts rows that
            // are later skipped.
            int _ilinea = 0;

            String _lineOut = "";
            CapMaestro maestro = null;
            BufferedWriter _out = null;
            try {
                // The output file is named after the final date only; without one the catch below
                // shows the error. Calendar.MONTH counts from zero, hence the +1.
                int _year = txtFechaFinal.getCalendar().get(Calendar.YEAR);
                int _mes = txtFechaFinal.getCalendar().get(Calendar.MONTH) + 1;
                // The year is padded to four digits and the month to two, so month index 2 becomes
                // "03" in the name. An existing file of the same name is overwritten. The file is
                // created before the query runs, so a later failure can leave it partly written.
                String _fileName = "D:\\PERMANENCIA" + String.format("%1$04d", _year) + String.format("%1$02d", _mes) + ".txt";
                FileWriter _fstream = new FileWriter(_fileName);
                _out = new BufferedWriter(_fstream);

                // The transaction spans the query and the whole write loop and is committed only
                // after the file closes.
                em.getTransaction().begin();
                Query query =
                        em.createQuery("SELECT cm FROM CapMaestro cm WHERE cm.id.idTipoCaptacion = 6");
                List<CapMaestro> rs = query.getResultList();

                // The bar's range runs from 1 to the row count. Each value set below is the number
                // of rows handled before the current one, so the first value 0 falls under the
                // minimum and is held at it.
                jProgressBar1.setMaximum(rs.size());
                jProgressBar1.setMinimum(1);
                Iterator<CapMaestro> i = rs.iterator();

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                TimeUnit units = TimeUnit.DAYS;
                Calendar f1 = Calendar.getInstance();
                Calendar f2 = Calendar.getInstance();
                f2.setTime(txtFechaFinal.getDate());
                f1.setTime(txtFechaInicial.getDate());
                // TimeUnit.convert truncates toward zero, so a period of 30 days and some hours
                // counts as 30. If both dates give the same instant, this is 0, and the float
                // division further down gives Infinity or NaN instead of throwing. A missing
                // initial date makes setTime throw, which reaches the catch.
                Long DiasTotal = units.convert(f2.getTimeInMillis() - f1.getTimeInMillis(), TimeUnit.MILLISECONDS);

                while (i.hasNext()) {
                    _lineOut = "";
                    jProgressBar1.setValue(_ilinea);
                    maestro = i.next();
                    _ilinea++;
                    MaestroVo maestrovo = new MaestroVo();

                    maestrovo.setNumero(maestro.getCapMaestroPK().getNumeroCuenta());
                    maestrovo.setApertura(maestro.getFechaApertura());
                    maestrovo.setVencimiento(maestro.getFechaVencimiento());
                    // With no extension date, the opening date stands in, so every record has a
                    // value there.
                    if (maestro.getFechaProrroga() == null) {
                        maestrovo.setProrroga(maestro.getFechaApertura());
                    } else {
                        maestrovo.setProrroga(maestro.getFechaProrroga());
                    }
                    // With no extended maturity, the plain maturity stands in, so the comparison
                    // below always has two dates.
                    if (maestro.getFechaVencimientoProrroga() == null) {
                        maestrovo.setVProrroga(maestro.getFechaVencimiento());
                    } else {
                        maestrovo.setVProrroga(maestro.getFechaVencimientoProrroga());
                    }

                    Date fechaMayor;
                    // The record's effective end is the later of its maturity and its extended
                    // maturity.
                    if (maestrovo.getVencimiento().compareTo(maestrovo.getVProrroga()) < 0) {
                        fechaMayor = maestrovo.getVProrroga();
                    } else {
                        fechaMayor = maestrovo.getVencimiento();
                    }
                    // Records that ended before the period starts have no overlap and produce no
                    // line.
                    if (fechaMayor.compareTo(txtFechaInicial.getDate()) < 0) {
                        continue;
                    }
                    // A record opened on or after the final date also has no overlap; the test
                    // uses >= so that an opening exactly on the final date is left out.
                    if (maestrovo.getApertura().compareTo(txtFechaFinal.getDate()) >= 0) {
                        continue;
                    }

                    Date fechaIniCdat;
                    // The overlap starts at the later of the opening date and the initial date.
                    if (maestrovo.getApertura().compareTo(txtFechaInicial.getDate()) < 0) {
                        fechaIniCdat = txtFechaInicial.getDate();
                    } else {
                        fechaIniCdat = maestrovo.getApertura();
                    }

                    Date fechaFinCdat;
                    // The overlap ends at the earlier of the effective end and the final date.
                    if (fechaMayor.compareTo(txtFechaFinal.getDate()) > 0) {
                        fechaFinCdat = txtFechaFinal.getDate();
                    } else {
                        fechaFinCdat = fechaMayor;
                    }

                    f1.setTime(fechaIniCdat);
                    f2.setTime(fechaFinCdat);
                    // Reuses the two calendars made for the total, since the total is already
                    // computed; the same truncation to whole days applies.
                    Long DiasCdat = units.convert(f2.getTimeInMillis() - f1.getTimeInMillis(), TimeUnit.MILLISECONDS);

                    // The float casts avoid integer division. For example, a 15-day overlap in a
                    // 30-day period gives 0.5, written later as "50.00%".
                    maestrovo.setPermanencia((float) DiasCdat / (float) DiasTotal);
                    // The number is zero-padded to ten digits. %d takes only integral values, so a
                    // number of any other type would throw and end the run through the catch.
                    _lineOut += String.format("%1$010d", maestrovo.getNumero());
                    _lineOut += ";";
                    // Right-aligned to ten characters, which the yyyy-MM-dd form already fills for
                    // four-digit years.
                    _lineOut += String.format("%1$10s", sdf.format(fechaIniCdat));
                    _lineOut += ";";
                    _lineOut += String.format("%1$10s", sdf.format(fechaFinCdat));
                    _lineOut += ";";
                    // %3.2f keeps two decimals, and the width 3 is only a minimum, so 100.00
                    // prints in full. The percent sign is passed as an argument because a bare %
                    // in the pattern would be read as a format specifier.
                    _lineOut += String.format("%1$3.2f%2$s", maestrovo.getPermanencia() * 100, "%");
                    _out.write(_lineOut);
                    _out.newLine();

                }
                // Closing flushes the buffered lines; if the flush fails, the catch rolls back
                // instead of committing.
                _out.close();
                em.getTransaction().commit();
            } catch (Exception e) {
                // Closing here releases the file handle after a failure, and the file keeps
                // whatever lines were flushed.
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException ignored) {
                        // the error below is the one the user is shown
                    }
                }
                System.err.println("Error: " + e.getMessage());
                // Any failure in the query, the loop or the file rolls the transaction back, once
                // begun. The user sees the exception message.
                if (em.getTransaction().isActive()) {
                    em.getTransaction().rollback();
                }
                JOptionPane.showMessageDialog(null, "Error: " + e.getMessage());
            }
            // The task yields no value; its only outputs are the file, the progress bar and any
            // error dialog.
            return null;
        }

        /**
         * Runs after doInBackground finishes. Errors are handled inside doInBackground, so this
         * also runs after a failed pass.
         */
        @Override
        protected void succeeded(Object result) {
        }
    }

    /**
     * Bound to the second button. It releases this window only, while the title-bar close exits
     * the whole program through EXIT_ON_CLOSE.
     */
    @Action
    public void closePermanenciaCdat() {
        this.dispose();
    }


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jButton1;
    private JButton jButton2;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel jPanel1;
    private JProgressBar jProgressBar1;
    /**
     * Supplies the end of the period and the year and month in the output file name.
     */
    private JDateChooser txtFechaFinal;
    /**
     * Supplies the start of the period; its date is read again for each record in the loop.
     */
    private JDateChooser txtFechaInicial;
    // End of variables declaration//GEN-END:variables
}
