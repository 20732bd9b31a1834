/*
 * Exercises PersonService on a fresh in-memory database in each test. setUp opens a session and
 * batch-inserts four people, two of them sharing a birthday and one with none. It also fills the
 * name-descending order. tearDown closes the session, which ends that database before the next
 * test. The tests cover insert, find and update; deletes by key, example and key array; example
 * queries and counts; and ordered queries with paging, including how page number and size are
 * clamped.
 */
package net.velnotia.db.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.velnotia.db.DefaultOrderBy;
import net.velnotia.db.OrderBy;
import net.velnotia.db.Pagination;
import net.velnotia.db.util.DateUtil;

import org.apache.ibatis.session.SqlSession;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PersonServiceTest {
    private SqlSession session;
    private PersonService service;
    /**
     * JUnit makes a new instance for each test, so setUp adds this single pair to an empty order
     * every time.
     */
    private final OrderBy nameDesc = new DefaultOrderBy();

    @Before
    public void setUp() throws Exception {
        session = Example.openSession();
        service = new PersonService(session.getMapper(PersonMapper.class));
        assertEquals(4, service.insertByBatch(Arrays.asList(
                new Person(1, "Ann", DateUtil.parse("1990-01-15")),
                new Person(2, "Bob", DateUtil.parse("1985-06-30")),
                new Person(3, "Cid", DateUtil.parse("1990-01-15")),
                new Person(4, "Dee", null))));
        nameDesc.addOrderBy("name", OrderBy.DESC);
    }

    @After
    public void tearDown() {
        session.close();
    }

    private static List<Integer> ids(List<Person> people) {
        List<Integer> ids = new ArrayList<>();
        for (Person p : people) {
            ids.add(p.getId());
        }
        return ids;
    }

    @Test
    public void insertsFindsAndUpdates() throws Exception {
        assertEquals(1, service.insert(new Person(5, "Eve", DateUtil.parse("1979-03-08"))));
        Person eve = service.findByPrimaryKey(5);
        assertEquals("Eve", eve.getName());
        assertEquals("1979-03-08", DateUtil.toYYYY_MM_DD(eve.getBirthday()));
        assertEquals("Bob", service.findByPrimaryKey(2).getName());
        eve.setName("Eva");
        assertEquals(1, service.updateByPrimaryKey(eve));
        assertEquals("Eva", service.findByPrimaryKey(5).getName());
        // A missing key yields null rather than an exception.
        assertNull(service.findByPrimaryKey(9));
    }

    @Test
    public void deletesByKeyKeysAndExample() throws Exception {
        assertEquals(1, service.deleteByPrimaryKey(4));
        // The row is already gone, so the second delete reports zero rows.
        assertEquals(0, service.deleteByPrimaryKey(4));
        Person example = service.createEntity();
        example.setBirthday(DateUtil.parse("1990-01-15"));
        example.setName("Cid");
        // Birthday and name together match only Cid, so the set fields of an example combine.
        assertEquals(1, service.deleteByExample(example));
        // Row 3 was already deleted, so only rows 1 and 2 count; an absent key is skipped without
        // error.
        assertEquals(2, service.deleteByPrimaryKeys(new Object[] {1, 2, 3}));
        assertEquals(0, service.queryCount(null));
    }

    @Test
    public void queriesAndCountsByExample() throws Exception {
        Person example = service.createEntity();
        example.setBirthday(DateUtil.parse("1990-01-15"));
        assertEquals(Arrays.asList(1, 3), ids(service.query(example)));
        assertEquals(2, service.queryCount(example));
        // An example with every field null matches all four rows, like a null example.
        assertEquals(4, service.query(service.createEntity()).size());
        assertEquals(4, service.queryCount(null));
    }

    @Test
    public void queriesInOrder() {
        // The names in descending order are Dee, Cid, Bob and Ann, which gives ids 4, 3, 2 and 1.
        assertEquals(Arrays.asList(4, 3, 2, 1), ids(service.query(null, nameDesc)));
    }

    @Test
    public void pagesOrderedResults() {
        Pagination<Person> page = service.query(null, nameDesc, 2, 2);
        assertEquals(Arrays.asList(2, 1), ids(page.getRecords()));
        assertEquals(4, page.getRecordCount());
        assertEquals(2, page.getPageCount());
        // A page number and size of 0 fall back to page 1 with size 1000, so all four rows come
        // back.
        page = service.query(null, null, 0, 0);
        assertEquals(1, page.getPageNo());
        assertEquals(1000, page.getPageSize());
        assertEquals(4, page.getRecords().size());
        // A requested size above 1000 is capped at 1000.
        assertEquals(1000, service.query(null, null, 1, 5000).getPageSize());
    }
}
