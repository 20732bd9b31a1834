/*
 * Builds MyBatis by hand over an in-memory H2 database and runs each PersonService operation once,
 * printing every result. openSession puts the page interceptor and the person mapper into a
 * configuration. main then works in that single session. It inserts five people, reads one and
 * renames it, queries by an example birthday, sorts by name descending and fetches one page.
 * Finally it deletes by example, by key and by key array, and prints the count that remains.
 */
package net.velnotia.db.example;

import com.github.pagehelper.PageInterceptor;

import java.text.ParseException;
import java.util.Arrays;
import java.util.List;

import net.velnotia.db.DefaultOrderBy;
import net.velnotia.db.OrderBy;
import net.velnotia.db.Pagination;
import net.velnotia.db.util.DateUtil;

import org.apache.ibatis.mapping.Environment;
import org.apache.ibatis.session.Configuration;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;
import org.apache.ibatis.transaction.jdbc.JdbcTransactionFactory;
import org.h2.jdbcx.JdbcDataSource;

/**
 * Runs PersonService on an in-memory H2 database.
 */
public class Example {

    /**
     * Opens an auto-committing session on a new in-memory database made from schema.sql, with
     * PageHelper registered. The database lives until the session is closed.
     */
    public static SqlSession openSession() {
        JdbcDataSource dataSource = new JdbcDataSource();
        // H2 runs the INIT script when connecting, so the tables exist before the first mapper
        // call.
        dataSource.setURL("jdbc:h2:mem:example;INIT=RUNSCRIPT FROM 'classpath:schema.sql'");
        Configuration configuration = new Configuration(new Environment("h2", new JdbcTransactionFactory(), dataSource));
        configuration.addInterceptor(new PageInterceptor());
        configuration.addMapper(PersonMapper.class);
        // Auto-commit means each insert, update and delete takes effect at once, without a commit
        // call.
        return new SqlSessionFactoryBuilder().build(configuration).openSession(true);
    }

    public static void main(String[] args) throws ParseException {
        try (SqlSession session = openSession()) {
            PersonService service = new PersonService(session.getMapper(PersonMapper.class));
            System.out.println("insertByBatch: " + service.insertByBatch(Arrays.asList(
                    new Person(1, "Ann", DateUtil.parse("1990-01-15")),
                    new Person(2, "Bob", DateUtil.parse("1985-06-30")),
                    new Person(3, "Cid", DateUtil.parse("1990-01-15")),
                    new Person(4, "Dee", DateUtil.parse("2001-11-02")))));
            System.out.println("insert: " + service.insert(new Person(5, "Eve", DateUtil.parse("1979-03-08"))));
            Person bob = service.findByPrimaryKey(2);
            print("findByPrimaryKey", Arrays.asList(bob));
            // Only the in-memory object changes here; updateByPrimaryKey writes the new name back
            // to row 2.
            bob.setName("Bo");
            System.out.println("updateByPrimaryKey: " + service.updateByPrimaryKey(bob));
            // With only the birthday set, the example matches Ann and Cid, as the service tests
            // also show for ids 1 and 3.
            Person example = service.createEntity();
            example.setBirthday(DateUtil.parse("1990-01-15"));
            print("query by birthday", service.query(example));
            System.out.println("queryCount by birthday: " + service.queryCount(example));
            OrderBy orderBy = new DefaultOrderBy();
            orderBy.addOrderBy("name", OrderBy.DESC);
            print("query ordered by " + orderBy, service.query(null, orderBy));
            // The names are now Eve, Dee, Cid, Bo and Ann in descending order, so page 2 of size 2
            // holds Cid and Bo, out of 5 records on 3 pages.
            Pagination<Person> page = service.query(null, orderBy, 2, 2);
            print("page 2 of size 2", page.getRecords());
            System.out.println("records " + page.getRecordCount() + ", pages " + page.getPageCount()
                    + ", previous " + page.getPrevPageNo() + ", next " + page.getNextPageNo());
            // Ann and Cid share the example birthday. The deletes after them remove Bo, then Dee
            // and Eve, which leaves a count of 0.
            System.out.println("deleteByExample: " + service.deleteByExample(example));
            System.out.println("deleteByPrimaryKey: " + service.deleteByPrimaryKey(2));
            System.out.println("deleteByPrimaryKeys: " + service.deleteByPrimaryKeys(new Object[] {4, 5}));
            System.out.println("queryCount: " + service.queryCount(null));
        }
    }

    private static void print(String title, List<Person> people) {
        System.out.println(title + ":");
        for (Person p : people) {
            // A null birthday prints as an empty string.
            System.out.println("  " + p.getId() + " " + p.getName() + " " + DateUtil.toYYYY_MM_DD(p.getBirthday()));
        }
    }
}
