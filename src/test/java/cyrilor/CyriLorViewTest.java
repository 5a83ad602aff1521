/*
 * Starts the whole application, waits for its main frame, then clicks each menu item by name and
 * checks that its window shows. Exit is clicked last with an exit listener that vetoes it. The JVM
 * keeps running, and the listener's flag proves the quit action asked to exit.
 */
package cyrilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pelberel.vistas.PermanenciaCdat;

import java.awt.EventQueue;
import java.awt.Window;
import java.util.EventObject;

import javax.swing.JFrame;
import javax.swing.JMenu;

import org.jdesktop.application.Application;
import org.junit.Test;

public class CyriLorViewTest {

    private static JFrame showing(Class<?> type, String name) {
        for (Window w : Window.getWindows()) {
            // Matches by class and showing state, and by window name only when a name is given;
            // the first match in Window.getWindows order wins.
            if (type.isInstance(w) && w.isShowing() && (name == null || name.equals(w.getName()))) {
                return (JFrame) w;
            }
        }
        return null;
    }

    private static void click(JFrame frame, String name) throws Exception {
        EventQueue.invokeAndWait(() -> {
            JMenu menu = frame.getJMenuBar().getMenu(0);
            for (int i = 0; i < menu.getItemCount(); i++) {
                // Only the first menu is searched, and doClick runs on the event thread as Swing
                // requires.
                if (name.equals(menu.getItem(i).getName())) {
                    menu.getItem(i).doClick();
                }
            }
        });
    }

    @Test
    public void mainWindowOpensBothReportsAndExits() throws Exception {
        CyriLorApp.main(new String[0]);
        JFrame frame = null;
        // Polls up to 100 times at 100 ms, about ten seconds, because the frame shows after main
        // has returned.
        for (int i = 0; i < 100 && frame == null; i++) {
            Thread.sleep(100);
            frame = showing(JFrame.class, "mainFrame");
        }
        assertEquals("CyriLor", frame.getTitle());
        assertTrue(frame == CyriLorApp.getApplication().getMainView().getFrame());

        click(frame, "planoProductoMenuItem");
        assertNotNull(showing(CyriLorPlanoProducto.class, null));
        click(frame, "permanenciaCdatMenuItem");
        assertNotNull(showing(PermanenciaCdat.class, null));

        boolean[] asked = new boolean[1];
        CyriLorApp.getApplication().addExitListener(new Application.ExitListener() {
            public boolean canExit(EventObject event) {
                asked[0] = true;
                return false; // keeps the test's JVM alive
            }

            public void willExit(EventObject event) {
            }
        });
        click(frame, "exitMenuItem");
        assertTrue(asked[0]);
    }
}
