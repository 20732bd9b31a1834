/*
 * Serializable entity contract whose single method exposes its fields as a String-keyed map.
 */
package net.velnotia.db;

import java.io.Serializable;
import java.util.Map;

public interface POJO extends Serializable {
	
	/**
	 * 转换为map
	 */
	public abstract Map<String, Object> toMap();

}
