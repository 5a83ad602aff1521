/*
 * Shared constants: two marker strings, date format selectors and form view mode codes.
 */
package cyrilor;

public class Constantes {

    /**
     * These strings are markers, not the values they name, so NULLVALUE is a real non-null string
     * and comparing a null against it with equals gives false.
     */
    public static final String NULLVALUE = "NULLVAL";
    public static final String EMPTYSTRING = "EMPTYSTR";
    //CONSTANTES DE FORMATOS
    public static final int DATEFORMAT_D_M_Y = 1;
    public static final int DATEFORMAT_D_M_Y_H_M_S = 2;
    //MODOS DE VISTA DE FORMULARIOS
    public static final int BUSCAR = 1;
    public static final int LISTAR = 2;
    public static final int VER = 3;
    public static final int AGREGAR = 4;
    public static final int REGISTRAR_AGREGAR = 5;
    public static final int MODIFICAR = 6;
    public static final int REGISTRAR_MODIFICAR = 7;
    public static final int ELIMINAR = 8;
    public static final int REGISTRAR_ELIMINAR = 9;
    public static final int POPUPS = 10;
    public static final int AYUDA = 11;
    public static final int IMPRIMIR = 12;
}
