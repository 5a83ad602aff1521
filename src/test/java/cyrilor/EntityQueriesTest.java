/*
 * Checks the named JPA queries against rows seeded directly through JDBC. setUp seeds two persons
 * and four accounts, each with one titular, and the account queries must leave two of those
 * accounts out. The entity manager is opened only after seeding.
 */
package cyrilor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;

import org.junit.Before;
import org.junit.Test;

public class EntityQueriesTest {

    private EntityManager em;

    @Before
    public void setUp() throws Exception {
        TestDb.clear();
        TestDb.persona(1, "1001", "Juan", "Perez", "Gomez");
        TestDb.persona(4, "9002", "Andina", "X", "Y");
        TestDb.cuenta(3, 2, 1234, 5, 1, "2020-02-03", null, null, null);
        TestDb.titular(3, 2, 1234, 5, 1, "1001");
        // State 14 lies inside the accepted list, so this account must still be returned.
        TestDb.cuenta(1, 6, 77, 8, 14, "2026-11-10", null, null, null);
        TestDb.titular(1, 6, 77, 8, 4, "9002");
        // Left out by both account queries: type 0, and a state outside the list.
        TestDb.cuenta(1, 0, 10, 0, 1, "2020-01-01", null, null, null);
        TestDb.titular(1, 0, 10, 0, 1, "1001");
        TestDb.cuenta(1, 1, 11, 0, 2, "2020-01-01", null, null, null);
        TestDb.titular(1, 1, 11, 0, 1, "1001");
        em = Persistence.createEntityManagerFactory("cyriLorPU").createEntityManager();
    }

    @Test
    public void accountQueriesReturnTheAccountsWithTheirTitularAndPersona() throws Exception {
        List<Object[]> rows = em.createNamedQuery("CapMaestro.findAll").getResultList();
        // Sorting by account type, element 1, keeps the assertions off the query's row order.
        rows.sort((a, b) -> Short.compare((Short) a[1], (Short) b[1]));
        assertEquals(2, rows.size());
        // Each row holds agency, type, number, digit, opening date, the titular's person id, both
        // surnames, first name and identification type.
        assertArrayEquals(new Object[] {(short) 3, (short) 2, 1234, (short) 5, TestDb.date("2020-02-03"), "1001", "Perez", "Gomez", "Juan", (short) 1}, rows.get(0));
        assertArrayEquals(new Object[] {(short) 1, (short) 6, 77, (short) 8, TestDb.date("2026-11-10"), "9002", "X", "Y", "Andina", (short) 4}, rows.get(1));

        List<CapMaestro> cuentas = em.createNamedQuery("CapMaestro.findM").getResultList();
        assertEquals(2, cuentas.size());
        assertEquals(1234, cuentas.get(0).getCapMaestroPK().getNumeroCuenta());
        assertEquals(1, cuentas.get(0).getTitular().size());
        // The persona is reached through the titular set, so this also checks that both relations
        // are mapped.
        GenPersona persona = cuentas.get(0).getTitular().iterator().next().getPersona();
        assertEquals(new GenPersonaPK((short) 1, "1001"), persona.getGenPersonaPK());
        assertEquals("Juan", persona.getNombre());
        assertEquals("Andina", cuentas.get(1).getTitular().iterator().next().getPersona().getNombre());
    }

    @Test
    public void titularAndPersonaQueriesSelectTheirRows() {
        // These two queries have no filter: all four titular rows and both personas come back.
        assertEquals(4, em.createNamedQuery("CapMaestrotitular.findAll").getResultList().size());
        assertEquals(2, em.createNamedQuery("GenPersona.findAll").getResultList().size());
        Object[][] findBy = {{"IdAgencia", (short) 3}, {"IdTipoCaptacion", (short) 6}, {"NumeroCuenta", 1234},
            {"DigitoCuenta", (short) 8}, {"NumeroTitular", (short) 1}, {"TipoTitular", (short) 1}};
        // The first four values each belong to one account. Every seeded titular shares the
        // titular number and type, so those two match all four.
        int[] expected = {1, 1, 1, 1, 4, 4};
        for (int i = 0; i < findBy.length; i++) {
            String name = (String) findBy[i][0];
            // Each query's parameter is its suffix with a lowercase first letter; for example
            // findByIdAgencia takes idAgencia.
            String parameter = Character.toLowerCase(name.charAt(0)) + name.substring(1);
            List<?> found = em.createNamedQuery("CapMaestrotitular.findBy" + name).setParameter(parameter, findBy[i][1]).getResultList();
            assertEquals(name, expected[i], found.size());
        }
    }

    @Test
    public void aNewTitularIsSavedUnderItsKey() {
        em.getTransaction().begin();
        em.persist(new CapMaestrotitular((short) 3, (short) 2, 1234, (short) 5, 2));
        em.getTransaction().commit();

        // Evicting the cache makes the query read the database, so it proves the commit stored the
        // row.
        em.getEntityManagerFactory().getCache().evictAll();
        // Seeded titulars all have number 1, so the single match is the new row.
        assertEquals(1, em.createNamedQuery("CapMaestrotitular.findByNumeroTitular").setParameter("numeroTitular", (short) 2).getResultList().size());
    }
}
