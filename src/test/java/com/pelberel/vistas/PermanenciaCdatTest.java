/*
 * Checks a report that writes one line per type-6 account overlapping a date range, giving its
 * number, its clipped start and end, and the share of the range it covers. setUp empties the
 * tables and deletes any earlier file, so only this run's output can match. The form is built and
 * disposed on the event thread.
 */
package com.pelberel.vistas;

import static org.junit.Assert.assertEquals;

import cyrilor.TestDb;

import java.awt.EventQueue;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PermanenciaCdatTest {

    private static final String FILE = "D:\\PERMANENCIA202612.txt";
    private PermanenciaCdat form;

    @Before
    public void setUp() throws Exception {
        TestDb.clear();
        Files.deleteIfExists(Paths.get(FILE));
        EventQueue.invokeAndWait(() -> {
            form = new PermanenciaCdat();
            form.setVisible(true);
        });
    }

    @After
    public void tearDown() throws Exception {
        EventQueue.invokeAndWait(() -> form.dispose());
    }

    /** Runs the report over 2026-11-01 to 2026-12-01, thirty days; its lines by number. */
    private List<String> report() throws Exception {
        // get() blocks until the report task ends, so the file is complete before it is read;
        // sorting frees the comparison from write order.
        TestDb.run(form, "2026-11-01", "2026-12-01").get();
        List<String> lines = TestDb.read(FILE);
        Collections.sort(lines);
        return lines;
    }

    @Test
    public void writesEachCdatWithItsShareOfTheRange() throws Exception {
        TestDb.cuenta(1, 6, 77, 0, 1, "2026-11-10", "2026-11-25", null, null);

        // Day 10 to day 25 is 15 of the range's 30 days, written as 50.00%.
        assertEquals(Arrays.asList("0000000077;2026-11-10;2026-11-25;50.00%"), report());
    }

    @Test
    public void leavesOutRowsOutsideTheRangeAndOfOtherTypes() throws Exception {
        TestDb.cuenta(1, 6, 1, 0, 1, "2026-10-01", "2026-10-31", null, null);
        TestDb.cuenta(1, 6, 2, 0, 1, "2026-12-01", "2026-12-31", null, null);
        TestDb.cuenta(1, 2, 3, 0, 1, "2026-11-05", "2026-11-20", null, null);
        TestDb.cuenta(1, 6, 4, 0, 1, "2026-10-01", "2026-11-01", null, null);

        // Only the account ending on the range's first day stays, clipped to zero days. Those
        // opening on its last day, ending before it, or of type 2 are left out.
        assertEquals(Arrays.asList("0000000004;2026-11-01;2026-11-01;0.00%"), report());
    }

    @Test
    public void clipsToTheRangeAndTakesTheLaterOfMaturityAndExtension() throws Exception {
        TestDb.cuenta(1, 6, 1, 0, 1, "2026-10-15", "2026-11-16", null, null);
        TestDb.cuenta(1, 6, 2, 0, 1, "2026-11-10", "2026-11-20", "2026-11-20", "2026-12-25");
        TestDb.cuenta(1, 6, 3, 0, 1, "2026-11-01", "2026-11-25", "2026-10-01", "2026-11-05");

        // The first starts before the range and is clipped to 15 of 30 days. The second takes its
        // later extension maturity, clipped to the range's end, giving 21 days and 70%. The third
        // keeps its maturity over an earlier extension maturity, giving 24 days and 80%.
        assertEquals(Arrays.asList("0000000001;2026-11-01;2026-11-16;50.00%", "0000000002;2026-11-10;2026-12-01;70.00%",
                "0000000003;2026-11-01;2026-11-25;80.00%"), report());
    }
}
