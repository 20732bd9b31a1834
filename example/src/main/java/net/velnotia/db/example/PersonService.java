package net.velnotia.db.example;

import net.velnotia.db.BasicDao;
import net.velnotia.db.mybatis.MybatisService;

/**
 * The caller's part of MybatisService: its mapper and a new entity.
 */
public class PersonService extends MybatisService<Person> {
    private final PersonMapper mapper;

    public PersonService(PersonMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    protected BasicDao<Person> getDao() {
        return mapper;
    }

    @Override
    public Person createEntity() {
        return new Person();
    }
}
