package net.velnotia.db;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Column/direction pairs in the order added. toString() gives the ORDER BY clause, e.g. "name desc, id asc".
 */
public class DefaultOrderBy implements OrderBy {
	
	private Map<String, String> orderBys = new LinkedHashMap<String, String>();
	
	@Override
	public int size() {
		return orderBys.size();
	}
	
	@Override
	public void addOrderBy(String key, String value) {
		orderBys.put(key, value);
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for(Map.Entry<String, String> e : orderBys.entrySet()) {
			if(sb.length() > 0) {
				sb.append(", ");
			}
			sb.append(e.getKey()).append(' ').append(e.getValue());
		}
		return sb.toString();
	}

}
