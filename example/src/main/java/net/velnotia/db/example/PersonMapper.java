package net.velnotia.db.example;

import net.velnotia.db.BasicDao;

/**
 * MyBatis mapper of the person table; its statements are in PersonMapper.xml.
 */
public interface PersonMapper extends BasicDao<Person> {
}
