/*
 * Implements the class queries over the class table by turning each call into a where clause plus
 * values for the inherited query, first and page helpers, so every result comes back ordered by
 * id. Plain list methods pass a null page to get every row, and many of them unwrap the page
 * variant's list. Optional filters are built with Where, which adds a condition only when its
 * value is given. List values become arrays for any(?), and add, update and several lookups
 * validate their params before any SQL runs.
 */
package com.we.base.classes.service.impl;

import java.util.List;

import com.we.base.classes.dto.ClassDto;
import com.we.base.classes.param.ClassAddParam;
import com.we.base.classes.param.ClassByNameOrganizationIdParam;
import com.we.base.classes.param.ClassCodeListParam;
import com.we.base.classes.param.ClassContentOrganizationIdParam;
import com.we.base.classes.param.ClassFindByNameParam;
import com.we.base.classes.param.ClassListKeywordParam;
import com.we.base.classes.param.ClassNameAndGradesParam;
import com.we.base.classes.param.ClassNameOrganizationIdParam;
import com.we.base.classes.param.ClassOrganizationIdListParam;
import com.we.base.classes.param.ClassOrganizationIdParam;
import com.we.base.classes.param.ClassProductTypeOrganizationIdParam;
import com.we.base.classes.param.ClassScopeParam;
import com.we.base.classes.param.ClassUpdateParam;
import com.we.base.classes.service.IClassBaseService;
import com.we.base.common.param.BaseAppIdParam;
import com.we.core.db.page.Page;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

public class ClassBaseService extends JdbcBaseService<ClassDto> implements IClassBaseService {

    public ClassBaseService(JdbcTemplate jdbc) {
        super(jdbc, "class", ClassDto.class);
    }

    @Override
    public ClassDto add(ClassAddParam param) {
        // Inserts the row, then sets its code to the generated id as text, so id 3 gets code "3".
        // It reads the row back so the returned DTO holds both values.
        long id = insert(param);
        jdbc.update("update class set code = ? where id = ?", String.valueOf(id), id);
        return get(id);
    }

    @Override
    public int update(ClassUpdateParam param) {
        return updateRow(param);
    }

    @Override
    public List<ClassDto> list(int typeCode, Page page) {
        // With a page, only that page's rows are returned and no total is counted.
        return query("product_type = ?", page, typeCode);
    }

    @Override
    public List<ClassDto> listByAppId(BaseAppIdParam idParam, Page page) {
        return query("app_id = ?", page, idParam.getAppId());
    }

    @Override
    public List<ClassDto> listByAppId(BaseAppIdParam idParam) {
        return listByAppId(idParam, null);
    }

    @Override
    public List<ClassDto> listByDefault(Page page) {
        // The default classes are the rows with app_id 0.
        return query("app_id = ?", page, 0);
    }

    @Override
    public List<ClassDto> listByDefault() {
        return listByDefault(null);
    }

    @Override
    public List<ClassDto> listByDefaultOrAppId(BaseAppIdParam idParam, Page page) {
        // Returns rows of the default app 0 or of the given app, so app 7 yields rows with app_id
        // 0 or 7.
        return query("(app_id = ? or app_id = ?)", page, 0, idParam.getAppId());
    }

    @Override
    public List<ClassDto> listByDefaultOrAppId(BaseAppIdParam idParam) {
        return listByDefaultOrAppId(idParam, null);
    }

    @Override
    public List<ClassDto> findByName(ClassFindByNameParam nameParam) {
        return query("name = ?", null, nameParam.getName());
    }

    @Override
    public ClassDto findByNameAndOrganizationId(ClassByNameOrganizationIdParam param) {
        return first("name = ? and organization_id = ?", param.getName(), param.getOrganizationId());
    }

    @Override
    public List<ClassDto> findLikeName(ClassFindByNameParam nameParam) {
        // Substring match: the name "ath" becomes the pattern "%ath%".
        return query("name like ?", null, "%" + nameParam.getName() + "%");
    }

    @Override
    public Page<ClassDto> listByOrganizationIdPage(ClassOrganizationIdParam param, Page page) {
        return page("organization_id = ?", page, param.getOrganizationId());
    }

    @Override
    public List<ClassDto> listByOrganizationId(ClassOrganizationIdParam param) {
        // A null page makes page() return a fresh Page holding every match, so getList() is the
        // full list.
        return listByOrganizationIdPage(param, null).getList();
    }

    @Override
    public Page<ClassDto> listByOrganizationIdsPage(ClassOrganizationIdListParam param, Page page) {
        // any(?) takes the ids as one array value; a null list becomes an empty array and matches
        // no row.
        return page("organization_id = any(?)", page, array(param.getOrganizationIdList()));
    }

    @Override
    public List<ClassDto> listByOrganizationIds(ClassOrganizationIdListParam param) {
        return listByOrganizationIdsPage(param, null).getList();
    }

    @Override
    public List<ClassDto> listByCode(ClassCodeListParam param) {
        return query("code = any(?)", null, array(param.getClassCodeList()));
    }

    @Override
    public List<ClassDto> list() {
        return list(null).getList();
    }

    @Override
    public Page<ClassDto> list(Page page) {
        // The "true" clause matches every row, so both the count and the page cover the whole
        // table.
        return page("true", page);
    }

    @Override
    public List<ClassDto> list4Search(ClassListKeywordParam param) {
        return list4Search(param, null).getList();
    }

    @Override
    public Page<ClassDto> list4Search(ClassListKeywordParam param, Page page) {
        // Each filter joins the always-true base with "and" only when given: codes when the list
        // is non-empty, the name substring when it has non-blank text, and the product type when
        // it is not null. With none given, every row matches.
        return page(new Where("true").and(!CollectionUtils.isEmpty(param.getClassCodeList()), "code = any(?)", array(param.getClassCodeList()))
                .and(StringUtils.hasText(param.getName()), "name like ?", "%" + param.getName() + "%")
                .and(param.getType() != null, "product_type = ?", param.getType()), page);
    }

    @Override
    public List<ClassDto> listNotIn(List<Long> classIdList) {
        return listNotIn(classIdList, null).getList();
    }

    @Override
    public Page<ClassDto> listNotIn(List<Long> classIdList, Page page) {
        // Excludes the given ids. An empty or null list gives an empty array, so any(?) is false,
        // its negation is true, and every row is returned.
        return page("not id = any(?)", page, array(classIdList));
    }

    @Override
    public Page<ClassDto> listByScope(ClassScopeParam param, Page page) {
        // The area code filter applies when it is not null, and the organization filter when its
        // list is non-empty; with neither given, all rows match.
        return page(new Where("true").and(param.getAreaCode() != null, "area_code = ?", param.getAreaCode())
                .and(!CollectionUtils.isEmpty(param.getOrganizationIdList()), "organization_id = any(?)", array(param.getOrganizationIdList())), page);
    }

    @Override
    public List<ClassDto> listByScope(ClassScopeParam param) {
        return listByScope(param, null).getList();
    }

    @Override
    public List<ClassDto> listByProductTypeAndOrganizationId(ClassProductTypeOrganizationIdParam param) {
        // Validation runs before the query and throws ConstraintViolationException on a bad param.
        valid(param);
        return query("product_type = ? and organization_id = ?", null, param.getProductType(), param.getOrganizationId());
    }

    @Override
    public List<ClassDto> listByNameAndOrganizationId(ClassNameOrganizationIdParam param) {
        valid(param);
        return query("name = ? and organization_id = ?", null, param.getName(), param.getOrgaizationId());
    }

    @Override
    public ClassDto findByNameAndGrades(ClassNameAndGradesParam param) {
        // Grades and organization id always filter once the param is validated, and the name is
        // added only when it is not null. The lowest id among the matches is returned, or null.
        Where where = new Where("grades = ? and organization_id = ?", valid(param).getGrades(), param.getOrgaizationId());
        return first(where.and(param.getName() != null, "name = ?", param.getName()));
    }

    @Override
    public List<ClassDto> listByNameOrCode(ClassCodeListParam param) {
        return listByNameOrCode(param, null).getList();
    }

    @Override
    public Page<ClassDto> listByNameOrCode(ClassCodeListParam param, Page page) {
        // The same list is bound twice, once per any(?), so each value can match either a name or
        // a code.
        return page("(name = any(?) or code = any(?))", page, array(param.getClassCodeList()),
                array(param.getClassCodeList()));
    }

    @Override
    public Page<ClassDto> listByNameOrCodeAndOrganizationId(ClassContentOrganizationIdParam param, Page page) {
        // The param's grades are ignored here.
        return listByContent(param, false, page);
    }

    @Override
    public Page<ClassDto> listWithParams(ClassContentOrganizationIdParam param, Page page) {
        // Works like listByNameOrCodeAndOrganizationId, but also filters on grades when they are
        // given.
        return listByContent(param, true, page);
    }

    private Page<ClassDto> listByContent(ClassContentOrganizationIdParam param, boolean byGrades, Page page) {
        // Shared by both content searches. The organization id always filters, the content applies
        // as a substring of name or code only when it has non-blank text, and grades apply only
        // when byGrades is set and grades has text.
        String content = "%" + valid(param).getContent() + "%";
        return page(new Where("organization_id = ?", param.getOrganizationId())
                .and(StringUtils.hasText(param.getContent()), "(name like ? or code like ?)", content, content)
                .and(byGrades && StringUtils.hasText(param.getGrades()), "grades = ?", param.getGrades()), page);
    }
}
