package cyrilor;

import java.awt.Window;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

/**
 * The main class of the application.
 */
public class CyriLorApp extends SingleFrameApplication {

    /**
     * At startup create and show the main frame of the application.
     */
    @Override protected void startup() {
        // The view becomes the single main frame that SingleFrameApplication manages.
        show(new CyriLorView(this));
    }

    /**
     * This method is to initialize the specified window by injecting resources.
     * Windows shown in our application come fully initialized from the GUI
     * builder, so this additional configuration is not needed.
     */
    @Override protected void configureWindow(Window root) {
    }

    /**
     * A convenient static getter for the application instance.
     * @return the instance of CyriLorApp
     */
    public static CyriLorApp getApplication() {
        // Returns the instance created by launch in main, so callers depend on main having run
        // first.
        return Application.getInstance(CyriLorApp.class);
    }

    /**
     * Main method launching the application.
     */
    public static void main(String[] args) {
    	launch(CyriLorApp.class, args);
    }
}
