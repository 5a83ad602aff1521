/*
 * Builds the main window's single menu, whose items open the two report windows or exit the
 * program. initComponents creates each menu item, labels it from this class's ResourceMap and
 * binds it to an action taken from the ActionMap by key. The two @Action methods are registered
 * under their own method names, so a click on an item runs one of them. It runs in the constructor
 * once the FrameView exists, since it sets the panel and menu bar on it.
 */
package cyrilor;

import com.pelberel.vistas.PermanenciaCdat;

import javax.swing.ActionMap;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

import org.jdesktop.application.Action;
import org.jdesktop.application.Application;
import org.jdesktop.application.FrameView;
import org.jdesktop.application.ResourceMap;
import org.jdesktop.application.SingleFrameApplication;

/**
 * The application's main frame. Its menu opens the report windows and exits the program.
 */
public class CyriLorView extends FrameView {

    public CyriLorView(SingleFrameApplication app) {
        super(app);
        initComponents();
    }

    @Action
    public void showPlanoProducto() {
        // Each click creates a fresh window, so several copies of a report can be open at once.
        new CyriLorPlanoProducto().setVisible(true);
    }

    @Action
    public void showPermanenciaCdat() {
        new PermanenciaCdat().setVisible(true);
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        mainPanel = new JPanel();
        menuBar = new JMenuBar();
        JMenu reportMenu = new JMenu();
        JMenuItem planoProductoMenuItem = new JMenuItem();
        JMenuItem permanenciaCdatMenuItem = new JMenuItem();
        JMenuItem exitMenuItem = new JMenuItem();

        mainPanel.setName("mainPanel"); // NOI18N
        mainPanel.setPreferredSize(new java.awt.Dimension(400, 250));

        menuBar.setName("menuBar"); // NOI18N

        ResourceMap resourceMap = Application.getInstance(CyriLorApp.class).getContext().getResourceMap(CyriLorView.class);
        reportMenu.setText(resourceMap.getString("reportMenu.text")); // NOI18N
        reportMenu.setName("reportMenu"); // NOI18N

        ActionMap actionMap = Application.getInstance(CyriLorApp.class).getContext().getActionMap(CyriLorView.class, this);
        // The key must equal the @Action method's name; after a rename get returns null and the
        // item is left with no action.
        planoProductoMenuItem.setAction(actionMap.get("showPlanoProducto")); // NOI18N
        // Calling setText after setAction replaces the label the action supplied with the resource
        // string.
        planoProductoMenuItem.setText(resourceMap.getString("planoProductoMenuItem.text")); // NOI18N
        // CyriLorViewTest finds and clicks the items by these names.
        planoProductoMenuItem.setName("planoProductoMenuItem"); // NOI18N
        reportMenu.add(planoProductoMenuItem);

        permanenciaCdatMenuItem.setAction(actionMap.get("showPermanenciaCdat")); // NOI18N
        permanenciaCdatMenuItem.setText(resourceMap.getString("permanenciaCdatMenuItem.text")); // NOI18N
        permanenciaCdatMenuItem.setName("permanenciaCdatMenuItem"); // NOI18N
        reportMenu.add(permanenciaCdatMenuItem);

        // quit is the application's own action, found through the parent of this ActionMap.
        exitMenuItem.setAction(actionMap.get("quit")); // NOI18N
        exitMenuItem.setText(resourceMap.getString("exitMenuItem.text")); // NOI18N
        exitMenuItem.setName("exitMenuItem"); // NOI18N
        reportMenu.add(exitMenuItem);

        menuBar.add(reportMenu);

        setComponent(mainPanel);
        setMenuBar(menuBar);
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JPanel mainPanel;
    private JMenuBar menuBar;
    // End of variables declaration//GEN-END:variables
}
