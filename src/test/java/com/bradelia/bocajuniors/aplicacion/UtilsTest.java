/*
 * Pins Utils' helpers with fixed inputs. Reading a version from JSON or XML falls back to "0".
 * Dates round-trip between yyyy-mm-dd strings and unpadded d/M/yyyy or yyyy-M-d text. Centimetres
 * show as metres with two decimals. hasStarted is true from midnight of a match's day.
 */
package com.bradelia.bocajuniors.aplicacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules of Utils that jobs 2, 4, 9, 10, 16 and the cached data sets rest on. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void versionJsonIsTheFirstKeyUnquotedOrZero() {
        assertEquals("0", Utils.GetVersionJSON(null));
        assertEquals("0", Utils.GetVersionJSON(""));
        // JSON without a version key yields "0", as do null and empty input.
        assertEquals("0", Utils.GetVersionJSON("{\"fixture\":{\"match\":[]}}"));
        assertEquals("3", Utils.GetVersionJSON("{\"version\":\"3\",\"fixture\":{\"match\":[]}}"));
        // An unquoted numeric version is returned as its digits.
        assertEquals("12", Utils.GetVersionJSON("{\"version\":12,\"scorers\":{}}"));
    }

    @Test
    public void versionXmlIsTheVersionElementOrZero() {
        assertEquals("0", Utils.GetVersion(null));
        // XML without a version element yields "0".
        assertEquals("0", Utils.GetVersion("<rss><channel><title>t</title></channel></rss>"));
        assertEquals("5", Utils.GetVersion("<rss><channel><version>5</version><title>t</title></channel></rss>"));
    }

    @Test
    public void datesConvertBothWaysWithoutPadding() {
        Date date = Utils.ConvertDate("2024-03-07");
        // GregorianCalendar months start at 0, so 2 is March and the expected value is 7 March
        // 2024 at midnight.
        assertEquals(new GregorianCalendar(2024, 2, 7).getTime(), date);
        // Day and month are not zero-padded: 7 and 3, not 07 and 03.
        assertEquals("7/3/2024", Utils.DateToString(date));
        assertEquals("2024-3-7", Utils.DateToStringYYYYMMDD(date));
        assertEquals("31/12/2023", Utils.DateToString(Utils.ConvertDate("2023-12-31")));
    }

    @Test
    public void centimetresShowAsMetresWithTwoDecimals() {
        assertEquals("1.85 m.", Utils.CMToMet("185"));
        assertEquals("1.80 m.", Utils.CMToMet("180"));
        // For example, 7 cm becomes 0.07 m, keeping two decimals and the leading zero.
        assertEquals("0.07 m.", Utils.CMToMet("7"));
    }

    @Test
    public void aMatchHasStartedFromMidnightOfItsDay() {
        assertTrue(Utils.hasStarted(Utils.DateToString(Utils.ConvertDate(LocalDate.now().minusDays(1).toString()))));
        // Today counts as started whatever the current time, because the comparison starts at
        // midnight.
        assertTrue(Utils.hasStarted(Utils.DateToString(new Date())));
        assertFalse(Utils.hasStarted(Utils.DateToString(Utils.ConvertDate(LocalDate.now().plusDays(1).toString()))));
        // An empty date string counts as not started.
        assertFalse(Utils.hasStarted(""));
    }
}
