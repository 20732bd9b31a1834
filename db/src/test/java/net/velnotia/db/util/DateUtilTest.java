/*
 * Checks DateUtil's three fixed patterns (date, seconds and milliseconds) in both directions, and
 * its parse methods. Formatting null gives an empty string. Parsing a string shorter than its
 * pattern gives null. The one-argument parse picks a pattern from the trimmed length, and a string
 * of the right length that is not a date throws ParseException. A last test runs round trips from
 * eight threads at once to show that concurrent calls don't disturb each other's results.
 */
package net.velnotia.db.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

public class DateUtilTest {
	
	/**
	 * The day is fixed and only the time of day varies. The millisecond is set separately because
	 * the calendar constructor takes no millisecond argument.
	 */
	private static Date date(int h, int mi, int s, int ms) {
		Calendar c = new GregorianCalendar(1949, Calendar.OCTOBER, 1, h, mi, s);
		c.set(Calendar.MILLISECOND, ms);
		return c.getTime();
	}
	
	private static final Date DAY = date(0, 0, 0, 0);
	private static final Date SECOND = date(12, 0, 1, 0);
	private static final Date MILLI = date(12, 0, 1, 999);
	
	@Test
	public void formatsEachPattern() {
		assertEquals("1949-10-01", DateUtil.toYYYY_MM_DD(MILLI));
		assertEquals("1949-10-01 12:00:01", DateUtil.toYYYY_MM_DD_24H_MI_SS(MILLI));
		assertEquals("1949-10-01 12:00:01 999", DateUtil.toYYYY_MM_DD_24H_MI_SS_MS(MILLI));
		assertEquals("", DateUtil.toYYYY_MM_DD(null));
		assertEquals("", DateUtil.toYYYY_MM_DD_24H_MI_SS(null));
		assertEquals("", DateUtil.toYYYY_MM_DD_24H_MI_SS_MS(null));
	}
	
	@Test
	public void parsesEachPatternAndShortStringsGiveNull() throws ParseException {
		assertEquals(DAY, DateUtil.fromYYYY_MM_DD("1949-10-01"));
		assertEquals(SECOND, DateUtil.fromYYYY_MM_DD_24H_MI_SS("1949-10-01 12:00:01"));
		assertEquals(MILLI, DateUtil.fromYYYY_MM_DD_24H_MI_SS_MS("1949-10-01 12:00:01 999"));
		assertNull(DateUtil.fromYYYY_MM_DD("1949-10-"));
		assertNull(DateUtil.fromYYYY_MM_DD_24H_MI_SS("1949-10-"));
		assertNull(DateUtil.fromYYYY_MM_DD_24H_MI_SS_MS(null));
	}
	
	@Test
	public void parseChoosesPatternByTrimmedLength() throws ParseException {
		// After trimming, this is ten characters, the date-only length, so the result is midnight
		// of that day.
		assertEquals(DAY, DateUtil.parse(" 1949-10-01 "));
		assertEquals(SECOND, DateUtil.parse("1949-10-01 12:00:01"));
		assertEquals(MILLI, DateUtil.parse("1949-10-01 12:00:01 999"));
		assertNull(DateUtil.parse(null));
		assertNull(DateUtil.parse(""));
		// Thirteen characters matches none of the lengths 10, 19 and 23, so the result is null
		// rather than an exception.
		assertNull(DateUtil.parse("1949-10-01 12"));
	}
	
	@Test
	public void parsesGivenStyle() throws ParseException {
		assertEquals(new GregorianCalendar(2004, Calendar.JANUARY, 1).getTime(), DateUtil.parse("20040101", "yyyyMMdd"));
	}
	
	@Test
	public void formatsAndParsesFromManyThreadsAtOnce() throws Exception {
		ExecutorService pool = Executors.newFixedThreadPool(8);
		try {
			Future<?>[] runs = new Future<?>[8];
			for(int t = 0; t < runs.length; t++) {
				final Date d = date(t, t, t, t);
				// The year and day shift with t; for example, t = 2 gives "3949-10-03". Each
				// thread therefore round-trips its own value, and a result leaking from another
				// thread would fail the equality.
				final String s = (1 + t) + "949-10-0" + (1 + t);
				runs[t] = pool.submit(() -> {
					for(int i = 0; i < 2000; i++) {
						assertEquals(d, DateUtil.parse(DateUtil.toYYYY_MM_DD_24H_MI_SS_MS(d)));
						assertEquals(s, DateUtil.toYYYY_MM_DD(DateUtil.parse(s)));
					}
					return null;
				});
			}
			// An assertion failing inside a task only surfaces here, when get() rethrows it
			// wrapped in an ExecutionException.
			for(Future<?> run : runs)
				run.get();
		} finally {
			pool.shutdown();
		}
	}
	
	@Test(expected = ParseException.class)
	public void malformedStringOfRightLengthThrows() throws ParseException {
		// Ten characters selects the date-only pattern, which then fails on the letters.
		DateUtil.parse("abcd-ef-gh");
	}

}
