/*
 * Tests each query of the class service against a fresh in-memory database per test, opened with
 * the provider's schema. Three classes are added first: a and b in organization 1, and c in
 * organization 2. Classes a and c have product type 1 and grades g1, b has type 2 and grades g2,
 * and ids ascend in the order added. Expected lists are in id order because every query orders by
 * id.
 */
package com.we.base.classes.service.impl;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.UUID;

import javax.validation.ConstraintViolationException;

import com.we.base.classes.ClassBaseProvider;
import com.we.base.classes.dto.ClassDto;
import com.we.base.classes.param.*;
import com.we.base.common.param.BaseAppIdParam;
import com.we.core.db.page.Page;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.springframework.jdbc.core.JdbcTemplate;

class ClassBaseServiceTest {

    private JdbcTemplate jdbc;
    private ClassBaseService service;
    private ClassDto a, b, c;

    @BeforeEach
    void setUp() {
        // A random name gives each test its own in-memory database.
        jdbc = ClassBaseProvider.open("jdbc:h2:mem:" + UUID.randomUUID());
        service = new ClassBaseService(jdbc);
        a = service.add(new ClassAddParam(1, "Math 1", null, null, 5, 7, 1, 1, "g1", null));
        b = service.add(new ClassAddParam(1, "Math 2", null, null, 5, 8, 2, 1, "g2", null));
        c = service.add(new ClassAddParam(2, "Art", null, null, 5, 9, 1, 1, "g1", null));
    }

    /**
     * Builds a request page; currentPage counts from 1.
     */
    static Page page(int currentPage, int pageSize) {
        Page page = new Page();
        page.setCurrentPage(currentPage);
        page.setPageSize(pageSize);
        return page;
    }

    static void rejects(Executable call) {
        assertThrows(ConstraintViolationException.class, call);
    }

    @Test
    void addStoresTheClassWithItsIdAsCode() {
        // The code equals the generated id as text, and the id after c has no row.
        assertEquals(String.valueOf(c.getId()), c.getCode());
        assertEquals("Art", service.get(c.getId()).getName());
        assertNull(service.get(c.getId() + 1));
    }

    @Test
    void updateWritesEveryField() {
        assertEquals(1, service.update(new ClassUpdateParam(2, 3, "B", "b", "en", 6, 0, 4, 2, "g3", "i", 11)));
        // code and areaCode keep the values they already had, while every other field takes the
        // update's values.
        assertEquals("ClassDto(id=2, organizationId=3, name=B, alias=b, englishName=en, code=2, areaCode=null, createrId=6, "
                + "appId=0, productType=4, termId=2, grades=g3, image=i, subjectId=11)", service.get(2).toString());
    }

    @Test
    void deleteRemovesThatClassOnly() {
        assertEquals(1, service.delete(a.getId()));
        // Deleting again finds no row and returns 0.
        assertEquals(0, service.delete(a.getId()));
        assertEquals(asList(b, c), service.list());
    }

    @Test
    void listByType() {
        // Type 1 matches a and c; page 2 of size 1 holds only c.
        assertEquals(singletonList(c), service.list(1, page(2, 1)));
    }

    @Test
    void listByAppIdAndDefault() {
        // b moves to the default app 0 and is read again so the comparisons use its new state.
        jdbc.update("update class set app_id = 0 where id = ?", b.getId());
        b = service.get(b.getId());
        assertEquals(singletonList(a), service.listByAppId(new BaseAppIdParam(7)));
        assertEquals(singletonList(b), service.listByDefault());
        // App 7 or the default app gives a and b in id order.
        assertEquals(asList(a, b), service.listByDefaultOrAppId(new BaseAppIdParam(7)));
    }

    @Test
    void findByNameExactOrContaining() {
        assertEquals(singletonList(a), service.findByName(new ClassFindByNameParam("Math 1")));
        // The substring "ath" matches both Math classes but not Art.
        assertEquals(asList(a, b), service.findLikeName(new ClassFindByNameParam("ath")));
    }

    @Test
    void findAndListByNameAndOrganizationId() {
        assertEquals(c, service.findByNameAndOrganizationId(new ClassByNameOrganizationIdParam("Art", 2)));
        // Art exists only in organization 2.
        assertNull(service.findByNameAndOrganizationId(new ClassByNameOrganizationIdParam("Art", 1)));
        assertEquals(singletonList(a), service.listByNameAndOrganizationId(new ClassNameOrganizationIdParam("Math 1", 1)));
    }

    @Test
    void findByNameAndGradesLeavesOutANullName() {
        // A null name leaves only grades g1 and organization 1, which match a.
        assertEquals(a, service.findByNameAndGrades(new ClassNameAndGradesParam("g1", null, 1)));
        assertEquals(c, service.findByNameAndGrades(new ClassNameAndGradesParam("g1", "Art", 2)));
        // Math 1 has grades g1, so that name with grades g2 matches nothing.
        assertNull(service.findByNameAndGrades(new ClassNameAndGradesParam("g2", "Math 1", 1)));
    }

    @Test
    void listByOrganizationIdOrIds() {
        assertEquals(asList(a, b), service.listByOrganizationId(new ClassOrganizationIdParam(1)));
        // Organizations 1 and 2 hold three rows. Page 2 of size 2 has offset 2, leaving c, while
        // the total still counts all three.
        Page<ClassDto> page = service.listByOrganizationIdsPage(new ClassOrganizationIdListParam(asList(1L, 2L)), page(2, 2));
        assertEquals(3, page.getTotalCount());
        assertEquals(singletonList(c), page.getList());
    }

    @Test
    void listByCodeAndAll() {
        assertEquals(asList(a, c), service.listByCode(new ClassCodeListParam(asList(a.getCode(), c.getCode()))));
        // The first page of two holds a and b, with a total of three.
        Page<ClassDto> page = service.list(page(1, 2));
        assertEquals(3, page.getTotalCount());
        assertEquals(asList(a, b), page.getList());
    }

    @Test
    void list4SearchHoldsEachGivenFilter() {
        // The codes of a and b, narrowed by the name substring "2", leave b.
        assertEquals(singletonList(b), service.list4Search(new ClassListKeywordParam(asList(a.getCode(), b.getCode()), "2", null)));
        // The empty code list and blank name add no filter, so only type 1 applies.
        assertEquals(asList(a, c), service.list4Search(new ClassListKeywordParam(emptyList(), " ", 1)));
        // With the null code list skipped, "Math" and type 1 leave only a.
        assertEquals(1, service.list4Search(new ClassListKeywordParam(null, "Math", 1), page(1, 9)).getTotalCount());
    }

    @Test
    void listNotIn() {
        // Excluding a leaves b and c; page 2 of size 1 holds c.
        assertEquals(singletonList(c), service.listNotIn(singletonList(a.getId()), page(2, 1)).getList());
    }

    @Test
    void listByScope() {
        // a and c get area A1 and are read again so they compare equal to the query results.
        jdbc.update("update class set area_code = ? where id in (?, ?)", "A1", a.getId(), c.getId());
        a = service.get(a.getId());
        c = service.get(c.getId());
        assertEquals(asList(a, c), service.listByScope(new ClassScopeParam("A1", null)));
        // Adding organization 2 narrows area A1 to c.
        assertEquals(singletonList(c), service.listByScope(new ClassScopeParam("A1", singletonList(2L))));
    }

    @Test
    void listByProductTypeAndOrganizationId() {
        assertEquals(singletonList(a), service.listByProductTypeAndOrganizationId(new ClassProductTypeOrganizationIdParam(1, 1)));
    }

    @Test
    void listByNameOrCode() {
        // Art matches c by name and b's code matches b, and the results come in id order.
        assertEquals(asList(b, c), service.listByNameOrCode(new ClassCodeListParam(asList("Art", b.getCode()))));
    }

    @Test
    void listByContentAndOrganizationIdWithOrWithoutGrades() {
        ClassContentOrganizationIdParam param = new ClassContentOrganizationIdParam("Math", "g2", 1);
        // Without grades, "Math" in organization 1 matches a and b; listWithParams adds grades g2
        // and keeps only b.
        assertEquals(asList(a, b), service.listByNameOrCodeAndOrganizationId(param, page(1, 9)).getList());
        assertEquals(singletonList(b), service.listWithParams(param, page(1, 9)).getList());
        // c's code, matched as content in organization 2, gives one match.
        assertEquals(1, service.listWithParams(new ClassContentOrganizationIdParam(c.getCode(), 2), page(1, 9)).getTotalCount());
    }

    @Test
    void invalidParamsAreRejectedBeforeAnySql() {
        // Each call here expects bean validation to reject its param: a blank name, id 0,
        // organization 0, blank grades or product type -1.
        rejects(() -> service.add(new ClassAddParam(1, " ", null, null, 5, 7, 1, 1, "g1", null)));
        rejects(() -> service.update(new ClassUpdateParam(0, 1, "X", null, null, 5, 7, 1, 1, "g", null)));
        // No row changed, which shows the failed add and update ran no SQL.
        assertEquals(asList(a, b, c), service.list());
        rejects(() -> service.listByNameAndOrganizationId(new ClassNameOrganizationIdParam("Art", 0)));
        rejects(() -> service.findByNameAndGrades(new ClassNameAndGradesParam("", "Art", 2)));
        rejects(() -> service.listByProductTypeAndOrganizationId(new ClassProductTypeOrganizationIdParam(-1, 1)));
        rejects(() -> service.listWithParams(new ClassContentOrganizationIdParam("Art", 0), page(1, 9)));
    }

    @Test
    void nullOrEmptyListsGiveNoRowsAndExcludeNothing() {
        // A null or empty list becomes an empty array for any(?) and matches no row, while
        // listNotIn with an empty list excludes nothing.
        assertEquals(emptyList(), service.listByOrganizationIds(new ClassOrganizationIdListParam(null)));
        assertEquals(emptyList(), service.listByCode(new ClassCodeListParam(emptyList())));
        assertEquals(emptyList(), service.listByNameOrCode(new ClassCodeListParam(null)));
        assertEquals(asList(a, b, c), service.listNotIn(emptyList()));
    }
}
