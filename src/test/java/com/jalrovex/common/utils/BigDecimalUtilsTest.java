/*
 * Pins down BigDecimalUtils behaviour under Robolectric. The setScale family truncates toward
 * zero, while getFormat and getFormat02Empty round. Blank input counts as zero, text that is not a
 * number throws, and zero divisors become one. BigDecimal.equals compares scale as well as value,
 * so each expected value here also fixes the scale of the result.
 */
package com.jalrovex.common.utils;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BigDecimalUtilsTest {

    @Test
    public void roundsAndFormatsMoney() {
        // Cutting 12.349 to two places gives 12.34, not 12.35, whereas getFormat02Empty turns
        // 12.346 into 12.35.
        assertEquals(new BigDecimal("12.34"), BigDecimalUtils.setScale2("12.349"));
        assertEquals("12.5", BigDecimalUtils.getFormat("12.50"));
        assertEquals("12.35", BigDecimalUtils.getFormat02Empty("0.00", new BigDecimal("12.346")));
    }

    @Test
    public void truncatesTowardZero() {
        assertEquals(new BigDecimal("-1.23"), BigDecimalUtils.setScale("-1.239", 2));
        assertEquals(new BigDecimal("1.99"), BigDecimalUtils.setScale2(1.999d));
        assertEquals(new BigDecimal("0.10"), BigDecimalUtils.setScale2(0.1d));
        assertEquals(new BigDecimal("7"), BigDecimalUtils.setScale0("7.9"));
        // getFormat keeps seven decimal places and rounds: 0.123456789 shows as 0.1234568.
        assertEquals("0.1234568", BigDecimalUtils.getFormat(new BigDecimal("0.123456789")));
    }

    @Test
    public void emptyAndDotInputCountAsZero() {
        assertEquals(new BigDecimal("0.00"), BigDecimalUtils.setScale2(""));
        assertEquals(new BigDecimal("0.00"), BigDecimalUtils.setScale2((String) null));
        // A lone dot parses as zero rather than throwing.
        assertEquals(BigDecimal.ZERO, BigDecimalUtils.string2BigDecimal0("."));
        assertEquals(BigDecimal.ZERO, BigDecimalUtils.string2BigDecimal0(""));
        assertEquals(new BigDecimal(0), BigDecimalUtils.object2BigDecimal0(null));
        assertEquals("0", BigDecimalUtils.getFormat(""));
    }

    @Test(expected = NumberFormatException.class)
    public void textThatIsNoNumberThrows() {
        BigDecimalUtils.setScale2("abc");
    }

    @Test
    public void zeroDivisorBecomesOne() {
        assertEquals(new BigDecimal(1), BigDecimalUtils.string2BigDecimal1("0.00"));
        assertEquals(new BigDecimal(1), BigDecimalUtils.string2BigDecimal1(""));
        assertEquals(new BigDecimal("2.5"), BigDecimalUtils.string2BigDecimal1("2.5"));
    }

    @Test
    public void zeroPriceShowsEmpty() {
        assertEquals("", BigDecimalUtils.getFormat02Empty("0.00", "0.00"));
        // Negative zero also counts as zero, so it yields the empty string too.
        assertEquals("", BigDecimalUtils.getFormat02Empty("0.00", new BigDecimal("-0")));
        assertEquals("3.00", BigDecimalUtils.getFormat02Empty("0.00", 3));
    }
}
