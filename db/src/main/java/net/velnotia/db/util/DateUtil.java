/*
 * Formats Dates to, and parses them from, three fixed patterns, each held in a per-thread
 * SimpleDateFormat because that class keeps mutable state. parse(String) picks the pattern from
 * the trimmed input length, and parse(String, String) accepts any pattern.
 */
package net.velnotia.db.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @Description 日期工具类
 */
public class DateUtil {
	
	/**
	 * yyyy-MM-dd <p>
	 * 示例：1949-10-01
	 */
	public static final String YYYY_MM_DD = "yyyy-MM-dd";
	/**
	 * yyyy-MM-dd HH:mm:ss <p>
	 * 示例：1949-10-01 12:00:01
	 */
	public static final String YYYY_MM_DD_24H_MI_SS = "yyyy-MM-dd HH:mm:ss";
	/**
	 * yyyy-MM-dd HH:mm:ss SSS <p>
	 * 示例：1949-10-01 12:00:01 999
	 */
	public static final String YYYY_MM_DD_24H_MI_SS_MS = "yyyy-MM-dd HH:mm:ss SSS";
	
	/**
	 * withInitial builds one formatter per thread on its first get, so concurrent callers never
	 * share an instance.
	 */
	private static final ThreadLocal<SimpleDateFormat> formatYYYY_MM_DD = ThreadLocal.withInitial(() -> new SimpleDateFormat(YYYY_MM_DD));
	private static final ThreadLocal<SimpleDateFormat> formatYYYY_MM_DD_24H_MI_SS = ThreadLocal.withInitial(() -> new SimpleDateFormat(YYYY_MM_DD_24H_MI_SS));
	private static final ThreadLocal<SimpleDateFormat> formatYYYY_MM_DD_24H_MI_SS_MS = ThreadLocal.withInitial(() -> new SimpleDateFormat(YYYY_MM_DD_24H_MI_SS_MS));
	
	public static String toYYYY_MM_DD(Date date) {
		// A null date yields an empty string, not an exception.
		if(date == null)
			return "";
		else
			return formatYYYY_MM_DD.get().format(date);
	}
	
	public static String toYYYY_MM_DD_24H_MI_SS(Date date) {
		if(date == null)
			return "";
		else
			return formatYYYY_MM_DD_24H_MI_SS.get().format(date);
	}
	
	public static String toYYYY_MM_DD_24H_MI_SS_MS(Date date) {
		if(date == null)
			return "";
		else
			return formatYYYY_MM_DD_24H_MI_SS_MS.get().format(date);
	}
	
	public static Date fromYYYY_MM_DD(String s) throws ParseException {
		// Input shorter than ten characters returns null without parsing. Text trailing a valid
		// date is ignored, because DateFormat.parse reads only a leading match.
		if(s == null || s.length() < 10)
			return null;
		else
			return formatYYYY_MM_DD.get().parse(s);
	}
	
	public static Date fromYYYY_MM_DD_24H_MI_SS(String s) throws ParseException {
		// Only the ten-character minimum is checked, so a date-only string passes here and then
		// throws ParseException.
		if(s == null || s.length() < 10)
			return null;
		else
			return formatYYYY_MM_DD_24H_MI_SS.get().parse(s);
	}
	
	public static Date fromYYYY_MM_DD_24H_MI_SS_MS(String s) throws ParseException {
		if(s == null || s.length() < 10)
			return null;
		else
			return formatYYYY_MM_DD_24H_MI_SS_MS.get().parse(s);
	}
	
	/**
	 * 解析格式化日期
	 * @function DateUtil.parse
	 * @param date 如20040101"
	 * @param style 如YYYYMMdd
	 * @throws ParseException
	 */
	public static Date parse(String date, String style) throws ParseException {
		// A new formatter is built on every call, so any pattern works and no instance is shared.
		SimpleDateFormat df = new SimpleDateFormat(style);
		return df.parse(date);
	}
	
	/**
	 * 解析格式化日期
	 * @function DateUtil.parse
	 * @param date YYYY-MM-dd 或者 YYYY-MM-dd HH:mm:ss
	 * @throws ParseException
	 */
	public static Date parse(String date) throws ParseException {
		// A whitespace-only string trims to length 0 and falls through to the null branch.
		if(null == date || "".equals(date))
			return null;
		else {
			// The trimmed length chooses the pattern: 10 for "1949-10-01", 19 when seconds are
			// added and 23 when " SSS" follows. Any other length returns null.
			if(date.trim().length() == 10) {
				return fromYYYY_MM_DD(date);
			} else if(date.trim().length() == 19) {
				return fromYYYY_MM_DD_24H_MI_SS(date);
			} else if(date.trim().length() == 23) {
				return fromYYYY_MM_DD_24H_MI_SS_MS(date);
			} else {
				return null;
			}
		}
	}

}
