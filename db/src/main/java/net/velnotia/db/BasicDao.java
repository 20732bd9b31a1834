package net.velnotia.db;

import java.util.List;

/**
 * Data access for one entity type T. deleteByExample treats the given entity as the condition for
 * which rows to delete.
 */
public interface BasicDao<T> {
	
	/**
	 * @param key 主键
	 * @return 实体
	 */
	public abstract T findByPrimaryKey(final Object key);
	
	/**
	 * @param key 主键
	 */
	public abstract int deleteByPrimaryKey(final Object key);
	
	/**
	 * delete by condition
	 */
	public abstract int deleteByExample(final T t);
	
	/**
	 * @param keys 主键
	 */
	public abstract int deleteByPrimaryKeys(final Object[] keys);
	
	/**
	 * @param t 实体
	 */
	public abstract int insert(final T t);
	
	public abstract int insertByBatch(List<T> t);
	
	public abstract int updateByPrimaryKey(final T t);
	
	public abstract List<T> query(final T t);
	
	public abstract long queryCount(final T t);

}
