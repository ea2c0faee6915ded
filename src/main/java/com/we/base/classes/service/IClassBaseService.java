package com.we.base.classes.service;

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
import com.we.base.common.param.BaseAppIdParam;
import com.we.base.common.service.IBaseService;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * 班级基础服务接口
 */
public interface IClassBaseService extends IBaseService<ClassDto, ClassAddParam, ClassUpdateParam> {
    /**
     * 根据类型获得班级列表
     *
     * @param typeCode
     * @param page
     * @return
     */
    List<ClassDto> list(int typeCode, Page page);

    /**
     * 根据appId获得班级列表
     *
     * @param idParam
     * @param page
     * @return
     */
    List<ClassDto> listByAppId(BaseAppIdParam idParam, Page page);

    /**
     * 根据appId获得班级全部列表
     *
     * @param idParam
     * @return
     */
    List<ClassDto> listByAppId(BaseAppIdParam idParam);

    /**
     * 默认班级列表
     *
     * @param page
     * @return
     */
    List<ClassDto> listByDefault(Page page);

    /**
     * 默认班级全部列表
     *
     * @return
     */
    List<ClassDto> listByDefault();

    /**
     * 根据appId获得默认班级列表
     *
     * @param idParam
     * @param page
     * @return
     */
    List<ClassDto> listByDefaultOrAppId(BaseAppIdParam idParam, Page page);

    /**
     * 根据appId获得默认班级全部列表
     *
     * @param idParam
     * @return
     */
    List<ClassDto> listByDefaultOrAppId(BaseAppIdParam idParam);

    /**
     * 根据班级名称查询全匹配班级
     *
     * @param nameParam
     * @return
     */
    List<ClassDto> findByName(ClassFindByNameParam nameParam);

    /**
     * 根据班级名称和组织id查询班级
     *
     * @param param
     * @return
     */
    ClassDto findByNameAndOrganizationId(ClassByNameOrganizationIdParam param);

    /**
     * 根据班级名模糊查询班级
     *
     * @param nameParam
     * @return
     */
    List<ClassDto> findLikeName(ClassFindByNameParam nameParam);


    /**
     * 分页查询班级
     * @param classOrganizationIdParam
     * @param page
     * @return
     */
    Page<ClassDto> listByOrganizationIdPage(ClassOrganizationIdParam classOrganizationIdParam, Page page);

    /**
     * 查询班级
     * @param classOrganizationIdParam
     * @return
     */
    List<ClassDto> listByOrganizationId(ClassOrganizationIdParam classOrganizationIdParam);

    /**
     * 分页查询班级
     * @param classOrganizationIdParam
     * @param page
     * @return
     */
    Page<ClassDto> listByOrganizationIdsPage(ClassOrganizationIdListParam classOrganizationIdParam, Page page);

    /**
     * 查询班级
     * @param classOrganizationIdParam
     * @return
     */
    List<ClassDto> listByOrganizationIds(ClassOrganizationIdListParam classOrganizationIdParam);

    /**
     * 根据班级编码查询班级
     * @param classCodeListParam
     * @return
     */
    List<ClassDto> listByCode(ClassCodeListParam classCodeListParam);

    /**
     * 查询全部班级
     * @return
     */
    List<ClassDto> list();

    /**
     * 分页查询全部班级
     * @param page
     * @return
     */
    Page<ClassDto> list(Page page);

    /**
     * 根据classCodeList、name或type查询
     *
     * @param classListKeywordParam 搜索查询参数集合
     * @return 班级集合
     */
    List<ClassDto> list4Search(ClassListKeywordParam classListKeywordParam);

    /**
     * 根据classCodeList、name或type查询
     *
     * @param classListKeywordParam 搜索查询参数集合
     * @param page                  分页
     * @return 分页班级集合
     */
    Page<ClassDto> list4Search(ClassListKeywordParam classListKeywordParam, Page page);

    /**
     * 获取ClassId不在给定列表中的Class列表
     *
     * @param classIdList
     * @return
     */
    List<ClassDto> listNotIn(List<Long> classIdList);

    /**
     * 分页获取ClassId不在给定列表中的Class列表
     *
     * @param classIdList
     * @param page
     * @return
     */
    Page<ClassDto> listNotIn(List<Long> classIdList, Page page);

    /**
     * 根据范围获得班级列表
     * @param param
     * @param page
     * @return
     */
    Page<ClassDto> listByScope(ClassScopeParam param, Page page);

    /**
     * 根据范围获得班级列表
     * @param param
     * @return
     */
    List<ClassDto> listByScope(ClassScopeParam param);
    /**
     * 根据学段与组织id查询班级
     *
     * @return
     */
    List<ClassDto> listByProductTypeAndOrganizationId(ClassProductTypeOrganizationIdParam param);

    /**
     * Looks up classes by name within an organization and returns a list. It differs from
     * findByNameAndOrganizationId, which takes a ClassByNameOrganizationIdParam rather than a
     * ClassNameOrganizationIdParam and returns a single ClassDto, so the two are not
     * interchangeable for callers.
     */
    List<ClassDto> listByNameAndOrganizationId(ClassNameOrganizationIdParam param);

    /**
     * Looks up a class by name together with grades and returns a single ClassDto rather than a
     * list. findByName, by contrast, returns every exact name match as a list.
     */
    ClassDto findByNameAndGrades(ClassNameAndGradesParam param);

    /**
     * 根据班级名称或编码查询
     * @param param
     * @return
     */
    List<ClassDto> listByNameOrCode(ClassCodeListParam param);

    /**
     * 根据班级名称或编码分页查询
     * @param param
     * @param page
     * @return
     */
    Page<ClassDto> listByNameOrCode(ClassCodeListParam param, Page page);

    /**
     * 根据内容和组织ID分页查询
     * @param param
     * @param page
     * @return
     */
    Page<ClassDto> listByNameOrCodeAndOrganizationId(ClassContentOrganizationIdParam param, Page page);

    /**
     * 根据内容和组织ID等条件分页查询
     * @param param
     * @param page
     * @return
     */
    Page<ClassDto> listWithParams(ClassContentOrganizationIdParam param, Page page);
}
