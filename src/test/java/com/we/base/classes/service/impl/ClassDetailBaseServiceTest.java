/*
 * Tests the class detail service on a fresh in-memory database per test. Two details are added
 * first: a for class 10 with extend JSON "{}", and b for class 20 with several fields null.
 */
package com.we.base.classes.service.impl;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.UUID;

import com.we.base.classes.ClassBaseProvider;
import com.we.base.classes.dto.ClassDetailDto;
import com.we.base.classes.param.ClassDetailAddParam;
import com.we.base.classes.param.ClassDetailClassIdParam;
import com.we.base.classes.param.ClassDetailUpdateParam;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClassDetailBaseServiceTest {

    private ClassDetailBaseService service;
    private ClassDetailDto a, b;

    @BeforeEach
    void setUp() {
        service = new ClassDetailBaseService(ClassBaseProvider.open("jdbc:h2:mem:" + UUID.randomUUID()));
        a = service.add(new ClassDetailAddParam(10, "A", "a", 1, 1, "e1", "e2", 3, 4, "{}"));
        b = service.add(new ClassDetailAddParam(20, "B", null, 1, 1, null, null, 0, 0, null));
    }

    @Test
    void addAndGet() {
        assertEquals("{}", a.getExtendJson());
        assertEquals(a, service.get(a.getId()));
        // No row exists past b's id.
        assertNull(service.get(b.getId() + 1));
    }

    @Test
    void updateAndDelete() {
        assertEquals(1, service.update(new ClassDetailUpdateParam(b.getId(), 21, "B2", "b", 2, 3, "x", "y", 5, 6, "[]")));
        // The update replaces the name and the extend JSON, along with the other fields.
        assertEquals(asList("B2", "[]"), asList(service.get(b.getId()).getName(), service.get(b.getId()).getExtendJson()));
        assertEquals(1, service.delete(a.getId()));
        assertNull(service.get(a.getId()));
    }

    @Test
    void listByIdsAndGetByClassId() {
        // Ids given as b then a still come back in id order, and a null list returns no rows.
        assertEquals(asList(a, b), service.list(asList(b.getId(), a.getId())));
        assertEquals(emptyList(), service.list(null));
        assertEquals(b, service.getByClassId(new ClassDetailClassIdParam(20)));
        // Class 30 has no detail, so the lookup gives null.
        assertNull(service.getByClassId(new ClassDetailClassIdParam(30)));
    }

    @Test
    void invalidParamsAreRejected() {
        // Class id 0 and an empty update param both fail validation.
        ClassBaseServiceTest.rejects(() -> service.add(new ClassDetailAddParam(0, "C", null, 1, 1, null, null, 0, 0, null)));
        ClassBaseServiceTest.rejects(() -> service.update(new ClassDetailUpdateParam()));
        // Listing a, b and an absent id finds only a and b, so the rejected add stored nothing.
        assertEquals(asList(a, b), service.list(asList(a.getId(), b.getId(), b.getId() + 1)));
    }
}
