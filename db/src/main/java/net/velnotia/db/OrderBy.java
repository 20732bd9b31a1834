/*
 * Declares an ordering spec where pairs are added one at a time, with lowercase direction
 * constants.
 */
package net.velnotia.db;

import java.io.Serializable;

public interface OrderBy extends Serializable {
	
	public static final String DESC = "desc";
	public static final String ASC = "asc";
	
	public abstract int size();
	
	public abstract void addOrderBy(final String key, final String value);

}
