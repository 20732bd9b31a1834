/*
 * Carries one person as id, name and birthday. The full constructor builds rows to insert. The
 * no-argument constructor and the setters build partial query examples. toMap exposes the three
 * fields under keys named after them.
 */
package net.velnotia.db.example;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import net.velnotia.db.POJO;

/**
 * One row of the person table.
 */
public class Person implements POJO {
    private Integer id;
    private String name;
    private Date birthday;

    public Person() {
    }

    public Person(Integer id, String name, Date birthday) {
        this.id = id;
        this.name = name;
        this.birthday = birthday;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    @Override
    public Map<String, Object> toMap() {
        // LinkedHashMap keeps the order id, name, birthday. Null fields are still put, so every
        // map has all three keys.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", id);
        map.put("name", name);
        map.put("birthday", birthday);
        return map;
    }
}
